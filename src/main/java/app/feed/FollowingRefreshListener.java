/*
 * Reloads the followings list from page 1 when the user pulls to refresh. It goes through
 * loadFollowings, so the full-load callback resets paging.
 */
package app.feed;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.Toast;

import app.util.AppUtils;
import app.prefs.SessionPrefs;

public class FollowingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FollowingFragment fragment;

    public FollowingRefreshListener(FollowingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if(AppUtils.isNetworkAvailable(fragment.activity)) {
            String user_id = SessionPrefs.getInstance(fragment.activity).prefs.getString("id", "");
            // Pages are 20 long, as in the first load and the later pages.
            fragment.loadFollowings(user_id, "1", "20");
        } else {
            // Offline, only a toast is shown and the list keeps its rows.
            Toast.makeText(fragment.activity, "Check Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }
}
