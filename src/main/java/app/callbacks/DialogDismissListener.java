/*
 * View click handler that dismisses the dialog given at construction; the activity argument is not
 * stored.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.app.pocketnews.Activity.MainActivity;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(MainActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
