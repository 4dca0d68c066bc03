/*
 * Waits for the storage permission needed before sharing a post image. When all permissions are
 * granted, the title, host activity, bitmap and index given at construction are passed unchanged
 * to the activity's shareDynamicLink. When any permission is permanently denied, a toast asks for
 * storage permission. The two checks are independent, so a partial grant shares nothing but may
 * still show the toast.
 */
package app.home.listeners;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.app.pocketnews.HomeActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class ShareImagePermissionListener implements MultiplePermissionsListener {

    public final HomeActivity activity;
    public final String title;
    public final Activity host;
    public final Bitmap bitmap;
    public final int index;

    public ShareImagePermissionListener(HomeActivity activity, String title, Activity host, Bitmap bitmap, int index) {
        this.activity = activity;
        this.title = title;
        this.host = host;
        this.bitmap = bitmap;
        this.index = index;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continues the request without showing any rationale first.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            activity.shareDynamicLink(title, host, bitmap, index);
        }
        if (report.isAnyPermissionPermanentlyDenied()) {
            Toast.makeText(activity.activity, "You must grant storage permission", Toast.LENGTH_SHORT).show();
        }
    }
}
