/*
 * Logs the user out when the dialog button is pressed. It clears the stored session, then finishes
 * the profile screen with RESULT_OK and the extra logout set to "1" for the calling screen.
 */
package app.callbacks;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.CookieManager;

import app.prefs.SessionPrefs;

import com.app.pocketnews.Activity.ProfileActivity;

public class LogoutClickListener implements DialogInterface.OnClickListener {

    public final ProfileActivity activity;

    public LogoutClickListener(ProfileActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CookieManager.getInstance().setCookie("instagram.com","sessionid=''"); //for clear Instagram Cookies
        SessionPrefs.getInstance(activity).clear();
        Intent intent = new Intent();
        intent.putExtra("logout", "1");
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
