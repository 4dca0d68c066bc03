// Stand-in for Facebook's LoginManager: a login result issues a token for the set account, or reports a cancel.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import org.json.JSONObject;

import java.util.Collection;
import java.util.UUID;

public class LoginManager extends c.g.e.J {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logInWithReadPermissions(android.support.v4.app.Fragment fragment, Collection<String> permissions) {
        a(fragment, permissions);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((c.g.d.l) callbackManager).register(REQUEST_CODE, (resultCode, data) -> onLoginResult(resultCode, data, callback));
    }

    private boolean onLoginResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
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
