/*
 * Shows Mostviewed items in a single row layout. onCreateViewHolder always inflates
 * layout_article_item into an ArticleViewHolder. onBindViewHolder fills the name, like count and
 * influencer image, then attaches a MostViewedClickListener holding this adapter and the position.
 * activity serves as Glide's context and is public, so the FeaturedAdapter subclass and click
 * listeners reach it directly.
 */
package app.article.feed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listeners.StatusListener;
import app.util.StringUtils;

import com.app.pocketnews.Models.Mostviewed;
import com.pocket.news.R;

import java.util.ArrayList;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

/**
 * Adapter for Mostviewed items. It keeps the caller's list by reference, so later changes to that
 * list show up only after a notify call.
 */
public class MostViewedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public ArrayList<Mostviewed> articles;




    /**
     * The listener argument is accepted but not stored.
     */
    public MostViewedAdapter(ArrayList<Mostviewed> articles, Activity activity,
                           StatusListener listener) {
        this.articles = articles;
        this.activity = activity;

    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of throwing.
        return (articles == null) ? 0 : articles.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type and viewType is ignored. FeaturedAdapter relies on this to
        // get the same holder.
        final View view = StringUtils.inflateLayout(parent, R.layout.layout_article_item, parent, false);
        return new ArticleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ArticleViewHolder vh = (ArticleViewHolder) holder;
        vh.nameView.setText(articles.get(position).getName());
        vh.countView.setText(articles.get(position).getTotalLike());
        // Items without an influencer image skip the image request and show article_background,
        // the drawable both placeholder slots use.
        if (articles.get(position).getInfluencerImage() != null) {
            Glide.with(activity).load(articles.get(position).getInfluencerImage())
                    .apply(new RequestOptions().placeholder(R.drawable.article_background)
                            .error(R.drawable.article_background)
                            .dontAnimate()).into(vh.imageView);
        } else {
            vh.imageView.setImageResource(R.drawable.article_background);
        }
        // The listener stores the position at bind time. If the list shifts without a rebind, a
        // click acts on whatever item is now at that index.
        vh.layout.setOnClickListener(new MostViewedClickListener(this,position));
    }

    public class ArticleViewHolder extends RecyclerView.ViewHolder {

        /**
         * featuredView is looked up, but no bind in this class writes to it.
         */
        public TextView featuredView, nameView,countView;
        public RelativeLayout layout;
        public ImageView imageView;

        public ArticleViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tvArticleName);
            imageView = view.findViewById(R.id.ivArticleImage);
            featuredView = view.findViewById(R.id.tvFeatured);
            countView = view.findViewById(R.id.tvCount);
            layout = view.findViewById(R.id.articleLayout);
        }
    }
}
