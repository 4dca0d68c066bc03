/*
 * Runs the app from its launcher entry like a start command. It starts the backend, asks the
 * package manager for the launch intent, and starts that activity. It then advances the main
 * looper two seconds so the splash hands off, and starts the activity the splash opened. `start()`
 * builds each activity from the class named in its intent and prints its visible view tree through
 * `dump()` and `name()`. `main()` runs the test outside a JUnit runner and exits with 0 on success
 * or 1 on failure.
 */
package app.testing;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command: the backend replacement on 127.0.0.1, then the manifest's launcher activity
 * under Robolectric; prints what the splash screen and the screen it opens show.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchIT {

    @Test
    public void launch() throws Exception {
        BackendServer server = AppTest.startApp();
        System.out.println("BACKEND " + server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        Activity splash = start(launch);
        // Two seconds of simulated time let the splash's delayed hand-off run;
        // `getNextStartedActivity()` both returns that intent and removes it from the queue.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the splash screen opens the next screen", next);
        start(next);
        // The splash must have finished itself after opening the next screen.
        assertEquals(true, splash.isFinishing());
        server.stop();
    }

    private static Activity start(Intent intent) throws Exception {
        String cls = intent.getComponent().getClassName();
        System.out.println("SCREEN " + cls);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(cls);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling runs work posted during setup so the dump shows the settled screen.
        shadowOf(getMainLooper()).idle();
        dump(activity.getWindow().getDecorView(), "  ");
        return activity;
    }

    private static void dump(View v, String indent) {
        // A view that is not visible is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() == View.NO_ID ? "" : " #" + name(v);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    private static String name(View v) {
        try {
            // Ids not defined as resources make `getResourceEntryName()` throw
            // `Resources.NotFoundException`, a `RuntimeException`, so the id is printed in hex
            // instead.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(v.getId());
        }
    }

    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(LaunchIT.class);
        r.getFailures().forEach(f -> System.out.println("FAIL " + f + "\n" + f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
