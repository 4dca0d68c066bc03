/*
 * Walks the splash and sign-in screens through every way in: password sign-in, guest skip, sign-up
 * with OTP, Google and Facebook, Instagram through a WebView dialog, forgotten password with OTP,
 * and the category picker. Each test checks what the in-process server stored and which activity
 * opens next. The sign-in and sign-up tabs are both in the view tree, so ids repeat and nth picks
 * a view by tab. opened and afterSplash take the next started activity off Robolectric's list, so
 * every start must be consumed before the next check. The last test holds the server store's lock
 * so replies arrive only after the screen is destroyed.
 */
package app.testing;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import app.feed.CategoryFragment;
import app.prefs.SessionPrefs;
import app.ui.InstagramDialog;

import com.app.pocketnews.Activity.SigninActivity;
import com.app.pocketnews.Activity.SplashActivity;
import com.app.pocketnews.HomeActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.iid.FirebaseInstanceId;
import com.hbb20.CountryCodePicker;
import com.pocket.news.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.facebook.login.LoginManager;

public class SignInJobsTest extends AppTest {

    /**
     * Class name compared with what opened() and afterSplash() return.
     */
    static final String HOME = HomeActivity.class.getName();

    @Test
    public void launchSavesTokenAndLinkThenOpensSignInOrHome() {
        // Deep link whose postId query parameter the splash stores as article_id.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://news.example/post?postId=42"));
        Robolectric.buildActivity(SplashActivity.class, link).setup();
        SessionPrefs prefs = SessionPrefs.getInstance(RuntimeEnvironment.getApplication());
        // The splash stores the app version and the Firebase token before it routes.
        assertEquals("1.0", prefs.getString("version"));
        assertEquals(FirebaseInstanceId.getInstance().getToken(), prefs.getString("device_token"));
        assertEquals("42", prefs.getString("article_id"));
        // With neither id nor user type stored, the splash routes to sign-in.
        assertEquals(SigninActivity.class.getName(), afterSplash());
        prefs.putString("user_type", "guest");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(HOME, afterSplash());
        // With an id stored, the splash routes home and rewrites user_type from guest to normal.
        prefs.putString("id", "1");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(HOME, afterSplash());
        assertEquals("normal", prefs.getString("user_type"));
    }

    @Test
    public void signInWithPasswordChecksFieldsAndServerAnswer() {
        SigninActivity a = signin();
        // The progress bar stays GONE while the screen's own checks fail, showing that no request
        // was started.
        View progress = a.findViewById(R.id.loginProgressBar);
        // Fields are checked in order: empty username first, then empty password.
        click(a.findViewById(R.id.btnLogin));
        assertEquals(a.getString(R.string.error_email_or_phone), ((EditText) a.findViewById(R.id.username)).getError().toString());
        type(a, R.id.username, "demo@example.com");
        click(a.findViewById(R.id.btnLogin));
        assertEquals(a.getString(R.string.error_password), ((EditText) a.findViewById(R.id.password)).getError().toString());
        assertEquals(View.GONE, progress.getVisibility());
        type(a, R.id.password, "wrong");
        click(a.findViewById(R.id.btnLogin));
        // The server refuses the wrong password and nothing is started.
        waitFor(() -> "Invalid mobile/email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted());
        type(a, R.id.password, "secret123");
        // What the network client prints while it signs in (caught on System.out).
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream log = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(log, true));
        try {
            click(a.findViewById(R.id.btnLogin));
            assertEquals(HOME, opened());
        } finally {
            System.setOut(out);
        }
        // The captured output must not contain the typed password.
        assertFalse(log.toString().contains("secret123"));
        assertEquals("1", SessionPrefs.getInstance(a).getString("id"));
        assertEquals("Demo User", SessionPrefs.getInstance(a).getString("name"));
        assertEquals("", SessionPrefs.getInstance(a).getString("password"));
    }

