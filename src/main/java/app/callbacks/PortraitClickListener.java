package app.callbacks;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;

import com.app.pocketnews.Activity.ExoPlayerActivity;

/**
 * Click handler for the video player screen that sets the window's FLAG_FULLSCREEN and requests
 * portrait orientation, so the window stays fullscreen in portrait as well.
 */
public class PortraitClickListener implements View.OnClickListener {
    public final ExoPlayerActivity activity;

    public PortraitClickListener(ExoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
