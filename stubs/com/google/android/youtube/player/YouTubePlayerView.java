// Stand-in for the YouTube Android Player API's YouTubePlayerView: an empty frame that initializes a player stand-in.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.youtube.player.YouTubePlayer;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    public com.google.android.youtube.player.internal.u player;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        player = com.google.android.youtube.player.internal.u.start(this, listener);
    }
}
