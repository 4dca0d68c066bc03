package com.app.pocketnews.Models;

import c.k.d.a.a_2;
import c.k.d.a.c_2;

public class VersionResponse {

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

    public class Result {

        @c_2("version")
        @a_2
        public Version version;
        @c_2("device_token")
        @a_2
        public String deviceToken;

        public String getDeviceToken() {
            return deviceToken;
        }

        public Version getVersion() {
            return version;
        }
    }

    public class Version {

        @c_2("android")
        @a_2
        public String android;

        public String getAndroid() {
            return android;
        }
    }
}
