/*
 * Handles the change-password response for the reset screen. It hides progress and toasts the
 * server's message. It closes the screen only when the request succeeds with the message "Password
 * Changed".
 */
package app.callbacks;

import android.widget.Toast;

import com.app.pocketnews.Activity.ResetPasswordActivity;
import com.app.pocketnews.Models.ChangePasswordResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordCallback implements Callback<ChangePasswordResponse> {

    public final ResetPasswordActivity activity;

    public ChangePasswordCallback(ResetPasswordActivity act) {
        this.activity = act;
    }

    @Override
    public void onResponse(Call<ChangePasswordResponse> call, Response<ChangePasswordResponse> response) {
        activity.hideProgress();
        // A null body hides the progress indicator and shows no message.
        if (response.body() != null) {
            ChangePasswordResponse passwordResponse = response.body();
            if (passwordResponse.getStatus()) {
                Toast.makeText(activity, passwordResponse.getMessage(), Toast.LENGTH_SHORT).show();
                // The match is exact and case-sensitive, so a success with any other wording shows
                // the toast but keeps the screen open.
                if (passwordResponse.getMessage().equals("Password Changed")) {
                    activity.finish();
                }
            } else {
                Toast.makeText(activity, passwordResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<ChangePasswordResponse> call, Throwable t) {
        Toast.makeText(activity, "Something went wrong, Please try again...", Toast.LENGTH_SHORT).show();
        activity.hideProgress();
    }
}
