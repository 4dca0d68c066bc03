/*
 * Appends a further page of articles to the category screen's list. Unlike ArticlesCallback it
 * does not call resetPaging; instead it tells the activity through setLoading whether the page
 * held any articles. A server-reported failure toasts the message and shows the no-data image if
 * the list is empty. A network failure rolls the page counter back by one.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.app.pocketnews.Activity.ArticlesByCategoryActivity;
import com.app.pocketnews.Models.ArticleResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticlesRefreshCallback implements Callback<ArticleResponse> {
    public final ArticlesByCategoryActivity activity;

    public ArticlesRefreshCallback(ArticlesByCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ArticleResponse> call, Response<ArticleResponse> response) {
        activity.dismissProgress();
        if (response.body() != null) {
            ArticleResponse articleResponse = response.body();
            if (articleResponse.getStatus()) {
                // Passes false only for an empty page: zero returned articles gives false, ten
                // gives true.
                ArticlesByCategoryActivity.setLoading(activity, articleResponse.getResult().getArticles().size() != 0);
                activity.articles.addAll(articleResponse.getResult().getArticles());
                activity.adapter.notifyDataSetChanged();
                if (activity.articles.size() > 0) {
                    activity.hasMore = true;
                }
            } else {
                if (activity.articles.size() == 0) {
                    activity.container.setVisibility(View.GONE);
                    activity.noDataImage.setVisibility(View.VISIBLE);
                }
                Toast.makeText(activity.activity, articleResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<ArticleResponse> call, Throwable throwable) {
        // Paging is set back, so the next scroll asks for the same page again.
        ArticlesByCategoryActivity.setLoading(activity, true);
        // For example, a failed request made with page 4 leaves page at 3.
        activity.page--;
        // As in ArticlesCallback, this makes ArticleNavigator's primary action do nothing until a
        // later success.
        activity.hasMore = false;
        activity.dismissProgress();
        Toast.makeText(activity.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
    }
}
