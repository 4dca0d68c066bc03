// Stand-in for the YouTube Android Player API's playback-event listener wrapper.
package c.k.b.c.a.a;

import c.k.b.c.a.e_2;

public class t {

    public final u player;
    public final e_2.b_2 listener;

    public t(u player, e_2.b_2 listener) {
        this.player = player;
        this.listener = listener;
    }
}
