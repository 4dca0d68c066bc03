package app.gallery;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.customgallery.galleryapp.GalleryMainActivity;

/**
 * onPageScrolled and onPageSelected both hide the activity's scrollOverlay; onPageScrollStateChanged
 * leaves it unchanged.
 */
public class GalleryPageChangeListener implements ViewPager.OnPageChangeListener {
    public final GalleryMainActivity activity;

    public GalleryPageChangeListener(GalleryMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float v, int i1) {
        activity.scrollOverlay.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageSelected(int i) {
        activity.scrollOverlay.setVisibility(View.INVISIBLE);
    }

}
