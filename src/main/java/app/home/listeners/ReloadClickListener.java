/*
 * Click handler that asks HomeActivity to fetch categories with the first flag true, the second
 * false and an empty condition.
 */
package app.home.listeners;

import android.view.View;

import com.app.pocketnews.HomeActivity;

public class ReloadClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public ReloadClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HomeActivity.fetchCategoriesFor(activity, true, false, "");
    }
}
