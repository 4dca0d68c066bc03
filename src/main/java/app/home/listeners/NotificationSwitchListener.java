/*
 * Saves the notification switch state as the show_notification preference, written synchronously
 * with commit, and confirms the new state with a short toast.
 */
package app.home.listeners;

import android.widget.CompoundButton;
import android.widget.Toast;

import app.prefs.SessionPrefs;

import com.app.pocketnews.HomeActivity;

public class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final HomeActivity activity;

    public NotificationSwitchListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The stored value always equals isChecked; only the toast text differs between branches.
        if (isChecked) {
            SessionPrefs.getInstance(activity).editor.putBoolean("show_notification", true).commit();
            Toast.makeText(activity, "Notifications Enabled", Toast.LENGTH_SHORT).show();
        } else {
            SessionPrefs.getInstance(activity).editor.putBoolean("show_notification", false).commit();
            Toast.makeText(activity, "Notifications Disabled", Toast.LENGTH_SHORT).show();
        }
    }
}
