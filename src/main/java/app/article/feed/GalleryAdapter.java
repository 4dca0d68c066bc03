/*
 * Shows a list of image locations as thumbnails loaded with Glide. Tapping one asks the hosting
 * GalleryActivity to open that image by its position, so the adapter's activity must be a
 * GalleryActivity.
 */
package app.article.feed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.util.StringUtils;

import com.pocket.news.R;

import java.util.List;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

public class GalleryAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * Each entry is passed to Glide's load(). The list must be non-null because getItemCount reads
     * its size directly.
     */
    public List<String> items;

    public GalleryAdapter(Activity activity, List<String> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = StringUtils.inflateLayout(parent, R.layout.layout_gallery_item, parent, false);
        return new GalleryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        GalleryViewHolder myHolder = (GalleryViewHolder) holder;

        // A new request is made on every bind, and into() points it at the recycled thumb view.
        RequestBuilder requestBuilder = Glide.with(activity)
                .load(items.get(position));
        requestBuilder.thumbSizeMultiplier = 0.5F;
        requestBuilder.into(myHolder.thumb);

        // A new listener on each bind carries the current position to GalleryActivity.openImage.
        myHolder.thumb.setOnClickListener(new GalleryItemClickListener(this, position));


    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    public class GalleryViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumb;

        public GalleryViewHolder(View itemView) {
            super(itemView);

            thumb = itemView.findViewById(R.id.thumbImage);


        }
    }
}
