package app.home.listeners;

import android.view.View;

import com.app.pocketnews.HomeActivity;

// ReloadClickListener implements View.OnClickListener
public class ReloadClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public ReloadClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Call the static fetchCategoriesFor method
        HomeActivity.fetchCategoriesFor(activity, true, false, "");
    }
}
