/*
 * Reacts to YouTube playback events. When YouTube starts playing, it pauses the ExoPlayer helper
 * held by the owner's video adapter; the other events only log or do nothing.
 */
package app.article.feed;

import android.util.Log;
import im.ene.toro.exoplayer.ExoPlayerViewHelper;
import com.google.android.youtube.player.YouTubePlayer;

public class YouTubePlayerListener implements YouTubePlayer.PlaybackEventListener {
    public final YouTubeInitListener initListener;

    public YouTubePlayerListener(YouTubeInitListener initListener) {
        this.initListener = initListener;
    }

    public void onBuffering(boolean isBuffering) {
    }

    public void onSeekTo(int newPositionMillis) {
    }

    // Playback started
    public void onPlaying() {
        Log.d("content", "onPlaying:");
        ExoPlayerViewHelper playbackHelper = initListener.owner.videoAdapter.playbackHelper;
        // A null helper is skipped, so playback can start with nothing to pause.
        if (playbackHelper != null) {
            playbackHelper.pause();
        }
    }

    // Playback paused
    public void onPaused() {
        Log.d("youTubePlayerFragment", "onPaused");
    }

    public void onStopped() {
    }
}
