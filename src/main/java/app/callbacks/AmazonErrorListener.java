/*
 * Handles an upload error for the profile screen by hiding its progress indicator, toasting the
 * message and logging it; the empty-string prefix logs a null message as the text null.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import app.helpers.S3Uploader;

import com.app.pocketnews.Activity.UserProfileActivity;

public class AmazonErrorListener implements S3Uploader.UploadCallback {

    public final UserProfileActivity activity;

    public AmazonErrorListener(UserProfileActivity act) {
        this.activity = act;
    }

    public void onError(String message) {
        this.activity.hideProgress();
        Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
        Log.d("AMAZON_ERROR", "" + message);
    }
}
