/*
 * Click handler for an article's bookmark control. It reads the item's current bookmark state and
 * reports the opposite action through the adapter's listener.
 */
package app.article.feed;

import android.view.View;

public class ArticleBookmarkListener implements View.OnClickListener {

    public final ArticleAdapter adapter;
    public final int position;

    public ArticleBookmarkListener(ArticleAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // State "0" or "2" sends "1" through onError, and any other value sends "2". For example,
        // "1" gives "2".
        if (adapter.items.get(position).getMyBookmark().equals("0")||adapter.items.get(position).getMyBookmark().equals("2")){
            adapter.actionListener.onError(position, adapter.items.get(position).getId(), "1");
        }else {
            adapter.actionListener.onError(position, adapter.items.get(position).getId(), "2");
        }


    }
}
