/*
 * Compares the server's Android version with the version given at construction. On any mismatch,
 * it asks the main activity to show a two-button update dialog. A null body, a false status or a
 * failed call shows nothing.
 */
package app.callbacks;

import com.app.pocketnews.Activity.MainActivity;
import com.app.pocketnews.Models.VersionResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppVersionCallback implements Callback<VersionResponse> {
    public final MainActivity activity;
    public final String currentVersion;

    public AppVersionCallback(MainActivity activity, String currentVersion) {
        this.activity = activity;
        this.currentVersion = currentVersion;
    }

    @Override
    public void onResponse(Call<VersionResponse> call, Response<VersionResponse> response) {
        if (response.body() != null) {
            VersionResponse versionResponse = response.body();
            if (versionResponse.getStatus()) {
                // This is exact string equality, so any difference shows the dialog. For example,
                // "1.2" against "1.10" differs, and so does a server value lower than the current
                // one. currentVersion must not be null.
                if (!currentVersion.equals(versionResponse.getResult().getVersion().getAndroid())) {
                    activity.showCustomDialog("Update App", "App update available, Please update app to avail new features.", true, true, "UPDATE", "CLOSE");
                }
                versionResponse.getResult().getDeviceToken();
            }
        }
    }

    @Override
    public void onFailure(Call<VersionResponse> call, Throwable throwable) {

    }
}
