package app.home.listeners;

import android.app.ProgressDialog;
import android.widget.Toast;

public class VideoUrlCallback implements k.a_2 {

    public final ProgressDialog progressDialog;
    public final MediaCallbacks owner;

    public VideoUrlCallback(MediaCallbacks owner, ProgressDialog progressDialog) {
        this.owner = owner;
        this.progressDialog = progressDialog;
    }

    @Override
    public void a(Throwable t) {
        // The wait ends and the user is told; no video opens.
        owner.activity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                Toast.makeText(owner.activity.activity, "Something went wrong, Please try again...", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void a(k.e_2 response) {
        String url = response.a.get("240p");
        if (url == null) {
            url = response.a.get("360p");
        }
        if (url == null) {
            url = response.a.get("540p");
        }
        if (url == null) {
            url = response.a.get("720p");
        }
        if (url != null) {
            owner.activity.activity.runOnUiThread(new PlayVideoRunnable(this, url));
        } else {
            progressDialog.dismiss();
        }
    }
}
