/*
 * Reacts to a Dexter multi-permission request on the profile screen. When every permission is
 * granted it opens the activity's dialog, and when any is permanently denied it toasts that all
 * are required.
 */
package app.callbacks;

import android.widget.Toast;

import com.app.pocketnews.Activity.UserProfileActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class UserProfilePermissionListener implements MultiplePermissionsListener {

    public final UserProfileActivity activity;

    public UserProfilePermissionListener(UserProfileActivity act) {
        this.activity = act;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing without a rationale lets the system prompt appear again straight away.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            activity.openDialog();
        }
        // The two checks are independent, so a report whose denials are all non-permanent triggers
        // neither.
        if (report.isAnyPermissionPermanentlyDenied()) {
            Toast.makeText(activity, "You must grant all permissions", Toast.LENGTH_SHORT).show();
        }
    }
}