    @Test
    public void skipEntersAsGuest() {
        SigninActivity a = signin();
        // tvSkip appears on both tabs; index 0 is the one on the sign-in tab.
        click(nth(a, R.id.tvSkip, 0));
        assertEquals(HOME, opened());
        assertEquals("guest", SessionPrefs.getInstance(a).getString("user_type"));
        // Skip also finishes the sign-in screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void signUpWithOtpCreatesUserThenCategories() {
        SigninActivity a = signin();
        click(a.findViewById(R.id.tvSignUp));
        type(a, R.id.etName, "New Person");
        type(a, R.id.etMobileNo, "7777777777");
        // new@ fails the email check on the screen; the progress bar staying GONE shows no request
        // went out.
        type(a, R.id.etEmail, "new@");
        type(a, R.id.etPassword, "pw123456");
        click(a.findViewById(R.id.btnSignUp));
        assertEquals(a.getString(R.string.error_invalid_email), ((EditText) a.findViewById(R.id.etEmail)).getError().toString());
        assertEquals(View.GONE, a.findViewById(R.id.signUpProgressBar).getVisibility());
        type(a, R.id.etEmail, "new@example.com");
        ((CountryCodePicker) a.findViewById(R.id.ccp)).setCountryForPhoneCode(44);
        click(a.findViewById(R.id.btnSignUp));
        // The OTP field appears only after the server has answered the sign-up.
        waitFor(() -> a.findViewById(R.id.etOtp) != null);
        resend(a);
        // A wrong code is refused and no user is created yet; server.store.otps keeps the code
        // sent to each mobile number, so the right one is read from it.
        type(a, R.id.etOtp, "0000");
        click(a.findViewById(R.id.btnVerify));
        waitFor(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.store.userBy("email", "new@example.com"));
        type(a, R.id.etOtp, server.store.otps.get("7777777777"));
        click(a.findViewById(R.id.btnVerify));
        // A verified sign-up goes on to the category picker, not home.
        waitFor(() -> a.findViewById(R.id.rvCategory) != null);
        assertEquals("New Person", server.store.userBy("email", "new@example.com").get("name"));
        assertEquals("+44", server.store.userBy("email", "new@example.com").get("c_code"));
    }

