/*
 * Holds the reply to a version check. Its "Result" object carries a device token and a nested
 * version object, whose android field holds a version as a string. Reading it takes
 * getResult().getVersion().getAndroid(), and each step returns null if its key is missing.
 */
package com.app.pocketnews.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionResponse {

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

        @SerializedName("version")
        @Expose
        public Version version;
        @SerializedName("device_token")
        @Expose
        public String deviceToken;

        public String getDeviceToken() {
            return deviceToken;
        }

        public Version getVersion() {
            return version;
        }
    }

    /**
     * Only the android key is bound; Gson ignores any other keys in the version object.
     */
    public class Version {

        @SerializedName("android")
        @Expose
        public String android;

        public String getAndroid() {
            return android;
        }
    }
}
