// Stand-in for Facebook's GraphRequest: the "me" request answers the token's account profile on the main looper.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class GraphRequest {
    private final AccessToken token;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    GraphRequest(AccessToken token, GraphJSONObjectCallback callback) {
        this.token = token;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken token, GraphJSONObjectCallback callback) {
        return new GraphRequest(token, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        // Answers from the token's stored profile without a network call, whereas Facebook's
        // request queries the Graph API.
        new Handler(Looper.getMainLooper()).post(() -> {
            GraphResponse response = execute();
            callback.onCompleted(response.getJSONObject(), response);
        });
    }

    /** The profile's fields named in "fields" (all of them when it is absent; "picture.type(large)" names "picture"). */
    GraphResponse execute() {
        if (token == null || token.profile == null) {
            return new GraphResponse(null, new FacebookException("An active access token must be used to query information about the current user."));
        }
        try {
            JSONObject me = new JSONObject(token.profile.toString());
            String fields = parameters.getString("fields");
            if (fields != null) {
                // Modifiers are stripped, so "name,picture.type(large)" keeps whatever the profile
                // stores under "picture" rather than a large picture as Graph would return.
                String wanted = "," + fields.replaceAll("[.{][^,]*", "").replace(" ", "") + ",id,";
                for (Iterator<String> keys = new JSONObject(me.toString()).keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    if (!wanted.contains("," + key + ",")) me.remove(key);
                }
            }
            return new GraphResponse(me, null);
        } catch (JSONException e) {
            return new GraphResponse(null, new FacebookException(e.getMessage()));
        }
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
