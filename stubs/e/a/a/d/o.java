// Stand-in for toro's PressablePlayerSelector (im.ene.toro.widget.PressablePlayerSelector): picks the player the user
// last pressed play on when it can play, else the first player that wants to play.
package e.a.a.d;

import java.util.List;

import e.a.a.k_2;
import im.ene.toro.widget.Container;

public class o {

    public final Container container;
    public int pressedOrder = -1;

    public o(Container container) {
        this.container = container;
    }

    public k_2 a(List<k_2> candidates) {
        for (k_2 p : candidates) if (p.e() == pressedOrder) return p;
        return candidates.isEmpty() ? null : candidates.get(0);
    }
}
