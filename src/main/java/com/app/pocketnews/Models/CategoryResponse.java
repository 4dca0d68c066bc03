/*
 * Holds a reply that lists categories under "Result", each with an id and a name from the JSON
 * plus two flags the client sets itself. The flags are transient, so Gson neither reads nor writes
 * them. Every freshly decoded item therefore starts with both flags false, and they last only as
 * long as that object.
 */
package com.app.pocketnews.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryResponse {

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

    public class Result {

        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("name")
        @Expose
        public String name;
        // Client-side state, not read from JSON.
        public transient boolean following;
        public transient boolean tabVisibility;

        public boolean getFollowing() {
            return following;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean getTabVisibility() {
            return tabVisibility;
        }

        /**
         * Only changes this object; the setter does nothing else.
         */
        public void setFollowing(boolean following) {
            this.following = following;
        }

        public void setTabVisibility(boolean tabVisibility) {
            this.tabVisibility = tabVisibility;
        }
    }
}
