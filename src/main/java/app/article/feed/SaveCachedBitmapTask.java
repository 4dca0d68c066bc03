package app.article.feed;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import app.common.NetworkUtil;

import java.io.File;

/**
 * Saves the post's bitmap, which is the same one HdImageTarget shows in exoThumbnail, and records
 * the download.
 */
public class SaveCachedBitmapTask extends AsyncTask<Void, Void, Void> {
    public final PostDownloadClickListener params;
    public boolean failed;

    public SaveCachedBitmapTask(PostDownloadClickListener listener) {
        super();
        params = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        params.adapter.progressDialog = new ProgressDialog(params.adapter.activity);
        params.adapter.progressDialog.setMessage("Saving to library.Please wait...");
        params.adapter.progressDialog.show();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            // There is a fixed 3-second pause before saving, which keeps the dialog visible at
            // least that long.
            Thread.sleep(3000);
            File saveFile = params.adapter.getSaveFile(params.title);
            params.holder.exoThumbnail.setDrawingCacheEnabled(true);
            // The saved image comes from the post, not from exoThumbnail's drawing cache.
            params.adapter.saveBitmap(params.post.getBm(), saveFile);
            params.adapter.imageDownloader.saveImage(params.title, params.post.getId()
                , params.post.getCatId(),
                    params.post.getSubCatId(), saveFile.getAbsolutePath(), NetworkUtil.getDeviceId());
        } catch (Exception e) {
            e.printStackTrace();
            failed = true;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void v) {
        super.onPostExecute(v);
        if (params.adapter.progressDialog != null) {
            // The dialog is dismissed and all rows rebind whether or not the save worked.
            params.adapter.progressDialog.dismiss();
        }
        if (failed) {
            Toast.makeText(params.adapter.activity, "Could not save the card", Toast.LENGTH_SHORT).show();
        }
        params.adapter.notifyDataSetChanged();
    }
}
