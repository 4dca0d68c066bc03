// Stand-in for Glide's DiskCacheStrategy (com.bumptech.glide.load.engine.DiskCacheStrategy): accepted, no disk cache kept.
package c.e.a.c.b;

public class r {

    public static final r a = new r();
    public static final r b = new r();
    public static final r c_4 = new r();
}
