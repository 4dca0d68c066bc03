// Stand-in for toro's ExoPlayerViewHelper (im.ene.toro.exoplayer.ExoPlayerViewHelper): builds the player for the
// holder's PlayerView, prepares the URI on initialize and plays, pauses and releases it.
package im.ene.toro.exoplayer;

import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import im.ene.toro.ToroPlayer;
import im.ene.toro.helper.ToroPlayerHelper;
import im.ene.toro.media.PlaybackInfo;
import com.google.android.exoplayer2.source.ExtractorMediaSource;

public class ExoPlayerViewHelper extends ToroPlayerHelper {

    public final Uri uri;
    public SimpleExoPlayer exoPlayer;

    public ExoPlayerViewHelper(ToroPlayer player, Uri uri) {
        super(player);
        this.uri = uri;
    }

    @Override
    public void initialize(PlaybackInfo info) {
        View view = player.getPlayerView();
        if (exoPlayer == null) {
            exoPlayer = new SimpleExoPlayer(view.getContext(), null, null, null, null, null, null, Looper.getMainLooper());
            if (view instanceof PlayerView) ((PlayerView) view).setPlayer(exoPlayer);
            exoPlayer.prepare(new ExtractorMediaSource(uri, null, null, null, null, 1048576, null, null), true, true);
        }
        // Restores only the resume position, while toro's PlaybackInfo also carries the resume
        // window and volume.
        if (info != null && info.resumePosition >= 0) exoPlayer.seekTo(info.resumePosition);
    }

    @Override
    public PlaybackInfo getLatestPlaybackInfo() {
        PlaybackInfo info = new PlaybackInfo();
        if (exoPlayer != null) info.resumePosition = exoPlayer.getCurrentPosition();
        return info;
    }

    @Override
    public boolean isPlaying() {
        return exoPlayer != null && exoPlayer.getPlayWhenReady();
    }

    @Override
    public void pause() {
        if (exoPlayer != null) exoPlayer.setPlayWhenReady(false);
    }

    // play; a player released meanwhile is prepared again first
    @Override
    public void play() {
        if (exoPlayer == null) initialize(null);
        exoPlayer.setPlayWhenReady(true);
    }

    @Override
    public void release() {
        if (exoPlayer == null) return;
        exoPlayer.player.release();
        View view = player.getPlayerView();
        if (view instanceof PlayerView && ((PlayerView) view).getPlayer() == exoPlayer) ((PlayerView) view).setPlayer(null);
        exoPlayer = null;
    }
}
