/*
 * Holds a reply that lists bookmarked articles directly under "Result" as an array. Each element
 * is an Article plus a name field.
 */
package com.app.pocketnews.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookmarkResponse {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Boolean status;
    /**
     * Here Result is an array. In ArticleResponse, Result is instead an object that holds an
     * articles list.
     */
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

    /** A bookmarked article; its influencer's name comes under "name". */
    public class Result extends Article {

        @SerializedName("name")
        @Expose
        public String name;

        public String getName() {
            return name;
        }
    }
}
