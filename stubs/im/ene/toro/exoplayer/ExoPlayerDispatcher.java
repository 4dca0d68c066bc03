// Stand-in for toro's ExoPlayerDispatcher (im.ene.toro.exoplayer.ExoPlayerDispatcher): ties a player's controls to
// the selector.
package im.ene.toro.exoplayer;

import com.google.android.exoplayer2.ControlDispatcher;

import im.ene.toro.widget.PressablePlayerSelector;
import im.ene.toro.ToroPlayer;

/**
 * Control presses never reach the selector here, unlike in toro.
 */
public class ExoPlayerDispatcher implements ControlDispatcher {

    public final PressablePlayerSelector selector;
    public final ToroPlayer player;

    public ExoPlayerDispatcher(PressablePlayerSelector selector, ToroPlayer player) {
        this.selector = selector;
        this.player = player;
    }
}
