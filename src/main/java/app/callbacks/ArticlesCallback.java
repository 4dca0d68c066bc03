/*
 * Handles a loaded page of articles for the category screen. On success it appends the articles to
 * the activity's shared list, refreshes the adapter and sets hasMore once the list has content. On
 * a server-reported failure it toasts the message and, if nothing is listed yet, swaps the
 * container for the no-data image.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.app.pocketnews.Activity.ArticlesByCategoryActivity;
import com.app.pocketnews.Models.ArticleResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticlesCallback implements Callback<ArticleResponse> {
    public final ArticlesByCategoryActivity activity;

    public ArticlesCallback(ArticlesByCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ArticleResponse> call, Response<ArticleResponse> response) {
        // Progress is dismissed first, so it also closes when response.body() is null and nothing else
        // happens.
        activity.dismissProgress();
        if (response.body() != null) {
            // Runs for every non-null body, before the status is checked, so it also happens when
            // the server reports failure.
            activity.resetPaging();
            ArticleResponse articleResponse = response.body();
            if (articleResponse.getStatus()) {
                activity.articles.addAll(articleResponse.getResult().getArticles());
                activity.adapter.notifyDataSetChanged();
                // hasMore is only raised here; an empty result on an empty list leaves it
                // unchanged.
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
        // With hasMore false, ArticleNavigator.onPrimaryAction does nothing until a later success
        // raises it again.
        activity.hasMore = false;
        activity.dismissProgress();
        Toast.makeText(activity.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
    }
}
