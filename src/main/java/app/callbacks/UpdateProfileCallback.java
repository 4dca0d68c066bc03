/*
 * Finishes a profile edit. It hides progress, toasts the server's message and, only on success,
 * saves the submitted name to the session preferences. Whenever a body arrives, success or not,
 * the form goes back to read-only mode.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import app.prefs.SessionPrefs;

import com.app.pocketnews.Activity.ProfileActivity;
import com.app.pocketnews.Models.UpdateProfileResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateProfileCallback implements Callback<UpdateProfileResponse> {

    public final ProfileActivity activity;
    /**
     * The name sent with the request, stored locally only after the server accepts it.
     */
    public final String name;

    public UpdateProfileCallback(ProfileActivity act, String name) {
        this.activity = act;
        this.name = name;
    }

    @Override
    public void onResponse(Call<UpdateProfileResponse> call, Response<UpdateProfileResponse> response) {
        activity.hideProgress();
        if (response.body() != null) {
            UpdateProfileResponse updateResponse = response.body();
            if (updateResponse.getStatus()) {
                Toast.makeText(activity, updateResponse.getMessage(), Toast.LENGTH_SHORT).show();
                SessionPrefs.getInstance(activity).editor.putString("name", name).commit();
            } else {
                Toast.makeText(activity, updateResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
            // Locking the fields, hiding Cancel, showing Edit and clearing isEditing go together,
            // so the screen matches the edit state.
            activity.userNameField.setEnabled(false);
            activity.emailField.setEnabled(false);
            activity.mobileField.setEnabled(false);
            activity.cancelButton.setVisibility(View.GONE);
            activity.editButton.setVisibility(View.VISIBLE);
            activity.isEditing = false;
            activity.editButton.setText("Edit");
        }
    }

    @Override
    public void onFailure(Call<UpdateProfileResponse> call, Throwable t) {
        // A failed call leaves the form editable, so the user can try again.
        Toast.makeText(activity, "Something went wrong, Please try again...", Toast.LENGTH_SHORT).show();
        activity.hideProgress();
    }
}
