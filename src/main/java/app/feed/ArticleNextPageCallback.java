/*
 * Handles the reply for a later feed page requested by ArticleScrollListener. A successful reply
 * appends that page's articles to the shared list. It turns paging back on only when the page was
 * non-empty. On failure it shows the retry view and a toast, and hasMore stays false as the
 * listener left it.
 */
package app.feed;

import android.view.View;
import android.widget.Toast;

import com.app.pocketnews.Models.ArticleResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticleNextPageCallback implements Callback<ArticleResponse> {

    public final ArticleFeedFragment feed;

    public ArticleNextPageCallback(ArticleFeedFragment feed) {
        this.feed = feed;
    }

    @Override
    public void onResponse(Call<ArticleResponse> call, Response<ArticleResponse> response) {
        // The retry view is hidden on any server reply, including one with a false status.
        feed.refreshLayout.setVisibility(View.GONE);
        feed.hideLoading();

        if (response.body() != null) {
            ArticleResponse articleResponse = response.body();
            if (articleResponse.getStatus()) {
                feed.articles.addAll(articleResponse.getResult().getArticles());
                // Example: a page of 20 articles keeps paging enabled, while an empty page stops
                // all further loads.
                ArticleFeedFragment.setHasMore(feed, articleResponse.getResult().getArticles().size() != 0);
                feed.adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(feed.getActivity(), articleResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<ArticleResponse> call, Throwable t) {
        feed.hideLoading();
        feed.refreshLayout.setVisibility(View.VISIBLE);
        Toast.makeText(feed.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
    }
}
