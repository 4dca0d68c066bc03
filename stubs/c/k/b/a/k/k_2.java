// Stand-in for ExoPlayer's TrackSelectionArray.
package c.k.b.a.k;

public class k_2 {
}
