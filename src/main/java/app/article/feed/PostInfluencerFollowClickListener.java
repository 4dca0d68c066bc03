/*
 * Toggles following an article's influencer through actionListener.onComplete, passing the
 * position, the influencer id and the wanted state, just as HolderInfluencerFollowClickListener
 * does.
 */
package app.article.feed;

import android.view.View;

public class PostInfluencerFollowClickListener implements View.OnClickListener {
    public final ArticleFeedAdapter adapter;
    public final int position;

    public PostInfluencerFollowClickListener(ArticleFeedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A value of "0" or "2" requests a follow with "1", and any other value requests "2". A
        // null value throws on equals.
        if (adapter.articles.get(position).getMyInfluencerFollow().equals("0")
                || adapter.articles.get(position).getMyInfluencerFollow().equals("2")) {
            adapter.actionListener.onComplete(position, adapter.articles.get(position).getInfluencerId(), "1");
        } else {
            adapter.actionListener.onComplete(position, adapter.articles.get(position).getInfluencerId(), "2");
        }
    }
}
