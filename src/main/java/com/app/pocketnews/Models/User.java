package com.app.pocketnews.Models;

import c.k.d.a.a_2;
import c.k.d.a.c_2;

public class User {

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
    @c_2("password")
    @a_2
    public String password;
    @c_2("profile_image")
    @a_2
    public String profileImage;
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
    @c_2("last_active")
    @a_2
    public String lastActive;
    @c_2("created")
    @a_2
    public String created;
    @c_2("modified")
    @a_2
    public String modified;
    @c_2("status")
    @a_2
    public String status;
    @c_2("address")
    @a_2
    public String address;
    @c_2("dob")
    @a_2
    public String dob;
    @c_2("followed_category")
    @a_2
    public String followed_category;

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

    public String getFollowed_category() {
        return followed_category;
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
}
