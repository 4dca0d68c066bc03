/*
 * Applies a confirmed follow or unfollow of an article's influencer to the category screen's list.
 * The action and list position are fixed at construction. On success, onResponse sets the
 * article's follow flag, adjusts its follower count and refreshes the adapter. Server-reported
 * failures toast the message and network failures toast a generic one. Progress closes in every
 * case.
 */
package app.callbacks;

import android.widget.Toast;

import com.app.pocketnews.Activity.ArticlesByCategoryActivity;
import com.app.pocketnews.Models.ArticleOperationResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfluencerFollowCallback implements Callback<ArticleOperationResponse> {
    public final ArticlesByCategoryActivity activity;
    public final String followAction;
    /**
     * Index into activity.articles, used only when the response arrives, so the list must not have
     * been reordered or shortened in between.
     */
    public final int position;

    public InfluencerFollowCallback(ArticlesByCategoryActivity activity, String followAction, int position) {
        this.activity = activity;
        this.followAction = followAction;
        this.position = position;
    }

    @Override
    public void onResponse(Call<ArticleOperationResponse> call, Response<ArticleOperationResponse> response) {
        activity.dismissProgress();
        if (response.body() != null) {
            ArticleOperationResponse articleResponse = response.body();
            if (articleResponse.getStatus()) {
                // Action "1" stores "1" and adds one, so "12" becomes "13". Any other value stores
                // "2" and subtracts one, so "12" becomes "11". The count must be a plain integer
                // string, or parseInt throws NumberFormatException.
                if (followAction.equals("1")) {
                    int tpFollow = Integer.parseInt(activity.articles.get(position).getTotalInfluencerFollow());
                    activity.articles.get(position).setMyInfluencerFollow("1");
                    activity.articles.get(position).setTotalInfluencerFollow(String.valueOf(tpFollow + 1));
                } else {
                    int tpFollow = Integer.parseInt(activity.articles.get(position).getTotalInfluencerFollow());
                    activity.articles.get(position).setMyInfluencerFollow("2");
                    activity.articles.get(position).setTotalInfluencerFollow(String.valueOf(tpFollow - 1));
                }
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
