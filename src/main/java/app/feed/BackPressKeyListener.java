/*
 * Implements a double-press-to-exit guard for the back key, using HomeFragment's backPressedOnce
 * flag as the shared state. The first press sets the flag, shows a hint and schedules
 * ResetBackPressRunnable to run after 2000 ms. A second press inside that window finishes the
 * activity.
 */
package app.feed;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

public class BackPressKeyListener implements View.OnKeyListener {

    private final HomeFragment fragment;

    public BackPressKeyListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {

                if (!fragment.backPressedOnce) {
                    fragment.backPressedOnce = true;
                    Toast.makeText(fragment.activity, "Please click BACK again to exit.", Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(new ResetBackPressRunnable(fragment), 2000);
                } else {
                    fragment.activity.finish();
                }

                // Both presses consume the back key, so the default back navigation never runs.
                // Key-up events and other keys return false.
                return true;
            }
        }
        return false;
    }
}
