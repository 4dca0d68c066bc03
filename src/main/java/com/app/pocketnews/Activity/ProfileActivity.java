/*
 * Shows the signed-in user's stored name, mobile and email, and offers name editing, password
 * change, category selection, rating, sharing and sign-out. onCreate binds the views, sends every
 * click to onClick, fills the fields from SessionPrefs and leaves them read-only. onClick picks
 * the action by view id. Editing the name takes two presses of the same button, tracked by
 * isEditing: the first enables the field, and the second sends the trimmed name through Retrofit
 * to UpdateProfileCallback. Both editing and password change are allowed only when the stored
 * social_type is "0".
 */
package com.app.pocketnews.Activity;

import app.util.AppUtils;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.app.pocketnews.Utils.Network.WebInterface;
import app.util.StringUtils;
import app.callbacks.LogoutClickListener;
import app.callbacks.NotificationToggleListener;
import app.callbacks.ProfileDismissClickListener;
import app.callbacks.ProfileTouchListener;
import app.callbacks.UpdateProfileCallback;
import app.network.NetworkApplication;
import app.prefs.SessionPrefs;
import app.common.LoadingDialog;
import com.pocket.news.R;

public class ProfileActivity extends AppCompatActivity implements View.OnClickListener  {

    public TextView changePasswordView, selectCategoryView;
    public EditText userNameField, mobileField, emailField;
    public ImageView shareView, passwordView, categoryView;
    public RatingBar ratingBar;
    public ImageButton backButton;
    public Button editButton, cancelButton, signOutButton;
    public Switch notificationSwitch;
    /**
     * False means the next Edit press enters edit mode, and true means it submits the name. In
     * this class it is set true on entering edit mode and false on Cancel.
     */
    public boolean isEditing = false;
    public LoadingDialog progressDialog;

    /****** onCreate Method ******/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Created before any listener is attached, so clicks handled later find the dialog already
        // set.
        progressDialog = new LoadingDialog(ProfileActivity.this);

        userNameField = findViewById(R.id.etUserName);
        mobileField = findViewById(R.id.etMobile);
        emailField = findViewById(R.id.etEmail);
        changePasswordView = findViewById(R.id.tvChangePassword);
        selectCategoryView = findViewById(R.id.tvSelectCategory);
        shareView = findViewById(R.id.ivShare);
        passwordView = findViewById(R.id.ivPassword);
        categoryView = findViewById(R.id.ivCategory);
        ratingBar = findViewById(R.id.ratingBar);
        backButton = findViewById(R.id.ib_back);
        editButton = findViewById(R.id.btnEdit);
        cancelButton = findViewById(R.id.btnCancel);
        notificationSwitch = findViewById(R.id.notificationSwitch);
        signOutButton = findViewById(R.id.btnSignOut);

        signOutButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        editButton.setOnClickListener(this);
        shareView.setOnClickListener(this);
        categoryView.setOnClickListener(this);
        selectCategoryView.setOnClickListener(this);
        passwordView.setOnClickListener(this);
        ratingBar.setOnClickListener(this);
        backButton.setOnClickListener(this);
        changePasswordView.setOnClickListener(this);

        // All three fields start read-only. Only the name field is ever re-enabled, in edit mode.
        userNameField.setEnabled(false);
        emailField.setEnabled(false);
        mobileField.setEnabled(false);

        // A missing key defaults to true, so the switch shows as on until the preference has been
        // written.
        boolean isDisplayNotification = SessionPrefs.getInstance(getApplicationContext()).prefs.getBoolean("show_notification", true);
        if (isDisplayNotification) {
            notificationSwitch.setChecked(true);
        } else {
            notificationSwitch.setChecked(false);
        }

        ratingBar.setOnTouchListener(new ProfileTouchListener(this));

        // Attached after the initial setChecked above, so setting the starting state does not fire
        // the toggle listener.
        notificationSwitch.setOnCheckedChangeListener(new NotificationToggleListener(this));

        // A missing key gives "". An empty name leaves the field blank, while an empty mobile or
        // email shows "Not Available" instead.
        final String name = SessionPrefs.getInstance(ProfileActivity.this).prefs.getString("name", "");
        final String mobile = SessionPrefs.getInstance(ProfileActivity.this).prefs.getString("mobile", "");
        final String email = SessionPrefs.getInstance(ProfileActivity.this).prefs.getString("email", "");

        if (name != null){
            userNameField.setText(name);
        }

        if (!TextUtils.isEmpty(mobile)) {
            mobileField.setText(mobile);
        } else {
            mobileField.setText("Not Available");
        }

