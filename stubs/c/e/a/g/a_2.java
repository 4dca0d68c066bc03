// Stand-in for Glide's BaseRequestOptions (com.bumptech.glide.request.BaseRequestOptions): placeholder, error, size, cache options.
package c.e.a.g;

public abstract class a_2<T extends a_2<T>> {

    protected int placeholder;
    protected int error;
    protected int width = -1;
    protected int height = -1;
    protected boolean centerCrop;
    protected boolean skipMemoryCache;
    protected c.e.a.c.b.r diskCacheStrategy;

    public T b(int resId) {
        placeholder = resId;
        return self();
    }

    public T a(int resId) {
        error = resId;
        return self();
    }

    public T a(c.e.a.c.b.r strategy) {
        diskCacheStrategy = strategy;
        return self();
    }

    public T b(int width, int height) {
        this.width = width;
        this.height = height;
        return self();
    }

    public T e() {
        centerCrop = true;
        return self();
    }

    public T a() {
        return self();
    }

    public T a(boolean skip) {
        skipMemoryCache = skip;
        return self();
    }

    protected void apply(a_2<?> o) {
        if (o.placeholder != 0) placeholder = o.placeholder;
        if (o.error != 0) error = o.error;
        if (o.width > 0) {
            width = o.width;
            height = o.height;
        }
        centerCrop |= o.centerCrop;
        skipMemoryCache |= o.skipMemoryCache;
        if (o.diskCacheStrategy != null) diskCacheStrategy = o.diskCacheStrategy;
    }

    @SuppressWarnings("unchecked")
    protected final T self() {
        return (T) this;
    }
}
