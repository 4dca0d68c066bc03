package app.home.listeners;

import android.app.ProgressDialog;

public class VideoUrlCallback implements k.a_2 {

    public final ProgressDialog progressDialog;
    public final MediaCallbacks owner;

    public VideoUrlCallback(MediaCallbacks owner, ProgressDialog progressDialog) {
        this.owner = owner;
        this.progressDialog = progressDialog;
    }

    @Override
    public void a(Throwable t) {
        // Nothing to do on failure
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
