// Stand-in for ExoPlayer's PlaybackParameters.
package c.k.b.a;

public class j_2 {
}
