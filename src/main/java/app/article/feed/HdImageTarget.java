/*
 * Receives the bitmap that Glide loads for an HdStreamRunnable and hands it to two places, reached
 * through the runnable's fetchThread: the post, through setBm, and the row's exoThumbnail view.
 */
package app.article.feed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;

public class HdImageTarget extends SimpleTarget<Bitmap> {

    public final HdStreamRunnable runnable;

    public HdImageTarget(HdStreamRunnable streamRunnable) {
        super();
        runnable = streamRunnable;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Log.d("hdResponse",":resource:" + resource);
        // keep the bitmap on the post
        runnable.fetchThread.post.setBm(resource);
        // add resource to view
        runnable.fetchThread.holder.exoThumbnail.setImageBitmap(resource);
    }

    /**
     * A failed load is ignored, so the post keeps whatever bitmap it had and the thumbnail is not
     * changed.
     */
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }
}
