/*
 * Registers itself with the shared LoginManager at construction, through its own CallbackManager.
 * A successful login starts a Graph "me" request for the profile while the progress dialog shows.
 * The dialog is closed when that request ends, before the listener hears the outcome. Cancels and
 * login errors go straight to the listener without any request.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import org.json.JSONObject;

import app.common.LoadingDialog;

/**
 * Facebook login: the fragment hands its activity results to callbackManager; after a login the
 * user's profile (id, name, email, picture) is asked for and handed to the listener.
 */
public class LoginHelper implements FacebookCallback<LoginResult> {
    /**
     * Created for each helper; the fragment's onActivityResult must pass results to it, otherwise
     * none of the three callbacks here ever run.
     */
    public final CallbackManager callbackManager;
    public final LoginListener listener;
    public final LoadingDialog progressDialog;

    public interface LoginListener {
        void onCancel();

        void onError(FacebookException e);

        void onCompleted(JSONObject object, GraphResponse response);
    }

    public LoginHelper(Activity activity, LoginListener listener, LoadingDialog progressDialog) {
        this.listener = listener;
        this.progressDialog = progressDialog;
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, this);
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        // Shown here and closed only in the Graph callback below, so each show is paired with one
        // dismiss.
        progressDialog.show();
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (response.getError() != null) {
                listener.onError(response.getError());
            } else {
                listener.onCompleted(object, response);
            }
        });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,email,picture.type(large)");
        request.setParameters(parameters);
        // Asynchronous: onSuccess returns at once and the listener is told later.
        request.executeAsync();
    }

    @Override
    public void onCancel() {
        listener.onCancel();
    }

    @Override
    public void onError(FacebookException error) {
        listener.onError(error);
    }
}
