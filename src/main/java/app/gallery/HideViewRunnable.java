/*
 * Hides the fragment's progress layout with GONE so that it takes no space. It has to run on the
 * UI thread.
 */
package app.gallery;

import android.view.View;

public class HideViewRunnable implements Runnable {

    public final GalleryFragment fragment;

    public HideViewRunnable(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.progressLayout.setVisibility(View.GONE);
    }
}
