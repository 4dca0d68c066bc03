/*
 * Plays one video full screen in a secure, immersive window, using a SimpleExoPlayer put together
 * by hand in onCreate from a track selector, renderers factory, load control and bandwidth meter.
 * When a video_uri extra is present it prepares an ExtractorMediaSource, starts playback and
 * registers this activity for player events. That lets onPlayerStateChanged show a spinner while
 * buffering and, on the first READY, seek to the oldPosition extra and restore the oldState play
 * flag. onPause and onRestart toggle playWhenReady, onConfigurationChanged swaps the enter and
 * exit full-screen buttons, and onDestroy reports the position to the static positionListener
 * before releasing the player's parts one by one.
 */
package com.app.pocketnews.Activity;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.VectorEnabledTintResources;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.callbacks.LandscapeClickListener;
import app.callbacks.PortraitClickListener;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioFocusManager;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Clock;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pocket.news.R;

import java.util.Collections;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.ExoPlayerFactory;

public class ExoPlayerActivity extends AppCompatActivity implements Player.EventListener {

    /**
     * Static, so it is shared by every instance and set from outside this class; onDestroy is the
     * only place here that calls it.
     */
    public static PositionListener positionListener;
    public PlayerView playerView;
    public SimpleExoPlayer player;
    /**
     * -1 means there is nothing to restore. Any other value is sought once, on the first READY
     * state.
     */
    public long resumePosition;
    public boolean wasPlaying;
    public String videoUri;
    public ProgressBar loadingSpinner;
    public ImageView enterFullScreenButton;
    public ImageView exitFullScreenButton;
    public Handler handler;
    public Runnable pendingRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws when it adds
        // the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_SECURE keeps this window out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // The immersive flags hide the status and navigation bars, and the layout flags let
        // content draw beneath where those bars would be.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
        setContentView(R.layout.activity_exo_player);
        Log.d("ExoPlayerActivity", "created");
        this.playerView = findViewById(R.id.videoFullScreenPlayer);
        loadingSpinner = findViewById(R.id.spinnerVideoDetails);
        enterFullScreenButton = findViewById(R.id.imageViewEnter);
        exitFullScreenButton = findViewById(R.id.imageViewExit);
        VectorEnabledTintResources.sCompatVectorFromResourcesEnabled = true;
        // Without this extra videoUri stays null, no media is prepared and the player stays idle.
        if (getIntent().hasExtra("video_uri")) {
           videoUri= getIntent().getStringExtra("video_uri");
        }
        try {
            // Missing extras fall back to -1 and false, which turns the seek and restore on READY
            // off.
            resumePosition = getIntent().getLongExtra("oldPosition", -1);
            wasPlaying = getIntent().getBooleanExtra("oldState", false);
            Log.d("Url", "oldPosition:" + resumePosition + ",oldState:" + wasPlaying);
        } catch (Exception e) {
            e.printStackTrace();
        }
        enterFullScreenButton.setOnClickListener(new LandscapeClickListener(ExoPlayerActivity.this));
        exitFullScreenButton.setOnClickListener(new PortraitClickListener(ExoPlayerActivity.this));

