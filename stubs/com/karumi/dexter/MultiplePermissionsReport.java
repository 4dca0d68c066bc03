// Stand-in for Dexter's MultiplePermissionsReport.
package com.karumi.dexter;

import java.util.ArrayList;
import java.util.List;

public class MultiplePermissionsReport {

    public final List<String> granted = new ArrayList<>();
    public final List<String> denied = new ArrayList<>();
    /**
     * Unlike Dexter, these are not counted among denied, so areAllPermissionsGranted ignores them.
     */
    public final List<String> permanentlyDenied = new ArrayList<>();

    public boolean areAllPermissionsGranted() {
        return denied.isEmpty();
    }

    public boolean isAnyPermissionPermanentlyDenied() {
        return !permanentlyDenied.isEmpty();
    }
}
