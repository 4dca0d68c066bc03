/*
 * Runs on the UI thread once a Vimeo stream URL is found: dismisses the owning callback's progress
 * dialog, then starts ExoPlayerActivity with the URL, reaching the activity through the two-level
 * owner chain.
 */
package app.home.listeners;

import android.content.Intent;
import android.net.Uri;

import com.app.pocketnews.Activity.ExoPlayerActivity;

public class PlayVideoRunnable implements Runnable {

    public final String url;
    public final VideoUrlCallback owner;

    public PlayVideoRunnable(VideoUrlCallback owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void run() {
        owner.progressDialog.dismiss();
        Intent intent = ExoPlayerActivity.newIntent(owner.owner.activity, "" + Uri.parse(url));
        owner.owner.activity.startActivity(intent);
    }
}
