/*
 * Opens NotificationActivity when the bound view is clicked. It starts the activity through
 * HomeFragment, using the fragment's activity as the context.
 */
package app.feed;

import android.content.Intent;
import android.view.View;

import com.app.pocketnews.Activity.NotificationActivity;

public class NotificationClickListener implements View.OnClickListener {
    private final HomeFragment fragment;

    public NotificationClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.activity, NotificationActivity.class));
    }
}
