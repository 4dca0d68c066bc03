/*
 * Reloads the home feed with an empty search when clicked, passing the stored user id when logged
 * in and "0" for a guest.
 */
package app.home.listeners;

import android.view.View;

import app.prefs.SessionPrefs;

import com.app.pocketnews.HomeActivity;

public class HomeClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public HomeClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // reset paging and search text
        activity.resetPaging();
        activity.searchText = "";
        if (SessionPrefs.getInstance(activity.activity).isLoggedIn()) {
            // Page size is fixed at "20"; the page number is read after resetPaging, so it is the
            // reset value.
            activity.loadPosts(SessionPrefs.getInstance(activity.activity).prefs.getString("id", ""), String.valueOf(HomeActivity.getPage(activity)), "20", activity.searchText);
        } else {
            activity.loadPosts("0", String.valueOf(HomeActivity.getPage(activity)), "20", activity.searchText);
        }
    }
}
