/*
 * Applies the home feed response to HomeFragment. It stops whichever loading indicator is active,
 * swipe refresh or dialog, and replaces the featured and most-viewed lists with the new result. It
 * shows each section label only when its list has items, then notifies both adapters. The same
 * indicator cleanup runs on failure, before an error toast.
 */
package app.feed;

import android.view.View;
import android.widget.Toast;

import com.app.pocketnews.Models.HomeResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeCallback implements Callback<HomeResponse> {
    final HomeFragment fragment;

    public HomeCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<HomeResponse> call, Response<HomeResponse> response) {
        // Both indicators are checked because the request may come from a pull-to-refresh or from
        // a dialog-backed load. The isShowing check avoids dismissing a dialog that is not on
        // screen.
        if (fragment.refreshLayout.isRefreshing()) {
            fragment.refreshLayout.setRefreshing(false);
        }
        if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
            fragment.loadingDialog.dismiss();
        }

        HomeResponse homeResponse = response.body();

        if (homeResponse != null) {
            if (homeResponse.getStatus()) {
                // The lists are cleared before adding, so a refresh replaces the items instead of
                // duplicating them.
                fragment.featuredList.clear();
                fragment.mostViewedList.clear();
                fragment.featuredList.addAll(homeResponse.getResult().getFeatured());
                fragment.mostViewedList.addAll(homeResponse.getResult().getMostviewed());

                // Labels are only ever set to VISIBLE here. An empty list leaves its label as it
                // was, so a label shown by an earlier load stays shown.
                if (fragment.featuredList.size() > 0) {
                    fragment.featuredLabel.setVisibility(View.VISIBLE);
                }
                if (fragment.mostViewedList.size() > 0) {
                    fragment.mostViewedLabel.setVisibility(View.VISIBLE);
                }

                // Both adapters are notified only after both lists have been rebuilt.
                fragment.featuredAdapter.notifyDataSetChanged();
                fragment.mostViewedAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(fragment.getActivity(), homeResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<HomeResponse> call, Throwable t) {
        if (fragment.refreshLayout.isRefreshing()) {
            fragment.refreshLayout.setRefreshing(false);
        }

        if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
            fragment.loadingDialog.dismiss();
        }

        Toast.makeText(fragment.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
    }
}
