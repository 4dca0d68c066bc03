/*
 * Confirms a delete from a dialog. It removes the image at a fixed pager position from disk and
 * from the activity's list. When a callback is registered, it first tells the host screen's cache
 * and adapter. It then refreshes the pager and closes the dialog.
 */
package app.imagepreview;

import android.content.DialogInterface;
import android.widget.Toast;

import app.home.listeners.MediaCallbacks;

import com.himangi.imagepreview.ImagePreviewActivity;

import java.io.File;

public class DeleteImageListener implements DialogInterface.OnClickListener {
    /** The activity to work with */
    public final ImagePreviewActivity activity;

    /** The position we're working with */
    public final int position;

    public DeleteImageListener(ImagePreviewActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // delete the image
        if (ImagePreviewActivity.getImageList(activity).size() == 0)
        {
            // An empty list means nothing can be deleted, so the user is told and the activity
            // finishes.
            Toast.makeText(activity, "No card found", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
        else {
            // The position was fixed when this listener was built, so it must still be a valid
            // index into the list at click time.
            File file = new File(ImagePreviewActivity.getImageList(activity).get(position).path);
            if (ImagePreviewActivity.callback != null) {
                // let the host drop the image before the file goes
                String absolutePath = file.getAbsolutePath();
                // The cast fails with ClassCastException if the registered callback is not a
                // MediaCallbacks.
                MediaCallbacks callbacks = (MediaCallbacks) ImagePreviewActivity.callback;
                callbacks.activity.cacheDb.deleteImage(absolutePath);
                Toast.makeText(callbacks.activity, "Image Deleted", Toast.LENGTH_SHORT).show();
                callbacks.activity.adapter.notifyDataSetChanged();
            }
            if (file.exists()) {
                file.delete();
                // The list entry and its page go only when the file existed; a missing file keeps
                // its page and only shows a toast.
                ImagePreviewActivity.getImageList(activity).remove(position);
                activity.viewPager.getAdapter().notifyDataSetChanged();
                activity.imageDeleted = true;
            } else {
                Toast.makeText(activity, "File not found", Toast.LENGTH_SHORT).show();
            }
        }
        dialog.dismiss();
    }
}
