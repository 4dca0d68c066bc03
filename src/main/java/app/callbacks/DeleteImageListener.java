/*
 * Confirm-button handler for the image viewer. It deletes the file at the activity's imagePath,
 * then returns RESULT_OK with a "DELETE" extra of "true" and closes the viewer.
 */
package app.callbacks;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.app.pocketnews.Activity.ImageViewerActivity;

import java.io.File;

public class DeleteImageListener implements DialogInterface.OnClickListener {
    public final ImageViewerActivity activity;

    public DeleteImageListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File file = new File(activity.imagePath);
        // If no file exists at that path, no result is set and the viewer stays open; only the
        // dialog is dismissed.
        if (file.exists()) {
            file.delete();
            Intent intent = new Intent();
            intent.putExtra("DELETE", "true");
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
        dialog.dismiss();
    }
}
