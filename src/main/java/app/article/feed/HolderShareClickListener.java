/*
 * Toggles a share mark on a feed article, sending the position, the article id and the wanted
 * state to actionListener.onProgress.
 */
package app.article.feed;

import android.view.View;

public class HolderShareClickListener implements View.OnClickListener {
    public final ArticleFeedAdapter adapter;
    public final int position;

    public HolderShareClickListener(ArticleFeedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A current value of "0" or "2" sends "1", and "1" or anything else sends "2". The article
        // is read again at the bound position on each click.
        if (adapter.articles.get(position).getMyShare().equals("0")
                || adapter.articles.get(position).getMyShare().equals("2")) {
            adapter.actionListener.onProgress(position, adapter.articles.get(position).getId(), "1");
        } else {
            adapter.actionListener.onProgress(position, adapter.articles.get(position).getId(), "2");
        }
    }
}
