// Stand-in for toro's PressablePlayerSelector (im.ene.toro.widget.PressablePlayerSelector): picks the player the user
// last pressed play on when it can play, else the first player that wants to play.
package im.ene.toro.widget;

import java.util.List;

import im.ene.toro.ToroPlayer;

public class PressablePlayerSelector {

    public final Container container;
    public int pressedOrder = -1;

    public PressablePlayerSelector(Container container) {
        this.container = container;
    }

    public ToroPlayer select(List<ToroPlayer> candidates) {
        for (ToroPlayer p : candidates) if (p.getPlayerOrder() == pressedOrder) return p;
        return candidates.isEmpty() ? null : candidates.get(0);
    }
}
