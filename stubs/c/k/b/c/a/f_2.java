// Stand-in for the YouTube Android Player API's YouTubePlayerFragment: shows a YouTubePlayerView and initializes a
// player stand-in for the listener.
package c.k.b.c.a;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.youtube.player.YouTubePlayerView;

public class f_2 extends Fragment implements e_2.c_2 {

    public f_2() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new YouTubePlayerView(inflater.getContext());
    }

    // initialize
    @Override
    public void a(String developerKey, e_2.a_2 listener) {
        c.k.b.c.a.a.u.start(this, listener);
    }
}
