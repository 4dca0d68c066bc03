package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.app.pocketnews.Activity.MainActivity;

public class UpdateAppClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public UpdateAppClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.context.getPackageName())));
        } catch (Exception e) {
            Toast.makeText(activity.context, "No application found to update app", Toast.LENGTH_SHORT).show();
        }
        // The dialog is cancelled whether or not the store opened.
        dialog.cancel();
    }
}
