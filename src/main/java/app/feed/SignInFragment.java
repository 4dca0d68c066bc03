/*
 * Drives the login screen and its four sign-in paths; each ends in a Retrofit callback that stores
 * the user and leaves for HomeActivity. The login button posts the email and password for
 * NormalSignInCallback. Facebook reports through FacebookLoginHelper into onCompleted and then
 * facebookSignIn, and Google goes through startActivityForResult, onActivityResult and a Firebase
 * credential to FirebaseSignInListener. Instagram opens InstagramDialog, whose token arrives in
 * onMessage, feeds UserInfoTask and then instagramSignIn. onCreate must run before onCreateView,
 * because the activity it sets is needed to build the Google client.
 */
package app.feed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.app.pocketnews.Activity.SigninActivity;
import com.app.pocketnews.HomeActivity;
import com.app.pocketnews.Utils.Network.WebInterface;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.pocket.news.R;

import java.io.IOException;
import java.util.Arrays;

import android.support.v4.app.Fragment;
import app.listeners.MessageListener;
import app.login.FacebookLoginHelper;
import app.ui.InstagramDialog;
import app.common.LoadingDialog;
import app.network.NetworkApplication;
import app.prefs.SessionPrefs;
import app.util.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;
import com.facebook.login.LoginManager;
import com.facebook.FacebookException;
import com.facebook.GraphResponse;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import app.util.AppUtils;

/**
 * Acts as the click listener for every control, as FacebookLoginHelper's result callback and as
 * InstagramDialog's MessageListener.
 */
