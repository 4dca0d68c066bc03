// Stand-in for Glide's RequestManager (com.bumptech.glide.RequestManager): starts request builders.
package c.e.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class m {

    public final Context context;

    public m(Context context) {
        this.context = context;
    }

    public k_2<Drawable> a(String model) {
        return e().a(model);
    }

    public k_2<Bitmap> d() {
        return new k_2<>(context, Bitmap.class);
    }

    public k_2<Drawable> e() {
        return new k_2<>(context, Drawable.class);
    }

    public k_2<Drawable> load(String model) {
        return a(model);
    }

    public k_2<Bitmap> asBitmap() {
        return d();
    }
}
