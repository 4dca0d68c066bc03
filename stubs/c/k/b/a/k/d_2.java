// Stand-in for ExoPlayer's DefaultTrackSelector.
package c.k.b.a.k;

public class d_2 {
    public d_2(a_2.a_3 trackSelectionFactory) {
    }
}
