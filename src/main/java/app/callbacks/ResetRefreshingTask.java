/*
 * Runnable that sets MainActivity.backPressedOnce back to false when it runs.
 */
package app.callbacks;

import com.app.pocketnews.Activity.MainActivity;

public class ResetRefreshingTask implements Runnable {
    public final MainActivity activity;

    public ResetRefreshingTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backPressedOnce = false;
    }
}
