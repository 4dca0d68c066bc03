/*
 * Decodes a list of categories under "Result". Each becomes a Post with an id, a title and a hide
 * flag, plus a selected flag that the app can toggle locally. Because toString returns the title,
 * a Post shown anywhere items are rendered as text displays its title.
 */
package com.app.pocketnews.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCategory {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("Result")
    @Expose
    public List<Post> result = null;

    public String getMessage() {
        return message;
    }

    public List<Post> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(List<Post> result) {
        this.result = result;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * Static nested, so it can be built with new GetCategory.Post() without an outer instance,
     * unlike the inner Result classes of the other responses.
     */
    public static class Post {

        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("title")
        @Expose
        public String title;
        /**
         * The field and its accessors keep the JSON key's underscore form. The flag is a String,
         * so tests compare text, not a boolean.
         */
        @SerializedName("is_cal_hide")
        @Expose
        public String is_cal_hide;

        /**
         * This field carries SerializedName but not Expose, unlike the fields above. The primitive starts as
         * false.
         */
        @SerializedName("selected")
        public boolean selected = false;

        public String getId() {
            return id;
        }

        public String getIs_cal_hide() {
            return is_cal_hide;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_cal_hide(String is_cal_hide) {
            this.is_cal_hide = is_cal_hide;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            // Returns null when title is null, and String.valueOf or concatenation then shows
            // "null".
            return title;
        }
    }
}
