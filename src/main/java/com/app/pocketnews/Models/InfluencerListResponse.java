/*
 * Decodes an array of influencer entries under "Result". Each entry has an id, name, image, like
 * and follower counts, a view count and a follow flag, all kept as Strings. The entry shares
 * several keys with Featured and Mostviewed but adds total_follower, view_counter and my_follow.
 */
package com.app.pocketnews.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InfluencerListResponse {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Boolean status;
    /**
     * Null when the key is absent, while an empty JSON array gives an empty list, so the two cases
     * differ.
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
     * Inner class, so new instances made outside Gson need an enclosing response, as in
     * response.new Result().
     */
    public class Result {

        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("name")
        @Expose
        public String name;
        /**
         * Counter kept as text: Long.parseLong("2500") gives 2500. A missing key leaves null,
         * which parseLong rejects with NumberFormatException.
         */
        @SerializedName("total_follower")
        @Expose
        public String totalFollower;
        @SerializedName("total_like")
        @Expose
        public String totalLike;
        @SerializedName("influencer_image")
        @Expose
        public String influencerImage;
        @SerializedName("view_counter")
        @Expose
        public String viewCounter;
        /**
         * Flag read as a String with no fixed values shown, so compare it as text.
         */
        @SerializedName("my_follow")
        @Expose
        public String myFollow;

        public String getId() {
            return id;
        }

        public String getInfluencerImage() {
            return influencerImage;
        }

        public String getMyFollow() {
            return myFollow;
        }

        public String getName() {
            return name;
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

        public void setId(String id) {
            this.id = id;
        }

        public void setInfluencerImage(String influencerImage) {
            this.influencerImage = influencerImage;
        }

        public void setMyFollow(String myFollow) {
            this.myFollow = myFollow;
        }

        public void setName(String name) {
            this.name = name;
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
