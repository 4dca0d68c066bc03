package app.article.feed;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import app.common.NetworkUtil;

import java.io.File;

/**
 * Saves youtubeThumbnail as drawn to the save file and records the download. The adapter's
 * progress dialog shows while it runs.
 */
public class SaveViewBitmapTask extends AsyncTask<Void, Void, Void> {

    public final PostDownloadClickListener params;
    /** A copy of the thumbnail as drawn, taken on the UI thread before the task runs. */
    public Bitmap bitmap;
    public boolean failed;

    public SaveViewBitmapTask(PostDownloadClickListener listener) {
        super();
        params = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        params.adapter.progressDialog = new ProgressDialog(params.adapter.activity);
        params.adapter.progressDialog.setMessage("Saving to library.Please wait...");
        params.adapter.progressDialog.show();
        // getDrawingCache gives a bitmap only once the drawing cache is enabled.
        params.holder.youtubeThumbnail.setDrawingCacheEnabled(true);
        Bitmap cache = params.holder.youtubeThumbnail.getDrawingCache();
        bitmap = cache != null ? cache.copy(cache.getConfig(), false) : null;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            // There is a fixed 3-second pause, so the dialog is shown for at least that long.
            Thread.sleep(3000);
            File saveFile = params.adapter.getSaveFile(params.title);
            params.adapter.saveBitmap(bitmap, saveFile);
            params.adapter.imageDownloader.saveImage(params.title, params.post.getId()
                    , params.post.getCatId(),
                    params.post.getSubCatId(), saveFile.getAbsolutePath(), NetworkUtil.getDeviceId());
        } catch (Exception e) {
            // Failures are printed, and onPostExecute tells the user.
            e.printStackTrace();
            failed = true;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void Void) {
        super.onPostExecute(Void);
        // The dialog is dismissed and all rows rebind whether or not the save worked.
        if (params.adapter.progressDialog != null) {
            params.adapter.progressDialog.dismiss();
        }
        if (failed) {
            Toast.makeText(params.adapter.activity, "Could not save the card", Toast.LENGTH_SHORT).show();
        }
        params.adapter.notifyDataSetChanged();
    }
}
