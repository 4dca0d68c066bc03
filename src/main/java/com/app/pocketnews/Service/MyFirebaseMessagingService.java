/*
 * Receives FCM messages and turns each one into a system notification that opens SplashActivity,
 * unless the "show_notification" preference (default true) is false. Data messages go through
 * handleDataMessage, which parses a nested "body" JSON object. For push types "1" and "2" it also
 * bumps a stored counter and broadcasts the type. Notification-only messages use the payload's own
 * title and body directly. New registration tokens are saved under "device_token" in a private
 * preferences file.
 */
package com.app.pocketnews.Service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import app.helpers.NotificationHelper;
import app.prefs.SessionPrefs;

import com.app.pocketnews.Activity.SplashActivity;
import com.app.pocketnews.Models.NotificationModel;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public MyFirebaseMessagingService() {
    }

    /**
     * onMessageReceived method called whenever a notification is received from fcm.
     *
     * @param message - passed by fcm sdk
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {

        Log.d("MyFirebaseMsgingService", "From: " + message.getFrom());

        // A data payload takes priority: when a message carries both data and a notification
        // block, only the data path runs.
        if (message.getData().size() > 0) {    //If message of data payload is not empty.

            Log.d("MyFirebaseMsgingService", "Message data payload: " + message.getData());
            // Any failure while reading prefs or parsing the payload is caught and only logged, so
            // a malformed message produces no notification.
            try {
                boolean showNotification = SessionPrefs.getInstance(getApplicationContext()).prefs.getBoolean("show_notification", true);
                if (showNotification) {
                    handleDataMessage(message);
                }

            } catch (Exception e) {
                Log.e("MyFirebaseMsgingService", "Exception: " + e.getMessage());
            }
        } else if (message.getNotification() != null) {    //If message doesn't have any data

            Log.d("MyFirebaseMsgingService", "Message Notification Body: " + message.getNotification().getBody());

            boolean showNotification = SessionPrefs.getInstance(getApplicationContext()).prefs.getBoolean("show_notification", true);

            if (showNotification) {
                RemoteMessage.Notification mNotification = message.getNotification();
                String body = mNotification.getBody();
                String title = mNotification.getTitle();

                //COMPOSE MESSAGE
                NotificationModel model = new NotificationModel();
                model.setTitle(title);
                model.setMessage(body);

                //SHOW NOTIFICATION
                Intent resultIntent = new Intent(
                        getApplicationContext(), SplashActivity.class);
                NotificationHelper mNotificationHelper = new NotificationHelper(getApplicationContext());
                mNotificationHelper.showNotification(model, resultIntent);
            }
        }
    }

    /**
     * Method to handle message which contains data only. (Message have some key/value pairs)
     *
     * @param message - passed by fcm sdk
     * @throws JSONException if the data payload cannot be parsed
     */
    public final void handleDataMessage(RemoteMessage message) throws JSONException {
        // Parses the string form of the data map and requires a "body" object inside it. Missing
        // or unparsable input throws JSONException back to onMessageReceived. Absent title,
        // message or push_type fields become empty strings.
        JSONObject info = new JSONObject(message.getData().toString()).getJSONObject("body");
        String title = info.optString("title", "");
        String msg = info.optString("message", "");
        String pushType = info.optString("push_type", "");

        // Only push types "1" and "2" touch the counter and broadcast. Every type, including an
        // empty one, still gets a notification below.
        if (pushType.equals("1") || pushType.equals("2")) {
            Log.d("MyFirebaseMsgingService", "PUSH_TYPE: " + pushType);
            // Read-then-write with no locking: a stored count of 4 becomes 5.
            int count = SessionPrefs.getInstance(getApplicationContext()).prefs.getInt("notification_count", 0);
            SessionPrefs.getInstance(getApplicationContext()).editor.putInt("notification_count", count + 1).commit();
            // The broadcast names no target component, so any receiver registered for ACTION_MAIN
            // gets the push_type extra.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.putExtra("push_type", pushType);
            sendBroadcast(intent);
        }

        //COMPOSE MESSAGE
        NotificationModel model = new NotificationModel();
        model.setTitle(title);
        model.setMessage(msg);

        //SHOW NOTIFICATION
        Intent resultIntent = new Intent(
                getApplicationContext(), SplashActivity.class);
        NotificationHelper mNotificationHelper = new NotificationHelper(getApplicationContext());
        mNotificationHelper.showNotification(model, resultIntent);
    }

    /**
     * Called with a new FCM registration token; stores it in shared preferences.
     *
     * @param token - fcm token
     */
    @Override
    public void onNewToken(String token) {
        Log.d("FCM_TOKEN", token);
        // Writes to the "my_shared_preff" file directly rather than through SessionPrefs; commit()
        // is synchronous.
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("my_shared_preff", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("device_token", token);
        editor.commit();
    }
}
