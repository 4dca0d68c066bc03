/*
 * Dialog button handler that dismisses the dialog it was clicked in; the constructor argument is
 * not kept.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.app.pocketnews.Activity.ImageViewerActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(ImageViewerActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
