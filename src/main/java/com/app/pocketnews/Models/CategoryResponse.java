package com.app.pocketnews.Models;

import c.k.d.a.a_2;
import c.k.d.a.c_2;

import java.util.List;

public class CategoryResponse {

    @c_2("message")
    @a_2
    public String message;
    @c_2("status")
    @a_2
    public Boolean status;
    @c_2("Result")
    @a_2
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

        @c_2("id")
        @a_2
        public String id;
        @c_2("name")
        @a_2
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

        public void setFollowing(boolean following) {
            this.following = following;
        }

        public void setTabVisibility(boolean tabVisibility) {
            this.tabVisibility = tabVisibility;
        }
    }
}
