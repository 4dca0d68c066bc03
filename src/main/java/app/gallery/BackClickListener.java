/*
 * Sends a tap to the host activity's onBackPressed. The fragment must be attached, because the
 * result of getActivity is not checked.
 */
package app.gallery;

import android.view.View;

public class BackClickListener implements View.OnClickListener {

    public final GalleryFragment fragment;

    public BackClickListener(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().onBackPressed();
    }
}
