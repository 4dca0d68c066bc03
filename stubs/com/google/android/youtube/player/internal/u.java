// Stand-in for the YouTube Android Player API's internal player: keeps the loaded video id and play state and calls
// the registered playback listeners; plays nothing.
package com.google.android.youtube.player.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.android.youtube.player.YouTubePlayer;

public class u implements YouTubePlayer {

    public final f_2 b = new f_2.a_2.a_3(this);
    public final List<YouTubePlayer.PlaybackEventListener> listeners = new CopyOnWriteArrayList<>();
    public String videoId;
    public boolean playing;
    public boolean released;
    public boolean fullscreenButton = true;

    // initialization succeeds on the main looper with a new player
    public static u start(YouTubePlayer.Provider provider, YouTubePlayer.OnInitializedListener listener) {
        u player = new u();
        // Initialization always succeeds here, with wasRestored false, while the YouTube Android
        // Player API reports a failure when the YouTube app's service is missing.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationSuccess(provider, player, false));
        return player;
    }

    // plays once loaded
    @Override
    public void loadVideo(String id) {
        videoId = id;
        playing = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (released || !java.util.Objects.equals(id, videoId)) return;
            for (YouTubePlayer.PlaybackEventListener l : listeners) l.onPlaying();
        });
    }

    @Override
    public void release() {
        if (playing) for (YouTubePlayer.PlaybackEventListener l : listeners) l.onStopped();
        playing = false;
        released = true;
        listeners.clear();
    }

    @Override
    public void setShowFullscreenButton(boolean show) {
        fullscreenButton = show;
    }
}
