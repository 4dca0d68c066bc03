/*
 * Serves as the NO button of HomeActivity's delete prompt; closing the dialog is its whole effect.
 */
package app.home.listeners;

import android.content.DialogInterface;

import com.app.pocketnews.HomeActivity;

/**
 * Only dismisses the dialog; the activity argument is ignored.
 */
public class DismissDialogButtonListener implements DialogInterface.OnClickListener {
    public DismissDialogButtonListener(HomeActivity homeActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
