/*
 * Sends the user to the sign-in screen from a dialog button and finishes the home activity. Unlike
 * logout, the session prefs are left as they are.
 */
package app.home.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.app.pocketnews.Activity.SigninActivity;
import com.app.pocketnews.HomeActivity;

public class OpenSigninClickListener implements DialogInterface.OnClickListener {

    public final HomeActivity activity;

    public OpenSigninClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, SigninActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
