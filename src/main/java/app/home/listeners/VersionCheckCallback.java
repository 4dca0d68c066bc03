package app.home.listeners;

import android.util.Log;

import app.util.StringUtils;

import com.app.pocketnews.HomeActivity;
import com.app.pocketnews.Models.VersionResponse;

/**
 * Prompts for an update when the server's Android version is newer than the running one.
 */
public class VersionCheckCallback implements j.d_2<VersionResponse> {

    public final HomeActivity activity;
    public final String currentVersion;

    public VersionCheckCallback(HomeActivity activity, String currentVersion) {
        this.activity = activity;
        this.currentVersion = currentVersion;
    }

    @Override
    public void a(j.b_2<VersionResponse> call, j.u<VersionResponse> response) {
        if (response.b != null) {
            VersionResponse data = response.b;
            Log.d("response", StringUtils.newBuilder("userAppVersion:").append(currentVersion).append(",webVersion:").append(data.getResult().getVersion().getAndroid()).toString());
            if (data.getStatus()) {
                try {
                    // Versions are compared as doubles, so "1.10" (1.1) counts as lower than
                    // "1.9". "1.2.3" fails to parse, is caught below and shows no dialog.
                    double userAppVersion = Double.parseDouble(currentVersion);
                    double webVersion = Double.parseDouble(data.getResult().getVersion().getAndroid());
                    if (userAppVersion < webVersion) {
                        activity.showConfirmDialog("Update App", "App update available, Please update app to avail new features.", true, true, "UPDATE", "CLOSE");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A failed request is ignored, and no prompt is shown.
     */
    @Override
    public void a(j.b_2<VersionResponse> call, Throwable t) {
    }
}
