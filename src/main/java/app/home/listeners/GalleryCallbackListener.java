/*
 * Holds the home activity for the gallery screen's callback; the class declares no methods of its
 * own.
 */
package app.home.listeners;

import com.app.pocketnews.HomeActivity;
import com.customgallery.galleryapp.GalleryAct;

public class GalleryCallbackListener implements GalleryAct.Callback {

    public final HomeActivity activity;

    public GalleryCallbackListener(HomeActivity activity) {
        this.activity = activity;
    }
}
