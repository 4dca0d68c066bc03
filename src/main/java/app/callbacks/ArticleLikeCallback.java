/*
 * Applies the server's answer to an article action for the article at position, chosen by
 * actionType. "1" toggles the like flag and shifts the like count, and "3" sets the bookmark flag.
 * Any other type changes no fields but still redraws the list on success. When the server refuses,
 * its message is toasted, and a failed call shows a generic error.
 */
package app.callbacks;

import android.widget.Toast;

import com.app.pocketnews.Activity.SingleArticleActivity;
import com.app.pocketnews.Models.ArticleOperationResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticleLikeCallback implements Callback<ArticleOperationResponse> {

    public final SingleArticleActivity activity;
    public final String actionType;
    public final String value;
    public final int position;

    public ArticleLikeCallback(SingleArticleActivity act, String actionType, String value, int position) {
        this.activity = act;
        this.actionType = actionType;
        this.value = value;
        this.position = position;
    }

    @Override
    public void onResponse(Call<ArticleOperationResponse> call, Response<ArticleOperationResponse> response) {
        // Action type "2" never hides the progress indicator, here or in onFailure.
        if (!actionType.equals("2")) {
            activity.hideProgress();
        }
        if (response.body() != null) {
            ArticleOperationResponse operationResponse = response.body();
            if (operationResponse.getStatus()) {
                if (actionType.equals("1")) {
                    int totalLike;
                    // The value "1" adds a like, and any other value removes one, so a total of
                    // "5" becomes "4"; the stored total must parse as an integer.
                    if (value.equals("1")) {
                        totalLike = Integer.parseInt(activity.articles.get(position).getTotalLike());
                        activity.articles.get(position).setMyLike("1");
                        activity.articles.get(position).setTotalLike(String.valueOf(totalLike + 1));
                    } else {
                        totalLike = Integer.parseInt(activity.articles.get(position).getTotalLike());
                        activity.articles.get(position).setMyLike("2");
                        activity.articles.get(position).setTotalLike(String.valueOf(totalLike - 1));
                    }
                }
                if (actionType.equals("3")) {
                    if (value.equals("1")) {
                        // Bookmarks keep only the flag "1" or "2", with no count.
                        activity.articles.get(position).setMyBookmark("1");
                    } else {
                        activity.articles.get(position).setMyBookmark("2");
                    }
                }
                // The whole list is redrawn because the adapter is told that all of its data
                // changed.
                activity.adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(activity.activity, operationResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<ArticleOperationResponse> call, Throwable t) {
        if (!actionType.equals("2")) {
            activity.hideProgress();
        }
        Toast.makeText(activity.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
    }
}
