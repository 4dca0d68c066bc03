package app.article.feed;

import android.view.View;

/**
 * Same like toggle as HolderLikeClickListener: "0"/"2" send "1", anything else "2".
 */
public class PostLikeClickListener implements View.OnClickListener {
    public final ArticleFeedAdapter holder;
    public final int position;

    public PostLikeClickListener(ArticleFeedAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (holder.articles.get(position).getMyLike().equals("0")
                || holder.articles.get(position).getMyLike().equals("2")) {
            holder.actionListener.onStart(position, holder.articles.get(position).getId(), "1");
        } else {
            holder.actionListener.onStart(position, holder.articles.get(position).getId(), "2");
        }
    }
}
