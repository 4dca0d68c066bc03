package app.home.listeners;

import android.content.DialogInterface;

import com.app.pocketnews.HomeActivity;

/**
 * Button handler with no action; the activity argument is ignored.
 */
public class NoOpAlertClickListener implements DialogInterface.OnClickListener {

    public NoOpAlertClickListener(HomeActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