public class SignInFragment extends Fragment implements View.OnClickListener,
        FacebookLoginHelper.FacebookLoginCallback, MessageListener {
    /**
     * Request code put on the Google sign-in intent; onActivityResult compares against it to pick
     * out the Google result, since Facebook results pass through the same method.
     */
    private static final int RC_SIGN_IN = 9001;
    public static final String TAG = "SignIn";
    /**
     * Created in onCreateView; used by firebaseAuthWithGoogle, by onStop and by
     * FirebaseSignInListener through getFirebaseAuth.
     */
    public FirebaseAuth mAuth;
    /**
     * Instagram token received in onMessage; UserInfoTask appends it to the user-info URL.
     */
    public String accessToken = null;
    public EditText usernameField, passwordField;
    public TextView signUpText, forgotPasswordText, skipText;
    public Button loginButton;
    public ProgressBar progressBar;
    public ImageView facebookButton, googleButton, instagramButton;
    /**
     * Login-button input, kept after validation for the normal sign-in request.
     */
    public String email, password;
    /**
     * Captured once in onCreate and used as the context throughout, including by the callbacks,
     * which null-check it before toasting.
     */
    public Activity activity;
    public GoogleSignInClient mGoogleSignInClient;
    public FacebookLoginHelper facebookLoginHelper;
    public LoadingDialog loadingDialog;
    /**
     * Set only when the Instagram button is tapped; null until then.
     */
    public InstagramDialog instagramDialog = null;

    @Override
    public void onStart() {
        super.onStart();
        mAuth.getCurrentUser();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Signs out of Firebase and the Google client whenever the fragment stops, so the next
        // Google tap begins without a signed-in account.
        mAuth.signOut();

        // The completion listener is tied to activity and does nothing.
        mGoogleSignInClient.signOut().addOnCompleteListener(activity,
                new SignOutListener(this));
    }

    /**
     * Last step of the Instagram path. Every value is read back from SessionPrefs, where onMessage
     * and UserInfoTask committed them, so it must run after those writes.
     */
    public void instagramSignIn() {
        String name = SessionPrefs.getInstance(activity).prefs.getString("name", "");
        String deviceToken = SessionPrefs.getInstance(activity).
                prefs.getString("device_token", "");
        String accessToken = SessionPrefs.getInstance(activity)
                .prefs.getString("access_token", "");
        String image = SessionPrefs.getInstance(activity).prefs
                .getString("profile_image", "");
        // The spinner is shown before the call and hidden by InstagramSignInCallback, or right
        // away when offline.
        if (AppUtils.isNetworkAvailable(activity)) {
            showProgress();
            WebInterface webInterface = NetworkApplication.getRetrofit().
                    create(WebInterface.class);
            // Sent as given; the normal path uses "0" and the Facebook path "1" for loginType.
            String loginType = "3";
            String deviceType = "1";
            webInterface.instagram_signin(loginType, deviceToken, deviceType, name, image, accessToken)
                    .enqueue(new InstagramSignInCallback(this));
        } else {
            hideProgress();
            Toast.makeText(activity, "Check Internet Connection",
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onMessage(String accessToken) {
        // A null token from the dialog is ignored, and nothing further happens.
        if (accessToken == null) {
            return;
        }
        // commit() writes synchronously, so instagramSignIn later reads this token back.
        SessionPrefs.getInstance(activity).editor.putString("access_token",
                accessToken).commit();
        this.accessToken = accessToken;
        // Also kept in the field because UserInfoTask builds its URL from this.accessToken.
        new UserInfoTask().execute();
    }

    @SuppressLint("NewApi")
    private class UserInfoTask extends AsyncTask<Void, Object, Object> {
        @Override
        public Object doInBackground(Void... params) {
            DefaultHttpClient httpTransport = new DefaultHttpClient();
            HttpGet userinfo = new HttpGet
                    (getResources().getString(R.string.get_user_info_url) + accessToken);
            String response = null;
            try {
                // Any IOException leaves response null, which onPostExecute reports as a failed
                // login.
                BasicHttpResponse responseHttp = httpTransport.execute(userinfo);
                response = EntityUtils.toString(responseHttp.entity);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        public void onPostExecute(Object response) {
            super.onPostExecute(response);
            if (response != null) {
                try {
                    JSONObject res = new JSONObject(
                            response.toString()
                    );

                    Log.e("response", res.toString());
                    // getJSONObject throws when "data" is missing; the catch below only logs it,
                    // so no toast or sign-in follows.
                    JSONObject data = res.getJSONObject("data");

                    // Only a data object containing "id" continues. Both full_name and
                    // profile_picture must then exist, or the JSONException path is taken.
                    if (data.has("id")) {
                        SessionPrefs.getInstance(activity).editor.putString("name",
                                data.getString("full_name")).commit();
                        SessionPrefs.getInstance(activity).editor.putString("profile_image",
                                data.getString("profile_picture")).commit();

                        // sign in
                        instagramSignIn();
                    }
                } catch (JSONException je) {
                    je.printStackTrace();
                }

            } else {
                // Shown only when activity is set, using the application context from FacebookSdk.
                if (activity != null) {
                    Toast.makeText(FacebookSdk.getApplicationContext(),
                            "Login Failed !", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Called by FacebookLoginHelper with the Graph result. name and email fall back to empty
     * strings, but a missing "id" throws and ends in the toast below.
     */
    @Override
    public void onCompleted(JSONObject jsonObject, GraphResponse response) {
        try {
            String name = jsonObject.optString("name", "");
            String email = jsonObject.optString("email", "");

            String deviceToken = SessionPrefs.getInstance(activity)
                    .prefs.getString("device_token", "");

            String socialId = jsonObject.getString("id");
            // Nested picture.data.url lookup; a missing url inside an existing data object becomes
            // "".
            String url = jsonObject.optJSONObject("picture").optJSONObject("data").optString("url", "");

            // Literals sent for Facebook: loginType "1" and deviceType "1".
            String loginType = "1";
            String deviceType = "1";
            facebookSignIn(loginType, deviceToken, deviceType, name,
                    email, url, socialId);
        } catch (JSONException e) {
            e.printStackTrace();
            if (activity != null) {
                Toast.makeText(activity, "Something went wrong, " +
                        "Please try again...", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Facebook SDK errors end in a generic toast, and nothing is sent to the server.
     */
    @Override
    public void onError(FacebookException e) {
        e.printStackTrace();
        if (activity != null) {
            Toast.makeText(activity, "Something went wrong, " +
                    "Please try again...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts the Facebook profile to facebook_signin. FacebookSignInCallback handles the reply and
     * hides the spinner shown here.
     */
    public void facebookSignIn(String loginType, String deviceToken,
                               String deviceType, String name, String email,
                               String profileImage, String socialId) {
        if (AppUtils.isNetworkAvailable(activity)) {
            showProgress();
            WebInterface webInterface = NetworkApplication.getRetrofit().
                    create(WebInterface.class);
            webInterface.facebook_signin(loginType, deviceToken, deviceType,
                    name, email, profileImage, socialId)
                    .enqueue(new FacebookSignInCallback(this));
        } else {
            hideProgress();
            if (activity != null) {
                Toast.makeText(activity, "Check Internet Connection",
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // The options ask for an ID token for the web client id, which firebaseAuthWithGoogle
        // exchanges for a Firebase credential, plus the email.
        GoogleSignInOptions.Builder builder =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        builder.requestIdToken(getString(R.string.default_web_client_id));
        builder.requestEmail();

        GoogleSignInOptions gso = builder.build();
        // Needs activity, which onCreate has already set.
        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso);

        mAuth = FirebaseAuth.getInstance();

        View view = inflater.inflate(R.layout.layout_login, container, false);

        usernameField = view.findViewById(R.id.username);
        passwordField = view.findViewById(R.id.password);
        // mask the typed password
        passwordField.setTransformationMethod(new PasswordTransformationMethod());
        skipText = view.findViewById(R.id.tvSkip);
        signUpText = view.findViewById(R.id.tvSignUp);
        forgotPasswordText = view.findViewById(R.id.tvForgotPassword);
        loginButton = view.findViewById(R.id.btnLogin);
        progressBar = view.findViewById(R.id.loginProgressBar);
        facebookButton = view.findViewById(R.id.ivFacebook);
        googleButton = view.findViewById(R.id.ivGoogle);
        instagramButton = view.findViewById(R.id.ivInstagram);

        // Every control routes to onClick, which switches on the view id.
        facebookButton.setOnClickListener(this);
        googleButton.setOnClickListener(this);
        instagramButton.setOnClickListener(this);
        signUpText.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        forgotPasswordText.setOnClickListener(this);
        skipText.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSignUp: {
                // The cast requires the host to be SigninActivity, whose replaceFragment swaps in
                // the sign-up screen; the forgot-password case below works the same way.
                SigninActivity signinActivity = (SigninActivity) activity;
                Fragment signUpFragment = new SignUpFragment();
                signUpFragment.setArguments(new Bundle());
                signinActivity.replaceFragment(signUpFragment);
                break;
            }
            case R.id.tvForgotPassword: {
                SigninActivity signinActivity = (SigninActivity) activity;
                Fragment forgotPasswordFragment = new ForgotPasswordFragment();
                forgotPasswordFragment.setArguments(new Bundle());
                signinActivity.replaceFragment(forgotPasswordFragment);
                break;
            }
            case R.id.tvSkip:
                // Guest mode marks user_type as guest and opens HomeActivity as a new task without
                // any server call.
                SessionPrefs.getInstance(activity)
                        .editor
                        .putString("user_type", "guest")
                        .commit();
                Intent intent = new Intent(FacebookSdk.getApplicationContext(), HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                activity.finish();
                break;
            case R.id.btnLogin:
                // Values come from StringUtils.trimmedText; an empty result stops the login with a
                // field error.
                email = StringUtils.trimmedText(usernameField);
                password = StringUtils.trimmedText(passwordField);

                EditText focusView;

                //Check for a valid username
                if (TextUtils.isEmpty(email)) {
                    // An empty email or phone sets the error on that field, focuses it and returns
                    // before any request.
                    usernameField.setError(getString(R.string.error_email_or_phone));
                    focusView = usernameField;
                    focusView.requestFocus();
                    return;
                }

                //Check for a valid password, if the user entered one.
                if (TextUtils.isEmpty(password)) {
                    // An empty password is handled the same way, after the email check has passed.
                    passwordField.setError(getString(R.string.error_password));
                    focusView = passwordField;
                    focusView.requestFocus();
                    return;
                }

                //normal login
                {
                    // normal sign in
                    SessionPrefs.getInstance(activity).editor.putString("user_type", "normal").commit();
                    // user_type "normal" and setTour(false) are stored before the network check,
                    // so they persist even when there is no connection.
                    SessionPrefs.getInstance(activity).setTour(false);
                    final String deviceToken = SessionPrefs.getInstance(activity).prefs.getString("device_token", "");
                    final String loginType = "0";
                    // The country code is always "+91" for this request, whatever the user typed.
                    final String countryCode = "+91";
                    final String deviceType = "1";
                    if (AppUtils.isNetworkAvailable(activity)) {
                        progressBar.setVisibility(View.VISIBLE);
                        WebInterface webInterface = NetworkApplication.getRetrofit().create(WebInterface.class);
                        // The spinner stays visible until NormalSignInCallback hides it.
                        webInterface.normal_sigin(loginType, countryCode, email, password, deviceToken, deviceType)
                                .enqueue(new NormalSignInCallback(this));
                    } else {
                        progressBar.setVisibility(View.GONE);
                        if (activity != null) {
                            Toast.makeText(activity, "Check Internet Connection",
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                }
                break;
            // Asks for public_profile and email. The result returns through onActivityResult to
            // facebookLoginHelper's callbackManager, then to onCompleted or onError.
            case R.id.ivFacebook:
                // facebook login
                LoginManager.getInstance().logInWithReadPermissions(this,
                        Arrays.asList("public_profile", "email"));
                break;
            case R.id.ivGoogle:
                // google login
                Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                // The RC_SIGN_IN code lets onActivityResult tell this result apart.
                startActivityForResult(signInIntent, RC_SIGN_IN);
                break;
            case R.id.ivInstagram:
                // instagram login
                instagramDialog = new InstagramDialog(activity,
                        this);
                // Cancelable dialog; its token is delivered to onMessage because this fragment is
                // passed as the listener.
                instagramDialog.setCancelable(true);
                instagramDialog.show();
                break;
        }
    }

    /**
     * Swaps the Google ID token for a Firebase credential and signs in; FirebaseSignInListener
     * continues with the server call. The spinner shown here is hidden by that listener or its
     * callback.
     */
    public final void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        Log.d(TAG, "firebaseAuthWithGoogle:" + acct.getId());

        showProgress();
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(activity, new FirebaseSignInListener(this));
    }

    /**
     * Every result is first offered to Facebook's callbackManager; only RC_SIGN_IN is then handled
     * as Google.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //for facebook
        facebookLoginHelper.callbackManager.onActivityResult(requestCode, resultCode, data);

        // for google
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when Google sign-in did not succeed, and the catch
                // shows a toast instead of calling Firebase.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                firebaseAuthWithGoogle(account);
            } catch (ApiException e) {
                e.printStackTrace();
                Toast.makeText(activity, "Google sign in failed", Toast.LENGTH_SHORT).show();
                Log.d(TAG, "Google sign in failed:" + e.getMessage());
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity, loadingDialog and facebookLoginHelper are set here, before onCreateView uses
        // activity to build the Google client.
        activity = getActivity();
        loadingDialog = new LoadingDialog(activity);
        // The helper receives this fragment as its callback, together with the shared
        // loadingDialog.
        facebookLoginHelper = new FacebookLoginHelper(activity, this, loadingDialog);
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Static accessor that FirebaseSignInListener uses to reach mAuth.
     */
    public static FirebaseAuth getFirebaseAuth(SignInFragment fragment) {
        return fragment.mAuth;
    }

    public static String getAccessToken(SignInFragment fragment) {
        return fragment.accessToken;
    }

    /**
     * Used by the Facebook, Google and Instagram paths and their callbacks; the normal path
     * toggles progressBar directly.
     */
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }
}
