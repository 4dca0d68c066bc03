package app.article.feed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

/**
 * When the load completes, the bitmap is kept on the post and shown as the holder's thumbnail.
 */
public class HdImageTarget extends c.e.a.g.a.c_2<Bitmap> {

    public final HdStreamRunnable runnable;

    public HdImageTarget(HdStreamRunnable streamRunnable) {
        super();
        runnable = streamRunnable;
    }

    @Override
    public void a(Bitmap resource, c.e.a.g.b.b_2<? super Bitmap> transition) {
        Log.d("hdResponse",":resource:" + resource);
        // keep the bitmap on the post
        runnable.fetchThread.post.setBm(resource);
        // add resource to view
        runnable.fetchThread.holder.exoThumbnail.setImageBitmap(resource);
    }

    /**
     * A failed load leaves both the post's bitmap and the thumbnail unchanged.
     */
    @Override
    public void c(Drawable errorDrawable) {
    }
}
