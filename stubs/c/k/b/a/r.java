// Stand-in for ExoPlayer's ExoPlayerImpl: keeps the prepared media source, playWhenReady, state and position, and
// calls the listeners as a player would (buffering on prepare, ready once "loaded"). Decodes and renders nothing.
package c.k.b.a;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

public class r extends b_2 {

    public final Collection<C.b_2> h = new CopyOnWriteArraySet<>();
    public final Handler handler;
    public c.k.b.a.i.A source;
    public int state = 1;
    public boolean playWhenReady;
    public boolean released;
    private long position;
    private long since;

    public r(Looper looper) {
        handler = new Handler(looper);
    }

    @Override
    public void a(C.b_2 listener) {
        h.add(listener);
    }

    // prepare: buffering now, ready once the source is "loaded"
    public void a(c.k.b.a.i.A mediaSource, boolean resetPosition, boolean resetState) {
        source = mediaSource;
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
        for (C.b_2 l : h) l.a(playWhenReady, newState);
    }

    @Override
    public void b(boolean play) {
        if (play == playWhenReady) return;
        position = getCurrentPosition();
        since = SystemClock.elapsedRealtime();
        playWhenReady = play;
        for (C.b_2 l : h) l.a(play, state);
    }

    @Override
    public void a(long positionMs) {
        position = positionMs;
        since = SystemClock.elapsedRealtime();
        for (C.b_2 l : h) l.a(1);
        handler.post(() -> {
            for (C.b_2 l : h) l.a();
        });
    }

    public long getCurrentPosition() {
        return position + (playWhenReady && state == 3 ? SystemClock.elapsedRealtime() - since : 0);
    }

    @Override
    public long w() {
        return getCurrentPosition();
    }

    @Override
    public boolean s() {
        return playWhenReady;
    }

    public boolean q() {
        return playWhenReady;
    }

    // release
    public void c() {
        position = getCurrentPosition();
        released = true;
        playWhenReady = false;
        state = 1;
        handler.removeCallbacksAndMessages(null);
        h.clear();
    }
}
