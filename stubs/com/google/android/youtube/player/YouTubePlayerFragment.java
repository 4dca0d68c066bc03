// Stand-in for the YouTube Android Player API's YouTubePlayerFragment: shows a YouTubePlayerView and initializes a
// player stand-in for the listener.
package com.google.android.youtube.player;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.youtube.player.YouTubePlayerView;

public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {

    public YouTubePlayerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new YouTubePlayerView(inflater.getContext());
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        com.google.android.youtube.player.internal.u.start(this, listener);
    }
}
