// Stand-in for ExoPlayer's TrackGroupArray.
package c.k.b.a.i;

public class L {
}
