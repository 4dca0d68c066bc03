package com.app.pocketnews.Models;

import c.k.d.a.a_2;
import c.k.d.a.c_2;

public class OTPResponse {

    @c_2("message")
    @a_2
    public String message;
    @c_2("status")
    @a_2
    public Boolean status;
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
     * This class is inner, not static, so it can only be created through an enclosing OTPResponse
     * instance.
     */
    public class Result {

        /**
         * This is a boxed Integer, so it is null when unset. Assigning it to an int then throws
         * NullPointerException.
         */
        @c_2("otp")
        @a_2
        public Integer otp;

        public Integer getOtp() {
            return otp;
        }

        public void setOtp(Integer otp) {
            this.otp = otp;
        }
    }
}
