package app.gallery;

import android.view.View;

public class ReloadClickListener implements View.OnClickListener {

    public final GalleryFragment fragment;

    public ReloadClickListener(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Only asks for confirmation. Nothing is deleted until the user confirms.
        fragment.showDeleteConfirmation();
    }
}
