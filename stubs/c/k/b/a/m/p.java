// Stand-in for ExoPlayer's DefaultBandwidthMeter: measures nothing.
package c.k.b.a.m;

public class p implements e_2 {

    @Override
    public void a(c.k.b.a.a.a_2 listener) {
    }
}
