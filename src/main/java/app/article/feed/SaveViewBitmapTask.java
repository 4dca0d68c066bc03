/*
 * Saves the row's youtubeThumbnail as it is currently drawn, not the post's stored bitmap, using
 * the same dialog, wait, save and refresh sequence as the other save tasks. The view's drawing
 * cache is read and copied in onPreExecute on the UI thread. Only that copy reaches
 * doInBackground, which writes it to the adapter's save file and records it with imageDownloader.
 */
package app.article.feed;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import app.common.NetworkUtil;

import java.io.File;

public class SaveViewBitmapTask extends AsyncTask<Void, Void, Void> {

    public final PostDownloadClickListener listener;
    /** A copy of the thumbnail as drawn, taken on the UI thread before the task runs. */
    public Bitmap bitmap;
    public boolean failed;

    public SaveViewBitmapTask(PostDownloadClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        listener.adapter.progressDialog = new ProgressDialog(listener.adapter.activity);
        listener.adapter.progressDialog.setMessage("Saving to library.Please wait...");
        listener.adapter.progressDialog.show();
        listener.holder.youtubeThumbnail.setDrawingCacheEnabled(true);
        Bitmap cache = listener.holder.youtubeThumbnail.getDrawingCache();
        // The copy keeps the cache's config and is immutable, so the worker thread does not read
        // the view's own cache, which can change while the task runs; a null cache leaves bitmap
        // null and the save is tried with null.
        bitmap = cache != null ? cache.copy(cache.getConfig(), false) : null;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            // The three-second wait comes before the file is chosen, which keeps the dialog up at
            // least that long.
            Thread.sleep(3000);
            File saveFile = listener.adapter.getSaveFile(listener.fileName);
            listener.adapter.saveBitmap(bitmap, saveFile);
            listener.adapter.imageDownloader.saveImage(listener.fileName, listener.post.getId()
                    , listener.post.getCatId(),
                    listener.post.getSubCatId(), saveFile.getAbsolutePath(), NetworkUtil.currentTimeMillis());
        } catch (Exception e) {
            // Failures are printed, and onPostExecute tells the user.
            e.printStackTrace();
            // Set on the worker thread and read only in onPostExecute after doInBackground
            // returns.
            failed = true;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        if (listener.adapter.progressDialog != null) {
            listener.adapter.progressDialog.dismiss();
        }
        if (failed) {
            Toast.makeText(listener.adapter.activity, "Could not save the card", Toast.LENGTH_SHORT).show();
        }
        // Runs on the UI thread after the background work, on success and failure alike, so every
        // row rebinds.
        listener.adapter.notifyDataSetChanged();
    }
}
