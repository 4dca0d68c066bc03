/*
 * Holds the reply for a single article, which still arrives as an array under "Result". The
 * article therefore sits in the list from getResult(), and that list may be null or empty.
 */
package com.app.pocketnews.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SingleArticleResponse {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("Result")
    @Expose
    public List<Result> result;

    public String getMessage() {
        return message;
    }

    public List<Result> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

    /**
     * Adds nothing to Article; it only gives the list element its own type.
     */
    public class Result extends Article {
    }
}
