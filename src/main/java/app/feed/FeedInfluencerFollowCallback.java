/*
 * Handles ArticleFeedFragment.onComplete's influencer_operation request. The dialog is hidden
 * first. On success the article at position gets its follow flag set and its follower count
 * adjusted, and the whole feed adapter is redrawn. A refusal or a failed call only shows a toast.
 */
package app.feed;

import android.widget.Toast;

import com.app.pocketnews.Models.ArticleOperationResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedInfluencerFollowCallback implements Callback<ArticleOperationResponse> {

    public final ArticleFeedFragment feed;
    /**
     * "1" means follow; any other value is treated as unfollow.
     */
    public final String action;
    /**
     * Index into feed.articles as the list stands when the response arrives.
     */
    public final int position;

    public FeedInfluencerFollowCallback(ArticleFeedFragment feed, String action, int position) {
        this.feed = feed;
        this.action = action;
        this.position = position;
    }


    @Override
    public void onResponse(Call<ArticleOperationResponse> call, Response<ArticleOperationResponse> response) {
        feed.hideLoading();

        // A null body changes nothing and shows no message.
        if (response.body() != null) {
            ArticleOperationResponse articleOperationResponse = response.body();
            if (articleOperationResponse.getStatus()) {
                if (action.equals("1")) {
                    // For example, a follow with count "10" sets the flag to "1" and the count to
                    // "11". parseInt throws if the count is not a plain integer.
                    int count = Integer.parseInt(feed.articles.get(position).getTotalInfluencerFollow());
                    feed.articles.get(position).setMyInfluencerFollow("1");
                    feed.articles.get(position).setTotalInfluencerFollow(String.valueOf(count + 1));
                } else {
                    int count = Integer.parseInt(feed.articles.get(position).getTotalInfluencerFollow());
                    feed.articles.get(position).setMyInfluencerFollow("2");
                    // An unfollow with count "10" sets the flag to "2" and the count to "9".
                    feed.articles.get(position).setTotalInfluencerFollow(String.valueOf(count - 1));
                }
                feed.adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(feed.getActivity(), articleOperationResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<ArticleOperationResponse> call, Throwable t) {
        feed.hideLoading();
        Toast.makeText(feed.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
    }
}
