package app.callbacks;

import android.content.DialogInterface;

import com.app.pocketnews.Activity.ProfileActivity;

/**
 * No-op dialog click handler; the activity argument is not kept.
 */
public class ProfileCancelClickListener implements DialogInterface.OnClickListener {

    public ProfileCancelClickListener(ProfileActivity act) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // nothing to do
    }
}
