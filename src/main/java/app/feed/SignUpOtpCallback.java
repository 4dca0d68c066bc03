/*
 * Finishes OTP verification during sign-up. Every reply and every failure closes the fragment's
 * loading dialog if it is showing. With a body and an attached fragment the server's message is
 * toasted, and a true status saves the returned user in SessionPrefs before the next screen is
 * picked, so either screen finds the stored session.
 */
package app.feed;

import android.content.Intent;
import android.widget.Toast;

import com.app.pocketnews.Activity.SigninActivity;
import com.app.pocketnews.HomeActivity;
import com.app.pocketnews.Models.Result;

import app.prefs.SessionPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Last step of sign-up: stores the new user, then opens CategoryFragment when the user follows no
 * category, else HomeActivity.
 */
public class SignUpOtpCallback implements Callback<Result> {
    public final OtpVerifyFragment fragment;

    public SignUpOtpCallback(OtpVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<Result> call, Response<Result> response) {
        if (fragment.loadingDialog.isShowing()) {
            fragment.loadingDialog.dismiss();
        }
        Result result = response.body();
        // When the fragment is detached (getActivity null) the reply is dropped, including the
        // saving of the user.
        if (result != null && fragment.getActivity() != null) {
            Toast.makeText(fragment.activity, result.getMessage(), Toast.LENGTH_SHORT).show();
            if (result.getStatus()) {
                SessionPrefs.getInstance(fragment.activity).saveUser(result.getUser());
                // Written as "0".equals so a null followed_category does not throw; null takes the
                // HomeActivity branch.
                if ("0".equals(result.getUser().getFollowed_category())) {
                    ((SigninActivity) fragment.activity).replaceFragment(new CategoryFragment());
                } else {
                    Intent i = new Intent(fragment.activity, HomeActivity.class);
                    // CLEAR_TASK with NEW_TASK empties the task before HomeActivity starts, so
                    // back does not return to sign-up.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    fragment.startActivity(i);
                    fragment.activity.finishAffinity();
                }
            }
        }
    }

    @Override
    public void onFailure(Call<Result> call, Throwable t) {
        Toast.makeText(fragment.activity, "Something went wrong, Please try again...", Toast.LENGTH_SHORT).show();
        if (fragment.loadingDialog.isShowing()) {
            fragment.loadingDialog.dismiss();
        }
    }
}
