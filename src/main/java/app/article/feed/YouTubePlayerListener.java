package app.article.feed;

import android.util.Log;
import im.ene.toro.exoplayer.ExoPlayerViewHelper;

/**
 * Playback state callback for the embedded YouTube player. Only the playing callback acts.
 */
public class YouTubePlayerListener implements c.k.b.c.a.e_2.b_2 {
    public final YouTubeInitListener fragment;

    public YouTubePlayerListener(YouTubeInitListener fragment) {
        this.fragment = fragment;
    }

    public void a(boolean b) {
    }

    public void a(int i) {
    }

    // Playback started
    public void b() {
        Log.d("content", "onPlaying:");
        // The host may not have a player yet, so the call below is skipped when it is null.
        ExoPlayerViewHelper youTubePlayer = fragment.owner.videoAdapter.playbackHelper;
        if (youTubePlayer != null) {
            youTubePlayer.pause();
        }
    }

    // Playback paused
    public void a() {
        Log.d("youTubePlayerFragment", "onPaused");
    }

    public void c() {
    }
}
