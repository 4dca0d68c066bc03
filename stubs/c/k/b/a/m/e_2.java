// Stand-in for ExoPlayer's BandwidthMeter.
package c.k.b.a.m;

public interface e_2 {
    // removeEventListener
    void a(c.k.b.a.a.a_2 listener);
}
