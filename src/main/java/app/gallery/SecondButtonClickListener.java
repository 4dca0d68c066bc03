/*
 * View click handler that only delegates to the gallery activity's performSecondButtonAction,
 * using the activity it was given at construction.
 */
package app.gallery;

import android.view.View;

import com.customgallery.galleryapp.GalleryAct;

public class SecondButtonClickListener implements View.OnClickListener {

    public final GalleryAct activity;

    public SecondButtonClickListener(GalleryAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.performSecondButtonAction();
    }
}
