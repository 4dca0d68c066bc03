/*
 * Saves a post's stored bitmap to a file and records it through the adapter's imageDownloader
 * while a progress dialog shows. onPreExecute creates and shows the dialog on the UI thread.
 * doInBackground waits three seconds, writes the bitmap to the file from getSaveFile, and stores
 * the file name, post ids, path and current time. onPostExecute then dismisses the dialog, shows a
 * toast on failure and refreshes the adapter. The dialog is kept in the adapter's progressDialog
 * field, which the other save tasks also assign.
 */
package app.article.feed;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import app.common.NetworkUtil;

import java.io.File;

public class SaveBitmapTask extends AsyncTask<Void, Void, Void> {

    public final PostDownloadClickListener listener;
    /**
     * Set only on the worker thread and read in onPostExecute, which AsyncTask runs after
     * doInBackground has returned.
     */
    public boolean failed;

    public SaveBitmapTask(PostDownloadClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
            super.onPreExecute();
            listener.adapter.progressDialog = new ProgressDialog(listener.adapter.activity);
            listener.adapter.progressDialog.setMessage("Saving to library.Please wait...");
            listener.adapter.progressDialog.show();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            // The fixed 3000 ms sleep keeps the dialog on screen at least that long before the
            // save begins.
            Thread.sleep(3000);
            File saveFile = listener.adapter.getSaveFile(listener.fileName);
            // getBm returns whatever bitmap was last stored on the post, for example by
            // HdImageTarget or SnapshotWebViewClient.
            listener.adapter.saveBitmap(listener.post.getBm(), saveFile);
            listener.adapter.imageDownloader.saveImage(listener.fileName, listener.post.getId()
                    , listener.post.getCatId(),
                    listener.post.getSubCatId(), saveFile.getAbsolutePath(), NetworkUtil.currentTimeMillis());
        } catch (Exception e) {
            // Failures are printed, and onPostExecute tells the user.
            e.printStackTrace();
            failed = true;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void v) {
        super.onPostExecute(v);
        if (listener.adapter.progressDialog != null) {
            listener.adapter.progressDialog.dismiss();
        }
        if (failed) {
            Toast.makeText(listener.adapter.activity, "Could not save the card", Toast.LENGTH_SHORT).show();
        }
        // The list is refreshed whether or not the save worked.
        listener.adapter.notifyDataSetChanged();
    }

}
