// Stand-in for Facebook's LoginManager: a login result issues a token for the set account, or reports a cancel.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

public class LoginManager {
    public static final int REQUEST_CODE = 0xface;
    private static final LoginManager INSTANCE = new LoginManager();
    private static JSONObject account;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Sets the Facebook account that logs in: its Graph "me" profile (needs "id"); null: login is cancelled. */
    public static synchronized void setAccount(JSONObject profile) {
        account = profile;
    }

    protected static synchronized JSONObject account() {
        return account;
    }

    /** Opens the login screen for a result that the registered callback answers. */
    public void logInWithReadPermissions(android.support.v4.app.Fragment fragment, Collection<String> readPermissions) {
        Intent intent = new Intent("com.facebook.LOGIN")
                .putStringArrayListExtra("permissions", new ArrayList<>(readPermissions));
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).register(REQUEST_CODE, (resultCode, data) -> onLoginResult(resultCode, data, callback));
    }

    private boolean onLoginResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        // The returned data is ignored: any result but a cancel logs in the account set through
        // setAccount with a fresh random token, whereas Facebook reads the token from the result.
        JSONObject profile = account();
        if (profile == null || resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
            return true;
        }
        AccessToken token = new AccessToken(UUID.randomUUID().toString().replace("-", ""), profile.optString("id"), profile);
        AccessToken.setCurrentAccessToken(token);
        callback.onSuccess(new LoginResult(token));
        return true;
    }
}
