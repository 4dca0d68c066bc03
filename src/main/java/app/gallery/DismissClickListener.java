/*
 * Dialog button handler that only dismisses the dialog. Unlike cancel, dismiss does not notify any
 * cancel listener.
 */
package app.gallery;

import android.content.DialogInterface;

import com.customgallery.galleryapp.GalleryAct;

public class DismissClickListener implements DialogInterface.OnClickListener {

    public DismissClickListener(GalleryAct activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
