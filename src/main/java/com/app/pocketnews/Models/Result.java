/*
 * Holds a reply that carries one user under "Result", decoded into User, with message and status
 * beside it. getUser returns null when the reply has no such key.
 */
package com.app.pocketnews.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("Result")
    @Expose
    public User user;

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public User getUser() {
        return user;
    }
}
