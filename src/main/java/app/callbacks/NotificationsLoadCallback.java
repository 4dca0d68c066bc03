package app.callbacks;

import android.widget.Toast;

import com.app.pocketnews.Activity.NotificationActivity;
import com.app.pocketnews.Models.NotificationResponse;

import app.prefs.SessionPrefs;

import j.b_2;
import j.d_2;
import j.u;

public class NotificationsLoadCallback implements d_2<NotificationResponse> {
    public final NotificationActivity activity;

    public NotificationsLoadCallback(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<NotificationResponse> call, u<NotificationResponse> response) {
        activity.dismissProgress();
        if (response.b != null) {
            // Stored on the activity even when status is false.
            activity.response = response.b;
            if (activity.response.getStatus()) {
                // The unread count is reset only when the server reports success, before the list
                // is shown.
                SessionPrefs.getInstance(activity.getApplicationContext()).editor.putInt("notification_count", 0).commit();
                // addAll appends, so entries from an earlier load stay in the list.
                activity.notifications.addAll(activity.response.getResult());
                activity.adapter.a_5.b();
            } else {
                Toast.makeText(activity.activity, activity.response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void a(b_2<NotificationResponse> call, Throwable throwable) {
        activity.dismissProgress();
        Toast.makeText(activity.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
    }
}
