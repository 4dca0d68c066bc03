/*
 * Logs out from a dialog button. All session prefs are cleared first, then the sign-in screen is
 * started and the home activity is finished so it leaves the back stack.
 */
package app.home.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import app.prefs.SessionPrefs;

import com.app.pocketnews.Activity.SigninActivity;
import com.app.pocketnews.HomeActivity;

public class LogoutClickListener implements DialogInterface.OnClickListener {

    public final HomeActivity activity;

    public LogoutClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SessionPrefs.getInstance(activity).clear();
        Intent intent = new Intent(activity, SigninActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
