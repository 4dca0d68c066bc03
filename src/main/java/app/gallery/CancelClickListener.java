/*
 * Dialog button handler that cancels the dialog. Unlike dismiss, cancel also notifies any cancel
 * listener set on the dialog.
 */
package app.gallery;

import android.content.DialogInterface;

import com.customgallery.galleryapp.GalleryAct;

public class CancelClickListener implements DialogInterface.OnClickListener {

    public CancelClickListener(GalleryAct activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
