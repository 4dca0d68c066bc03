/*
 * Toggles a like on a feed article by handing the position, the article id and the wanted state to
 * actionListener.onStart.
 */
package app.article.feed;

import android.view.View;

public class HolderLikeClickListener implements View.OnClickListener {
    public final ArticleFeedAdapter adapter;
    public final int position;

    public HolderLikeClickListener(ArticleFeedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // "0" and "2" mean the post is currently not liked
        if (adapter.articles.get(position).getMyLike().equals("0")
                || adapter.articles.get(position).getMyLike().equals("2")) {
            // This asks for "1" to like; any other current value, such as "1", falls to the branch
            // below and asks for "2" to unlike.
            adapter.actionListener.onStart(position, adapter.articles.get(position).getId(), "1");
        } else {
            adapter.actionListener.onStart(position, adapter.articles.get(position).getId(), "2");
        }
    }
}
