/*
 * Click handler for the video player screen that sets the window's FLAG_FULLSCREEN and requests
 * landscape orientation.
 */
package app.callbacks;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;

import com.app.pocketnews.Activity.ExoPlayerActivity;

public class LandscapeClickListener implements View.OnClickListener {
    public final ExoPlayerActivity activity;

    public LandscapeClickListener(ExoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
