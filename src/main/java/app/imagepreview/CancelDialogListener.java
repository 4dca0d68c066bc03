/*
 * Dialog button listener that only dismisses the dialog it is attached to; the activity passed in
 * is not kept.
 */
package app.imagepreview;

import android.content.DialogInterface;

import com.himangi.imagepreview.ImagePreviewActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener {

    public CancelDialogListener(ImagePreviewActivity activity) {
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
