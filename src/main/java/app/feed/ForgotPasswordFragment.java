/*
 * Collects an email or mobile number and asks the server to send a reset code. Tapping send
 * rejects an empty field, then enqueues forgot_password with ForgotPasswordCallback. That callback
 * reads this fragment's loadingDialog, activity and otpBundle, and moves on to OTP verification.
 * The back button delegates to the activity.
 */
package app.feed;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import app.util.AppUtils;
import app.common.LoadingDialog;
import app.util.StringUtils;
import app.network.NetworkApplication;

import com.app.pocketnews.Models.SentOtpResponse;
import com.app.pocketnews.Utils.Network.WebInterface;
import com.pocket.news.R;

import retrofit2.Call;

public class ForgotPasswordFragment extends Fragment implements View.OnClickListener {

    /**
     * Cached in onCreate. ForgotPasswordCallback.onFailure uses it for its toast.
     */
    public Activity activity;
    public ImageButton ibBack;
    public TextView tvTitle;
    public EditText etEmailMobile;
    public Button btnSend;
    public String otp = "";
    /**
     * Filled by ForgotPasswordCallback on success and passed as the OTP fragment's arguments.
     */
    public Bundle otpBundle;
    /**
     * Created in onViewCreated and shown before the request. The callback dismisses it on every
     * outcome.
     */
    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_forgot_password, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(activity);
        ibBack = view.findViewById(R.id.ib_back);
        tvTitle = view.findViewById(R.id.tvToolbarTitle);
        etEmailMobile = view.findViewById(R.id.etEmailMobile);
        btnSend = view.findViewById(R.id.btnSend);

        ibBack.setOnClickListener(this);
        btnSend.setOnClickListener(this);
        tvTitle.setText("Forgot Password");
        tvTitle.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSend:
                // Only a completely empty field is rejected. The value sent is whatever
                // trimmedText returns.
                if (!TextUtils.isEmpty(etEmailMobile.getText())) {
                    String emailMobile = StringUtils.trimmedText(etEmailMobile);
                    performForgotPassword(emailMobile);
                } else {
                    etEmailMobile.requestFocus();
                    etEmailMobile.setError("Enter valid email");
                }
                break;
            case R.id.ib_back:
                getActivity().onBackPressed();
                break;
        }
    }

    private void performForgotPassword(String emailMobile) {
        // Without a network the tap does nothing at all: no dialog and no message.
        if (AppUtils.isNetworkAvailable(getActivity())) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            WebInterface webInterface = NetworkApplication.getRetrofit().create(WebInterface.class);
            Call<SentOtpResponse> call = webInterface.forgot_password(emailMobile);
            // The entered value travels with the callback so the success path can forward it to
            // the OTP screen.
            call.enqueue(new ForgotPasswordCallback(this, emailMobile));
        }
    }


}
