/*
 * Plain holder for a notification, with no JSON annotations. Only title and message have setters;
 * iconUrl, action and actionDestination can be written only through the public fields.
 */
package com.app.pocketnews.Models;

public class NotificationModel {

    public String title;
    public String message;
    public String iconUrl;
    public String action;
    public String actionDestination;

    public String getAction() {
        return action;
    }

    public String getActionDestination() {
        return actionDestination;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
