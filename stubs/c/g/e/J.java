// Stand-in for Facebook's LoginManager (obfuscated name): the login screen's account is the one a run or test sets here.
package c.g.e;

import android.content.Intent;

import com.facebook.login.LoginManager;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;

public class J {
    public static final int REQUEST_CODE = 0xface;

    private static JSONObject account;

    /** getInstance */
    public static J a() {
        return LoginManager.getInstance();
    }

    /** Sets the Facebook account that logs in: its Graph "me" profile (needs "id"); null: login is cancelled. */
    public static synchronized void setAccount(JSONObject profile) {
        account = profile;
    }

    protected static synchronized JSONObject account() {
        return account;
    }

    /** logInWithReadPermissions: opens the login screen for a result that the registered callback answers. */
    public void a(android.support.v4.app.Fragment fragment, Collection<String> readPermissions) {
        Intent intent = new Intent("com.facebook.LOGIN")
                .putStringArrayListExtra("permissions", new ArrayList<>(readPermissions));
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }
}
