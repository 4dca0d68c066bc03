package app.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.app.pocketnews.Activity.MainActivity;

public class PushBroadcastReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    public PushBroadcastReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // push_type is only logged. Every broadcast refreshes the badge whatever its type, and a
        // missing extra logs "null".
        Log.i("Broadcast Received", "push_type:" + intent.getStringExtra("push_type"));
        activity.updateNotificationBadge();
    }
}
