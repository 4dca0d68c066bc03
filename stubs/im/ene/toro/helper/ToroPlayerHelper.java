// Stand-in for toro's ToroPlayerHelper (im.ene.toro.helper.ToroPlayerHelper).
package im.ene.toro.helper;

import im.ene.toro.ToroPlayer;
import im.ene.toro.widget.Container;
import im.ene.toro.media.PlaybackInfo;

public abstract class ToroPlayerHelper {

    public final ToroPlayer player;
    public Container container;

    public ToroPlayerHelper(ToroPlayer player) {
        this.player = player;
    }

    public abstract void initialize(PlaybackInfo info);

    public abstract PlaybackInfo getLatestPlaybackInfo();

    public abstract boolean isPlaying();

    public abstract void pause();

    public abstract void play();

    public abstract void release();
}
