/*
 * Holds the home activity for the main gallery screen's callback; the class declares no methods of
 * its own.
 */
package app.home.listeners;

import com.app.pocketnews.HomeActivity;
import com.customgallery.galleryapp.GalleryMainActivity;

public class GalleryMainCallback implements GalleryMainActivity.Callback {

    public final HomeActivity activity;

    public GalleryMainCallback(HomeActivity activity) {
        this.activity = activity;
    }
}
