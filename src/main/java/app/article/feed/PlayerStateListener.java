package app.article.feed;

import android.view.View;

import app.article.feed.YoutubeVideoAdapter.VideoPlayerHolder;

/**
 * Only the combined playWhenReady/state callback has its own behavior. Every other callback passes
 * this listener to the matching static c.k.b.a.D method.
 */
public class PlayerStateListener implements c.k.b.a.C.b_2 {
    public final VideoPlayerHolder holder;

    public PlayerStateListener(VideoPlayerHolder holder) {
        this.holder = holder;
    }

    @Override // c.k.b.a.C.b_2
    public void a(c.k.b.a.j_2 parameters) {
        c.k.b.a.D.a(this, parameters);
    }

    @Override // c.k.b.a.C.b_2
    public void a(c.k.b.a.A exception) {
        c.k.b.a.D.a(this, exception);
    }

    @Override // c.k.b.a.C.b_2
    public void b(int reason) {
        c.k.b.a.D.b(this, reason);
    }

    @Override // c.k.b.a.C.b_2
    public void a(int mode) {
        c.k.b.a.D.a(this, mode);
    }

    @Override // c.k.b.a.C.b_2
    public void a() {
        c.k.b.a.D.a(this);
    }

    @Override // c.k.b.a.C.b_2
    public void b(boolean enabled) {
        c.k.b.a.D.b(this, enabled);
    }

    @Override // c.k.b.a.C.b_2
    public void a(c.k.b.a.i.L groups, c.k.b.a.k.k_2 selections) {
        c.k.b.a.D.a(this, groups, selections);
    }

    @Override // c.k.b.a.C.b_2
    public void a(boolean isLoading) {
        c.k.b.a.D.a(this, isLoading);
    }

    // Shows the loading bar only while buffering with the overlay hidden
    @Override // c.k.b.a.C.b_2
    public void a(boolean playWhenReady, int playbackState) {
        // State 2 shows the bar unless the overlay is visible. States 1, 3 and 4 always hide it.
        // Any other value leaves it unchanged.
        switch (playbackState) {
            case 1:
            case 3:
            case 4:
                VideoPlayerHolder.getLoadingBar(this.holder).setVisibility(View.GONE);
                return;
            case 2:
                if (this.holder.exoOverlay.getVisibility() != View.VISIBLE) {
                    VideoPlayerHolder.getLoadingBar(this.holder).setVisibility(View.VISIBLE);
                    return;
                } else {
                    VideoPlayerHolder.getLoadingBar(this.holder).setVisibility(View.GONE);
                    return;
                }
        }
    }

    @Override // c.k.b.a.C.b_2
    public void a(c.k.b.a.M timeline, Object manifest, int reason) {
        c.k.b.a.D.a(this, timeline, manifest, reason);
    }
}
