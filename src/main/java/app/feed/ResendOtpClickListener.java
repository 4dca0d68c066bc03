package app.feed;

import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;
import app.common.LoadingDialog;
import app.network.NetworkApplication;
import com.app.pocketnews.Utils.Network.WebInterface;

/**
 * Resends the OTP for the fragment's mobile number: forgot_password, or sent_otp_mobile during
 * sign-up. ResendOtpCallback handles the reply.
 */
public class ResendOtpClickListener implements View.OnClickListener {

    public final OtpVerifyFragment fragment;

    public ResendOtpClickListener(OtpVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // An empty mobile number sends nothing and shows an error toast. When AppUtils.c is false,
        // nothing is sent and no message appears.
        if (!fragment.mobileNumber.isEmpty()) {
            String mobileNumber = fragment.mobileNumber;
            if (AppUtils.isNetworkAvailable(fragment.getActivity())) {
                LoadingDialog loadingDialog = fragment.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                WebInterface webInterface = NetworkApplication.getRetrofit().create(WebInterface.class);
                (fragment.isSignUp() ? webInterface.sent_otp_mobile(mobileNumber) : webInterface.forgot_password(mobileNumber)).enqueue(new ResendOtpCallback(fragment));
            }
        } else {
            Toast.makeText(fragment.activity, "Error Resending OTP", Toast.LENGTH_SHORT).show();
        }
    }
}
