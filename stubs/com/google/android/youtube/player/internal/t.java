// Stand-in for the YouTube Android Player API's playback-event listener wrapper.
package com.google.android.youtube.player.internal;

import com.google.android.youtube.player.YouTubePlayer;

public class t {

    public final u player;
    public final YouTubePlayer.PlaybackEventListener listener;

    public t(u player, YouTubePlayer.PlaybackEventListener listener) {
        this.player = player;
        this.listener = listener;
    }
}
