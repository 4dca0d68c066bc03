/*
 * Opens ProfileActivity from HomeFragment with request code 1. This lets the fragment's
 * onActivityResult receive the outcome when the profile screen closes.
 */
package app.feed;

import android.content.Intent;
import android.view.View;

import com.app.pocketnews.Activity.ProfileActivity;

public class ProfileClickListener implements View.OnClickListener {
    private final HomeFragment fragment;

    public ProfileClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivityForResult(new Intent(fragment.activity, ProfileActivity.class), 1);
    }
}
