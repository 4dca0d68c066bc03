/*
 * Compares the installed version string with the Android version reported by the server and shows
 * an update dialog when the server's version is newer. The reply is logged before its status is
 * checked. A false status, a null body or a failed call shows nothing.
 */
package app.home.listeners;

import android.util.Log;

import app.util.StringUtils;

import com.app.pocketnews.HomeActivity;
import com.app.pocketnews.Models.VersionResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VersionCheckCallback implements Callback<VersionResponse> {

    public final HomeActivity activity;
    public final String currentVersion;

    public VersionCheckCallback(HomeActivity activity, String currentVersion) {
        this.activity = activity;
        this.currentVersion = currentVersion;
    }

    @Override
    public void onResponse(Call<VersionResponse> call, Response<VersionResponse> response) {
        if (response.body() != null) {
            VersionResponse data = response.body();
            Log.d("response", StringUtils.newBuilder("userAppVersion:").append(currentVersion).append(",webVersion:").append(data.getResult().getVersion().getAndroid()).toString());
            if (data.getStatus()) {
                try {
                    // Versions are compared part by part as numbers, so "1.10" is newer than "1.9".
                    // A part that is not a number is caught below and shows no dialog.
                    String[] userAppVersion = currentVersion.split("\\.");
                    String[] webVersion = data.getResult().getVersion().getAndroid().split("\\.");
                    int newer = 0;
                    // The loop stops at the first part that differs, and a part missing from the
                    // shorter version counts as 0, so "1.2" against "1.2.0" gives 0 and no dialog.
                    // For user "1.9" and web "1.10", part 0 ties and part 1 gives compare(10, 9) =
                    // 1.
                    for (int i = 0; newer == 0 && i < Math.max(userAppVersion.length, webVersion.length); i++)
                        newer = Integer.compare(i < webVersion.length ? Integer.parseInt(webVersion[i]) : 0, i < userAppVersion.length ? Integer.parseInt(userAppVersion[i]) : 0);
                    // Only a strictly newer server version shows the dialog. An older one, such as
                    // web "1.2" against user "1.3", gives a negative result and nothing is shown.
                    if (newer > 0) {
                        activity.showConfirmDialog("Update App", "App update available, Please update app to avail new features.", true, true, "UPDATE", "CLOSE");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onFailure(Call<VersionResponse> call, Throwable t) {
    }
}
