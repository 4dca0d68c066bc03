// Stand-in for ExoPlayer's ExoPlayerImpl: keeps the prepared media source, playWhenReady, state and position, and
// calls the listeners as a player would (buffering on prepare, ready once "loaded"). Decodes and renders nothing.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;
import com.google.android.exoplayer2.source.MediaSource;

public class ExoPlayerImpl extends BasePlayer {

    public final Collection<Player.EventListener> listeners = new CopyOnWriteArraySet<>();
    public final Handler handler;
    public MediaSource source;
    public int state = 1;
    public boolean playWhenReady;
    public boolean released;
    private long position;
    private long since;

    public ExoPlayerImpl(Looper looper) {
        handler = new Handler(looper);
    }

    @Override
    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    // buffering now, ready once the source is "loaded"
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        source = mediaSource;
        // resetState is ignored here, unlike ExoPlayer, which clears the timeline and manifest
        // when it is true.
        if (resetPosition) position = 0;
        setState(2);
        handler.post(() -> {
            if (!released && source == mediaSource) setState(3);
        });
    }

    private void setState(int newState) {
        position = getCurrentPosition();
        since = SystemClock.elapsedRealtime();
        state = newState;
        for (Player.EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, newState);
    }

    @Override
    public void setPlayWhenReady(boolean play) {
        if (play == playWhenReady) return;
        position = getCurrentPosition();
        since = SystemClock.elapsedRealtime();
        playWhenReady = play;
        for (Player.EventListener l : listeners) l.onPlayerStateChanged(play, state);
    }

    @Override
    public void seekTo(long positionMs) {
        position = positionMs;
        since = SystemClock.elapsedRealtime();
        for (Player.EventListener l : listeners) l.onPositionDiscontinuity(1);
        handler.post(() -> {
            for (Player.EventListener l : listeners) l.onSeekProcessed();
        });
    }

    @Override
    public long getCurrentPosition() {
        // Counts wall-clock time while playing and ready with no duration bound, so the state
        // never becomes 4 (Player.STATE_ENDED) as ExoPlayer's does at the end of the media.
        return position + (playWhenReady && state == 3 ? SystemClock.elapsedRealtime() - since : 0);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void release() {
        position = getCurrentPosition();
        released = true;
        playWhenReady = false;
        state = 1;
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
    }
}
