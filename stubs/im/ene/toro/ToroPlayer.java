// Stand-in for toro's ToroPlayer (im.ene.toro.ToroPlayer).
package im.ene.toro;

import android.view.View;

import im.ene.toro.widget.Container;
import im.ene.toro.media.PlaybackInfo;

public interface ToroPlayer {
    View getPlayerView();

    PlaybackInfo getCurrentPlaybackInfo();

    void initialize(Container container, PlaybackInfo playbackInfo);

    void play();

    void pause();

    boolean isPlaying();

    void release();

    boolean wantsToPlay();

    int getPlayerOrder();
}
