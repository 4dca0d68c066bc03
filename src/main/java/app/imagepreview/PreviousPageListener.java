package app.imagepreview;

import android.view.View;

import com.himangi.imagepreview.ImagePreviewActivity;

public class PreviousPageListener implements View.OnClickListener {
    /** The activity we're dealing with */
    public final ImagePreviewActivity activity;

    public PreviousPageListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    /**
     * On the first page the index becomes -1; ViewPager clamps it to 0, so the pager stays put.
     */
    @Override
    public void onClick(View v) {
        // move the image one page back
        activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() - 1);
    }
}
