package com.app.pocketnews.Models;

import c.k.d.a.a_2;
import c.k.d.a.c_2;

import java.util.List;

public class FollowUnfollowResponse {

    @c_2("message")
    @a_2
    public String message;
    /**
     * This is a boxed Boolean, so it stays null when unset. Unboxing it directly in a condition
     * then throws NullPointerException.
     */
    @c_2("status")
    @a_2
    public Boolean status;
    /**
     * This list is null until set, not empty. Check it before iterating.
     */
    @c_2("Result")
    @a_2
    public List<Object> result = null;


    public String getMessage() {
        return message;
    }

    public List<Object> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(List<Object> result) {
        this.result = result;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
