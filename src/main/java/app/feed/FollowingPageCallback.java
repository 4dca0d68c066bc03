/*
 * Handles a later page of the followings list. On success it appends the result to the existing
 * list and allows further paging only when the page had items, so an empty page ends the scrolling
 * loads until a full reload.
 */
package app.feed;

import android.widget.Toast;

import com.app.pocketnews.Models.FollowingResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowingPageCallback implements Callback<FollowingResponse> {
    public final FollowingFragment fragment;

    public FollowingPageCallback(FollowingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<FollowingResponse> call, Response<FollowingResponse> response) {
        fragment.hideProgress();
        if(fragment.swipeRefresh.isRefreshing()) {
            fragment.swipeRefresh.setRefreshing(false);
        }
        // With a null body the loading flag stays false, as the scroll listener left it, so no
        // further page is asked for until a refresh.
        if(response.body() != null) {
            FollowingResponse followingResponse = response.body();
            if(followingResponse.getStatus()) {
                // Example: 20 items give true, and the next scroll to the end asks for another
                // page; 0 items give false, and paging stops until FollowingLoadCallback resets
                // it.
                FollowingFragment.setLoading(fragment, followingResponse.getResult().size() != 0);
                if (!followingResponse.getMessage().equals("Data Displayed")) {
                    Toast.makeText(fragment.activity, followingResponse.getMessage(), Toast.LENGTH_LONG).show();
                }
                // Appended, not replaced, so earlier pages stay above.
                fragment.followings.addAll(followingResponse.getResult());
                fragment.adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(fragment.activity, followingResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * On failure loading is set again and page set back, so the next scroll retries this page.
     */
    @Override
    public void onFailure(Call<FollowingResponse> call, Throwable t) {
        FollowingFragment.setLoading(fragment, true);
        fragment.page--;
        if(fragment.swipeRefresh.isRefreshing()) {
            fragment.swipeRefresh.setRefreshing(false);
        }
        fragment.hideProgress();
        Toast.makeText(fragment.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
    }
}
