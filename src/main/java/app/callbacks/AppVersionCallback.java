package app.callbacks;

import com.app.pocketnews.Activity.MainActivity;
import com.app.pocketnews.Models.VersionResponse;

import j.b_2;
import j.d_2;
import j.u;

public class AppVersionCallback implements d_2<VersionResponse> {
    public final MainActivity activity;
    public final String currentVersion;

    public AppVersionCallback(MainActivity activity, String currentVersion) {
        this.activity = activity;
        this.currentVersion = currentVersion;
    }

    @Override
    public void a(b_2<VersionResponse> call, u<VersionResponse> response) {
        if (response.b != null) {
            VersionResponse versionResponse = response.b;
            if (versionResponse.getStatus()) {
                // Plain string comparison: any difference, including an older server value or
                // "1.2" against "1.2.0", shows the update dialog.
                if (!currentVersion.equals(versionResponse.getResult().getVersion().getAndroid())) {
                    activity.showCustomDialog("Update App", "App update available, Please update app to avail new features.", true, true, "UPDATE", "CLOSE");
                }
                versionResponse.getResult().getDeviceToken();
            }
        }
    }

    /**
     * A failed version check is silent and shows no dialog.
     */
    @Override
    public void a(b_2<VersionResponse> call, Throwable throwable) {

    }
}
