/*
 * Decodes a reply whose Result is a single object, not an array, holding two influencer lists:
 * "mostviewed" into Mostviewed items and "featured" into Featured items. A JSON array under
 * "Result" would make Gson throw JsonSyntaxException, since it expects an object here.
 */
package com.app.pocketnews.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeResponse {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("Result")
    @Expose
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

    public class Result {

        /**
         * Each list stays null when its own key is missing, independently of the other, so check
         * both before use.
         */
        @SerializedName("mostviewed")
        @Expose
        public List<Mostviewed> mostviewed = null;
        @SerializedName("featured")
        @Expose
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
