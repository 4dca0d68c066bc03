// Stand-in for Glide's SimpleTarget (com.bumptech.glide.request.target.SimpleTarget): receives the loaded resource.
package c.e.a.g.a;

import android.graphics.drawable.Drawable;

public abstract class c_2<R> {

    public c_2() {
    }

    public abstract void a(R resource, c.e.a.g.b.b_2<? super R> transition);

    public void c(Drawable errorDrawable) {
    }
}
