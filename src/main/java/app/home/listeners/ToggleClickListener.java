/*
 * Click handler gated on login: a logged-in user goes on to the storage permission check, while a
 * guest sees the login-required prompt instead.
 */
package app.home.listeners;

import android.view.View;

import app.prefs.SessionPrefs;

import com.app.pocketnews.HomeActivity;

public class ToggleClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public ToggleClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (SessionPrefs.getInstance(activity.activity).isLoggedIn()) {
            activity.checkStoragePermission();
        } else {
            activity.showLoginRequired();
        }
    }
}
