/*
 * Keeps the gallery activity's scroll overlay out of sight during ViewPager paging by setting it
 * invisible from the pager's callbacks; nothing here makes it visible again.
 */
package app.gallery;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.customgallery.galleryapp.GalleryMainActivity;

/**
 * onPageScrolled and onPageSelected both hide the activity's scrollOverlay; onPageScrollStateChanged
 * leaves it unchanged.
 */
public class GalleryPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Held for its scrollOverlay view, which must exist before the pager reports its first scroll.
     */
    public final GalleryMainActivity activity;

    public GalleryPageChangeListener(GalleryMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        activity.scrollOverlay.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.scrollOverlay.setVisibility(View.INVISIBLE);
    }

}
