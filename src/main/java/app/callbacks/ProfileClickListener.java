package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.app.pocketnews.Activity.MainActivity;
import com.app.pocketnews.Activity.ProfileActivity;

/**
 * Click handler that opens the profile screen with startActivityForResult. Its result comes back
 * to MainActivity with request code 1.
 */
public class ProfileClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ProfileClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ProfileActivity.class);
        activity.startActivityForResult(intent, 1);
    }
}