        if (!TextUtils.isEmpty(email)) {
            emailField.setText(email);
        } else {
            emailField.setText("Not Available");
        }
    }

    /****** onClick Method ******/

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ivPassword:
            case R.id.tvChangePassword:
                // Only the exact value "0" opens ResetPasswordActivity. Any other value, including
                // the "" default when the key is unset, shows the social-login error dialog.
                String social = SessionPrefs.getInstance(ProfileActivity.this).prefs.getString("social_type", "");
                if (social.equals("0")) {
                    intent = new Intent(ProfileActivity.this, ResetPasswordActivity.class);
                    startActivity(intent);
                } else {
                    showSocialPasswordError();
                }
                break;

            case R.id.ivCategory:
            case R.id.tvSelectCategory:
                intent = new Intent(ProfileActivity.this, CategoryActivity.class);
                startActivity(intent);
                break;

            case R.id.ratingBar:
                openPlayStore();
                break;

            case R.id.ivShare:
                shareApp();
                break;

            case R.id.ib_back:
                onBackPressed();
                break;

            case R.id.btnEdit:
                if (isEditing) {
                    // An unset "id" gives "", which is still sent with the request.
                    final String user_id = SessionPrefs.getInstance(ProfileActivity.this).prefs.getString("id", "");
                    // The emptiness check reads the trimmed text, the value that is sent.
                    if (TextUtils.isEmpty(StringUtils.trimmedText(userNameField))) {
                        Toast.makeText(ProfileActivity.this, "Enter valid name", Toast.LENGTH_SHORT).show();
                    } else {

                        final String name = StringUtils.trimmedText(userNameField);

                        // The request is sent only when AppUtils.isNetworkAvailable returns true;
                        // otherwise a connection toast is shown.
                        if (AppUtils.isNetworkAvailable(ProfileActivity.this)) {
                            // The dialog is shown before the enqueue, and this method then returns
                            // at once. The result arrives in UpdateProfileCallback, which gets
                            // this activity and the trimmed name.
                            showProgress();
                            NetworkApplication.getRetrofit()
                                    .create(WebInterface.class)
                                    .update_user_name(user_id, name)
                                    .enqueue(new UpdateProfileCallback(ProfileActivity.this, name));
                        } else {
                            // This is a no-op when the dialog is not showing, which is the normal
                            // case on this path.
                            hideProgress();
                            Toast.makeText(ProfileActivity.this, "Check Internet Connection", Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    // The same social_type "0" gate as password change. Otherwise the field stays
                    // disabled and isEditing stays false.
                    String socialType = SessionPrefs.getInstance(ProfileActivity.this).prefs.getString("social_type", "");
                    if (socialType.equals("0")) {
                        // The UI switches to edit mode first, and isEditing is set last. The next
                        // Edit press then takes the submit branch.
                        cancelButton.setVisibility(View.VISIBLE);
                        userNameField.setEnabled(true);
                        editButton.setText("Update");
                        isEditing = true;
                    } else {
                        showSocialEditError();
                    }
                }
                break;

            case R.id.btnCancel:
                // Cancel disables all three fields, restores the "Edit" label and the stored name.
                isEditing = false;
                // Puts back the last stored name, dropping any text typed but not sent.
                userNameField.setText(SessionPrefs.getInstance(ProfileActivity.this).prefs.getString("name", ""));
                userNameField.setEnabled(false);
                emailField.setEnabled(false);
                mobileField.setEnabled(false);
                cancelButton.setVisibility(View.GONE);
                editButton.setVisibility(View.VISIBLE);
                editButton.setText("Edit");
                break;

            case R.id.btnSignOut:
                // Sign-out never happens straight from this click. It always goes through the
                // confirmation dialog.
                showSignOutDialog();
                break;
        }
    }

    /****** showSocialEditError Method ******/

    public void showSocialEditError() {
        // OK is wired to ProfileDismissClickListener, and nothing else changes.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Error !");
        alertDialogBuilder.setMessage("User logged in with social network can't edit profile !");
        alertDialogBuilder.setPositiveButton("OK", new ProfileDismissClickListener(this));
        alertDialogBuilder.create().show();
    }

    /****** showSignOutDialog Method ******/

    public void showSignOutDialog() {
        // Two-button confirmation. Signing out happens only through LogoutClickListener on YES; NO
        // goes to ProfileDismissClickListener.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ProfileActivity.this);
        alertDialogBuilder.setTitle("Sign Out");
        alertDialogBuilder.setMessage("Are you sure want to sign out ?");

        alertDialogBuilder.setPositiveButton("YES", new LogoutClickListener(this));

        alertDialogBuilder.setNegativeButton("NO", new ProfileDismissClickListener(this));
        alertDialogBuilder.create().show();
    }

    /*******  showSocialPasswordError Method *******/

    public void showSocialPasswordError() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ProfileActivity.this);
        alertDialogBuilder.setTitle("Error !");
        alertDialogBuilder.setMessage("User logged in with social network can't change password !");
        alertDialogBuilder.setPositiveButton("OK", new ProfileDismissClickListener(this));
        alertDialogBuilder.create().show();
    }

    /*******  rateApp() Method *******/

    public static void rateApp(ProfileActivity activity) {
        // A static helper that only forwards to openPlayStore on the given activity.
        activity.openPlayStore();
    }

    /*******  openPlayStore Method *******/

    public final void openPlayStore() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(ProfileActivity.this, " Google Play Store not installed", Toast.LENGTH_LONG).show();
        }
    }

    /*******  shareApp() Method *******/

    public void shareApp() {
        // Uses the web store URL rather than the market scheme, so the shared text works in any
        // app that accepts text/plain.
        String link =  "https://play.google.com/store/apps/details?id=" + getPackageName();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Stori Stream");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Download Stori Stream app " + link);
        // createChooser makes the system show the app picker on every share, not a remembered
        // default.
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    /*******  showProgress() Method *******/

    public void showProgress() {
        // Guards against a null dialog; a second call on a dialog already showing simply shows it
        // again.
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    /*******  hideProgress() Method *******/

    public void hideProgress() {
        // The dialog is dismissed only when it exists and is showing, so calling this extra times
        // is harmless.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Only calls super. The back button case in onClick routes here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
