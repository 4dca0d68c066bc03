/*
 * Dialog button listener that just dismisses the dialog, whatever button was pressed; the activity
 * passed in is not kept.
 */
package app.imagepreview;

import android.content.DialogInterface;

import com.himangi.imagepreview.ImagePreviewActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener(ImagePreviewActivity activity) {
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

    }

}
