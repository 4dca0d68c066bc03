/*
 * Handles the server's reply to the OTP request made during sign-up in SignUpFragment. The
 * constructor keeps the sign-up values in final fields. A successful reply clears the form and
 * hands the fragment's signUpParams bundle to OtpVerifyFragment through
 * SigninActivity.replaceFragment. A false status or a failed call shows a toast, and the progress
 * bar is hidden in all outcomes.
 */
package app.feed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.Toast;

import com.app.pocketnews.Activity.SigninActivity;
import com.app.pocketnews.Models.OTPResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpRequestCallback implements Callback<OTPResponse> {
    public final SignUpFragment fragment;
    public final String userType;
    public final String firstName;
    public final String lastName;
    public final String email;
    public final String mobile;
    public final String countryCode;
    public final String password;
    public final String deviceToken;

    /**
     * Parameters take mobile and countryCode before email, password and deviceToken, so callers
     * must pass arguments in this order rather than the field order.
     */
    public OtpRequestCallback(SignUpFragment fragment, String userType, String firstName, String lastName, String mobile, String countryCode, String email, String password, String deviceToken) {
        this.fragment = fragment;
        this.userType = userType;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.mobile = mobile;
        this.countryCode = countryCode;
        this.password = password;
        this.deviceToken = deviceToken;
    }


    @Override
    public void onResponse(Call<OTPResponse> call, Response<OTPResponse> response) {
        // Hidden first so the spinner stops even if the body is null or the fragment is detached.
        fragment.hideProgress();
        if (response.body() != null && fragment.getActivity() != null) {
            Log.d("RESPONSE",response.body()+"");
            OTPResponse otpResponse = response.body();
            if (otpResponse.getStatus()) {
                // The form is emptied before leaving the screen, so the entered details, including
                // the password, do not remain if the user comes back.
                fragment.nameField.setText("");
                fragment.mobileField.setText("");
                fragment.emailField.setText("");
                fragment.passwordField.setText("");

                // The OTP goes to the phone; OtpVerifyFragment sends the one the user types.
                Fragment otpFragment = new OtpVerifyFragment();
                // A copy of signUpParams is passed, so later changes to the fragment's bundle do
                // not alter the arguments given to OtpVerifyFragment. The cast below requires a
                // SigninActivity host.
                otpFragment.setArguments(new Bundle(fragment.signUpParams));
                ((SigninActivity) fragment.getActivity()).replaceFragment(otpFragment);
            } else {
                // The server's message is shown only while hostActivity is set.
                if (fragment.hostActivity != null) {
                    Toast.makeText(fragment.getActivity(), otpResponse.getMessage(),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    @Override
    public void onFailure(Call<OTPResponse> call, Throwable t) {
        // Transport failure: a guarded generic toast, then the spinner is hidden.
        if (fragment.hostActivity != null) {
            Toast.makeText(fragment.hostActivity, "Something went wrong, " +
                    "Please try again...", Toast.LENGTH_SHORT).show();
        }
        fragment.hideProgress();
    }
}
