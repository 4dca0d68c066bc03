// Stand-in for toro's ExoPlayerDispatcher (im.ene.toro.exoplayer.ExoPlayerDispatcher): ties a player's controls to
// the selector.
package e.a.a.a;

import com.google.android.exoplayer2.ControlDispatcher;

import e.a.a.d.o;
import e.a.a.k_2;

public class g_2 implements ControlDispatcher {

    public final o selector;
    public final k_2 player;

    public g_2(o selector, k_2 player) {
        this.selector = selector;
        this.player = player;
    }
}