        if (this.player == null) {
            // The track selector gets its own DefaultBandwidthMeter, while the player below is
            // handed ExoPlayerFactory's default meter, so two separate meters are in use.
            DefaultBandwidthMeter selectionMeter = new DefaultBandwidthMeter();
            AdaptiveTrackSelection.Factory selectionFactory = new AdaptiveTrackSelection.Factory(selectionMeter, 10000, 25000, 25000, 0.75F, 0.75F, 2000L, Clock.DEFAULT);
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(selectionFactory);
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this, 0);
            DefaultLoadControl loadControl = new DefaultLoadControl();
            Looper looper = Util.getLooper();
            AnalyticsCollector.Factory collectorFactory = new AnalyticsCollector.Factory();
            BandwidthMeter bandwidthMeter = ExoPlayerFactory.getDefaultBandwidthMeter();
            this.player = new SimpleExoPlayer(this, renderersFactory, trackSelector, loadControl, null, bandwidthMeter, collectorFactory, looper);
            // The view must be given the player here for the video surface and controls to show
            // anything.
            playerView.setPlayer(this.player);
        }
        if (videoUri != null) {
            Uri uri = Uri.parse(videoUri);
            DefaultBandwidthMeter transferListener = new DefaultBandwidthMeter();
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)), transferListener);
            DefaultLoadErrorHandlingPolicy errorPolicy = new DefaultLoadErrorHandlingPolicy();
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            ExtractorMediaSource mediaSource = new ExtractorMediaSource(uri, dataSourceFactory, extractorsFactory, errorPolicy, null, 1048576, null, null);
            // With resetPosition false and resetState true, the media is loaded from the start,
            // and the saved position is applied later in onPlayerStateChanged.
            this.player.prepare(mediaSource, false, true);
            this.player.setPlayWhenReady(true);
            this.player.verifyApplicationThread();
            // verifyApplicationThread checks that the caller is on the player's thread. This
            // activity is then added straight to the wrapped player's listener set, so state
            // callbacks only arrive when a URI was prepared.
            this.player.player.listeners.add(this);
        }
    }

    public interface PositionListener {
        void savePosition(long resumePosition, boolean playWhenReady);
    }

    /**
     * Only video_uri is set, so an activity started this way gets resumePosition -1 and does no
     * seek.
     */
    public static Intent newIntent(Context packageContext, String uri) {
        Intent i = new Intent(packageContext, ExoPlayerActivity.class);
        i.putExtra("video_uri", uri);
        return i;
    }

    @Override
    public void onDestroy() {
        // Position and play flag are read before the player is released below; once released they
        // can no longer be read.
        if (positionListener != null) {
            player.verifyApplicationThread();
            long position = player.player.getCurrentPosition();
            player.verifyApplicationThread();
            boolean state = player.player.getPlayWhenReady();
            positionListener.savePosition(position, state);
        }
        super.onDestroy();
        if (this.player != null) {
            // Audio focus is given up only when the focus manager holds an AudioManager.
            AudioFocusManager audioFocusManager = this.player.audioFocusManager;
            if (audioFocusManager.audioManager != null) {
                audioFocusManager.abandonAudioFocus(true);
            }
            this.player.player.release();
            this.player.removeSurfaceCallbacks();
            // The surface is released only if the player owns it; either way the reference is
            // cleared.
            if (this.player.surface != null) {
                if (this.player.ownsSurface) {
                    this.player.surface.release();
                }
                this.player.surface = null;
            }
            MediaSource source = this.player.mediaSource;
            if (source != null) {
                ((BaseMediaSource) source).removeEventListener(this.player.analyticsCollector);
                this.player.mediaSource = null;
            }
            this.player.bandwidthMeter.removeEventListener(this.player.analyticsCollector);
            this.player.currentCues = Collections.emptyList();
            // A null player makes the null checks in onPause and onRestart skip the player.
            this.player = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (this.player != null) {
            // Clearing playWhenReady pauses playback without dropping the loaded media or the
            // position.
            this.player.setPlayWhenReady(false);
            this.player.o();
        }
        // pendingRunnable is only removed when it is set, which keeps handler from being used
        // while no runnable is pending.
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();


        if (this.player != null) {
            // Playback restarts on return even if it was paused before the activity stopped.
            this.player.setPlayWhenReady(true);
            this.player.o();
        }


    }


    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        String stateString;
        // The cases follow ExoPlayer's state constants: 1 idle, 2 buffering, 3 ready, 4 ended.
        switch (playbackState) {
            case 2:
                stateString = "playbackState:STATE_BUFFERING";
                Log.d("Url", stateString);
                // The spinner is shown only while buffering and hidden only on READY; the idle and
                // ended states leave it as it was.
                loadingSpinner.setVisibility(View.VISIBLE);
                break;
            case 4:
                stateString = "playbackState:STATE_ENDED";
                Log.d("Url", stateString);
                break;
            case 1:
                stateString = "playbackState:STATE_IDLE";
                Log.d("Url", stateString);
                break;
            case 3:
                stateString = "playbackState:STATE_READY" + resumePosition + "playbackState:" + wasPlaying;
                Log.d("Url", stateString);
                // Runs only once: if oldPosition was 15000, the first READY seeks to 15000 and
                // sets resumePosition to -1. The rebuffering that seek causes then reaches READY
                // again without another seek, and playback is set to the saved oldState.
                if (resumePosition > -1) {
                    player.seekTo(resumePosition);
                    resumePosition = -1;
                    player.setPlayWhenReady(wasPlaying);
                }
                loadingSpinner.setVisibility(View.GONE);
                break;
            default:
                stateString = "playbackState:default";
                Log.d("Url", stateString);
                break;
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // In landscape only the exit button shows and in portrait only the enter button; any other
        // orientation leaves both as they were.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            enterFullScreenButton.setVisibility(View.GONE);
            exitFullScreenButton.setVisibility(View.VISIBLE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            enterFullScreenButton.setVisibility(View.VISIBLE);
            exitFullScreenButton.setVisibility(View.GONE);
        }
    }


}
