package app.imagepreview;

import android.view.View;

import com.himangi.imagepreview.ImagePreviewActivity;

public class ShowCurrentPageListener implements View.OnClickListener {
    /** The activity we're working with */
    public final ImagePreviewActivity activity;

    public ShowCurrentPageListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }
    /**
     * The page is read at click time, so the dialog targets the page shown then, not when the
     * listener was built.
     */
    @Override
    public void onClick(View v) {
        // act on the page currently shown
        activity.showDeleteDialog(activity.viewPager.getCurrentItem());
    }
}
