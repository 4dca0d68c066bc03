// Stand-in for Facebook's GraphResponse: the JSON the Graph API answered, or the error.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final JSONObject json;
    private final FacebookException error;

    GraphResponse(JSONObject json, FacebookException error) {
        this.json = json;
        this.error = error;
    }

    public JSONObject getJSONObject() {
        return json;
    }

    public FacebookException getError() {
        return error;
    }
}
