/*
 * Runnable that finishes tab setup for a GalleryMainActivity. When run, it selects tab 0 and sets
 * the tab indicator height to 5. It then makes the given pager and the activity's tab layout
 * visible.
 */
package app.gallery;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.customgallery.galleryapp.GalleryMainActivity;

public class DeferredTabSetup implements Runnable {
    public final GalleryMainActivity activity;
    public final ViewPager pager;

    public DeferredTabSetup(GalleryMainActivity activity, ViewPager pager){
        this.activity = activity;
        this.pager = pager;
    }

    @Override
    public void run() {
        // Tab 0 is selected before the pager and tabs are shown, so they appear with the first tab
        // already chosen.
        activity.selectTab(0);
        GalleryMainActivity.getTabLayout(activity).setSelectedTabIndicatorHeight(5);
        pager.setVisibility(View.VISIBLE);
        GalleryMainActivity.getTabLayout(activity).setVisibility(View.VISIBLE);
    }
}
