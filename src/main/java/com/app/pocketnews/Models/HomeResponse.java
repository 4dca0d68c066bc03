package com.app.pocketnews.Models;

import c.k.d.a.a_2;
import c.k.d.a.c_2;

import java.util.List;

public class HomeResponse {

    @c_2("message")
    @a_2
    public String message;
    @c_2("status")
    @a_2
    public Boolean status;
    /**
     * This is a single object, not a list, and it is null until set.
     */
    @c_2("Result")
    @a_2
    public Result result;

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * This class is inner, not static, so it needs an enclosing HomeResponse and is created as
     * response.new Result().
     */
    public class Result {

        /**
         * Either list may be null when unset, so check each one separately.
         */
        @c_2("mostviewed")
        @a_2
        public List<Mostviewed> mostviewed = null;
        @c_2("featured")
        @a_2
        public List<Featured> featured = null;

        public List<Featured> getFeatured() {
            return featured;
        }

        public List<Mostviewed> getMostviewed() {
            return mostviewed;
        }

        public void setFeatured(List<Featured> featured) {
            this.featured = featured;
        }

        public void setMostviewed(List<Mostviewed> mostviewed) {
            this.mostviewed = mostviewed;
        }
    }
}
