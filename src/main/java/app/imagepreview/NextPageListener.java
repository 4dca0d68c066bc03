package app.imagepreview;

import android.view.View;

import com.himangi.imagepreview.ImagePreviewActivity;

public class NextPageListener implements View.OnClickListener {
    /** The activity we're working with */
    public final ImagePreviewActivity activity;

    public NextPageListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    /**
     * Past the last page ViewPager clamps the index to count - 1, so the last page stays shown.
     */
    @Override
    public void onClick(View v)
    {

        // Go to the next page
        activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() + 1);
    }
}
