// Stand-in for ExoPlayer's Player (com.google.android.exoplayer2.Player) with its EventListener.
package c.k.b.a;

public interface C {

    void a(b_2 listener);

    void b(boolean playWhenReady);

    long w();

    boolean s();

    interface b_2 {
        void a(M timeline, Object manifest, int reason);

        void a(c.k.b.a.i.L trackGroups, c.k.b.a.k.k_2 trackSelections);

        void a(boolean isLoading);

        void a(boolean playWhenReady, int playbackState);

        void b(int repeatMode);

        void b(boolean shuffleModeEnabled);

        void a(A error);

        void a(int reason);

        void a(j_2 playbackParameters);

        void a();
    }
}
