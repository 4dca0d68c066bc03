/*
 * Finishes CategoryFragment's activity when back is pressed, returning true so the key goes no
 * further. Every other key, and the back key's release, returns false and is handled normally.
 */
package app.feed;

import android.view.KeyEvent;
import android.view.View;

/**
 * Back on the category choice closes the sign-in screen instead of returning to the sign-in tabs.
 */
public class CategoryBackKeyListener implements View.OnKeyListener {
    public final CategoryFragment fragment;

    public CategoryBackKeyListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Reacting only to ACTION_DOWN means finish runs once per press, not again on release.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            fragment.activity.finish();
            return true;
        }
        return false;
    }
}
