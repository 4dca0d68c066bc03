/*
 * Runnable that loads a video into the given YouTube player when run. activity.videoId is read at
 * run time, not at construction.
 */
package app.callbacks;

import com.app.pocketnews.Activity.YoutubeDemoActivity;

import com.google.android.youtube.player.YouTubePlayer;

public class VideoLoader implements Runnable {
    public final YoutubeDemoActivity activity;
    public final YouTubePlayer player;

    public VideoLoader(YoutubeDemoActivity activity, YouTubePlayer player) {
        this.activity = activity;
        this.player = player;
    }

    @Override
    public void run() {
        // hands the activity's video id to the player
        player.loadVideo(activity.videoId);
    }
}
