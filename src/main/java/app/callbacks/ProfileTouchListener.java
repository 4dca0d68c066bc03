/*
 * Calls ProfileActivity.rateApp on every touch event the view receives, including each move and
 * release, and consumes each event by returning true.
 */
package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.app.pocketnews.Activity.ProfileActivity;

public class ProfileTouchListener implements View.OnTouchListener {

    public final ProfileActivity activity;

    public ProfileTouchListener(ProfileActivity act) {
        this.activity = act;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        ProfileActivity.rateApp(activity);
        return true;
    }
}
