/*
 * Collects the old, new and confirm passwords and sends a change_password request through
 * Retrofit, with ChangePasswordCallback receiving the result. onClick trims the three fields and
 * stops at the first empty one, marking it with focus and an error. It then requires the confirm
 * value to equal the new value. Only then does it read the user id from SessionPrefs and call
 * changePassword, which shows the progress dialog and enqueues the request. The action bar's up
 * arrow goes to onBackPressed.
 */
package com.app.pocketnews.Activity;

import app.util.AppUtils;
import android.support.v7.app.AppCompatActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.app.pocketnews.Utils.Network.WebInterface;
import app.util.StringUtils;
import app.callbacks.ChangePasswordCallback;
import app.network.NetworkApplication;
import app.prefs.SessionPrefs;
import app.common.LoadingDialog;
import com.pocket.news.R;

public class ResetPasswordActivity extends AppCompatActivity implements View.OnClickListener {

    public LoadingDialog progressDialog;
    public EditText oldPasswordField, newPasswordField, confirmPasswordField;
    public Button resetButton;

    /****** onCreate Method ******/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);

        // Shows the up arrow in the action bar; its press is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Change Password");

        progressDialog = new LoadingDialog(ResetPasswordActivity.this);
        oldPasswordField = findViewById(R.id.etOldPassword);
        newPasswordField = findViewById(R.id.etNewPassword);
        confirmPasswordField = findViewById(R.id.etConfirmPassword);
        resetButton = findViewById(R.id.btnResetPassword);

        resetButton.setOnClickListener(this);
    }

    /****** OnBack Press Action ******/

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /****** Menu Navigation  ******/

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected menu item, not only the up arrow, triggers onBackPressed before the
        // superclass call.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /****** changePassword Method ******/

    public void changePassword(String user_id, String old_password, String new_password) {
        // When AppUtils.isNetworkAvailable returns false, nothing happens: no progress dialog and no
        // message.
        if (AppUtils.isNetworkAvailable(ResetPasswordActivity.this)) {
            // The dialog is shown before the enqueue. Hiding it is left to the callback, which
            // receives this activity.
            showProgress();
            NetworkApplication.getRetrofit()
                    .create(WebInterface.class)
                    .change_password(user_id, old_password, new_password)
                    .enqueue(new ChangePasswordCallback(ResetPasswordActivity.this));
        }
    }

    /****** OnClick Action ******/

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnResetPassword:
                // The trimmed values are what get checked, compared and sent.
                final String oldPassword = StringUtils.trimmedText(oldPasswordField);
                final String newPassword = StringUtils.trimmedText(newPasswordField);
                final String confirmPassword = StringUtils.trimmedText(confirmPasswordField);

                // The checks run in field order, so only the first empty field is flagged. For
                // example, if old is filled but new and confirm are empty, only newPasswordField
                // gets focus and "Enter New Password".
                if (TextUtils.isEmpty(oldPassword)) {
                    oldPasswordField.requestFocus();
                    oldPasswordField.setError("Enter Old Password");
                } else if (TextUtils.isEmpty(newPassword)) {
                    newPasswordField.requestFocus();
                    newPasswordField.setError("Enter New Password");
                } else if (TextUtils.isEmpty(confirmPassword)) {
                    confirmPasswordField.requestFocus();
                    confirmPasswordField.setError("Enter Confirm Password");
                } else {
                    // The comparison is exact and case-sensitive but made after trimming. So "abc"
                    // and " abc " match, while "abc" and "ABC" show the mismatch error.
                    if (confirmPassword.equals(newPassword)) {
                        // An unset "id" gives "", which is still passed on to the request.
                        final String user_id = SessionPrefs.getInstance(ResetPasswordActivity.this).prefs.getString("id", "");
                        changePassword(user_id, oldPassword, newPassword);
                    } else {
                        confirmPasswordField.requestFocus();
                        confirmPasswordField.setError("Confirm Password Mismatch");
                    }
                }
                break;
        }
    }

    /*******  hideProgress() Method *******/

    public void hideProgress() {
        // The dialog is dismissed only when it exists and is showing, so repeated calls are
        // harmless.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /*******  showProgress() Method *******/

    public void showProgress() {
        // Skips the show only when the dialog is null.
        if (progressDialog != null) {
            progressDialog.show();
        }
    }
}
