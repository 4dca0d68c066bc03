/*
 * Completes the profile save started from UserProfileActivity. Every outcome hides the progress
 * indicator first. A null body stops there with no message, and a failed call shows a generic
 * error toast.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import app.prefs.SessionPrefs;

import com.app.pocketnews.Activity.UserProfileActivity;
import com.app.pocketnews.Models.ProfileResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfileCallback implements Callback<ProfileResponse> {

    public final UserProfileActivity activity;

    public UserProfileCallback(UserProfileActivity act) {
        this.activity = act;
    }

    @Override
    public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
        activity.hideProgress();
        if (response.body() != null) {
            // The body is logged through its toString.
            Log.d("RESPONSE", "" + response.body());
            ProfileResponse profileResponse = response.body();
            // Success stores the image URL and name and shows the dialog; failure shows the
            // server's message instead.
            if (profileResponse.getStatus()) {
                // Both values come from the activity's current state through its static getters,
                // not from the response body.
                SessionPrefs.getInstance(activity.activity).editor.putString("profile_image", UserProfileActivity.getProfileImageUrl(activity)).commit();
                SessionPrefs.getInstance(activity.activity).editor.putString("name", UserProfileActivity.getUserName(activity)).commit();
                // Both commits finish before the dialog opens.
                activity.showSuccessDialog();
            } else {
                Toast.makeText(activity.activity, profileResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<ProfileResponse> call, Throwable t) {
        Toast.makeText(activity.activity, "Something went wrong, Please try again...", Toast.LENGTH_SHORT).show();
        activity.hideProgress();
    }
}
