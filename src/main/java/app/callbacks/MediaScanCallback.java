/*
 * Completion callback for a MediaScannerConnection scan. It only logs the scanned path and the
 * content Uri the scanner returned, and never uses the activity it stores.
 */
package app.callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.app.pocketnews.Activity.UserProfileActivity;

/**
 * Told when the media scanner has registered the profile photo.
 */
public class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final UserProfileActivity activity;

    public MediaScanCallback(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.d("ExternalStorage", "Scanned " + path + " -> uri=" + uri);
    }
}
