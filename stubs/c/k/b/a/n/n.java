// Stand-in for ExoPlayer's Log: hands on to android.util.Log.
package c.k.b.a.n;

public class n {
    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
