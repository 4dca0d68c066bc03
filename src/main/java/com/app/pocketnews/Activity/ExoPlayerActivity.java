package com.app.pocketnews.Activity;

import a.b.j.a.D;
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

import c.k.b.a.C;
import c.k.b.a.K;
import c.k.b.a.M;
import c.k.b.a.b.m;
import c.k.b.a.g_2;
import c.k.b.a.i.A;
import c.k.b.a.i.L;
import c.k.b.a.i.w;
import c.k.b.a.i_2;
import c.k.b.a.j_2;
import c.k.b.a.k.d_2;
import c.k.b.a.m.p;
import c.k.b.a.m.r;
import c.k.b.a.m.u;
import c.k.b.a.n.e_2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pocket.news.R;

import java.util.Collections;

/**
 * Plays video_uri full screen. On destroy it reports the last position and play state to the
 * static positionListener, if one is set.
 */
public class ExoPlayerActivity extends AppCompatActivity implements C.b_2 {

    public static PositionListener positionListener;
    public PlayerView playerView;
    public K player;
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
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
        setContentView(R.layout.activity_exo_player);
        Log.d("ExoPlayerActivity", "created");
        this.playerView = (PlayerView) findViewById(R.id.videoFullScreenPlayer);
        loadingSpinner = (ProgressBar) findViewById(R.id.spinnerVideoDetails);
        enterFullScreenButton = (ImageView) findViewById(R.id.imageViewEnter);
        exitFullScreenButton = (ImageView) findViewById(R.id.imageViewExit);
        VectorEnabledTintResources.sCompatVectorFromResourcesEnabled = true;
        if (getIntent().hasExtra("video_uri")) {
           videoUri= getIntent().getStringExtra("video_uri");
        }
        try {
            // -1 means no saved position. The READY branch below seeks only when the value is
            // above -1.
            resumePosition = getIntent().getLongExtra("oldPosition", -1);
            wasPlaying = getIntent().getBooleanExtra("oldState", false);
            Log.d("Url", "oldPosition:" + resumePosition + ",oldState:" + wasPlaying);
        } catch (Exception e) {
            e.printStackTrace();
        }
        enterFullScreenButton.setOnClickListener(new LandscapeClickListener(ExoPlayerActivity.this));
        exitFullScreenButton.setOnClickListener(new PortraitClickListener(ExoPlayerActivity.this));

        if (this.player == null) {
            p selectionMeter = new p();
            c.k.b.a.k.a_2.a_3 selectionFactory = new c.k.b.a.k.a_2.a_3(selectionMeter, 10000, 25000, 25000, 0.75F, 0.75F, 2000L, e_2.a);
            d_2 trackSelector = new d_2(selectionFactory);
            i_2 renderersFactory = new i_2(this, 0);
            g_2 loadControl = new g_2();
            Looper looper = c.k.b.a.n.E.a();
            c.k.b.a.a.a_2.a_3 collectorFactory = new c.k.b.a.a.a_2.a_3();
            c.k.b.a.m.e_2 bandwidthMeter = D.e();
            this.player = new K(this, renderersFactory, trackSelector, loadControl, null, bandwidthMeter, collectorFactory, looper);
            playerView.setPlayer(this.player);
        }
        String uriString = videoUri;
        // Without a video_uri, the player is created but no media source is given to it.
        if (uriString != null) {
            Uri uri = Uri.parse(uriString);
            p transferListener = new p();
            r dataSourceFactory = new r(this, c.k.b.a.n.E.a(this, getString(R.string.app_name)), transferListener);
            u errorPolicy = new u();
            c.k.b.a.e.e_2 extractorsFactory = new c.k.b.a.e.e_2();
            w mediaSource = new w(uri, dataSourceFactory, extractorsFactory, errorPolicy, null, 1048576, null, null);
            this.player.a(mediaSource, false, true);
            this.player.b(true);
            K currentPlayer = this.player;
            currentPlayer.e();
            currentPlayer.c_4.h.add(this);
        }
    }

    public interface PositionListener {
        void savePosition(long resumePosition, boolean playWhenReady);
    }

    /**
     * Sets only video_uri. With no oldPosition extra, resumePosition stays -1 and no seek is made.
     */
    public static Intent newIntent(Context packageContext, String uri) {
        Intent i = new Intent(packageContext, ExoPlayerActivity.class);
        i.putExtra("video_uri", uri);
        return i;
    }

    @Override
    public void onDestroy() {
        // Position and state must be read here, before the block below releases the player and
        // sets it to null.
        if (positionListener != null) {
            player.e();
            long position = player.c_4.getCurrentPosition();
            player.e();
            boolean state = player.c_4.q();
            positionListener.savePosition(position, state);
        }
        super.onDestroy();
        if (this.player != null) {
            m player5 = this.player.n_3;
            if (player5.a_5 != null) {
                player5.a(true);
            }
            this.player.c_4.c();
            this.player.c();
            if (this.player.o != null) {
                if (this.player.p) {
                    this.player.o.release();
                }
                this.player.o = null;
            }
            A source = this.player.w;
            if (source != null) {
                ((c.k.b.a.i.n) source).a(this.player.m);
                this.player.w = null;
            }
            this.player.l.a(this.player.m);
            this.player.x = Collections.emptyList();
            // onPause and onRestart check for null, so they do nothing after this.
            this.player = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (this.player != null) {
            this.player.b(false);
            this.player.o();
        }
        // The handler is used only when pendingRunnable has been set.
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();


        if (this.player != null) {
            this.player.b(true);
            this.player.o();
        }


    }


    @Override
    public void a() {
    }

    @Override
    public void a(M timeline, Object manifest, int reason) {
    }

    @Override
    public void a(boolean isLoading) {
    }

    /**
     * Codes follow the logged names: 1 idle, 2 buffering, 3 ready, 4 ended. The spinner is shown
     * on buffering and hidden on ready.
     */
    @Override
    public void a(boolean playWhenReady, int playbackState) {
        String stateString;
        switch (playbackState) {
            case 2:
                stateString = "playbackState:STATE_BUFFERING";
                Log.d("Url", stateString);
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
                // The saved position and play flag are applied once. Resetting resumePosition to
                // -1 stops later READY events from seeking back again. For example, oldPosition
                // 42000 is applied only on the first READY.
                if (resumePosition > -1) {
                    player.a(resumePosition);
                    resumePosition = -1;
                    player.b(wasPlaying);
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
    public void b(int repeatMode) {
    }

    @Override
    public void b(boolean shuffleModeEnabled) {
    }

    @Override
    public void a(int reason) {
    }

    @Override
    public void a(c.k.b.a.A error) {
    }

    @Override
    public void a(L trackGroups, c.k.b.a.k.k_2 trackSelections) {
    }

    @Override
    public void a(j_2 playbackParameters) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only landscape and portrait swap the two buttons. Any other orientation value leaves
        // them as they are.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            enterFullScreenButton.setVisibility(View.GONE);
            exitFullScreenButton.setVisibility(View.VISIBLE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            enterFullScreenButton.setVisibility(View.VISIBLE);
            exitFullScreenButton.setVisibility(View.GONE);
        }
    }


}
