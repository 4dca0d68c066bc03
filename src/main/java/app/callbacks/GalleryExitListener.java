package app.callbacks;

import android.content.DialogInterface;

import com.app.pocketnews.Activity.GalleryActivity;

/**
 * Dialog button handler that closes the gallery screen, whichever button index it receives.
 */
public class GalleryExitListener implements DialogInterface.OnClickListener {
    public final GalleryActivity activity;

    public GalleryExitListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
