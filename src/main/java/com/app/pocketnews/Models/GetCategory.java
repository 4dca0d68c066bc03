package com.app.pocketnews.Models;

import c.k.d.a.a_2;
import c.k.d.a.c_2;

import java.util.List;

public class GetCategory {

    @c_2("message")
    @a_2
    public String message;
    @c_2("status")
    @a_2
    public Boolean status;
    /**
     * This list is null until set, not empty. Check it before iterating.
     */
    @c_2("Result")
    @a_2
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
     * This class is static, unlike the Result classes in the other responses, so a Post can be
     * built without a GetCategory instance.
     */
    public static class Post {

        @c_2("id")
        @a_2
        public String id;
        @c_2("title")
        @a_2
        public String title;
        @c_2("is_cal_hide")
        @a_2
        public String is_cal_hide;

        /**
         * This field carries c_2 but not a_2, unlike the fields above. The primitive starts as
         * false.
         */
        @c_2("selected")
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

        /**
         * Returns the title as is, so wherever a Post is turned into text its title is shown.
         * Returns null when title is unset.
         */
        @Override
        public String toString() {
            return title;
        }
    }
}
