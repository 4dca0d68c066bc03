/*
 * Reply to an article action, reduced to a message and a Boolean status that stays null when the
 * JSON lacks that key.
 */
package com.app.pocketnews.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArticleOperationResponse {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Boolean status;

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
