/*
 * Toggles a video row's loading bar as ExoPlayer reports playback state changes, for one
 * YoutubeVideoAdapter row held in holder. It reaches the bar through the static
 * VideoPlayerHolder.getLoadingBar accessor and checks the row's exoOverlay view to decide.
 */
package app.article.feed;

import android.view.View;

import app.article.feed.YoutubeVideoAdapter.VideoPlayerHolder;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Player;

/**
 * Only the combined playWhenReady/state callback has its own behavior. Every other callback hands
 * on to the listener's default method.
 */
public class PlayerStateListener implements Player.EventListener {
    /**
     * The row whose loading bar and overlay this listener updates.
     */
    public final VideoPlayerHolder holder;

    public PlayerStateListener(VideoPlayerHolder holder) {
        this.holder = holder;
    }

    @Override // Player.EventListener
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
        Player.EventListener.super.onPlaybackParametersChanged(parameters);
    }

    @Override // Player.EventListener
    public void onPlayerError(ExoPlaybackException exception) {
        Player.EventListener.super.onPlayerError(exception);
    }

    @Override // Player.EventListener
    public void onRepeatModeChanged(int repeatMode) {
        Player.EventListener.super.onRepeatModeChanged(repeatMode);
    }

    @Override // Player.EventListener
    public void onPositionDiscontinuity(int reason) {
        Player.EventListener.super.onPositionDiscontinuity(reason);
    }

    @Override // Player.EventListener
    public void onSeekProcessed() {
        Player.EventListener.super.onSeekProcessed();
    }

    @Override // Player.EventListener
    public void onShuffleModeEnabledChanged(boolean enabled) {
        Player.EventListener.super.onShuffleModeEnabledChanged(enabled);
    }

    @Override // Player.EventListener
    public void onTracksChanged(TrackGroupArray groups, TrackSelectionArray selections) {
        Player.EventListener.super.onTracksChanged(groups, selections);
    }

    @Override // Player.EventListener
    public void onLoadingChanged(boolean isLoading) {
        Player.EventListener.super.onLoadingChanged(isLoading);
    }

    // Shows the loading bar only while buffering with the overlay hidden
    @Override // Player.EventListener
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // States follow ExoPlayer's Player constants: 1 idle, 2 buffering, 3 ready, 4 ended. Only
        // playbackState matters here; playWhenReady is not read. Any value outside 1 to 4 matches
        // no case and leaves the bar as it was.
        switch (playbackState) {
            case 1:
            case 3:
            case 4:
                // Idle, ready and ended all hide the bar.
                VideoPlayerHolder.getLoadingBar(this.holder).setVisibility(View.GONE);
                return;
            case 2:
                // While buffering, the bar shows only if the overlay is not VISIBLE; INVISIBLE and
                // GONE both count as hidden.
                if (this.holder.exoOverlay.getVisibility() != View.VISIBLE) {
                    VideoPlayerHolder.getLoadingBar(this.holder).setVisibility(View.VISIBLE);
                    return;
                } else {
                    VideoPlayerHolder.getLoadingBar(this.holder).setVisibility(View.GONE);
                    return;
                }
        }
    }

    @Override // Player.EventListener
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
    }
}
