/*
 * Click handler that opens the notification list screen with a plain intent carrying no extras.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.app.pocketnews.Activity.MainActivity;
import com.app.pocketnews.Activity.NotificationActivity;

public class NotificationClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public NotificationClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, NotificationActivity.class);
        activity.startActivity(intent);
    }
}
