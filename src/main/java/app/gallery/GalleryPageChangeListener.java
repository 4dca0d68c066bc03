package app.gallery;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.customgallery.galleryapp.GalleryMainActivity;

/**
 * a(int, float, int) and b(int) both hide the activity's scrollOverlay; a(int) leaves it
 * unchanged.
 */
public class GalleryPageChangeListener implements ViewPager.f_2 {
    public final GalleryMainActivity activity;

    public GalleryPageChangeListener(GalleryMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position, float v, int i1) {
        activity.scrollOverlay.setVisibility(View.INVISIBLE);
    }

    @Override
    public void a(int i) {

    }

    @Override
    public void b(int i) {
        activity.scrollOverlay.setVisibility(View.INVISIBLE);
    }

}
