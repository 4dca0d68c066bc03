/*
 * Toggles a like on a feed article by sending the position, the article id and the wanted state to
 * actionListener.onStart.
 */
package app.article.feed;

import android.view.View;

public class PostLikeClickListener implements View.OnClickListener {
    public final ArticleFeedAdapter adapter;
    public final int position;

    public PostLikeClickListener(ArticleFeedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A current value of "0" or "2" asks for "1", and every other value asks for "2".
        if (adapter.articles.get(position).getMyLike().equals("0")
                || adapter.articles.get(position).getMyLike().equals("2")) {
            adapter.actionListener.onStart(position, adapter.articles.get(position).getId(), "1");
        } else {
            adapter.actionListener.onStart(position, adapter.articles.get(position).getId(), "2");
        }
    }
}
