/*
 * Click handler that only dismisses the given dialog; the activity passed to the constructor is
 * accepted but not stored.
 */
package app.home.listeners;

import android.app.Dialog;
import android.view.View;

import com.app.pocketnews.HomeActivity;

public class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissClickListener(HomeActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
