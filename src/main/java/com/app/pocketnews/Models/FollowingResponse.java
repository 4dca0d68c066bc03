/*
 * Decodes a reply whose "Result" key holds an array of entries, each turned into a nested Result
 * object with ids, display data and counters. Every field, counters included, is kept as a String.
 * Gson's String reading turns a JSON number such as 12 into "12", so callers parse before doing
 * arithmetic.
 */
package com.app.pocketnews.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FollowingResponse {

    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Boolean wrapper that is null when the key is absent, so unboxing it in a plain if throws
     * NullPointerException. Boolean.TRUE.equals(getStatus()) avoids that.
     */
    @SerializedName("status")
    @Expose
    public Boolean status;
    /**
     * Null rather than empty when "Result" is missing or JSON null. An empty array gives an empty
     * list.
     */
    @SerializedName("Result")
    @Expose
    public List<Result> result = null;

    public String getMessage() {
        return message;
    }

    public List<Result> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }


    /**
     * Represents one array element. It is an inner class, so each instance created in Java code
     * needs an enclosing FollowingResponse, as in response.new Result().
     */
    public class Result {

        @SerializedName("id")
        @Expose
        public String id;

        @SerializedName("category_id")
        @Expose
        public String categoryId;

        @SerializedName("name")
        @Expose
        public String name;

        @SerializedName("image")
        @Expose
        public String image;

        @SerializedName("total_like")
        @Expose
        public String totalLike;

        /**
         * Kept as text: Integer.parseInt("1500") gives 1500, while a formatted value such as
         * "1.5k" would throw NumberFormatException.
         */
        @SerializedName("total_follower")
        @Expose
        public String totalFollower;

        @SerializedName("view_counter")
        @Expose
        public String viewCounter;

        @SerializedName("posted_by")
        @Expose
        public String postedBy;

        /**
         * Raw per-entry flag as it arrives. The code defines no fixed set of values, so compare
         * the string rather than assuming a boolean.
         */
        @SerializedName("my_follow")
        @Expose
        public String myFollow;

        @SerializedName("created")
        @Expose
        public String created;

        /**
         * Distinct from the envelope's Boolean status. This is the entry's own "status" key, read
         * as a String.
         */
        @SerializedName("status")
        @Expose
        public String status;

        public String getCategoryId() {
            return categoryId;
        }

        public String getCreated() {
            return created;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getMyFollow() {
            return myFollow;
        }

        public String getName() {
            return name;
        }

        public String getPostedBy() {
            return postedBy;
        }

        public String getStatus() {
            return status;
        }

        public String getTotalFollower() {
            return totalFollower;
        }

        public String getTotalLike() {
            return totalLike;
        }

        public String getViewCounter() {
            return viewCounter;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setMyFollow(String myFollow) {
            this.myFollow = myFollow;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPostedBy(String postedBy) {
            this.postedBy = postedBy;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTotalFollower(String totalFollower) {
            this.totalFollower = totalFollower;
        }

        public void setTotalLike(String totalLike) {
            this.totalLike = totalLike;
        }

        public void setViewCounter(String viewCounter) {
            this.viewCounter = viewCounter;
        }
    }
}
