/*
 * Saves the notification switch. Each change writes show_notification to the session preferences
 * and toasts whether notifications are now enabled or disabled.
 */
package app.callbacks;

import android.widget.CompoundButton;
import android.widget.Toast;

import app.prefs.SessionPrefs;

import com.app.pocketnews.Activity.ProfileActivity;

public class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final ProfileActivity activity;

    public NotificationToggleListener(ProfileActivity act) {
        this.activity = act;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // commit writes synchronously, so a read right after the toggle sees the new setting.
            SessionPrefs.getInstance(activity).editor.putBoolean("show_notification", true).commit();
            Toast.makeText(activity, "Notifications Enabled", Toast.LENGTH_SHORT).show();
        } else {
            SessionPrefs.getInstance(activity).editor.putBoolean("show_notification", false).commit();
            Toast.makeText(activity, "Notifications Disabled", Toast.LENGTH_SHORT).show();
        }
    }
}
