package app.imagepreview;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.himangi.imagepreview.ImagePreviewActivity;

/**
 * Glide target that hands the loaded bitmap back to the activity.
 *
 */

public class PreviewBitmapTarget extends SimpleTarget<Bitmap> {
    /**
     * The activity that receives the bitmap
     */
    public final ImagePreviewActivity activity;

    /**
     * Keeps the activity so the loaded bitmap reaches the activity that started the request.
     */
    public PreviewBitmapTarget(ImagePreviewActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
        // Runs once Glide has the bitmap; the activity's static handler receives both the activity
        // and the bitmap.
        ImagePreviewActivity.onPreviewBitmapLoaded(activity, resource);
    }


}