    @Test
    public void googleAndFacebookFromBothTabsFindOrCreateUser() throws Exception {
        // The Facebook account returned for every Facebook click in the loop.
        LoginManager.setAccount(new JSONObject("{\"id\":\"fb-55\",\"name\":\"Fay B\",\"email\":\"fay@example.com\","
                + "\"picture\":{\"data\":{\"url\":\"https://graph.example/fay.png\"}}}"));
        // Each provider runs once per tab; the second run must find the user the first one created
        // rather than add another.
        for (int button : new int[] {R.id.ivGoogle, R.id.ivFacebook}) {
            for (int tab = 0; tab < 2; tab++) {
                // The Google account is cleared while the screen is built and set only afterwards,
                // just before the click.
                GoogleSignIn.setSignedInAccount(null);
                SigninActivity a = signin();
                // On the sign-up tab, an account without a profile photo.
                GoogleSignIn.setSignedInAccount(new GoogleSignInAccount("g-7", "idtok-7", "gina@example.com", "Gina G",
                        tab == 0 ? Uri.parse("https://photos.example/gina.png") : null));
                click(nth(a, button, tab));
                // startActivityForResult also records a plain started activity; nextStarted drops
                // it so opened() next sees the home screen.
                ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
                nextStarted();
                shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent());
                assertEquals(HOME, opened());
            }
        }
        assertEquals(4, server.store.users.size());
        // Google users are stored with social_type 2 (Instagram ones with 3, below); the Facebook
        // user is found by its id in social_token.
        assertEquals("2", server.store.userBy("email", "gina@example.com").get("social_type"));
        assertEquals("fay@example.com", server.store.userBy("social_token", "fb-55").get("email"));
        // The last sign-in was Facebook on the sign-up tab, so the session holds that user's id.
        assertEquals(server.store.userBy("email", "fay@example.com").get("id"), SessionPrefs.getInstance(RuntimeEnvironment.getApplication()).getString("id"));
    }

    @Test
    public void instagramSignInAndSignUpGoToCategories() {
        for (int tab = 0; tab < 2; tab++) {
            // One token per tab; the store's instagram map answers the profile lookup for it.
            String token = "igtok" + tab;
            server.store.instagram.put(token, Map.of("id", "ig" + tab, "full_name", "Ira " + tab, "profile_picture", "https://ig.example/" + tab));
            SigninActivity a = signin();
            click(nth(a, R.id.ivInstagram, tab));
            Dialog d = ShadowDialog.getLatestDialog();
            WebView w = ((InstagramDialog) d).webView;
            // Plays the WebView reaching the redirect URI with the token in the fragment; the
            // dialog must take access_token and close.
            shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, a.getString(R.string.instagram_redirect_uri) + "#access_token=" + token);
            assertFalse(d.isShowing());
            // New Instagram users go to categories from either tab.
            waitFor(() -> a.findViewById(R.id.rvCategory) != null);
            Map<String, String> u = server.store.userBy("social_token", token);
            assertEquals("Ira " + tab, u.get("name"));
            assertEquals("3", u.get("social_type"));
        }
    }

    @Test
    public void forgotPasswordOtpResetThenNewPasswordSignsIn() {
        SigninActivity a = signin();
        click(a.findViewById(R.id.tvForgotPassword));
        type(a, R.id.etEmailMobile, "9999999999");
        click(a.findViewById(R.id.btnSend));
        waitFor(() -> a.findViewById(R.id.etOtp) != null);
        resend(a);
        // The server checks the OTP when the new password is sent.
        type(a, R.id.etOtp, "0000");
        // A wrong code still leads to the new-password form, because the OTP is checked only when
        // the password is sent.
        click(a.findViewById(R.id.btnVerify));
        type(a, R.id.etNewPassword, "newpass1");
        type(a, R.id.etConfirmPassword, "newpass2");
        click(a.findViewById(R.id.btnSubmit));
        // The mismatch is caught on the screen before any request.
        assertEquals("New password and Confirm password not matched", ShadowToast.getTextOfLatestToast());
        type(a, R.id.etConfirmPassword, "newpass1");
        click(a.findViewById(R.id.btnSubmit));
        // The server refuses 0000, so user 1 keeps secret123.
        waitFor(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("secret123", server.store.users.get("1").get("password"));
        // Back returns to the OTP step; idling runs the pending navigation before the OTP field is
        // looked up.
        a.onBackPressed();
        shadowOf(getMainLooper()).idle();
        type(a, R.id.etOtp, server.store.otps.get("9999999999"));
        click(a.findViewById(R.id.btnVerify));
        type(a, R.id.etNewPassword, "newpass1");
        type(a, R.id.etConfirmPassword, "newpass1");
        click(a.findViewById(R.id.btnSubmit));
        // The progress dialog shows first; wait for the success dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        assertEquals("newpass1", server.store.users.get("1").get("password"));
        // After the success dialog the tabbed sign-in screen is back, and the new password signs
        // in.
        assertNotNull(a.findViewById(R.id.tabs));
        type(a, R.id.username, "9999999999");
        type(a, R.id.password, "newpass1");
        click(a.findViewById(R.id.btnLogin));
        assertEquals(HOME, opened());
    }

    @Test
    public void categoriesNeedThreeThenSavedOnServer() {
        // id 2 is a seeded user whose followed_category is checked at the end.
        SessionPrefs.getInstance(RuntimeEnvironment.getApplication()).putString("id", "2");
        SigninActivity a = signin();
        // The category fragment is shown directly, and idling commits it.
        a.replaceFragment(new CategoryFragment());
        shadowOf(getMainLooper()).idle();
        ViewGroup rv = a.findViewById(R.id.rvCategory);
        // Rows load from the server, so the test waits for at least three.
        waitFor(() -> rv.getChildCount() >= 3);
        // Rows 0 and 2 are followed; two are too few, so done shows the toast and starts nothing.
        click(rv.getChildAt(0).findViewById(R.id.rl_follow));
        click(rv.getChildAt(2).findViewById(R.id.rl_follow));
        click(a.findViewById(R.id.layout_done_button));
        assertEquals("Please select at least 3 categories", ShadowToast.getTextOfLatestToast());
        // With row 1 the third is chosen; the server keeps 1,2,3 although the rows were tapped in
        // order 0, 2, 1.
        click(rv.getChildAt(1).findViewById(R.id.rl_follow));
        click(a.findViewById(R.id.layout_done_button));
        assertEquals(HOME, opened());
        assertEquals("1,2,3", server.store.users.get("2").get("followed_category"));
    }

    /** A reply that arrives after the user left the screen is dropped: sign-in, Instagram on both tabs, Google sign-up. */
    @Test
    public void repliesAfterLeavingTheScreenAreDropped() {
        // The Instagram profile used in steps 1 and 2; its token is linked to user 1 on the next
        // line.
        server.store.instagram.put("igtok", Map.of("id", "ig9", "full_name", "Ira", "profile_picture", "https://ig.example/9"));
        server.store.users.get("1").put("social_token", "igtok"); // a user who follows categories: sign-in opens home
        // Step 0 is password sign-in, steps 1 and 2 Instagram on the sign-in and sign-up tabs,
        // step 3 Google on the sign-up tab.
        for (int step = 0; step < 4; step++) {
            ActivityController<SigninActivity> c = Robolectric.buildActivity(SigninActivity.class).setup();
            SigninActivity a = c.get();
            // Steps 0 and 1 run on the sign-in tab, so they watch its progress bar; steps 2 and 3
            // watch the sign-up tab's.
            View progress = a.findViewById(step < 2 ? R.id.loginProgressBar : R.id.signUpProgressBar);
            synchronized (server.store) { // the server answers once the screen is gone
                if (step == 0) {
                    type(a, R.id.username, "demo@example.com");
                    type(a, R.id.password, "secret123");
                    a.findViewById(R.id.btnLogin).performClick();
                } else if (step < 3) {
                    click(nth(a, R.id.ivInstagram, step - 1));
                    WebView w = ((InstagramDialog) ShadowDialog.getLatestDialog()).webView;
                    shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, a.getString(R.string.instagram_redirect_uri) + "#access_token=igtok");
                } else {
                    GoogleSignIn.setSignedInAccount(new GoogleSignInAccount("g-8", "idtok-8", "gus@example.com", "Gus G", Uri.parse("https://photos.example/gus.png")));
                    click(nth(a, R.id.ivGoogle, 1));
                    ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
                    nextStarted();
                    shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent());
                }
                // A visible progress bar shows the request is under way; the screen is destroyed
                // while the lock still holds back the reply.
                waitFor(() -> progress.getVisibility() == View.VISIBLE);
                c.pause().stop().destroy();
            }
            // Once the lock is released the reply comes, hides the progress bar, and must start no
            // screen.
            waitFor(() -> progress.getVisibility() == View.GONE);
            assertNull(nextStarted());
        }
    }

    static SigninActivity signin() {
        return Robolectric.buildActivity(SigninActivity.class).setup().get();
    }

    static String afterSplash() {
        // Two seconds of looper time cover the splash's wait before it starts the next screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        return nextStarted().getComponent().getClassName();
    }

    static String opened() {
        // Polls because the next screen starts only after a reply from the server.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return nextStarted().getComponent().getClassName();
    }

    /** The resend link unlocks after its countdown and sends a new OTP, which locks it again. */
    static void resend(Activity a) {
        // The link starts disabled; 31 seconds of looper time run out its countdown, then it reads
        // Resend OTP, and a click sends a new code and disables it again.
        TextView resend = a.findViewById(R.id.tvResendOtp);
        assertFalse(resend.isEnabled());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("Resend OTP", resend.getText().toString());
        click(resend);
        waitFor(() -> !resend.isEnabled());
    }


    /** The n-th view with this id: page 0 is the sign-in tab, page 1 the sign-up tab. */
    static View nth(Activity a, int id, int n) {
        // collect visits each view before its children, so matches come in layout order and index
        // n follows the order the pages were added.
        List<View> found = new ArrayList<>();
        collect(a.getWindow().getDecorView(), id, found);
        return found.get(n);
    }

    static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }
}
