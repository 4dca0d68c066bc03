/*
 * A click listener that reads the share flag of one entry in ArticleAdapter's items list. It sends
 * the entry's id and a toggle code to the adapter's actionListener.
 */
package app.article.feed;

import android.view.View;

/**
 * Reports a share action for one position through onProgress with the item id. The item's own
 * share flag is not changed here.
 */
public class ArticleImageShareListener implements View.OnClickListener {
    public final ArticleAdapter adapter;
    public final int position;

    // Reports "1" when the item is not yet shared ("0" or "2"), otherwise "2"
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // items and actionListener are read at click time, so the entry currently at the stored
        // index is used. A null share flag throws NullPointerException.
        if (this.adapter.items.get(this.position).getMyShare().equals("0") || this.adapter.items.get(this.position).getMyShare().equals("2")) {
            this.adapter.actionListener.onProgress(this.position, this.adapter.items.get(this.position).getId(), "1");
        } else {
            this.adapter.actionListener.onProgress(this.position, this.adapter.items.get(this.position).getId(), "2");
        }
    }

    public ArticleImageShareListener(ArticleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
