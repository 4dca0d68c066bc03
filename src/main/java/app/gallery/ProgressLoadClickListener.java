/*
 * When the static GalleryAct.callback is set, a tap shows a new progress dialog on the activity.
 * It then calls HomeActivity.fetchCategoriesFor with the callback's activity, flags true and true,
 * and category "0". With no callback a tap does nothing. The callback must be a
 * GalleryCallbackListener, or the cast throws.
 */
package app.gallery;

import android.app.ProgressDialog;
import android.view.View;

import com.app.pocketnews.HomeActivity;
import com.customgallery.galleryapp.GalleryAct;

import app.home.listeners.GalleryCallbackListener;

public class ProgressLoadClickListener implements View.OnClickListener {

    public final GalleryAct activity;

    public ProgressLoadClickListener(GalleryAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (GalleryAct.callback != null) {
            activity.progressDialog = new ProgressDialog(activity);
            activity.progressDialog.show();
            HomeActivity.fetchCategoriesFor(((GalleryCallbackListener) GalleryAct.callback).activity, true, true, "0");
        }

    }
}
