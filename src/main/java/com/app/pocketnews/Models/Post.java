/*
 * Holds one post decoded by Gson, together with playback and download state that the client keeps
 * on the same object. The JSON part covers ids, names, the image, the like count and the
 * requesting user's like and share. All of these are strings except type, which is an int. Gson
 * skips the transient fields, so each decoded post starts with them at Java defaults. The
 * exception is oldPosition, which its initializer sets to -1. They last only as long as the
 * instance.
 */
package com.app.pocketnews.Models;

import android.graphics.Bitmap;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Post {

    @SerializedName("id")
    @Expose
    public String id;
    /**
     * Numeric post type. Because the field is a primitive int, a missing key leaves it at 0.
     */
    @SerializedName("type")
    @Expose
    public int type;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("cat_id")
    @Expose
    public String catId;
    @SerializedName("sub_cat_id")
    @Expose
    public String subCatId;
    @SerializedName("cat_name")
    @Expose
    public String catName;
    @SerializedName("sub_cat_name")
    @Expose
    public String subCatName;
    @SerializedName("total_like")
    @Expose
    public String totalLike;
    @SerializedName("publish_date")
    @Expose
    public String publishDate;
    @SerializedName("my_like")
    @Expose
    public String myLike;
    @SerializedName("my_share")
    @Expose
    public String myShare;
    // Client-side state, not read from JSON.
    public transient String vimeoVideoExtractedUrl;
    /**
     * Held on the instance only; nothing in this class creates the bitmap or releases it.
     */
    public transient Bitmap bm;
    public transient boolean canPlay;
    public transient boolean playable;
    public transient boolean canDownload;
    public transient boolean fullScreenOn;
    /**
     * Starts at -1 for every new instance until setOldPosition stores a value.
     */
    public transient long oldPosition = -1L;
    public transient boolean oldState;

    public boolean canDownload() {
        return canDownload;
    }

    public boolean canPlay() {
        return canPlay;
    }

    public Bitmap getBm() {
        return bm;
    }

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMyLike() {
        return myLike;
    }

    public String getMyShare() {
        return myShare;
    }

    public long getOldPosition() {
        return oldPosition;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getSubCatId() {
        return subCatId;
    }

    public String getSubCatName() {
        return subCatName;
    }

    public String getTotalLike() {
        return totalLike;
    }

    public int getType() {
        return type;
    }

    public String getVimeoVideoExtractedUrl() {
        return vimeoVideoExtractedUrl;
    }

    public boolean isFullScreenOn() {
        return fullScreenOn;
    }

    public boolean isPlayable() {
        return playable;
    }

    public void setBm(Bitmap bm) {
        this.bm = bm;
    }

    public void setCanDownload(boolean canDownload) {
        this.canDownload = canDownload;
    }

    public void setCanPlay(boolean canPlay) {
        this.canPlay = canPlay;
    }

    public void setFullScreenOn(boolean fullScreenOn) {
        this.fullScreenOn = fullScreenOn;
    }

    /**
     * Like state, share state and the like total can be written back after an action, as in
     * Article, so the post on screen stays current.
     */
    public void setMyLike(String myLike) {
        this.myLike = myLike;
    }

    public void setMyShare(String myShare) {
        this.myShare = myShare;
    }

    public void setOldPosition(long oldPosition) {
        this.oldPosition = oldPosition;
    }

    public void setOldState(boolean oldState) {
        this.oldState = oldState;
    }

    public void setPlayable(boolean playable) {
        this.playable = playable;
    }

    public void setTotalLike(String totalLike) {
        this.totalLike = totalLike;
    }

    public void setVimeoVideoExtractedUrl(String vimeoVideoExtractedUrl) {
        this.vimeoVideoExtractedUrl = vimeoVideoExtractedUrl;
    }
}
