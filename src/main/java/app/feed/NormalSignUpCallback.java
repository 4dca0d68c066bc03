/*
 * Handles the response to SignUpFragment's OTP request. After hiding progress, it shows the
 * server's message whether or not the request succeeded. On success it replaces the screen with
 * OtpVerifyFragment, using a copy of signUpParams as arguments. OtpVerifyFragment reads otp_type,
 * mobile, name, email, c_code, device_type, device_token, social_type and password from those
 * arguments. signUpParams must therefore carry those keys, with otp_type set to "otp_type_email",
 * to reach its sign-up path.
 */
package app.feed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.app.pocketnews.Activity.SigninActivity;
import com.app.pocketnews.Models.OTPResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * First step of sign-up: the server sends an OTP, and OtpVerifyFragment takes the sign-up form
 * (SignUpFragment.signUpParams) with it.
 */
public class NormalSignUpCallback implements Callback<OTPResponse> {
    public final SignUpFragment fragment;
    public final String name, email, mobile, countryCode, deviceType, deviceToken, socialType, password;

    public NormalSignUpCallback(SignUpFragment fragment, String name, String email, String mobile, String countryCode,
                                String deviceType, String deviceToken, String socialType, String password) {
        this.fragment = fragment;
        this.name = name;
        this.email = email;
        this.mobile = mobile;
        this.countryCode = countryCode;
        this.deviceType = deviceType;
        this.deviceToken = deviceToken;
        this.socialType = socialType;
        this.password = password;
    }

    @Override
    public void onResponse(Call<OTPResponse> call, Response<OTPResponse> response) {
        fragment.hideProgress();
        OTPResponse otpResponse = response.body();
        // Skips everything once the fragment is detached, so neither the toast nor the
        // SigninActivity cast runs against a null activity.
        if (otpResponse != null && fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), otpResponse.getMessage(), Toast.LENGTH_SHORT).show();
            if (otpResponse.getStatus()) {
                // Copies the bundle, so the OTP screen's arguments are a separate Bundle from the
                // form's own.
                Bundle bundle = new Bundle(fragment.signUpParams);
                Fragment otpFragment = new OtpVerifyFragment();
                otpFragment.setArguments(bundle);
                ((SigninActivity) fragment.getActivity()).replaceFragment(otpFragment);
            }
        }
    }

    @Override
    public void onFailure(Call<OTPResponse> call, Throwable t) {
        // Guarded on hostActivity because the toast needs a context. Progress is hidden either
        // way.
        if (fragment.hostActivity != null) {
            Toast.makeText(fragment.hostActivity, "Something went wrong, Please try again...", Toast.LENGTH_SHORT).show();
        }
        fragment.hideProgress();
    }
}
