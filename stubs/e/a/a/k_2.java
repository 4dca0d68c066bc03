// Stand-in for toro's ToroPlayer (im.ene.toro.ToroPlayer).
package e.a.a;

import android.view.View;

import im.ene.toro.widget.Container;

public interface k_2 {
    // getPlayerView
    View b();

    // getCurrentPlaybackInfo
    e.a.a.c.b_2 d();

    // initialize
    void a(Container container, e.a.a.c.b_2 playbackInfo);

    // play
    void B();

    void pause();

    boolean isPlaying();

    // release
    void a();

    // wantsToPlay
    boolean c();

    // getPlayerOrder
    int e();
}
