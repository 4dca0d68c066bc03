package com.app.pocketnews.Models;

import c.k.d.a.a_2;
import c.k.d.a.c_2;

import java.util.List;

/**
 * Same message, status and Result envelope as the other responses, here carrying a list of Result
 * rows.
 */
public class FollowingResponse {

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
     * This class is inner, not static. Each Result holds a reference to its FollowingResponse, and
     * outside code must create one as response.new Result().
     */
    public class Result {

        @c_2("id")
        @a_2
        public String id;

        @c_2("category_id")
        @a_2
        public String categoryId;

        @c_2("name")
        @a_2
        public String name;

        @c_2("image")
        @a_2
        public String image;

        /**
         * The like, follower and view counters are Strings. Parse them before any arithmetic, and
         * handle null or non-numeric text.
         */
        @c_2("total_like")
        @a_2
        public String totalLike;

        @c_2("total_follower")
        @a_2
        public String totalFollower;

        @c_2("view_counter")
        @a_2
        public String viewCounter;

        @c_2("posted_by")
        @a_2
        public String postedBy;

        /**
         * This is a String, not a boolean, so compare its text rather than testing it for truth.
         */
        @c_2("my_follow")
        @a_2
        public String myFollow;

        @c_2("created")
        @a_2
        public String created;

        /**
         * This row-level status is a String and is separate from the outer Boolean status.
         */
        @c_2("status")
        @a_2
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
