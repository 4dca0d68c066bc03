/*
 * Reports a like or unlike for the tapped article through the adapter listener's onStart callback.
 */
package app.article.feed;

import android.view.View;

public class ArticleLikeListener implements View.OnClickListener {

    public final ArticleAdapter adapter;
    public final int position;

    public ArticleLikeListener(ArticleAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // Not liked ("0" or "2") sends "1". Any other value, for example "1", sends "2". The state
        // must be non-null.
        if (adapter.items.get(position).getMyLike().equals("0")||adapter.items.get(position).getMyLike().equals("2")){
            adapter.actionListener.onStart(position, adapter.items.get(position).getId(), "1");
        }else {
            adapter.actionListener.onStart(position, adapter.items.get(position).getId(), "2");
        }




    }
}
