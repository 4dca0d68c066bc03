/*
 * When run, clears the activity's exitPending flag; the code that posts this runnable decides when
 * that happens.
 */
package app.home.listeners;

import com.app.pocketnews.HomeActivity;

public class ClearRefreshFlagRunnable implements Runnable {
    public final HomeActivity activity;

    public ClearRefreshFlagRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitPending = false;
    }
}
