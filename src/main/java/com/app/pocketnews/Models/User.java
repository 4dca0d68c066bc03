/*
 * Holds one user account as Gson decodes it, for example from the "Result" object of Result. Every
 * field is a String, including status, dob and followed_category. Any numeric, date or list
 * meaning in them must be parsed by callers. The class has getters only, so values come from Gson
 * or from writes to the public fields.
 */
package com.app.pocketnews.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {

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
     * Read through getCCode, whose name capitalizes both letters of the field.
     */
    @SerializedName("c_code")
    @Expose
    public String cCode;
    @SerializedName("mobile")
    @Expose
    public String mobile;
    @SerializedName("social_type")
    @Expose
    public String socialType;
    @SerializedName("social_token")
    @Expose
    public String socialToken;
    @SerializedName("device_token")
    @Expose
    public String deviceToken;
    @SerializedName("device_type")
    @Expose
    public String deviceType;
    /**
     * last_active, created and modified stay raw strings; no date parsing happens in this class.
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
    /**
     * A String here, unlike the Boolean status of the reply wrappers, so it is compared as text.
     */
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("address")
    @Expose
    public String address;
    @SerializedName("dob")
    @Expose
    public String dob;
    /**
     * Both the field and its getter keep the JSON key's underscore. Whatever it lists arrives as a
     * single string.
     */
    @SerializedName("followed_category")
    @Expose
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
