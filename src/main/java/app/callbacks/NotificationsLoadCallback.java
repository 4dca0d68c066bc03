/*
 * Loads notifications into the notification screen. The parsed body is kept on the activity as
 * response. On success the stored notification count is set to zero, then the items are appended
 * and the adapter refreshed. Server-reported and network failures each show a toast, and progress
 * closes in both.
 */
package app.callbacks;

import android.widget.Toast;

import com.app.pocketnews.Activity.NotificationActivity;
import com.app.pocketnews.Models.NotificationResponse;

import app.prefs.SessionPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsLoadCallback implements Callback<NotificationResponse> {
    public final NotificationActivity activity;

    public NotificationsLoadCallback(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
        activity.dismissProgress();
        if (response.body() != null) {
            activity.response = response.body();
            if (activity.response.getStatus()) {
                // Cleared only after the server confirms, so a failed load leaves the stored count
                // as it was.
                SessionPrefs.getInstance(activity.getApplicationContext()).editor.putInt("notification_count", 0).commit();
                activity.notifications.addAll(activity.response.getResult());
                activity.adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(activity.activity, activity.response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<NotificationResponse> call, Throwable throwable) {
        activity.dismissProgress();
        Toast.makeText(activity.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
    }
}
