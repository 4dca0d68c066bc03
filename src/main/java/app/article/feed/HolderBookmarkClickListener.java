package app.article.feed;

import android.view.View;

/**
 * Bookmark toggle. "0" and "2" count as not bookmarked and send "1".
 */
public class HolderBookmarkClickListener implements View.OnClickListener {
    public final ArticleFeedAdapter holder;
    public final int position;

    public HolderBookmarkClickListener(ArticleFeedAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (holder.articles.get(position).getMyBookmark().equals("0")
                || holder.articles.get(position).getMyBookmark().equals("2")) {
            holder.actionListener.onError(position, holder.articles.get(position).getId(), "1");
        } else {
            // Any other bookmark state sends "2".
            holder.actionListener.onError(position, holder.articles.get(position).getId(), "2");
        }
    }
}
