package app.gallery;

import android.view.View;

import com.customgallery.galleryapp.GalleryMainActivity;

public class ReloadClickListener implements View.OnClickListener {

    public final GalleryFragment fragment;

    public ReloadClickListener(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Only asks for confirmation. Nothing is deleted until the user confirms. Every tab binds
        // the one shared button, the last-made neighbour too, so the shown tab is asked.
        GalleryMainActivity.activeFragment.showDeleteConfirmation();
    }
}
