/*
 * Listens to a profile image upload. When it completes, the listener hides the activity's progress
 * and builds the image URL from the new image URI's last path segment. It saves that URL under
 * "profile_image" and loads it into the profile view with Glide. Errors are passed to the
 * callback.
 */
package app.helpers;

import android.util.Log;

import app.callbacks.AmazonErrorListener;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

import com.app.pocketnews.Activity.UserProfileActivity;
import com.pocket.news.R;

import app.prefs.SessionPrefs;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;

public class S3TransferListener implements TransferListener {

    /**
     * Must be an AmazonErrorListener, since every use casts it and a different type throws
     * ClassCastException.
     */
    public final S3Uploader.UploadCallback listener;

    public S3TransferListener(S3Uploader s3Uploader, S3Uploader.UploadCallback callback) {
        listener = callback;

    }

    @Override
    public void onStateChanged(int id, TransferState state) {
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        // The long division runs before the multiply, so this stays 0 until the whole file is
        // sent: 500/1000*100 gives 0, while 1000/1000*100 gives 100.
        int percentDone = (int) (bytesCurrent / bytesTotal * 100L);
        if (percentDone == 100) {
            // upload finished: store the uploaded image URL and show it
            ((AmazonErrorListener) listener).activity.hideProgress();
            UserProfileActivity.setProfileImageUrl(((AmazonErrorListener) listener).activity, "https://profile-images.example/ProfileImage/"
                    + UserProfileActivity.getNewProfileImageUri(((AmazonErrorListener) listener).activity).getLastPathSegment());
            SessionPrefs.getInstance(((AmazonErrorListener) listener).activity).putString("profile_image", UserProfileActivity.getProfileImageUrl(((AmazonErrorListener) listener).activity));
            Glide.with(((AmazonErrorListener) listener).activity).load(UserProfileActivity.getProfileImageUrl(((AmazonErrorListener) listener).activity)).apply(new RequestOptions().
                    error(R.mipmap.profile_default).dontAnimate()).into(((AmazonErrorListener) listener).activity.profileImageView);
            Log.d("PROFILE_IMAGE", "" + UserProfileActivity.getProfileImageUrl(((AmazonErrorListener) listener).activity));

        }
    }

    /**
     * Reports the error as the transfer id, a colon, then the exception text, e.g.
     * "3:java.io.IOException".
     */
    @Override
    public void onError(int id, Exception ex) {
        ((AmazonErrorListener) listener).onError(id + ":" + ex.toString());
    }
}
