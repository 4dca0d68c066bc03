// Stand-in for ExoPlayer's BasePlayer (com.google.android.exoplayer2.BasePlayer).
package c.k.b.a;

public abstract class b_2 implements C {

    // seekTo
    public abstract void a(long positionMs);
}
