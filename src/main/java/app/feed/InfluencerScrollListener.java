/*
 * Drives paged loading of influencers in InfluencerFragment as the list scrolls down. When the end
 * of the list is in view and the fragment allows another load, it locks further loads, advances
 * the page counter and enqueues a request for the selected category. InfluencerListCallback
 * handles that response. The canLoadMore flag, the page and the previous count are fragment state,
 * reached through static accessors.
 */
package app.feed;

import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import app.helpers.NetworkUtilHolder;
import app.network.NetworkApplication;
import com.app.pocketnews.Utils.Network.WebInterface;

public class InfluencerScrollListener extends RecyclerView.OnScrollListener {
    private final InfluencerFragment fragment;

    public InfluencerScrollListener(InfluencerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls count; a dy of zero or less does nothing.
        if (dy > 0) //check for scroll down
        {
            int visibleItemCount = fragment.layoutManager.getChildCount();
            int totalItemCount = fragment.layoutManager.getItemCount();
            int pastVisibleItems = fragment.layoutManager.findFirstVisibleItemPosition();
            if (InfluencerFragment.canLoadMore(fragment)) {
                // Bottom test: first visible position plus visible child count must reach the
                // total. For example, 20 items with first visible 14 and 6 visible gives 20 >= 20,
                // so a load starts. A position of -1, when nothing is laid out, fails the >= 0
                // check, and the total must not have dropped below the previous count.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount && pastVisibleItems >= 0 && totalItemCount >= InfluencerFragment.getPreviousCount(fragment)) {
                    if (NetworkUtilHolder.isNetworkAvailable(fragment.activity)) {
                        // Loading is locked before the request, so further scroll events during
                        // the call cannot start duplicate page requests. Nothing in this listener
                        // turns it back on.
                        InfluencerFragment.setCanLoadMore(fragment, false);
                        // The page is incremented before it is read, so the first scroll load asks
                        // for the page after the one the category callback loaded.
                        InfluencerFragment.incrementPage(fragment);
                        String userId = fragment.userId;
                        String categoryId = fragment.categories.get(fragment.selectedCategory).getId();
                        String page = String.valueOf(InfluencerFragment.getPage(fragment));
                        String perPage = "20";

                        if (NetworkUtilHolder.isNetworkAvailable(fragment.activity)) {
                            fragment.showLoading();
                            NetworkApplication.getRetrofit().create(WebInterface.class).get_influencer_by_category(userId, categoryId, page, perPage)
                                    .enqueue(new InfluencerListCallback(fragment));
                        }
                    } else {
                        Toast.makeText(fragment.activity, "Check Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }
}
