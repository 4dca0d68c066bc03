package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import app.prefs.SessionPrefs;

import com.app.pocketnews.Activity.UserProfileActivity;
import com.app.pocketnews.Models.ProfileResponse;

public class UserProfileCallback implements j.d_2<ProfileResponse> {

    public final UserProfileActivity activity;

    public UserProfileCallback(UserProfileActivity act) {
        this.activity = act;
    }

    @Override
    public void a(j.b_2<ProfileResponse> call, j.u<ProfileResponse> response) {
        activity.hideProgress();
        // A null body only hides progress; nothing is saved.
        if (response.b != null) {
            Log.d("RESPONSE", "" + response.b);
            ProfileResponse s = response.b;
            // Success stores the image URL and name and shows the dialog; failure shows the
            // server's message instead.
            if (s.getStatus()) {
                SessionPrefs.getInstance(activity.activity).editor.putString("profile_image", UserProfileActivity.getProfileImageUrl(activity)).commit();
                SessionPrefs.getInstance(activity.activity).editor.putString("name", UserProfileActivity.getUserName(activity)).commit();
                activity.showSuccessDialog();
            } else {
                Toast.makeText(activity.activity, s.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void a(j.b_2<ProfileResponse> call, Throwable t) {
        Toast.makeText(activity.activity, "Something went wrong, Please try again...", Toast.LENGTH_SHORT).show();
        activity.hideProgress();
    }
}
