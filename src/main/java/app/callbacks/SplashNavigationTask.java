/*
 * Chooses the first screen when it runs. A logged-in user, or a stored guest, goes to HomeActivity
 * as the start of a fresh task, and anyone else goes to sign-in. The splash screen then finishes
 * with the in and out animations.
 */
package app.callbacks;

import android.content.Intent;

import app.prefs.SessionPrefs;

import com.app.pocketnews.Activity.SigninActivity;
import com.app.pocketnews.Activity.SplashActivity;
import com.app.pocketnews.HomeActivity;
import com.pocket.news.R;

public class SplashNavigationTask implements Runnable {

    public final SplashActivity activity;

    public SplashNavigationTask(SplashActivity act) {
        this.activity = act;
    }

    @Override
    public void run() {
        Intent intent;
        if (SessionPrefs.getInstance(activity).isLoggedIn()) {
            // A logged-in session is marked as user_type normal, which replaces any earlier guest
            // mark.
            SessionPrefs.getInstance(activity).editor.putString("user_type", "normal").commit();
            intent = new Intent(activity.getApplicationContext(), HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else {
            // Without a login, the stored user_type picks the path; a missing value defaults to
            // normal and so leads to sign-in.
            if (!SessionPrefs.getInstance(activity).prefs.getString("user_type", "normal").equals("guest")) {
                intent = new Intent(activity.getApplicationContext(), SigninActivity.class);
                activity.startActivity(intent);
            } else {
                SessionPrefs.getInstance(activity).editor.putString("user_type", "guest").commit();
                intent = new Intent(activity.getApplicationContext(), HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        }
        activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        activity.finish();
    }
}
