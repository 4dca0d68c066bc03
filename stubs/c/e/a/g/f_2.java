// Stand-in for Glide's RequestOptions (com.bumptech.glide.request.RequestOptions).
package c.e.a.g;

public class f_2 extends a_2<f_2> {

    public static f_2 b(c.e.a.c.b.r strategy) {
        return new f_2().a(strategy);
    }
}
