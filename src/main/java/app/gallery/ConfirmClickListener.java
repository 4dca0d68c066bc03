/*
 * Confirm button handler. It logs the shared GalleryFragment.selectedPositions, calls the
 * fragment's deleteSelectedFiles, and dismisses the dialog.
 */
package app.gallery;

import android.content.DialogInterface;
import android.util.Log;

import app.util.StringUtils;

public class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final GalleryFragment fragment;

    public ConfirmClickListener(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The log is written before deleteSelectedFiles runs, so it shows the positions as they
        // were selected.
        Log.d("response", StringUtils.newBuilder("selectedPositions: YES :").append(GalleryFragment.selectedPositions).toString());
        fragment.deleteSelectedFiles();
        dialog.dismiss();
    }
}
