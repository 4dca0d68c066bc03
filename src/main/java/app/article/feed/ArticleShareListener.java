/*
 * Share handler for video rows. It reports the article id and a share flag through onProgress.
 */
package app.article.feed;

import android.view.View;

public class ArticleShareListener implements View.OnClickListener {

    public final ArticleAdapter adapter;
    public final int position;

    public ArticleShareListener(ArticleAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // getMyShare() "0" or "2" gives flag "1", and anything else gives "2". The item is read at
        // click time using the position captured at bind.
        if (adapter.items.get(position).getMyShare().equals("0")||adapter.items.get(position).getMyShare().equals("2")){
            adapter.actionListener.onProgress(position, adapter.items.get(position).getId(), "1");
        }else {
            adapter.actionListener.onProgress(position, adapter.items.get(position).getId(), "2");
        }



    }
}
