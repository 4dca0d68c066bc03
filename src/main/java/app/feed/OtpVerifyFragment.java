/*
 * Reads otp_type and mobile from the arguments, wires the views, then starts a 30-second
 * ResendOtpTimer that ticks every second. Verify either sends the registration through
 * performSignUp, with SignUpOtpCallback handling the reply, or hands otp, otp_type and mobile to
 * ResetPasswordFragment. ResendOtpClickListener and the timer reach the resend text and remaining
 * time through the static helpers.
 */
package app.feed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import app.util.AppUtils;
import app.common.LoadingDialog;
import app.network.NetworkApplication;
import app.util.StringUtils;

import com.app.pocketnews.Activity.SigninActivity;
import com.app.pocketnews.Utils.Network.WebInterface;
import com.pocket.news.R;

/**
 * OTP entry. With otp_type "otp_type_mobile" (forgot password) the typed OTP goes on to
 * ResetPasswordFragment; with "otp_type_email" (sign-up) it sends the registration with the OTP.
 * The server checks the OTP. Resend unlocks when the countdown ends.
 */
public class OtpVerifyFragment extends Fragment implements View.OnClickListener {
    /**
     * In milliseconds: 30000 is 30 seconds.
     */
    public static final long RESEND_DELAY = 30000;

    public Activity activity;
    public ImageButton ibBack;
    public TextView tvResendOtp;
    public EditText etOtp;
    public Button btnVerify;
    /**
     * mobileNumber stays an empty string when there are no arguments or no mobile key.
     */
    public String otp, otpType, mobileNumber = "";
    public long remainingMillis;
    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments otpType stays null, so isSignUp is false and verify takes the
            // reset path.
            otpType = bundle.getString("otp_type");
            mobileNumber = bundle.getString("mobile", "");
        }
        return inflater.inflate(R.layout.fragment_otp_verify, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(activity);
        ibBack = view.findViewById(R.id.ib_back);
        etOtp = view.findViewById(R.id.etOtp);
        btnVerify = view.findViewById(R.id.btnVerify);
        tvResendOtp = view.findViewById(R.id.tvResendOtp);
        ibBack.setOnClickListener(this);
        btnVerify.setOnClickListener(this);
        tvResendOtp.setOnClickListener(new ResendOtpClickListener(this));
        // Ticks every 1000 ms over RESEND_DELAY.
        startCountdown(new ResendOtpTimer(this, RESEND_DELAY, 1000));
    }

    /** Locks the resend text until the timer's onFinish unlocks it. */
    public void startCountdown(CountDownTimer timer) {
        // While disabled, taps on the resend text do nothing.
        tvResendOtp.setEnabled(false);
        tvResendOtp.setTextColor(Color.GRAY);
        timer.start();
    }

    public boolean isSignUp() {
        // Comparing from the constant keeps this null-safe when otpType was never set.
        return "otp_type_email".equals(otpType);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnVerify:
                // Trimmed first, so input made only of spaces counts as empty.
                otp = StringUtils.trimmedText(etOtp);
                if (TextUtils.isEmpty(otp)) {
                    etOtp.requestFocus();
                    etOtp.setError("Enter OTP");
                } else if (isSignUp()) {
                    performSignUp();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("otp", otp);
                    bundle.putString("otp_type", otpType);
                    bundle.putString("mobile", mobileNumber);
                    Fragment resetFragment = new ResetPasswordFragment();
                    resetFragment.setArguments(bundle);
                    ((SigninActivity) activity).replaceFragment(resetFragment);
                }
                break;
            case R.id.ib_back:
                getActivity().onBackPressed();
                break;
        }
    }

    /** Sends the sign-up form that SignUpFragment handed on, now with the OTP. */
    private void performSignUp() {
        if (AppUtils.isNetworkAvailable(activity)) {
            loadingDialog.show();
            // isSignUp was true only because otpType came from the arguments, so args is non-null
            // here.
            Bundle args = getArguments();
            // mobileNumber is the same "mobile" argument read in onCreateView.
            NetworkApplication.getRetrofit().create(WebInterface.class).normal_signup_otp(args.getString("name"),
                    args.getString("email"), mobileNumber, args.getString("c_code"), args.getString("device_type"),
                    args.getString("device_token"), args.getString("social_type"), args.getString("password"), otp)
                    .enqueue(new SignUpOtpCallback(this));
        } else {
            Toast.makeText(activity, "Check Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    public static TextView getResendText(OtpVerifyFragment fragment) {
        return fragment.tvResendOtp;
    }

    public static void setRemainingMillis(OtpVerifyFragment fragment, long millis) {
        // Stores the time written by this static setter.
        fragment.remainingMillis = millis;
    }
}
