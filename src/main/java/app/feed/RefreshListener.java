/*
 * Reloads HomeFragment's influencer feed on pull-to-refresh, using the user id stored in
 * SessionPrefs under "id". Without a connection it only shows a toast.
 */
package app.feed;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.Toast;

import app.helpers.NetworkUtilHolder;
import app.prefs.SessionPrefs;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final HomeFragment fragment;

    public RefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (NetworkUtilHolder.isNetworkAvailable(fragment.activity)) {
            String userId = SessionPrefs.getInstance(fragment.activity).prefs.getString("id", "");
            // The page is always 1 with 10 items, so a refresh restarts from the first page
            // instead of continuing any paging.
            String page = "1";
            String perPage = "10";

            fragment.loadInfluencers(userId, page, perPage);
        } else {
            Toast.makeText(fragment.activity, "Check Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }
}
