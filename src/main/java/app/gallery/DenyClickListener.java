/*
 * Deny button handler. It only logs the shared selectedPositions and dismisses the dialog, so the
 * selection and files stay as they are.
 */
package app.gallery;

import android.content.DialogInterface;
import android.util.Log;

import app.util.StringUtils;

public class DenyClickListener implements DialogInterface.OnClickListener {

    public DenyClickListener(GalleryFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Log.d("response", StringUtils.newBuilder("selectedPositions: N0 :").append(GalleryFragment.selectedPositions).toString());
        dialog.dismiss();
    }
}
