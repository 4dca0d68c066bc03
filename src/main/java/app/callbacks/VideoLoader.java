package app.callbacks;

import com.app.pocketnews.Activity.YoutubeDemoActivity;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.internal.u;

public class VideoLoader implements Runnable {
    public final YoutubeDemoActivity activity;
    public final YouTubePlayer player;

    public VideoLoader(YoutubeDemoActivity activity, YouTubePlayer player) {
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
