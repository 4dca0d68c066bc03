package app.feed;

import android.util.Log;
import android.widget.Toast;

import com.app.pocketnews.Models.OTPResponse;
import com.app.pocketnews.Utils.Network.WebInterface;

import a.b.j.a.D;
import app.network.NetworkApplication;
import j.b_2;
import j.d_2;
import j.u;

public class OtpRequestCallback implements d_2<OTPResponse> {
    public final SignUpFragment fragment;
    public final String userType;
    public final String firstName;
    public final String lastName;
    public final String email;
    public final String mobile;
    public final String countryCode;
    public final String password;
    public final String deviceToken;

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
    public void a(b_2<OTPResponse> call, u<OTPResponse> response) {
        fragment.hideProgress();
        if (response.b != null) {
            Log.d("RESPONSE",response.b+"");
            OTPResponse otpResponse = response.b;
            if (otpResponse.getStatus()) {
                fragment.nameField.setText("");
                fragment.mobileField.setText("");
                fragment.emailField.setText("");
                fragment.passwordField.setText("");

                String otp = String.valueOf(otpResponse.getResult().getOtp());
                SignUpFragment context = fragment;
                String userType = this.userType;
                String firstName, lastName, mobile, countryCode, email, password, deviceToken;
                firstName = this.firstName;
                lastName = this.lastName;
                mobile = this.mobile;
                countryCode = this.countryCode;
                email = this.email;
                password = this.password;
                deviceToken = this.deviceToken;
                if (D.c(context.g())) {
                    context.showProgress();
                    WebInterface webInterface = NetworkApplication.getClient().
                            a(WebInterface.class);
                    webInterface.sent_mobile_otp(userType, firstName, lastName, mobile, countryCode,
                            email, password, deviceToken, otp)
                            .a(new SignUpCallback(context));
                }
            } else {
                if (fragment.hostActivity != null) {
                    Toast.makeText(fragment.g(), otpResponse.getMessage(),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    @Override
    public void a(b_2<OTPResponse> call, Throwable t) {
        if (fragment.hostActivity != null) {
            Toast.makeText(fragment.hostActivity, "Something went wrong, " +
                    "Please try again...", Toast.LENGTH_SHORT).show();
        }
        fragment.hideProgress();
    }
}
