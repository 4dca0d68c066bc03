/*
 * Appends the next page of posts to the activity's list and redraws it; a failed call shows the
 * reload view and a toast.
 */
package app.home.listeners;

import android.view.View;
import android.widget.Toast;

import com.app.pocketnews.HomeActivity;
import com.app.pocketnews.Models.PostResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoadMoreCallback implements Callback<PostResponse> {

    public final HomeActivity activity;

    public LoadMoreCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PostResponse> call, Response<PostResponse> response) {
        // For any reply, the reload view is hidden and progress dismissed; a null body then
        // changes nothing else.
        activity.refreshContainer.setVisibility(View.GONE);
        activity.dismissProgress();

        if (response.body() != null) {
            PostResponse data = response.body();
            if (data.getStatus()) {
                activity.posts.addAll(data.getResult());
                // An empty page sets loading-more to false and a non-empty page sets it to true. A
                // false status leaves the list and the flag untouched and shows the server
                // message.
                HomeActivity.setLoadingMore(activity, data.getResult().size() != 0);
                activity.adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(activity.activity, data.getMessage(), Toast.LENGTH_SHORT).show();
            }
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
