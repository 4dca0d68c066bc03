/*
 * Runs the sign-up screen with four account routes and a skip-as-guest link: a form sign-up,
 * Facebook, Google through Firebase Auth, and an Instagram token dialog. Each route gathers user
 * details, stores what it needs in SessionPrefs, shows the progress bar and enqueues a Retrofit
 * call. The callback classes (NormalSignUpCallback, FacebookLoginCallback, SocialLoginCallback,
 * SignUpResponseCallback) read this fragment's fields back. onCreate sets hostActivity and the
 * LoginHelper before any view exists. Google sign-in is retried silently in onStart, and Firebase
 * is signed out in every onStop.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.MessageListener;
import app.network.NetworkApplication;
import app.prefs.SessionPrefs;
import app.util.StringUtils;
import com.app.pocketnews.HomeActivity;
import com.app.pocketnews.Utils.Network.WebInterface;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.hbb20.CountryCodePicker;
import com.pocket.news.R;

import app.helpers.NetworkUtilHolder;
import app.ui.InstagramDialog;
import app.common.LoadingDialog;
import app.ui.LoginHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Arrays;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;

public class SignUpFragment extends Fragment implements View.OnClickListener, LoginHelper.LoginListener, MessageListener {
    /**
     * These fields are package-visible so SignUpResponseCallback can clear them after a successful
     * Instagram sign-up.
     */
    EditText nameField, mobileField, emailField, passwordField;
    CountryCodePicker ccp;
    TextView signInLink, skipLink;
    Button signUpButton;
    ImageView googleIcon, facebookIcon, instagramIcon;
    ProgressBar progressBar;
    ImageButton backButton;
    /**
     * Captured in onCreate. The callbacks check it for null before toasting and use it to finish
     * the task after a social login.
     */
    Activity hostActivity;
    /**
     * onActivityResult forwards every activity result to this helper's callbackManager.
     */
    LoginHelper loginHelper;
    LoadingDialog progressDialog;

    // Google related values
    GoogleSignInClient googleSignInClient;
    FirebaseAuth firebaseAuth;

    // Instagram related values
    String accessToken = null;
    /**
     * A new dialog is created on each Instagram icon click.
     */
    InstagramDialog instagramDialog = null;

    /**
     * Rebuilt on each valid submit with the values sent to normal_signup, plus an otp_type entry.
     */
    Bundle signUpParams;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The ID token is requested with the web client id so firebaseAuthWithGoogle can exchange
        // it for a Firebase credential. The email scope makes the address available to the later
        // request.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        // These must be set here because onStart and firebaseAuthWithGoogle use both of them
        // without a null check.
        googleSignInClient = NetworkUtilHolder.getGoogleSignInClient(getActivity(), googleSignInOptions);
        firebaseAuth = FirebaseAuth.getInstance();

        View view = inflater.inflate(R.layout.layout_signup, container, false);

        nameField = view.findViewById(R.id.etName);
        ccp = view.findViewById(R.id.ccp);
        mobileField = view.findViewById(R.id.etMobileNo);
        emailField = view.findViewById(R.id.etEmail);
        passwordField = view.findViewById(R.id.etPassword);
        signUpButton = view.findViewById(R.id.btnSignUp);
        signInLink = view.findViewById(R.id.tvSignIn);
        progressBar = view.findViewById(R.id.signUpProgressBar);
        skipLink = view.findViewById(R.id.tvSkip);
        backButton = view.findViewById(R.id.ib_back);

        passwordField.setTransformationMethod(new PasswordTransformationMethod());

        facebookIcon = view.findViewById(R.id.ivFacebook);
        googleIcon = view.findViewById(R.id.ivGoogle);
        instagramIcon = view.findViewById(R.id.ivInstagram);

        // All clickable views share this fragment as their listener; onClick dispatches on the
        // view id.
        facebookIcon.setOnClickListener(this);
        googleIcon.setOnClickListener(this);
        instagramIcon.setOnClickListener(this);
        signInLink.setOnClickListener(this);
        signUpButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        skipLink.setOnClickListener(this);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        firebaseAuth.getCurrentUser();

        // Try to sign in silently with the last used Google account
        Task<GoogleSignInAccount> task = googleSignInClient.silentSignIn();
        // The listener is scoped to the activity. Only a successful silent sign-in continues to
        // Firebase; a failure is ignored and leaves the Google icon as the way in.
        task.addOnCompleteListener(getActivity(), quietlySignInTask -> {
            if (quietlySignInTask.isSuccessful()) {
                GoogleSignInAccount account = quietlySignInTask.getResult();
                firebaseAuthWithGoogle(account);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();

        // Because of this sign-out on every stop, each onStart begins with no Firebase user and
        // relies on the silent Google sign-in to restore one.
        firebaseAuth.signOut();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSignUp: {
                // validate returns the first failing field, or null when all pass. The failing
                // field gets focus so its error is visible.
                EditText firstEmptyField = validate();
                if (firstEmptyField == null) {
                    // The values are trimmed here, after validate has checked the raw text.
                    String name = StringUtils.trimmedText(nameField);
                    String email = StringUtils.trimmedText(emailField);
                    String mobile = StringUtils.trimmedText(mobileField);
                    String c_code = ccp.getSelectedCountryCodeWithPlus();
                    String device_type = "1";
                    String device_token = SessionPrefs.getInstance(getActivity()).prefs.getString("device_token", "");
                    String social_type = "0";
                    String password = StringUtils.trimmedText(passwordField);

                    signUpParams = new Bundle();
                    signUpParams.putString("name", name);
                    signUpParams.putString("email", email);
                    signUpParams.putString("mobile", mobile);
                    signUpParams.putString("c_code", c_code);
                    signUpParams.putString("device_type", device_type);
                    signUpParams.putString("device_token", device_token);
                    signUpParams.putString("social_type", social_type);
                    signUpParams.putString("password", password);
                    signUpParams.putString("otp_type", "otp_type_email");

                    // The user type and tour flag are written before the network check, so they
                    // change even when no request is sent.
                    SessionPrefs.getInstance(hostActivity).editor.putString("user_type", "normal").commit();
                    SessionPrefs.getInstance(hostActivity).setTour(false);

                    // calling retrofit for signup
                    if (NetworkUtilHolder.isNetworkAvailable(getActivity())) {
                        showProgress();
                        // The same eight values go both to the request and to
                        // NormalSignUpCallback.
                        NetworkApplication.getRetrofit().create(WebInterface.class).normal_signup(name, email, mobile, c_code, device_type, device_token, social_type, password)
                                .enqueue(new NormalSignUpCallback(this, name, email, mobile, c_code, device_type, device_token, social_type, password));
                    } else {
                        // Calling hideProgress here has no visible effect if the bar was not
                        // shown.
                        hideProgress();

                        if (hostActivity != null) {
                            Toast.makeText(getActivity(), "Check Internet Connection", Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    firstEmptyField.requestFocus();
                }

                break;
            }
            case R.id.tvSignIn:
                // The sign-in link pops this fragment off the back stack and returns to whatever
                // screen was below it.
                getFragmentManager().popBackStack();
                break;
            // The Facebook result comes back through onActivityResult, which passes it to
            // loginHelper.callbackManager.
            case R.id.ivFacebook:
                // Facebook Loading..
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
                break;
            case R.id.ivInstagram:
                // The dialog receives this fragment as its MessageListener, which is how the
                // obtained token reaches onMessage.
                instagramDialog = new InstagramDialog(hostActivity, this);
                instagramDialog.setCancelable(true);
                instagramDialog.show();
                break;

            case R.id.ivGoogle:
                Intent signInIntent = googleSignInClient.getSignInIntent();
                // 9001 is the request code that onActivityResult matches to handle this result.
                startActivityForResult(signInIntent, 9001);
                break;
            case R.id.ib_back:
                getActivity().onBackPressed();
                break;
            case R.id.tvSkip:
                // Skip stores the guest user type, opens HomeActivity as a new task root and
                // finishes the host activity.
                SharedPreferences.Editor editor = SessionPrefs.getInstance(hostActivity).editor;
                editor.putString("user_type", "guest").commit();

                Intent i = new Intent(FacebookSdk.getApplicationContext(), HomeActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);

                hostActivity.finish();

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hostActivity = getActivity();

        // The loading dialog cannot be cancelled and is handed to LoginHelper, which is built once
        // per fragment instance.
        progressDialog = new LoadingDialog(hostActivity);
        progressDialog.setCancelable(false);
        loginHelper = new LoginHelper(getActivity(), this, progressDialog);
    }

    /**
     * Static accessor for the instance assigned in onCreateView; it returns null until the view
     * has been created.
     */
    public static FirebaseAuth getFirebaseAuth(SignUpFragment fragment) {
        return fragment.firebaseAuth;
    }

    /**
     * The argument bundle is empty, so getArguments() is non-null but holds no values.
     */
    public static SignUpFragment newInstance() {
        SignUpFragment fragment = new SignUpFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Sends the Facebook profile that onCompleted gathered. FacebookLoginCallback hides the
     * progress bar and navigates on success.
     */
    public void signInWithFacebook(String social_type, String device_token, String device_type, String name, String email, String profile_image, String id) {
        if (NetworkUtilHolder.isNetworkAvailable(getActivity())) {
            showProgress();
            NetworkApplication.getRetrofit().create(WebInterface.class).facebook_signin(social_type, device_token, device_type, name, email, profile_image, id)
                    .enqueue(new FacebookLoginCallback(this));
        } else {
            hideProgress();
            if (hostActivity != null) {
                Toast.makeText(getActivity(), "Check Internet Connection", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Reads the token that onMessage saved and the name and image that UserInfoTask saved, so it
     * must run after both. It is called from UserInfoTask.onPostExecute.
     */
    public void signUpWithInstagram() {
        String deviceToken = SessionPrefs.getInstance(getActivity()).prefs.getString("device_token", "");
        String fullName = SessionPrefs.getInstance(hostActivity).prefs.getString("name", "");
        String access_token = SessionPrefs.getInstance(hostActivity).prefs.getString("access_token", "");
        String profileImage = SessionPrefs.getInstance(hostActivity).prefs.getString("profile_image", "");

        if (NetworkUtilHolder.isNetworkAvailable(getActivity())) {
            showProgress();

            NetworkApplication.
                    getRetrofit().create(WebInterface.class).instagram_signup("3", deviceToken, "1", fullName, profileImage, access_token)
                    .enqueue(new SignUpResponseCallback(this));
        } else {
            hideProgress();
            Toast.makeText(getActivity(), "Check Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, including the Google one, goes to the Facebook callback manager first; the
        // Google branch is then chosen by request code 9001.
        loginHelper.callbackManager.onActivityResult(requestCode, resultCode, data);

        // Google OAuth Callback
        if (requestCode == 9001) {
            Task<GoogleSignInAccount> task = NetworkUtilHolder.getSignInResult(data);

            try {
                // getResult throws ApiException when the Google sign-in did not succeed. That is
                // only logged: no message appears and the progress bar is left as it is.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                firebaseAuthWithGoogle(account);
            } catch (ApiException e) {
                Log.d("SignUp", "Google sign in failed:" + e.getMessage());
            }
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(FacebookException e) {
        if (hostActivity != null) {
            Toast.makeText(hostActivity, "Something went wrong, Please try again...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the Facebook sign-in request from the Graph response object. The name, email and
     * picture URL fall back to empty strings. A missing id or picture.data throws JSONException,
     * which leads to the error toast instead of a request. For example,
     * {"id":"7","picture":{"data":{}}} sends an empty name, email and image.
     */
    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        try {
            String name = object.optString("name", "");
            String email = object.optString("email", "");
            String deviceToken = SessionPrefs.getInstance(getActivity()).prefs.getString("device_token", "");
            String socialId = object.getString("id");
            String profileImage = object
                    .getJSONObject("picture")
                    .getJSONObject("data")
                    .optString("url", "");
            String social_type = "1";
            String device_type = "1";

            // Sign up with Facebook Account
            signInWithFacebook(social_type, deviceToken, device_type, name, email, profileImage, socialId);
        } catch (JSONException e) {
            e.printStackTrace();

            if (hostActivity != null) {
                Toast.makeText(hostActivity, "Something went wrong, Please try again...", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Checks name, email presence, email format, password and mobile, in that order. It returns
     * the first failing field with its error set, or null when all pass. Only the first failure is
     * marked; for example, an empty name together with a bad email marks only the name. Emptiness
     * is tested on the raw text, so a name made only of spaces passes here and is then trimmed to
     * empty in onClick.
     */
    protected EditText validate() {
        // Check for a valid name.
        if (TextUtils.isEmpty(nameField.getText().toString())) {
            nameField.setError(getString(R.string.error_name));
            return nameField;
        }

        // Check for a valid email address.
        if (TextUtils.isEmpty(emailField.getText().toString())) {
            emailField.setError(getString(R.string.error_email));
            return emailField;
        }


        if (!isEmailValid(emailField.getText().toString())) {
            emailField.setError(getString(R.string.error_invalid_email));
            return emailField;
        }

        // Check for a valid password, if the user entered one.
        if (TextUtils.isEmpty(passwordField.getText().toString())) {
            passwordField.setError(getString(R.string.error_password));

            return passwordField;
        }

        // Check for a valid mobile no.
        if (TextUtils.isEmpty(mobileField.getText().toString())) {
            mobileField.setError(getString(R.string.error_mobile_no));
            return mobileField;
        }

        return null;
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Patterns.EMAIL_ADDRESS must match the whole string, not just a part of it.
     */
    private boolean isEmailValid(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Receives the token from InstagramDialog, and drops a null message. The token is saved both
     * to SessionPrefs, where signUpWithInstagram reads it, and to accessToken, where UserInfoTask
     * reads it, before the task starts.
     */
    @Override
    public void onMessage(String message) {
        if (message == null) {
            return;
        }

        SharedPreferences.Editor editor = SessionPrefs.getInstance(hostActivity).editor;

        editor.putString("access_token", message).commit();

        accessToken = message;

        new UserInfoTask().execute();
    }

    /**
     * Fetches the profile from the get_user_info_url endpoint, with the token appended, off the
     * main thread. On the main thread it then saves full_name and profile_picture and continues
     * with signUpWithInstagram.
     */
    private class UserInfoTask extends AsyncTask< Void, Void, String > {

        @Override
        protected String doInBackground(Void... params) {
            DefaultHttpClient requestFactory = new DefaultHttpClient();

            String apiEndPoint = SignUpFragment.this.getResources().getString(R.string.get_user_info_url) + accessToken;

            HttpGet request = new HttpGet(apiEndPoint);

            String result = null;

            try {
                // An IOException leaves the result null, and onPostExecute reports that as a
                // failed login.
                result = EntityUtils.toString(requestFactory.execute(request).entity);
            } catch (IOException e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            if (result != null) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    Log.e("response", jsonObject.toString());

                    // A missing data object, full_name or profile_picture throws JSONException,
                    // which is only printed. A data object without an id does nothing at all.
                    JSONObject data = jsonObject.getJSONObject("data");

                    if (data.has("id")) {
                        SessionPrefs.getInstance(hostActivity).editor.putString("name", data.getString("full_name")).commit();
                        SessionPrefs.getInstance(hostActivity).editor.putString("profile_image", data.getString("profile_picture")).commit();

                        signUpWithInstagram();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                if (hostActivity != null) {
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Login Failed !",
                            Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Exchanges the Google ID token for a Firebase credential. It then sends the Firebase user's
     * name, email, photo URL and uid to google_signin, and SocialLoginCallback finishes the flow.
     * It is reached both from the silent sign-in in onStart and from the interactive result in
     * onActivityResult.
     */
    public final void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        Log.d("SignUp", "firebaseAuthWithGoogle:" + acct.getId());
        showProgress();
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(getActivity(), task -> {
            if (task.isSuccessful()) {
                FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();

                if (firebaseUser != null) {
                    String deviceToken = SessionPrefs.getInstance(getActivity()).prefs.getString("device_token", "");
                    String fullName = firebaseUser.getDisplayName();
                    // getPhotoUrl may return null, in which case an empty string is sent.
                    String profileUrl = firebaseUser.getPhotoUrl() != null ? firebaseUser.getPhotoUrl().toString() : "";

                    String emailAddress = firebaseUser.getEmail();

                    Log.d("SignUp", "fullName - " + fullName);
                    Log.d("SignUp", "profileUrl - " + profileUrl);

                    String deviceType = "1";
                    String socialId = "2";

                    if (NetworkUtilHolder.isNetworkAvailable(getActivity())) {
                        NetworkApplication.getRetrofit().create(WebInterface.class).google_signin(fullName, emailAddress, deviceType, deviceToken, socialId, firebaseUser.getUid(), profileUrl)
                                .enqueue(new SocialLoginCallback(this));
                    } else {
                        hideProgress();
                        Toast.makeText(getActivity(), "Check Internet Connection", Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                hideProgress();
                // Sign in failed, display a message
                Toast.makeText(getActivity(), "Something went wrong...!", Toast.LENGTH_LONG).show();
            }
        });
    }
}
