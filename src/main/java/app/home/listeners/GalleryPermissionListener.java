/*
 * Opens the image picker once storage permission is granted. The stored sub-category id chooses
 * the screen: "0" (compared ignoring case) opens GalleryMainActivity, and any other value opens
 * GalleryAct. Both are asked to open the gallery with a selection limit of 100. A permanent denial
 * shows a toast instead.
 */
package app.home.listeners;

import android.content.Intent;
import android.widget.Toast;

import app.prefs.SessionPrefs;

import com.app.pocketnews.HomeActivity;
import com.customgallery.galleryapp.GalleryAct;
import com.customgallery.galleryapp.GalleryMainActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class GalleryPermissionListener implements MultiplePermissionsListener {

    public final HomeActivity activity;

    public GalleryPermissionListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continues the request without showing a rationale.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        Intent intent;
        if (report.areAllPermissionsGranted()) {
            if (SessionPrefs.getInstance(activity).getSubCatId().equalsIgnoreCase("0")) {
                intent = new Intent(activity, GalleryMainActivity.class);
            } else {
                intent = new Intent(activity, GalleryAct.class);
            }
            intent.putExtra("OPEN_GALLERY", true);
            intent.putExtra("SEL_COUNT", 100);
            activity.startActivity(intent);
            // startActivity only queues the launch, so the new screen is created after this
            // callback returns and finds the static catId already set from the stored category.
            GalleryAct.catId = SessionPrefs.getInstance(activity).getCatId();
            SessionPrefs.getInstance(activity).getSubCatId();
        }
        if (report.isAnyPermissionPermanentlyDenied()) {
            Toast.makeText(activity.activity, "You must grant storage permission", Toast.LENGTH_SHORT).show();
        }
    }
}
