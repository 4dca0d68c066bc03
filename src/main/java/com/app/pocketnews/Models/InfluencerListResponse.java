package com.app.pocketnews.Models;

import c.k.d.a.a_2;
import c.k.d.a.c_2;

import java.util.List;

public class InfluencerListResponse {

    @c_2("message")
    @a_2
    public String message;
    /**
     * This is a boxed Boolean, so it is null when unset. Unboxing it directly throws
     * NullPointerException.
     */
    @c_2("status")
    @a_2
    public Boolean status;
    /**
     * This list is null until set, not empty. Check it before iterating.
     */
    @c_2("Result")
    @a_2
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
     * This class is inner, not static. It keeps a reference to its InfluencerListResponse and must
     * be created as response.new Result().
     */
    public class Result {

        @c_2("id")
        @a_2
        public String id;
        @c_2("name")
        @a_2
        public String name;
        /**
         * The follower, like and view counts are all Strings. Parse them before any arithmetic,
         * and handle null or non-numeric text.
         */
        @c_2("total_follower")
        @a_2
        public String totalFollower;
        @c_2("total_like")
        @a_2
        public String totalLike;
        @c_2("influencer_image")
        @a_2
        public String influencerImage;
        @c_2("view_counter")
        @a_2
        public String viewCounter;
        /**
         * This is a String rather than a boolean, so compare its text instead of testing it for
         * truth.
         */
        @c_2("my_follow")
        @a_2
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
