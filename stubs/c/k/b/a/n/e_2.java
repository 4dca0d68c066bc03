// Stand-in for ExoPlayer's Clock.
package c.k.b.a.n;

public interface e_2 {
    e_2 a = new e_2() {
    };
}
