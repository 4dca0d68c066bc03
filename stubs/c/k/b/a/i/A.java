// Stand-in for ExoPlayer's MediaSource.
package c.k.b.a.i;

public interface A {
}
