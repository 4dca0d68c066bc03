// Stand-in for the YouTube Android Player API's YouTubePlayer interface and its listeners.
package c.k.b.c.a;

public interface e_2 {

    // OnInitializedListener
    interface a_2 {
        void a(c_2 provider, e_2 player, boolean wasRestored);

        void a(c_2 provider, d_2 error);
    }

    // PlaybackEventListener
    interface b_2 {
        void b();

        void a();

        void c();

        void a(boolean isBuffering);

        void a(int newPositionMillis);
    }

    // Provider
    interface c_2 {
        void a(String developerKey, a_2 listener);
    }
}
