/*
 * Dialog button handler that closes the profile screen with RESULT_OK and the extra updated set to
 * "1", which tells the calling screen the profile changed.
 */
package app.callbacks;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.app.pocketnews.Activity.UserProfileActivity;

public class UserProfileResultListener implements DialogInterface.OnClickListener {

    public final UserProfileActivity activity;

    public UserProfileResultListener(UserProfileActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.putExtra("updated","1");
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
