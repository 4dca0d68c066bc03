/*
 * Dialog button handler that passes control to UserProfileActivity.launchGallery and ignores the
 * dialog and the button index.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.app.pocketnews.Activity.UserProfileActivity;

public class UserProfileCancelListener implements DialogInterface.OnClickListener {

    public final UserProfileActivity activity;

    public UserProfileCancelListener(UserProfileActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UserProfileActivity.launchGallery(activity);
    }
}
