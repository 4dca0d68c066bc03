// Stand-in for ExoPlayer's SimpleExoPlayer: the fields the code releases, the calls handed to the inner player.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Looper;
import android.view.Surface;

import java.util.Collections;
import java.util.List;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.audio.AudioFocusManager;
import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer extends BasePlayer {

    public final ExoPlayerImpl player;
    public AudioFocusManager audioFocusManager = new AudioFocusManager();
    public Surface surface;
    public boolean ownsSurface;
    public MediaSource mediaSource;
    public AnalyticsCollector analyticsCollector;
    public BandwidthMeter bandwidthMeter;
    public List<?> currentCues = Collections.emptyList();

    /**
     * The library builds its renderers and track selection from the arguments this constructor
     * ignores.
     */
    public SimpleExoPlayer(Context context, DefaultRenderersFactory renderersFactory, DefaultTrackSelector trackSelector, DefaultLoadControl loadControl, Object drmSessionManager,
             BandwidthMeter bandwidthMeter, AnalyticsCollector.Factory analyticsFactory, Looper looper) {
        player = new ExoPlayerImpl(looper != null ? looper : Looper.getMainLooper());
        analyticsCollector = new AnalyticsCollector();
        this.bandwidthMeter = bandwidthMeter != null ? bandwidthMeter : new DefaultBandwidthMeter();
    }

    /**
     * Unlike the library, this registers no analyticsCollector listener on a new media source.
     */
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        this.mediaSource = mediaSource;
        player.prepare(mediaSource, resetPosition, resetState);
    }

    @Override
    public void addListener(Player.EventListener listener) {
        player.addListener(listener);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    @Override
    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public boolean getPlayWhenReady() {
        return player.getPlayWhenReady();
    }

    /**
     * Empty here; the library checks the calling thread against its application looper.
     */
    public void verifyApplicationThread() {
    }

    public void o() {
    }

    public void removeSurfaceCallbacks() {
    }
}
