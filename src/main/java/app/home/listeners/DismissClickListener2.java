package app.home.listeners;

import android.content.DialogInterface;

import com.app.pocketnews.HomeActivity;

/**
 * Only dismisses the dialog; the activity argument is ignored.
 */
public class DismissClickListener2 implements DialogInterface.OnClickListener {
    public DismissClickListener2(HomeActivity homeActivity)
    {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
