/*
 * Last step of password recovery. It reads mobile and otp from its arguments and takes a new
 * password entered twice. It then sends all three to reset_password. ResetPasswordCallback
 * dismisses the loading dialog and, on success, calls showSuccessDialog. That dialog's OK button
 * clears the sign-in back stack.
 */
package app.feed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.util.AppUtils;
import app.common.LoadingDialog;
import app.util.StringUtils;
import app.network.NetworkApplication;

import com.app.pocketnews.Models.SentOtpResponse;
import com.app.pocketnews.Utils.Network.WebInterface;
import com.pocket.news.R;

import retrofit2.Call;

public class ResetPasswordFragment extends Fragment implements View.OnClickListener {

    public Activity activity;
    public ImageButton ibBack;
    public TextView tvTitle;
    public EditText etNewPassword, etConfirmPassword;
    public Button btnSubmit;
    /**
     * Read from the "mobile" and "otp" arguments. Both stay null when there is no bundle or a key
     * is absent, and are sent as they are.
     */
    public String mobile, otp;
    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read again each time the view is created.
        Bundle bundle = getArguments();
        if (bundle != null) {
            otp = bundle.getString("otp");
            String otpType = bundle.getString("otp_type");
            mobile = bundle.getString("mobile");
        }
        return inflater.inflate(R.layout.fragment_reset_password, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A new dialog is made for each view. ResetPasswordCallback reads this field to dismiss
        // it.
        loadingDialog = new LoadingDialog(activity);
        etNewPassword = view.findViewById(R.id.etNewPassword);
        etConfirmPassword = view.findViewById(R.id.etConfirmPassword);
        ProgressBar progressBar = view.findViewById(R.id.mProgressBar);
        btnSubmit = view.findViewById(R.id.btnSubmit);
        ibBack = view.findViewById(R.id.ib_back);
        tvTitle = view.findViewById(R.id.tvToolbarTitle);
        btnSubmit.setOnClickListener(this);
        ibBack.setOnClickListener(this);
        tvTitle.setText("Change Password");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                String newPassword = StringUtils.trimmedText(etNewPassword);
                String confirmPassword = StringUtils.trimmedText(etConfirmPassword);
                // Checks run in order: new password non-empty, then confirm non-empty, then equal.
                // Example: "abc" with "" flags the confirm field. "abc" with "abd" shows the
                // mismatch toast. Neither sends a request.
                if (TextUtils.isEmpty(newPassword)) {
                    etNewPassword.requestFocus();
                    etNewPassword.setError("Enter New Password");
                } else if (!TextUtils.isEmpty(confirmPassword)) {
                    // Compares the values returned by trimmedText, not the raw field text.
                    if (newPassword.equals(confirmPassword)) {
                        performResetPassword(mobile, otp, newPassword);
                    } else {
                        Toast.makeText(activity, "New password and Confirm password not matched", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    etConfirmPassword.requestFocus();
                    etConfirmPassword.setError("Enter Confirm Password");
                }
                break;
            case R.id.ib_back:
                getActivity().onBackPressed();
                break;
        }
    }

    private void performResetPassword(String mobile, String otp, String newPassword) {
        // Without a network the tap does nothing, with no dialog and no message.
        if (AppUtils.isNetworkAvailable(getActivity())) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            WebInterface webInterface = NetworkApplication.getRetrofit().create(WebInterface.class);
            Call<SentOtpResponse> call = webInterface.reset_password(mobile, otp, newPassword);
            call.enqueue(new ResetPasswordCallback(this));
        }
    }

    public void showSuccessDialog() {
        // Built on the cached activity, which is also what ResetPasswordCallback relies on after
        // checking that the fragment is attached.
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.password_dialog_layout);
        // Neither back nor an outside tap closes it, so OK is the only way out, and OK clears the
        // back stack.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btnOk = dialog.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(new PasswordDialogOkListener(this, dialog));
        dialog.show();
    }

}
