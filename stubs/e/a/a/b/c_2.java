// Stand-in for toro's ToroPlayerHelper (im.ene.toro.helper.ToroPlayerHelper).
package e.a.a.b;

import e.a.a.k_2;
import im.ene.toro.widget.Container;

public abstract class c_2 {

    public final k_2 player;
    public Container c_4;

    public c_2(k_2 player) {
        this.player = player;
    }

    // initialize(PlaybackInfo)
    public abstract void a(e.a.a.c.b_2 info);

    // getLatestPlaybackInfo
    public abstract e.a.a.c.b_2 c();

    // isPlaying
    public abstract boolean d();

    // pause
    public abstract void e();

    // play
    public abstract void f();

    // release
    public abstract void g();
}
