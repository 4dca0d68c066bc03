/*
 * Holds the reply to an OTP request, whose "Result" object carries the code as an Integer.
 * Reaching the code takes getResult().getOtp(), and both steps can return null. Check for null
 * before unboxing the code into an int.
 */
package com.app.pocketnews.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SentOtpResponse {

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

    public class Result {

        @SerializedName("otp")
        @Expose
        public Integer otp;

        public Integer getOtp() {
            return otp;
        }
    }
}
