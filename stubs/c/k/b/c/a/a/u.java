// Stand-in for the YouTube Android Player API's internal player: keeps the loaded video id and play state and calls
// the registered playback listeners; plays nothing.
package c.k.b.c.a.a;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import c.k.b.c.a.e_2;

public class u implements e_2 {

    public final f_2 b = new f_2.a_2.a_3(this);
    public final List<e_2.b_2> listeners = new CopyOnWriteArrayList<>();
    public String videoId;
    public boolean playing;
    public boolean released;
    public boolean fullscreenButton = true;

    // initialization succeeds on the main looper with a new player
    public static u start(e_2.c_2 provider, e_2.a_2 listener) {
        u player = new u();
        new Handler(Looper.getMainLooper()).post(() -> listener.a(provider, player, false));
        return player;
    }

    // loadVideo: plays once loaded
    public void a(String id) {
        videoId = id;
        playing = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (released || !java.util.Objects.equals(id, videoId)) return;
            for (e_2.b_2 l : listeners) l.b();
        });
    }

    // release
    public void a(boolean finishing) {
        if (playing) for (e_2.b_2 l : listeners) l.c();
        playing = false;
        released = true;
        listeners.clear();
    }

    // setShowFullscreenButton
    public void c(boolean show) {
        fullscreenButton = show;
    }
}
