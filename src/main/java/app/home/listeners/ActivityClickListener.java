/*
 * Click handler that forwards any tap on its view to the home activity's date picker, whichever
 * view was tapped.
 */
package app.home.listeners;

import android.view.View;

import com.app.pocketnews.HomeActivity;

public class ActivityClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public ActivityClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDatePicker();
    }
}
