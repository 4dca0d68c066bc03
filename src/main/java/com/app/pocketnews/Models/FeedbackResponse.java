/*
 * Decodes a reply envelope made of message, status and Result. Result is read as a raw list with
 * no element type, so Gson turns its elements into maps, lists, strings, doubles or booleans.
 * Status is a Boolean wrapper and stays null when its key is absent.
 */
package com.app.pocketnews.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackResponse {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("Result")
    @Expose
    public List<Object> result = null;


    public String getMessage() {
        return message;
    }

    public List<Object> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(List<Object> result) {
        this.result = result;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
