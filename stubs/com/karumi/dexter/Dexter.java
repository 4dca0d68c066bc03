// Stand-in for Dexter (com.karumi.dexter.Dexter) and its builder: checks the permissions with the activity and
// reports them as the host grants them. A denied one the host wants explained goes to the rationale callback first;
// a denied one it does not is reported as permanently denied. Shows no system dialog.
package com.karumi.dexter;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

public class Dexter {

    private final Activity activity;
    private String[] permissions = new String[0];
    private MultiplePermissionsListener listener;

    private Dexter(Activity activity) {
        this.activity = activity;
    }

    public static Dexter withActivity(Activity activity) {
        return new Dexter(activity);
    }

    public Dexter withPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public Dexter withListener(MultiplePermissionsListener listener) {
        this.listener = listener;
        return this;
    }

    public Dexter onSameThread() {
        return this;
    }

    public void check() {
        MultiplePermissionsReport report = new MultiplePermissionsReport();
        List<PermissionRequest> rationale = new ArrayList<>();
        for (String p : permissions) {
            if (activity.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED) {
                report.granted.add(p);
            } else {
                report.denied.add(p);
                // A permission never asked for also lands in permanentlyDenied, since no rationale
                // is due before a first denial; real Dexter asks first.
                if (activity.shouldShowRequestPermissionRationale(p)) rationale.add(new PermissionRequest(p));
                else report.permanentlyDenied.add(p);
            }
        }
        if (listener == null) return;
        // Continuing the token only reports this same report, while real Dexter shows the system
        // dialog, so nothing denied here becomes granted.
        if (rationale.isEmpty()) listener.onPermissionsChecked(report);
        else listener.onPermissionRationaleShouldBeShown(rationale, () -> listener.onPermissionsChecked(report));
    }
}
