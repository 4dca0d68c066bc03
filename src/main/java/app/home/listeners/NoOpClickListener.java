/*
 * A dialog button handler that does nothing; the activity passed in is not kept.
 */
package app.home.listeners;

import android.content.DialogInterface;

import com.app.pocketnews.HomeActivity;

public class NoOpClickListener implements DialogInterface.OnClickListener {

    public NoOpClickListener(HomeActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
