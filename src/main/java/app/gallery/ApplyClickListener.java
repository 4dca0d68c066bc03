/*
 * Dialog button handler that first runs the gallery activity's applyChanges and then dismisses the
 * dialog that the button belongs to.
 */
package app.gallery;

import android.content.DialogInterface;

import com.customgallery.galleryapp.GalleryAct;

public class ApplyClickListener implements DialogInterface.OnClickListener {

    public final GalleryAct activity;

    public ApplyClickListener(GalleryAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.applyChanges();
        dialog.dismiss();
    }
}
