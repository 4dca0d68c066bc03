/*
 * Applies the server's answer to a follow or unfollow request on the article at position. On
 * success it flips the article's follow flag, moves its follower count by one and redraws the
 * list. When the server refuses, it toasts the server's message, and when the call fails, a
 * generic error. The progress indicator is hidden first in every outcome.
 */
package app.callbacks;

import android.widget.Toast;

import com.app.pocketnews.Activity.SingleArticleActivity;
import com.app.pocketnews.Models.ArticleOperationResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticleFollowCallback implements Callback<ArticleOperationResponse> {

    public final SingleArticleActivity activity;
    /**
     * The value "1" means follow; any other value is handled as unfollow and stores "2".
     */
    public final String followFlag;
    public final int position;

    public ArticleFollowCallback(SingleArticleActivity act, String followFlag, int position) {
        this.activity = act;
        this.followFlag = followFlag;
        this.position = position;
    }

    @Override
    public void onResponse(Call<ArticleOperationResponse> call, Response<ArticleOperationResponse> response) {
        activity.hideProgress();
        int totalFollow;
        // A null body, for example on an HTTP error status, leaves the list unchanged and shows no
        // message.
        if (response.body() != null) {
            ArticleOperationResponse operationResponse = response.body();
            if (operationResponse.getStatus()) {
                if (followFlag.equals("1")) {
                    // The count is kept as text and must parse as an integer or parseInt throws; a
                    // total of "12" becomes "13" after a follow.
                    totalFollow = Integer.parseInt(activity.articles.get(position).getTotalInfluencerFollow());
                    activity.articles.get(position).setMyInfluencerFollow("1");
                    activity.articles.get(position).setTotalInfluencerFollow(String.valueOf(totalFollow + 1));
                } else {
                    totalFollow = Integer.parseInt(activity.articles.get(position).getTotalInfluencerFollow());
                    activity.articles.get(position).setMyInfluencerFollow("2");
                    activity.articles.get(position).setTotalInfluencerFollow(String.valueOf(totalFollow - 1));
                }
                activity.adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(activity.activity, operationResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<ArticleOperationResponse> call, Throwable t) {
        activity.hideProgress();
        Toast.makeText(activity.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
    }
}
