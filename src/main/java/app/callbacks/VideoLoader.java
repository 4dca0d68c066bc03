package app.callbacks;

import com.app.pocketnews.Activity.YoutubeDemoActivity;

import c.k.b.c.a.e_2;
import c.k.b.c.a.a.u;

public class VideoLoader implements Runnable {
    public final YoutubeDemoActivity activity;
    public final e_2 player;

    public VideoLoader(YoutubeDemoActivity activity, e_2 player) {
        this.activity = activity;
        this.player = player;
    }

    /**
     * player must be an instance of u, or the cast throws ClassCastException when this runs.
     */
    @Override
    public void run() {
        // hands the activity's video id to the player
        ((u) player).a(activity.videoId);
    }
}
