package com.app.pocketnews.Models;

import c.k.d.a.a_2;
import c.k.d.a.c_2;

import java.util.List;

public class BookmarkResponse {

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

    /** A bookmarked article; its influencer's name comes under "name". */
    public class Result extends Article {

        @c_2("name")
        @a_2
        public String name;

        public String getName() {
            return name;
        }
    }
}
