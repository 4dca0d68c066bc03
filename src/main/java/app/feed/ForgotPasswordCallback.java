/*
 * Handles the server reply to a forgot-password request from ForgotPasswordFragment. The loading
 * dialog is dismissed first on every outcome. On success it shows the server message and stores an
 * argument bundle on the fragment. It then has SigninActivity swap in OtpVerifyFragment with that
 * bundle. A false status only shows the message, a null body does nothing more, and a network
 * failure shows a generic toast.
 */
package app.feed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.app.pocketnews.Activity.SigninActivity;
import com.app.pocketnews.Models.SentOtpResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordCallback implements Callback<SentOtpResponse> {

    public final ForgotPasswordFragment fragment;
    /**
     * Whatever the user typed, email or mobile, forwarded to the OTP screen under the "mobile"
     * key.
     */
    public final String mobile;

    public ForgotPasswordCallback(ForgotPasswordFragment fragment, String mobile) {
        this.fragment = fragment;
        this.mobile = mobile;
    }

    @Override
    public void onResponse(Call<SentOtpResponse> call, Response<SentOtpResponse> response) {
        if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
            fragment.loadingDialog.dismiss();
        }

        SentOtpResponse sentOtpResponse = response.body();

        if (sentOtpResponse != null) {
            try {

                if (sentOtpResponse.getStatus()) {
                    Toast.makeText(fragment.getActivity(), sentOtpResponse.getMessage(), Toast.LENGTH_SHORT).show();

                    fragment.otpBundle = new Bundle();
                    fragment.otpBundle.putString("mobile", mobile);
                    // Fixed otp_type marks this as the mobile OTP flow for the next screen.
                    fragment.otpBundle.putString("otp_type", "otp_type_mobile");

                    // The host must be SigninActivity. Any exception in this block, such as a
                    // failed cast, is caught and printed, and the user stays on this screen.
                    SigninActivity signinActivity = (SigninActivity) fragment.getActivity();
                    Fragment otpFragment = new OtpVerifyFragment();
                    otpFragment.setArguments(fragment.otpBundle);
                    signinActivity.replaceFragment(otpFragment);
                } else {
                    Toast.makeText(fragment.getActivity(), sentOtpResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<SentOtpResponse> call, Throwable t) {
        Toast.makeText(fragment.activity, "Something went wrong, Please try again...", Toast.LENGTH_SHORT).show();
        if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
            fragment.loadingDialog.dismiss();
        }
    }
}
