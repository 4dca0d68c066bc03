package com.app.pocketnews.Models;

import c.k.d.a.a_2;
import c.k.d.a.c_2;

/**
 * One entry of HomeResponse's mostviewed list. It has the same four fields as Featured but is a
 * separate type, so one cannot be passed where the other is expected.
 */
public class Mostviewed {

    @c_2("id")
    @a_2
    public String id;
    @c_2("name")
    @a_2
    public String name;
    @c_2("influencer_image")
    @a_2
    public String influencerImage;
    @c_2("total_like")
    @a_2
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
