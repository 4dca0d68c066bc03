/*
 * Forwards a thumbnail tap to the adapter's activity as openImage(position).
 */
package app.article.feed;

import android.view.View;

import com.app.pocketnews.Activity.GalleryActivity;

public class GalleryItemClickListener implements View.OnClickListener {
    public final GalleryAdapter adapter;
    public final int position;

    /**
     * The cast throws ClassCastException if the adapter was built with any activity other than a
     * GalleryActivity.
     */
    @Override
    public void onClick(View view) {
        ((GalleryActivity) adapter.activity).openImage(position);
    }

    public GalleryItemClickListener(GalleryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
