/*
 * Applies the server's answer to a like or bookmark request to one article in the category
 * screen's list, then refreshes its adapter. The action type, action value and list position are
 * fixed at construction. onResponse changes the article only when the server reports success;
 * otherwise it toasts the server message. Both callbacks close the activity's progress indicator
 * first.
 */
package app.callbacks;

import android.widget.Toast;

import com.app.pocketnews.Activity.ArticlesByCategoryActivity;
import com.app.pocketnews.Models.ArticleOperationResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticleActionCallback implements Callback<ArticleOperationResponse> {
    public final ArticlesByCategoryActivity activity;
    public final String actionType;
    public final String actionValue;
    /**
     * Index into activity.articles, read again only when the response arrives, so it must still
     * point at the same article then.
     */
    public final int position;

    public ArticleActionCallback(ArticlesByCategoryActivity activity, String actionType, String actionValue, int position) {
        this.activity = activity;
        this.actionType = actionType;
        this.actionValue = actionValue;
        this.position = position;
    }

    @Override
    public void onResponse(Call<ArticleOperationResponse> call, Response<ArticleOperationResponse> response) {
        activity.dismissProgress();
        if (response.body() != null) {
            ArticleOperationResponse articleResponse = response.body();
            if (articleResponse.getStatus()) {
                // "1" is a like action
                if (actionType.equals("1")) {
                    // Value "1" sets the like to "1" and adds one to the total; any other value
                    // stores "2" and subtracts one. So a total of "5" becomes "6" or "4". The
                    // total must be a plain integer string, or parseInt throws
                    // NumberFormatException.
                    if (actionValue.equals("1")) {
                        int tpLike = Integer.parseInt(activity.articles.get(position).getTotalLike());
                        activity.articles.get(position).setMyLike("1");
                        activity.articles.get(position).setTotalLike(String.valueOf(tpLike + 1));
                    } else {
                        int tpLike = Integer.parseInt(activity.articles.get(position).getTotalLike());
                        activity.articles.get(position).setMyLike("2");
                        activity.articles.get(position).setTotalLike(String.valueOf(tpLike - 1));
                    }
                }
                // "3" is a bookmark action
                if (actionType.equals("3")) {
                    // A bookmark has no counter: "1" stores "1" and any other value stores "2".
                    if (actionValue.equals("1")) {
                        activity.articles.get(position).setMyBookmark("1");
                    } else {
                        activity.articles.get(position).setMyBookmark("2");
                    }
                }
                // Runs after any successful action, including an action type matched by neither
                // branch.
                activity.adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(activity.activity, articleResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<ArticleOperationResponse> call, Throwable throwable) {
        activity.dismissProgress();
        Toast.makeText(activity.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
    }
}
