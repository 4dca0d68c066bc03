// Stand-in for ExoPlayer's ExoPlaybackException.
package c.k.b.a;

public class A extends Exception {
    public A(String message) {
        super(message);
    }
}
