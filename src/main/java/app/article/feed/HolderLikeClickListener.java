package app.article.feed;

import android.view.View;

/**
 * Toggles the like on an article. position is an index into articles fixed at construction and
 * must still be valid when clicked.
 */
public class HolderLikeClickListener implements View.OnClickListener {
    public final ArticleFeedAdapter holder;
    public final int position;

    public HolderLikeClickListener(ArticleFeedAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // "0" and "2" mean the post is currently not liked
        if (holder.articles.get(position).getMyLike().equals("0")
                || holder.articles.get(position).getMyLike().equals("2")) {
            // "1" asks to like; "2" asks to remove the like.
            holder.actionListener.onStart(position, holder.articles.get(position).getId(), "1");
        } else {
            holder.actionListener.onStart(position, holder.articles.get(position).getId(), "2");
        }
    }
}
