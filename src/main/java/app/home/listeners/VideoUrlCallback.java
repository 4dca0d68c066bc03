/*
 * Receives the result of a Vimeo stream extraction, which can arrive off the UI thread. On failure
 * it dismisses the progress dialog and shows a toast on the UI thread; on success it picks one
 * stream URL and posts PlayVideoRunnable to the UI thread to play it.
 */
package app.home.listeners;

import android.app.ProgressDialog;
import android.widget.Toast;
import uk.breedrapps.vimeoextractor.OnVimeoExtractionListener;
import uk.breedrapps.vimeoextractor.VimeoVideo;

public class VideoUrlCallback implements OnVimeoExtractionListener {

    public final ProgressDialog progressDialog;
    public final MediaCallbacks owner;

    public VideoUrlCallback(MediaCallbacks owner, ProgressDialog progressDialog) {
        this.owner = owner;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onFailure(Throwable t) {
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
    public void onSuccess(VimeoVideo response) {
        // Lowest quality wins: 240p, then 360p, 540p and 720p; a video offering only 360p and 720p
        // plays the 360p stream.
        String url = response.streams.get("240p");
        if (url == null) {
            url = response.streams.get("360p");
        }
        if (url == null) {
            url = response.streams.get("540p");
        }
        if (url == null) {
            url = response.streams.get("720p");
        }
        if (url != null) {
            owner.activity.activity.runOnUiThread(new PlayVideoRunnable(this, url));
        } else {
            // With none of the four qualities present the dialog is dismissed and nothing plays;
            // this call is made directly, not through runOnUiThread.
            progressDialog.dismiss();
        }
    }
}
