// Stand-in for ExoPlayer's Timeline.
package c.k.b.a;

public class M {
}
