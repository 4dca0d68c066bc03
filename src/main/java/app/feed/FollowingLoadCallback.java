/*
 * Handles a full load of the followings list. It closes the dialog and any pull-to-refresh
 * spinner. On a good status it resets paging to page 1 and replaces the list with the reply;
 * otherwise it shows the server message.
 */
package app.feed;

import android.widget.Toast;

import com.app.pocketnews.Models.FollowingResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowingLoadCallback implements Callback<FollowingResponse> {
    public final FollowingFragment fragment;

    public FollowingLoadCallback(FollowingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<FollowingResponse> call, Response<FollowingResponse> response) {
        fragment.hideProgress();
        // Stops the pull-to-refresh spinner when this load came from a swipe.
        if(fragment.swipeRefresh.isRefreshing()) {
            fragment.swipeRefresh.setRefreshing(false);
        }
        // A null body, as Retrofit gives for an HTTP error reply, leaves the list unchanged with
        // no message.
        if(response.body() != null) {
            FollowingResponse followingResponse = response.body();
            if(followingResponse.getStatus()) {
                // The list is refilled from page 1 below, so the scroll listener waits for no
                // earlier size.
                fragment.page = 1;
                // Setting loading true lets the scroll listener fetch page 2 next.
                fragment.loading = true;
                fragment.previousTotal = 0;
                fragment.followings.clear();
                // Any message other than "Data Displayed" is shown, and the result is still added.
                if (!followingResponse.getMessage().equals("Data Displayed")) {
                    Toast.makeText(fragment.activity, followingResponse.getMessage(), Toast.LENGTH_LONG).show();
                }
                fragment.followings.addAll(followingResponse.getResult());
                fragment.adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(fragment.activity, followingResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<FollowingResponse> call, Throwable t) {
        // The list and paging state stay as they were, so a later refresh can try again.
        if(fragment.swipeRefresh.isRefreshing()) {
            fragment.swipeRefresh.setRefreshing(false);
        }
        fragment.hideProgress();
        Toast.makeText(fragment.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
    }
}
