// Stand-in for the YouTube Android Player API's YouTubePlayerView: an empty frame that initializes a player stand-in.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.k.b.c.a.e_2;

public class YouTubePlayerView extends FrameLayout implements e_2.c_2 {
    public c.k.b.c.a.a.u player;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // initialize
    @Override
    public void a(String developerKey, e_2.a_2 listener) {
        player = c.k.b.c.a.a.u.start(this, listener);
    }
}
