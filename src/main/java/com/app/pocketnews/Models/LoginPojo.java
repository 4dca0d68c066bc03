/*
 * Decodes a reply whose Result is one object describing an account: identity, contact details,
 * login source, device data, timestamps and a status, all as Strings. The envelope and the record
 * each have their own "status" key. It is read as a Boolean outside and a String inside, so the
 * two must not be mixed up.
 */
package com.app.pocketnews.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginPojo {

    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Null when the key is missing. Boolean.TRUE.equals(getStatus()) tests it without the
     * NullPointerException that direct unboxing would raise.
     */
    @SerializedName("status")
    @Expose
    public Boolean status;
    /**
     * A single object, not a list. An array under this key makes Gson throw JsonSyntaxException,
     * and a missing key leaves it null, so check getResult for null before use.
     */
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
     * Inner class, so instances created by hand need an enclosing LoginPojo, written as pojo.new
     * Result().
     */
    public class Result {

        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("gender")
        @Expose
        public String gender;
        @SerializedName("email")
        @Expose
        public String email;
        @SerializedName("password")
        @Expose
        public String password;
        @SerializedName("profile_image")
        @Expose
        public String profileImage;
        /**
         * The field name is a lowercase c followed by a capital C, so the bean accessors become
         * getCCode and setCCode.
         */
        @SerializedName("c_code")
        @Expose
        public String cCode;
        @SerializedName("mobile")
        @Expose
        public String mobile;
        /**
         * Text exactly as received. No set of accepted values is defined here, so compare strings
         * exactly.
         */
        @SerializedName("social_type")
        @Expose
        public String socialType;
        @SerializedName("social_token")
        @Expose
        public String socialToken;
        /**
         * The device fields are plain strings, and nothing here checks their format or length.
         */
        @SerializedName("device_token")
        @Expose
        public String deviceToken;
        @SerializedName("device_type")
        @Expose
        public String deviceType;
        /**
         * Timestamps stay unparsed text. Ordering them correctly needs parsing with the server's
         * format, since string order matches time order only for fixed-width formats.
         */
        @SerializedName("last_active")
        @Expose
        public String lastActive;
        @SerializedName("created")
        @Expose
        public String created;
        @SerializedName("modified")
        @Expose
        public String modified;
        @SerializedName("status")
        @Expose
        public String status;
        @SerializedName("address")
        @Expose
        public String address;
        /**
         * Date of birth kept as received. A missing key leaves null and an empty value gives "",
         * so check both before parsing.
         */
        @SerializedName("dob")
        @Expose
        public String dob;

        public String getAddress() {
            return address;
        }

        public String getCCode() {
            return cCode;
        }

        public String getCreated() {
            return created;
        }

        public String getDeviceToken() {
            return deviceToken;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getDob() {
            return dob;
        }

        public String getEmail() {
            return email;
        }

        public String getGender() {
            return gender;
        }

        public String getId() {
            return id;
        }

        public String getLastActive() {
            return lastActive;
        }

        public String getMobile() {
            return mobile;
        }

        public String getModified() {
            return modified;
        }

        public String getName() {
            return name;
        }

        public String getPassword() {
            return password;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public String getSocialToken() {
            return socialToken;
        }

        public String getSocialType() {
            return socialType;
        }

        public String getStatus() {
            return status;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCCode(String cCode) {
            this.cCode = cCode;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setDob(String dob) {
            this.dob = dob;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLastActive(String lastActive) {
            this.lastActive = lastActive;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setModified(String modified) {
            this.modified = modified;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setProfileImage(String profileImage) {
            this.profileImage = profileImage;
        }

        public void setSocialToken(String socialToken) {
            this.socialToken = socialToken;
        }

        public void setSocialType(String socialType) {
            this.socialType = socialType;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
