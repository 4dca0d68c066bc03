/*
 * Holds a reply with a list of posts directly under "Result", next to message and status. When the
 * key is absent, getResult returns null rather than an empty list, so callers must check before
 * iterating.
 */
package com.app.pocketnews.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostResponse {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("Result")
    @Expose
    public List<Post> result;

    public String getMessage() {
        return message;
    }

    public List<Post> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
