package app.feed;

import android.widget.Toast;

import com.app.pocketnews.Models.FollowingResponse;

import j.b_2;
import j.d_2;
import j.u;

/**
 * Handles a full reload: replaces the list and resets paging state.
 */
public class FollowingLoadCallback implements d_2<FollowingResponse> {
    public final FollowingFragment fragment;

    public FollowingLoadCallback(FollowingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b_2<FollowingResponse> call, u<FollowingResponse> response) {
        fragment.hideProgress();
        if(fragment.swipeRefresh.c()) {
            fragment.swipeRefresh.setRefreshing(false);
        }
        // A response without a body only hides the progress indicators.
        if(response.b != null) {
            FollowingResponse loginResponse = response.b;
            if(loginResponse.getStatus()) {
                // The list is refilled from page 1 below, so the scroll listener waits for no
                // earlier size.
                fragment.page = 1;
                fragment.loading = true;
                fragment.previousTotal = 0;
                fragment.followings.clear();
                // "Data Displayed" is not shown; any other message is shown even on success.
                if (!loginResponse.getMessage().equals("Data Displayed")) {
                    Toast.makeText(fragment.activity, loginResponse.getMessage(), Toast.LENGTH_LONG).show();
                }
                fragment.followings.addAll(loginResponse.getResult());
                fragment.adapter.a_5.b();
            } else {
                Toast.makeText(fragment.activity, loginResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void a(b_2<FollowingResponse> call, Throwable t) {
        if(fragment.swipeRefresh.c()) {
            fragment.swipeRefresh.setRefreshing(false);
        }
        fragment.hideProgress();
        Toast.makeText(fragment.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
    }
}
