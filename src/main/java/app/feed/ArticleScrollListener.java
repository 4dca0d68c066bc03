/*
 * Drives infinite scrolling and remembers the reading position in the feed. A downward scroll that
 * reaches the last loaded item clears hasMore, advances the page and requests 20 more articles.
 * ArticleNextPageCallback appends those articles and sets hasMore again. When scrolling stops, the
 * URL of the first visible article is saved under linkKey.
 */
package app.feed;

import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import app.util.AppUtils;
import app.helpers.AppConstants;
import app.network.NetworkApplication;
import app.prefs.SessionPrefs;

import com.app.pocketnews.Models.ArticleResponse;
import com.app.pocketnews.Utils.Network.WebInterface;

import retrofit2.Call;

public class ArticleScrollListener extends RecyclerView.OnScrollListener {

    public final ArticleFeedFragment feed;

    public ArticleScrollListener(ArticleFeedFragment feed) {
        this.feed = feed;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        // Only downward movement counts; upward scrolls and zero-movement passes never load.
        if (dy > 0) {
            int visibleItemCount = feed.layoutManager.getChildCount();
            int totalItemCount = feed.layoutManager.getItemCount();
            int firstVisibleItem = feed.layoutManager.findFirstVisibleItemPosition();

            // Example: 5 children visible from position 15 of 20 gives 5 + 15 >= 20, so a load
            // starts. From position 10 the sum is 15 < 20, so nothing happens.
            if (ArticleFeedFragment.isHasMore(feed) && visibleItemCount + firstVisibleItem >= totalItemCount) {
                // Rejects a negative first position and any total smaller than the count recorded
                // before the last refresh.
                if (firstVisibleItem >= 0 && totalItemCount >= ArticleFeedFragment.getPreviousCount(feed)) {
                    if (AppUtils.isNetworkAvailable(feed.activity)) {
                        // Cleared before enqueuing, so scroll events during the request cannot
                        // start a second load of the same page.
                        ArticleFeedFragment.setHasMore(feed, false);
                        // nextPage runs before getPage is read, so the request carries the
                        // advanced page value.
                        ArticleFeedFragment.nextPage(feed);
                        // A missing user id is sent as an empty string.
                        String strUserId = SessionPrefs.getInstance(feed.activity).prefs.getString("id", "");
                        String strPage = String.valueOf(ArticleFeedFragment.getPage(feed));
                        if (AppUtils.isNetworkAvailable(feed.getActivity())) {
                            feed.showLoading();
                            WebInterface webInterface = NetworkApplication.getRetrofit().create(WebInterface.class);
                            Call<ArticleResponse> call = webInterface.get_article(strUserId, strPage, "20", "0");
                            call.enqueue(new ArticleNextPageCallback(feed));
                        }
                    } else {
                        Toast.makeText(feed.activity, "Check Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            final int firstVisiblePosition = ArticleFeedFragment.getFirstVisiblePosition(feed);

            if (feed.articles != null && feed.articles.size() > 0) {
                // Relies on firstVisiblePosition being a valid index into articles.
                SessionPrefs.getInstance(feed.getActivity()).putString(AppConstants.linkKey, feed.articles.get(firstVisiblePosition).getTpUrl());

            }
        }
    }
}
