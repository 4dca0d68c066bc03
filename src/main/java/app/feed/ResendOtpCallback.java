/*
 * Handles the reply to a resend-OTP request from OtpVerifyFragment. Both paths close the
 * fragment's loading dialog when one exists and is showing. A reply with a body always toasts the
 * server's message, and a true status also starts a fresh ResendOtpTimer through startCountdown; a
 * transport failure only shows a generic toast.
 */
package app.feed;

import android.widget.Toast;

import com.app.pocketnews.Models.SentOtpResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Starts the resend countdown of OtpVerifyFragment again once the server has sent a new OTP.
 */
public class ResendOtpCallback implements Callback<SentOtpResponse> {

    public final OtpVerifyFragment fragment;

    public ResendOtpCallback(OtpVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<SentOtpResponse> call, Response<SentOtpResponse> response) {
        // The null check covers the case where no dialog was ever created.
        if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
            fragment.loadingDialog.dismiss();
        }
        SentOtpResponse sentOtpResponse = response.body();
        if (sentOtpResponse != null) {
            Toast.makeText(fragment.activity, sentOtpResponse.getMessage(), Toast.LENGTH_SHORT).show();
            if (sentOtpResponse.getStatus()) {
                fragment.startCountdown(new ResendOtpTimer(fragment, OtpVerifyFragment.RESEND_DELAY, 1000));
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
