package app.feed;

import android.view.View;
import android.widget.Toast;

import a.b.j.a.D;
import app.common.LoadingDialog;
import app.network.NetworkApplication;
import com.app.pocketnews.Utils.Network.WebInterface;

/**
 * Resends the OTP by calling forgot_password with the fragment's mobile number.
 * ForgotPasswordCallback handles the reply.
 */
public class ResendOtpClickListener implements View.OnClickListener {

    public final OtpVerifyFragment fragment;

    public ResendOtpClickListener(OtpVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // An empty mobile number sends nothing and shows an error toast. When D.c is false,
        // nothing is sent and no message appears.
        if (!fragment.mobileNumber.isEmpty()) {
            String mobileNumber = fragment.mobileNumber;
            if (D.c(fragment.g())) {
                LoadingDialog loadingDialog = fragment.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                NetworkApplication.getRetrofit().a(WebInterface.class).forgot_password(mobileNumber).a(new ForgotPasswordCallback(fragment));
            }
        } else {
            Toast.makeText(fragment.activity, "Error Resending OTP", Toast.LENGTH_SHORT).show();
        }
    }
}
