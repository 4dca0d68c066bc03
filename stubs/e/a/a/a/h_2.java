// Stand-in for toro's ExoPlayerViewHelper (im.ene.toro.exoplayer.ExoPlayerViewHelper): builds the player for the
// holder's PlayerView, prepares the URI on initialize and plays, pauses and releases it.
package e.a.a.a;

import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;

import c.k.b.a.K;
import e.a.a.k_2;

public class h_2 extends e.a.a.b.c_2 {

    public final Uri uri;
    public K exoPlayer;

    public h_2(k_2 player, Uri uri) {
        super(player);
        this.uri = uri;
    }

    @Override
    public void a(e.a.a.c.b_2 info) {
        View view = player.b();
        if (exoPlayer == null) {
            exoPlayer = new K(view.getContext(), null, null, null, null, null, null, Looper.getMainLooper());
            if (view instanceof PlayerView) ((PlayerView) view).setPlayer(exoPlayer);
            exoPlayer.a(new c.k.b.a.i.w(uri, null, null, null, null, 1048576, null, null), true, true);
        }
        if (info != null && info.resumePosition >= 0) exoPlayer.a(info.resumePosition);
    }

    @Override
    public e.a.a.c.b_2 c() {
        e.a.a.c.b_2 info = new e.a.a.c.b_2();
        if (exoPlayer != null) info.resumePosition = exoPlayer.w();
        return info;
    }

    @Override
    public boolean d() {
        return exoPlayer != null && exoPlayer.s();
    }

    @Override
    public void e() {
        if (exoPlayer != null) exoPlayer.b(false);
    }

    // play; a player released meanwhile is prepared again first
    @Override
    public void f() {
        if (exoPlayer == null) a(null);
        exoPlayer.b(true);
    }

    @Override
    public void g() {
        if (exoPlayer == null) return;
        exoPlayer.c_4.c();
        View view = player.b();
        if (view instanceof PlayerView && ((PlayerView) view).getPlayer() == exoPlayer) ((PlayerView) view).setPlayer(null);
        exoPlayer = null;
    }
}
