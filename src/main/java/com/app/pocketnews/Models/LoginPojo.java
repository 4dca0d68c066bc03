package com.app.pocketnews.Models;

import c.k.d.a.a_2;
import c.k.d.a.c_2;

/**
 * This response envelope's Result is a single user record, not a list.
 */
public class LoginPojo {

    @c_2("message")
    @a_2
    public String message;
    /**
     * This is a boxed Boolean, so it is null when unset. Unboxing it directly throws
     * NullPointerException.
     */
    @c_2("status")
    @a_2
    public Boolean status;
    /**
     * This is null until set, so reading any user field through getResult() without a check throws
     * NullPointerException.
     */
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
     * This class is inner, not static, so it holds a reference to its LoginPojo and outside code
     * must create it as response.new Result().
     */
    public class Result {

        @c_2("id")
        @a_2
        public String id;
        @c_2("name")
        @a_2
        public String name;
        @c_2("gender")
        @a_2
        public String gender;
        @c_2("email")
        @a_2
        public String email;
        /**
         * The password, socialToken and deviceToken fields travel in the same object as the
         * profile fields. Anything that logs, caches or serializes this Result carries them too.
         */
        @c_2("password")
        @a_2
        public String password;
        @c_2("profile_image")
        @a_2
        public String profileImage;
        /**
         * The accessors are spelled getCCode and setCCode with a capital C. Renaming this field
         * does not rename them, and tools that derive property names from getters see "CCode".
         */
        @c_2("c_code")
        @a_2
        public String cCode;
        @c_2("mobile")
        @a_2
        public String mobile;
        @c_2("social_type")
        @a_2
        public String socialType;
        @c_2("social_token")
        @a_2
        public String socialToken;
        @c_2("device_token")
        @a_2
        public String deviceToken;
        @c_2("device_type")
        @a_2
        public String deviceType;
        /**
         * The last_active, created, modified and dob values are kept as raw Strings. Parse them
         * before comparing them or doing date arithmetic.
         */
        @c_2("last_active")
        @a_2
        public String lastActive;
        @c_2("created")
        @a_2
        public String created;
        @c_2("modified")
        @a_2
        public String modified;
        /**
         * This status is a String and is separate from the outer Boolean status.
         */
        @c_2("status")
        @a_2
        public String status;
        @c_2("address")
        @a_2
        public String address;
        @c_2("dob")
        @a_2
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
