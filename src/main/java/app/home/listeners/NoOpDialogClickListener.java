package app.home.listeners;

import android.content.DialogInterface;

import com.app.pocketnews.HomeActivity;

/**
 * Button handler with no action; the activity argument is ignored.
 */
public class NoOpDialogClickListener implements android.content.DialogInterface.OnClickListener {

    public NoOpDialogClickListener(HomeActivity activity) {
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
    }
}
