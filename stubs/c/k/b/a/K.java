// Stand-in for ExoPlayer's SimpleExoPlayer: the fields the code releases, the calls handed to the inner player (c_4).
package c.k.b.a;

import android.content.Context;
import android.os.Looper;
import android.view.Surface;

import java.util.Collections;
import java.util.List;

public class K extends b_2 {

    public final r c_4;
    public c.k.b.a.b.m n_3 = new c.k.b.a.b.m();
    public Surface o;
    public boolean p;
    public c.k.b.a.i.A w;
    public c.k.b.a.a.a_2 m;
    public c.k.b.a.m.e_2 l;
    public List<?> x = Collections.emptyList();

    public K(Context context, i_2 renderersFactory, c.k.b.a.k.d_2 trackSelector, g_2 loadControl, Object drmSessionManager,
             c.k.b.a.m.e_2 bandwidthMeter, c.k.b.a.a.a_2.a_3 analyticsFactory, Looper looper) {
        c_4 = new r(looper != null ? looper : Looper.getMainLooper());
        m = new c.k.b.a.a.a_2();
        l = bandwidthMeter != null ? bandwidthMeter : new c.k.b.a.m.p();
    }

    // prepare
    public void a(c.k.b.a.i.A mediaSource, boolean resetPosition, boolean resetState) {
        w = mediaSource;
        c_4.a(mediaSource, resetPosition, resetState);
    }

    @Override
    public void a(C.b_2 listener) {
        c_4.a(listener);
    }

    @Override
    public void b(boolean playWhenReady) {
        c_4.b(playWhenReady);
    }

    @Override
    public void a(long positionMs) {
        c_4.a(positionMs);
    }

    @Override
    public long w() {
        return c_4.getCurrentPosition();
    }

    @Override
    public boolean s() {
        return c_4.q();
    }

    // verifyApplicationThread
    public void e() {
    }

    public void o() {
    }

    // removeSurfaceCallbacks
    public void c() {
    }
}
