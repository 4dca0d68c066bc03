/*
 * View click handler that only delegates to the gallery activity's performButtonAction, using the
 * activity it was given when constructed.
 */
package app.gallery;

import android.view.View;

import com.customgallery.galleryapp.GalleryAct;

public class ButtonClickListener implements View.OnClickListener {

    public final GalleryAct activity;

    public ButtonClickListener(GalleryAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.performButtonAction();
    }
}
