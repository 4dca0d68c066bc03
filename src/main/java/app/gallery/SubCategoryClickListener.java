/*
 * Opens a sub-category picker dialog for whichever GalleryFragment is
 * GalleryMainActivity.activeFragment. The dialog is filled from that fragment's subCategories, and
 * its OK button applies the choice through ApplyFilterClickListener. When the list is empty, it
 * shows a toast and, at most once per fragment, asks the shared callback to fetch sub-categories
 * again.
 */
package app.gallery;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.customgallery.galleryapp.GalleryMainActivity;

import app.home.listeners.ImageQueryCallback;

public class SubCategoryClickListener implements View.OnClickListener {

    /**
     * The activity argument is not kept; the fragment is read from the static activeFragment at
     * click time.
     */
    public SubCategoryClickListener(GalleryMainActivity activity) {
    }

    @Override
    public void onClick(View v) {
        // GalleryFragment.setUserVisibleHint sets this when an attached page becomes visible; a
        // null value makes the click do nothing.
        GalleryFragment fragment = GalleryMainActivity.activeFragment;
        if (fragment != null) {
            if (fragment.subCategories.size() > 0) {
                final Dialog dialog = new Dialog(fragment.getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_category_layout);
                dialog.setTitle(null);
                ((TextView) dialog.findViewById(R.id.title)).setText("Select Sub-Category");
                RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
                // Gets the fragment's current subCategoryId along with its list.
                CategoryAdapter adapter = new CategoryAdapter(fragment.subCategories, fragment.getActivity(), false, fragment.subCategoryId);
                recyclerView.setAdapter(adapter);

                dialog.findViewById(R.id.dialogButtonOK).setOnClickListener(new ApplyFilterClickListener(fragment, adapter, dialog));

                dialog.show();
            } else {
                Toast.makeText(fragment.getActivity(), "No Sub-Category Found", Toast.LENGTH_SHORT).show();
                // retryCount allows one refetch per fragment and is raised only when a fetch is
                // sent. Category id "0" never triggers one, as in setUserVisibleHint, which
                // fetches only for other ids.
                if (fragment.retryCount == 0) {
                    if (!fragment.category.id.equalsIgnoreCase("0")) {
                        fragment.retryCount++;
                        ((ImageQueryCallback) GalleryFragment.callback).fetchSubCategories(fragment, fragment.category.id);
                    }
                }
            }

        }
    }
}
