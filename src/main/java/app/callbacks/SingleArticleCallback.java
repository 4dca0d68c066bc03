/*
 * Loads articles for the single-article screen. On success it appends the results to the shared
 * list and redraws the adapter. When the server refuses, it toasts the message, and it swaps the
 * player for the empty-state image if nothing has loaded yet.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.app.pocketnews.Activity.SingleArticleActivity;
import com.app.pocketnews.Models.SingleArticleResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SingleArticleCallback implements Callback<SingleArticleResponse> {

    public final SingleArticleActivity activity;

    public SingleArticleCallback(SingleArticleActivity act) {
        this.activity = act;
    }

    @Override
    public void onResponse(Call<SingleArticleResponse> call, Response<SingleArticleResponse> response) {
        activity.hideProgress();
        if (response.body() != null) {
            SingleArticleResponse articleResponse = response.body();
            if (articleResponse.getStatus()) {
                activity.articles.addAll(articleResponse.getResult());
                activity.adapter.notifyDataSetChanged();
                // isLoading becomes true only once the list holds at least one article. The
                // gesture handlers check it before opening a link by position.
                if (activity.articles.size() > 0)
                    activity.isLoading = true;
            } else {
                if (activity.articles.size() == 0){
                    activity.playerContainer.setVisibility(View.GONE);
                    activity.noDataImage.setVisibility(View.VISIBLE);
                }
                Toast.makeText(activity.activity, articleResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<SingleArticleResponse> call, Throwable t) {
        // A failed call clears isLoading, so link gestures are ignored afterwards.
        activity.isLoading = false;
        activity.hideProgress();
        Toast.makeText(activity.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
    }
}
