// Stand-in for Facebook's CallbackManagerImpl (obfuscated name): request code to callback.
package c.g.d;

import android.content.Intent;

import com.facebook.CallbackManager;

import java.util.HashMap;
import java.util.Map;

public class l implements CallbackManager {
    private final Map<Integer, Callback> callbacks = new HashMap<>();

    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    public synchronized void register(int requestCode, Callback callback) {
        callbacks.put(requestCode, callback);
    }

    /** onActivityResult */
    public boolean a(int requestCode, int resultCode, Intent data) {
        Callback callback;
        synchronized (this) {
            callback = callbacks.get(requestCode);
        }
        return callback != null && callback.onActivityResult(resultCode, data);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return a(requestCode, resultCode, data);
    }
}
