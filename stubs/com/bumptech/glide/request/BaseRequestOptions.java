// Stand-in for Glide's BaseRequestOptions (com.bumptech.glide.request.BaseRequestOptions): placeholder, error, size, cache options.
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> {

    protected int placeholder;
    protected int error;
    protected int width = -1;
    protected int height = -1;
    protected boolean centerCrop;
    protected boolean skipMemoryCache;
    protected DiskCacheStrategy diskCacheStrategy;

    public T placeholder(int resId) {
        placeholder = resId;
        return self();
    }

    public T error(int resId) {
        error = resId;
        return self();
    }

    public T diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return self();
    }

    public T override(int width, int height) {
        this.width = width;
        this.height = height;
        return self();
    }

    public T centerCrop() {
        centerCrop = true;
        return self();
    }

    /**
     * Does nothing here, whereas Glide sets an option that keeps animated GIFs from animating.
     */
    public T dontAnimate() {
        return self();
    }

    public T skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        return self();
    }

    protected void copyFrom(BaseRequestOptions<?> o) {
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
