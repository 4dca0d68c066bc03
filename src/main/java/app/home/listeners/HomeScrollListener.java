/*
 * Drives infinite scrolling for the home feed list. When scrolling stops it reports the last
 * visible position to the activity; while scrolling down it asks for the next page of 20 once the
 * list end is reached. HomeActivity's loading-more flag acts as a lock: it is cleared before the
 * request and must be set true again elsewhere before another page can load.
 */
package app.home.listeners;

import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import app.util.AppUtils;

import app.prefs.SessionPrefs;

import com.app.pocketnews.HomeActivity;

public class HomeScrollListener extends RecyclerView.OnScrollListener {

    public final HomeActivity activity;

    public HomeScrollListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int lastPosition = HomeActivity.getLastVisiblePosition(activity);
            activity.checkPostCount(lastPosition);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls, with dy above zero, can trigger paging.
        if (dy > 0) {
            int visibleItemCount = activity.layoutManager.getChildCount();
            int totalItemCount = activity.layoutManager.getItemCount();
            int firstVisibleItemPosition = activity.layoutManager.findFirstVisibleItemPosition();

            // if loading is true and end of list, load more
            if (HomeActivity.isLoadingMore(activity) &&
                    (visibleItemCount + firstVisibleItemPosition) >= totalItemCount &&
                    firstVisibleItemPosition >= 0 &&
                    totalItemCount >= HomeActivity.getPostCount(activity)) {

                // Example: 5 visible children from position 15 out of 20 items gives 20 >= 20, so
                // with 20 at or above getPostCount the next page loads. Clearing the flag first
                // stops later scroll events from requesting the same page again.
                HomeActivity.setLoadingMore(activity, false);
                HomeActivity.nextPage(activity);

                if (AppUtils.isNetworkAvailable(activity.activity)) {
                    if (SessionPrefs.getInstance(activity.activity).isLoggedIn()) {
                        activity.reloadPostsWith(SessionPrefs.getInstance(activity.activity).prefs.getString("id", ""), String.valueOf(HomeActivity.getPage(activity)), "20", activity.searchText);
                    } else {
                        activity.reloadPostsWith("0", String.valueOf(HomeActivity.getPage(activity)), "20", activity.searchText);
                    }
                } else {
                    // With no network the page counter has already advanced and the flag stays
                    // false, so scrolling requests nothing further.
                    Toast.makeText(activity.activity, "Check Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
