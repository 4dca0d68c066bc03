/*
 * Handles a tap on an article row's follow icon by reporting a follow or unfollow request for that
 * article's influencer.
 */
package app.article.feed;

import android.view.View;

public class ArticleInfluencerFollowListener implements View.OnClickListener {

    public final ArticleAdapter adapter;
    public final int position;

    public ArticleInfluencerFollowListener(ArticleAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // Sends the influencer id, not the article id, through onComplete. The flag is "1" when
        // the state is "0" or "2", otherwise "2".
        if (adapter.items.get(position).getMyInfluencerFollow().equals("0")||adapter.items.get(position).getMyInfluencerFollow().equals("2")){
            adapter.actionListener.onComplete(position, adapter.items.get(position).getInfluencerId(), "1");
        }else {
            adapter.actionListener.onComplete(position, adapter.items.get(position).getInfluencerId(), "2");
        }


    }
}
