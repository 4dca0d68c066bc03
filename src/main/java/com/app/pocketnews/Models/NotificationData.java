/*
 * Holds one notification entry from NotificationResponse's list: title, description, creation
 * time, a target field, a segment id and a count. Gson reads each from the key in its
 * SerializedName.
 */
package com.app.pocketnews.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationData {

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("description")
    @Expose
    public String description;

    @SerializedName("created")
    @Expose
    public String created;

    @SerializedName("task_for")
    @Expose
    public String taskFor;

    @SerializedName("segment_id")
    @Expose
    public String segmentId;

    /**
     * Declared before the count field it returns. Java allows this, and Gson binds by annotation,
     * so member order changes nothing.
     */
    public String getCount() {
        return count;
    }

    /**
     * Count kept as text: Integer.parseInt("3") gives 3, while null from a missing key makes
     * parseInt throw NumberFormatException.
     */
    @SerializedName("count")
    @Expose
    public String count;

    public String getCreated() {
        return created;
    }

    public String getDescription() {
        return description;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public String getTaskFor() {
        return taskFor;
    }

    public String getTitle() {
        return title;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }

    public void setTaskFor(String taskFor) {
        this.taskFor = taskFor;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
