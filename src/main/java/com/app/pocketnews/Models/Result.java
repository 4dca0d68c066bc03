package com.app.pocketnews.Models;

import c.k.d.a.a_2;
import c.k.d.a.c_2;

public class Result {

    @c_2("message")
    @a_2
    public String message;
    @c_2("status")
    @a_2
    public Boolean status;
    @c_2("Result")
    @a_2
    public User user;

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public User getUser() {
        return user;
    }
}
