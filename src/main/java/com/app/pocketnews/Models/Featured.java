/*
 * Holds one influencer entry that Gson decodes from JSON. Each of the four fields is filled from
 * the key named in its SerializedName, and HomeResponse.Result keeps a list of these under
 * "featured". Mostviewed reads the same four keys, so one JSON element fits either class.
 */
package com.app.pocketnews.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Featured {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("influencer_image")
    @Expose
    public String influencerImage;
    @SerializedName("total_like")
    @Expose
    public String totalLike;

    public String getId() {
        return id;
    }

    public String getInfluencerImage() {
        return influencerImage;
    }

    public String getName() {
        return name;
    }

    public String getTotalLike() {
        return totalLike;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfluencerImage(String influencerImage) {
        this.influencerImage = influencerImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotalLike(String totalLike) {
        this.totalLike = totalLike;
    }
}
