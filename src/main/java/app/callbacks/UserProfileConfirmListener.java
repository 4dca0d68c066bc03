/*
 * Dialog button handler that calls UserProfileActivity.launchCamera for the profile screen and
 * ignores which button was pressed.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.app.pocketnews.Activity.UserProfileActivity;

public class UserProfileConfirmListener implements DialogInterface.OnClickListener {

    public final UserProfileActivity activity;

    public UserProfileConfirmListener(UserProfileActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UserProfileActivity.launchCamera(activity);
    }
}
