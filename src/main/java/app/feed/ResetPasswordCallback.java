/*
 * Handles the server reply to a password reset. The loading dialog is dismissed in every case.
 * Success opens the fragment's success dialog, a false status shows the server message, and a
 * network failure shows a generic toast.
 */
package app.feed;

import android.widget.Toast;

import com.app.pocketnews.Models.SentOtpResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordCallback implements Callback<SentOtpResponse> {

    public final ResetPasswordFragment fragment;

    public ResetPasswordCallback(ResetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<SentOtpResponse> call, Response<SentOtpResponse> response) {

        if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
            fragment.loadingDialog.dismiss();
        }

        SentOtpResponse sentOtpResponse = response.body();

        // A detached fragment has no activity, so both the dialog and the toast are skipped.
        if (sentOtpResponse != null && fragment.getActivity() != null) {
            if (sentOtpResponse.getStatus()) {
                fragment.showSuccessDialog();
            } else {
                Toast.makeText(fragment.getActivity(), sentOtpResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onFailure(Call<SentOtpResponse> call, Throwable t) {
        if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
            fragment.loadingDialog.dismiss();
        }
        // Uses the activity cached in onCreate rather than getActivity.
        Toast.makeText(fragment.activity, "Something went wrong, Please try again...", Toast.LENGTH_SHORT).show();
    }
}
