/*
 * Runs after the storage permission request made before a post download. When all permissions are
 * granted, the target file is chosen by post type and the activity's DownloadTask is started for
 * the url. Type 0 or 3 writes to the picture file, type 4 writes to the download file, and any
 * other type downloads nothing. A permanent denial shows a toast.
 */
package app.home.listeners;

import android.widget.Toast;

import com.app.pocketnews.HomeActivity;
import com.app.pocketnews.Models.Post;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class DownloadPermissionListener implements MultiplePermissionsListener {

    public final HomeActivity activity;
    public final Post post;
    public final String fileName;
    public final String url;

    public DownloadPermissionListener(HomeActivity activity, Post post, String fileName, String url) {
        this.activity = activity;
        this.post = post;
        this.fileName = fileName;
        this.url = url;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continues the request without showing a rationale of its own.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            try {
                File pictureFile = null;
                if (post.getType() == 0 || post.getType() == 3) {
                    pictureFile = HomeActivity.getPictureFile(activity, fileName);
                    activity.new DownloadTask(pictureFile, fileName, post).execute(url);
                } else if (post.getType() == 4) {
                    pictureFile = HomeActivity.getDownloadFile(activity, fileName);
                    activity.new DownloadTask(pictureFile, fileName, post).execute(url);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // This check is separate from the grant check, so a partial grant with one permanent
        // denial shows the toast and downloads nothing.
        if (report.isAnyPermissionPermanentlyDenied()) {
            Toast.makeText(activity.activity, "You must grant storage permission", Toast.LENGTH_SHORT).show();
        }
    }
}
