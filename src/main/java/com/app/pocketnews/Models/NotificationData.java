package com.app.pocketnews.Models;

import c.k.d.a.a_2;
import c.k.d.a.c_2;

/**
 * One element of NotificationResponse's Result list. Every field here, count included, is a
 * String.
 */
public class NotificationData {

    @c_2("title")
    @a_2
    public String title;

    @c_2("description")
    @a_2
    public String description;

    @c_2("created")
    @a_2
    public String created;

    @c_2("task_for")
    @a_2
    public String taskFor;

    @c_2("segment_id")
    @a_2
    public String segmentId;

    /**
     * The count field is declared below this getter, and declaration order does not affect it in
     * Java. Returns null when count was never set.
     */
    public String getCount() {
        return count;
    }

    @c_2("count")
    @a_2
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
