// Stand-in for Facebook's FacebookSdk (obfuscated name).
package c.g;

import android.app.ActivityThread;
import android.content.Context;

public class y {
    /** getApplicationContext */
    public static Context c() {
        return ActivityThread.currentApplication();
    }
}
