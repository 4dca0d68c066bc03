package app.imagepreview;

import android.app.ProgressDialog;
import android.util.Log;

import app.home.listeners.MediaCallbacks;

import com.himangi.imagepreview.ImagePreviewActivity;

/**
 * Re-forwards any event it receives to the callback registered on
 * ImagePreviewActivity.
 *
 */

public class PreviewCallbackForwarder implements ImagePagerAdapter.ImageCallback {

    /**
     * The activity is not kept; every method reads the static callback on ImagePreviewActivity
     * instead.
     */
    public PreviewCallbackForwarder(final ImagePreviewActivity activity) {
    }

    /**
     * Each notify method logs the value, then forwards it only while a callback is registered; the
     * cast requires a MediaCallbacks.
     */
    public void notifyCallback(String uri) {
        Log.d("callback:",uri);
        if (ImagePreviewActivity.callback != null) {
            // only notify if we have one

            ((MediaCallbacks) ImagePreviewActivity.callback).onVideoUrl(uri);
        }
    }
    /**
     * The dialog travels with the URI, so closing it is left to the receiver.
     */
    public void notifyCallbackWithDialog(String uri, ProgressDialog dialog) {
        Log.d("callback:",uri);
        if (ImagePreviewActivity.callback != null) {
            // only notify if we have one

            ((MediaCallbacks) ImagePreviewActivity.callback).onVimeoVideo(uri , dialog);
        }
    }

    public void notifyUri(String uri) {
        Log.d("uri:",uri);
        if (ImagePreviewActivity.callback != null) {
            // only notify if we have one

            ((MediaCallbacks) ImagePreviewActivity.callback).onImageUri(uri);
        }
    }

    public void notifyCallbackAlt(String uri) {
        Log.d("callback:",uri);
        if (ImagePreviewActivity.callback != null) {
            // only notify if we have one

            ((MediaCallbacks) ImagePreviewActivity.callback).onVideoId(uri);
        }
    }
}
