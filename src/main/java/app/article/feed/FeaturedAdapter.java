/*
 * Reuses MostViewedAdapter's holder creation but counts and binds from its own featured list. The
 * parent's articles list is passed as null and is never read, because both getItemCount and
 * onBindViewHolder are overridden here.
 */
package app.article.feed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import app.listeners.StatusListener;

import com.app.pocketnews.Models.Featured;
import com.pocket.news.R;

import java.util.ArrayList;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

/**
 * MostViewedAdapter's grid (same row layout and holder) for the featured list of the home screen.
 */
public class FeaturedAdapter extends MostViewedAdapter {

    public ArrayList<Featured> featured;

    public FeaturedAdapter(ArrayList<Featured> featured, Activity activity, StatusListener listener) {
        // The listener goes to the parent, which does not store it.
        super(null, activity, listener);
        this.featured = featured;
    }

    @Override
    public int getItemCount() {
        return (featured == null) ? 0 : featured.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast always holds, because the inherited onCreateViewHolder only ever builds
        // ArticleViewHolder.
        ArticleViewHolder vh = (ArticleViewHolder) holder;
        vh.nameView.setText(featured.get(position).getName());
        vh.countView.setText(featured.get(position).getTotalLike());
        if (featured.get(position).getInfluencerImage() != null) {
            Glide.with(activity).load(featured.get(position).getInfluencerImage())
                    .apply(new RequestOptions().placeholder(R.drawable.article_background)
                            .error(R.drawable.article_background)
                            .dontAnimate()).into(vh.imageView);
        }
        // The listener reads featured and activity back through this adapter when it is clicked.
        vh.layout.setOnClickListener(new FeaturedClickListener(this, position));
    }
}
