/*
 * Shared setup and helpers for Robolectric tests that drive the app against a local BackendServer.
 * Before each test startApp starts the server on a free port, points the app's URL system
 * properties and the HTTP proxy at it, clears static network, session and sign-in state, and gives
 * the package a signing certificate; after each test the server stops. The static helpers read and
 * set views, click and drag with the main looper idled afterwards, and poll with waitFor while
 * replies come in on other threads. signIn and addArticles seed state through the server's store.
 */
package app.testing;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.Signature;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.network.NetworkApplication;
import app.prefs.SessionPrefs;
import backend.BackendServer;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;

/** Base of the job tests: a fresh backend replacement on 127.0.0.1 that the app is pointed at. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected BackendServer server;

    @Before
    public void startBackend() {
        server = startApp();
    }

    /** The backend replacement on a free port, the app pointed at it, and fresh app state. */
    public static BackendServer startApp() {
        // Port 0 lets the system pick a free port; baseUrl reports the one actually bound.
        BackendServer server = BackendServer.start(0);
        System.setProperty("backend.url", server.baseUrl());
        System.setProperty("instagram.api.url", server.baseUrl());
        // Vimeo's API is reached through the backend replacement as an HTTP proxy; the bucket's address reads its folder.
        System.setProperty("http.proxyHost", "127.0.0.1");
        // The proxy port is parsed from baseUrl, so the same server answers both direct calls and
        // proxied ones.
        System.setProperty("http.proxyPort", String.valueOf(java.net.URI.create(server.baseUrl()).getPort()));
        System.setProperty("s3.public.url", "https://profile-images.example/");
        System.setProperty("s3.public.bucket", "example-media-bucket");
        // The static caches are cleared so nothing built for an earlier test's server or session
        // carries over.
        NetworkApplication.retrofit = null;
        NetworkApplication.httpClientBuilder = new OkHttpClient.Builder();
        SessionPrefs.instance = null;
        GoogleSignIn.setSignedInAccount(null);
        // A device's package carries a signing certificate; SplashActivity logs its hash.
        Application app = RuntimeEnvironment.getApplication();
        // A one-entry signatures array on the package info, so code reading the signatures finds a
        // certificate.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("0102")};
        return server;
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (replies arrive from other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // Ten seconds of wall time; fail throws an AssertionError, which ends the loop.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling first runs posted callbacks, so each check sees what replies delivered since
            // the last pass.
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) fail("timed out");
            try {
                // The short sleep gives the network threads time to deliver before the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        // The shadow removes the intent as it returns it, so successive calls yield successive
        // started activities.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Unlike click and drag, this does not idle the looper, so watchers' posted work has not run
     * yet.
     */
    public static void type(Activity a, int id, String text) {
        ((android.widget.EditText) a.findViewById(id)).setText(text);
    }

    public static void click(View view) {
        // Idling right after the click runs any work the click posted before the test checks.
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The session of seeded user 1 as sign-in stores it. */
    protected SessionPrefs signIn() {
        // The stored fields are copied from the server's user "1" and committed synchronously, so
        // the next read sees them.
        SessionPrefs p = SessionPrefs.getInstance(RuntimeEnvironment.getApplication());
        java.util.Map<String, String> u = server.store.users.get("1");
        p.editor.putString("id", "1").putString("created", u.get("created")).putString("followed_category", u.get("followed_category")).commit();
        return p;
    }

    /** A finger drag across the view (swipes, pull to refresh). */
    public static void drag(View v, float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        // One down, four moves at quarter steps 10 ms apart, and an up at 50 ms; a drag from y 600
        // to 100 moves through 475, 350, 225 and 100.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        for (int i = 1; i <= 4; i++)
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 4, y1 + (y2 - y1) * i / 4, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x2, y2, 0));
        shadowOf(getMainLooper()).idle();
    }

    /** n more articles of influencer 11 (ids 500..), older than the seeded ones. */
    protected void addArticles(int n) {
        for (int k = 0; k < n; k++) {
            // Each copy starts from the first seeded article; the LinkedHashMap copy keeps that
            // seed unchanged.
            java.util.Map<String, String> m = new java.util.LinkedHashMap<>(server.store.articles.get(0));
            m.put("id", String.valueOf(500 + k));
            m.put("tp_url", "https://news.example/articles/" + (500 + k));
            // The seconds field is k as two digits within one fixed minute, so the additions sort
            // among themselves by k.
            m.put("created", String.format("2023-01-01 00:00:%02d", k));
            server.store.articles.add(m);
        }
    }

    public static String rowText(View list, int row, int id) {
        // row is the index among the list's current children, the visible rows, not an adapter
        // position.
        return ((TextView) ((android.view.ViewGroup) list).getChildAt(row).findViewById(id)).getText().toString();
    }

    public static void clickRow(View list, int row, int id) {
        click(((android.view.ViewGroup) list).getChildAt(row).findViewById(id));
    }

    /** The class name of a started activity's intent. */
    public static String started(Intent i) {
        // Null-safe, so it can take nextStarted's result directly when nothing was started.
        return i == null ? null : i.getComponent().getClassName();
    }

    /** An app on the device that takes shared text, as a phone has. */
    public static void installShareTarget() {
        // Registers a resolver entry for a text/plain ACTION_SEND, so a share builds a chooser
        // with a target.
        ResolveInfo r = new ResolveInfo();
        r.activityInfo = new ActivityInfo();
        r.activityInfo.packageName = "com.example.chat";
        r.activityInfo.name = "com.example.chat.Share";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), r);
    }
}
