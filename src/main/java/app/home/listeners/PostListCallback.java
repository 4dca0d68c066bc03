/*
 * Handles a full reload of the post list, as opposed to appending a page. A successful status
 * resets paging and replaces the list contents with the result, then builds a fresh adapter over
 * the same list and attaches it to the player container. A false status clears the date filter,
 * empties the list and shows a no-article message. A failed call shows the reload view and a
 * toast.
 */
package app.home.listeners;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.article.feed.YoutubeVideoAdapter;

import com.app.pocketnews.HomeActivity;
import com.app.pocketnews.Models.PostResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostListCallback implements Callback<PostResponse> {

    public final HomeActivity activity;

    public PostListCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PostResponse> call, Response<PostResponse> response) {
        // Hidden first, so it reappears only on the null-body and failure paths below.
        activity.refreshContainer.setVisibility(View.GONE);
        Log.d("response", response.raw().toString());
        activity.dismissProgress();

        // When response.body() is null (an error status) the reload view comes back, as on a failure.
        if (response.body() != null) {
            PostResponse data = response.body();
            if (data.getStatus()) {
                activity.resetPaging();
                activity.posts.clear();
                activity.posts.addAll(data.getResult());
                // A new adapter is created instead of notifying the old one; it receives the
                // activity's callback, player selector, layout manager and container along with
                // the list.
                activity.adapter = new YoutubeVideoAdapter(activity.posts, activity.activity, activity.callback, activity.playerSelector, activity.layoutManager, activity.playerContainer);
                activity.playerContainer.setAdapter(activity.adapter);
            } else {
                // Clearing selectedDate drops the date filter after a request that found nothing.
                activity.selectedDate = "";
                activity.posts.clear();
                activity.adapter = new YoutubeVideoAdapter(activity.posts, activity.activity, activity.callback, activity.playerSelector, activity.layoutManager, activity.playerContainer);
                activity.playerContainer.setAdapter(activity.adapter);
                activity.showMessage("No Article Found", "No article found");
            }
        } else {
            activity.refreshContainer.setVisibility(View.VISIBLE);
            Toast.makeText(activity.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<PostResponse> call, Throwable t) {
        t.printStackTrace();
        activity.dismissProgress();
        activity.refreshContainer.setVisibility(View.VISIBLE);
        Toast.makeText(activity.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
    }
}
