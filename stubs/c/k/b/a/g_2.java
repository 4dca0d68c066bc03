// Stand-in for ExoPlayer's DefaultLoadControl.
package c.k.b.a;

public class g_2 {
}
