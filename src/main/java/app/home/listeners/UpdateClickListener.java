package app.home.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.app.pocketnews.HomeActivity;

public class UpdateClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final HomeActivity activity;

    public UpdateClickListener(HomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            // The package name is read from activity.activity.
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.activity.getPackageName()));
            activity.startActivity(intent);
            dialog.cancel();
        } catch (Exception e) {
            Toast.makeText(activity.activity, "No application found to update app", Toast.LENGTH_SHORT).show();
            dialog.cancel();
        }
    }
}
