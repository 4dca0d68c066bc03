/*
 * Works like ProgressLoadClickListener but passes false as the first flag and the static
 * GalleryAct.catId as the category. It does nothing while GalleryAct.callback is null. The
 * callback must be a GalleryCallbackListener, or the cast throws.
 */
package app.gallery;

import android.app.ProgressDialog;
import android.view.View;

import com.app.pocketnews.HomeActivity;
import com.customgallery.galleryapp.GalleryAct;

import app.home.listeners.GalleryCallbackListener;

public class ProgressQueryClickListener implements View.OnClickListener {

    public final GalleryAct activity;

    public ProgressQueryClickListener(GalleryAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (GalleryAct.callback != null) {
            activity.progressDialog = new ProgressDialog(activity);
            activity.progressDialog.show();
            String categoryId = GalleryAct.catId;
            HomeActivity.fetchCategoriesFor(((GalleryCallbackListener) GalleryAct.callback).activity, false, true, categoryId);
        }

    }
}
