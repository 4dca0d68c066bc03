// Stand-in for ExoPlayer's DefaultExtractorsFactory.
package c.k.b.a.e;

public class e_2 {
}
