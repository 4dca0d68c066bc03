/*
 * Handles the first-page load of the article feed. On success it resets page to 1, turns paging
 * back on, appends the results and stores the first article's tp URL under linkKey in session
 * prefs. Any failure shows the retry view and a generic toast.
 */
package app.feed;

import android.view.View;
import android.widget.Toast;

import app.helpers.AppConstants;
import app.prefs.SessionPrefs;

import com.app.pocketnews.Models.ArticleResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticleRefreshCallback implements Callback<ArticleResponse> {

    public final ArticleFeedFragment feed;

    public ArticleRefreshCallback(ArticleFeedFragment feed) {
        this.feed = feed;
    }

    @Override
    public void onResponse(Call<ArticleResponse> call, Response<ArticleResponse> response) {
        feed.refreshLayout.setVisibility(View.GONE);
        feed.hideLoading();

        if (response.body() != null) {
            ArticleResponse articleResponse = response.body();
            if (articleResponse.getStatus()) {
                feed.page = 1;
                feed.hasMore = true;
                // Taken before addAll, so an empty list gives 0. ArticleScrollListener compares
                // totalItemCount against this value.
                feed.previousCount = feed.articles.size();
                // Appends rather than replaces, so anything already in articles stays ahead of the
                // new items.
                feed.articles.addAll(articleResponse.getResult().getArticles());
                feed.adapter.notifyDataSetChanged();

                // The size check keeps get(0) from running when the reply held no articles.
                if (feed.articles != null && feed.articles.size() > 0) {
                    SessionPrefs.getInstance(feed.getActivity()).putString(AppConstants.linkKey, feed.articles.get(0).getTpUrl());
                }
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
