package com.app.pocketnews.Models;

import c.k.d.a.a_2;
import c.k.d.a.c_2;

public class Article {

    @c_2("id")
    @a_2
    public String id;
    @c_2("influencer_id")
    @a_2
    public String influencerId;
    @c_2("influencer_name")
    @a_2
    public String influencerName;
    @c_2("title")
    @a_2
    public String title;
    @c_2("description")
    @a_2
    public String description;
    @c_2("category_name")
    @a_2
    public String categoryName;
    @c_2("article_image")
    @a_2
    public String articleImage;
    @c_2("file_type")
    @a_2
    public String fileType;
    @c_2("tp_url")
    @a_2
    public String tpUrl;
    @c_2("total_like")
    @a_2
    public String totalLike;
    @c_2("total_influencer_follow")
    @a_2
    public String totalInfluencerFollow;
    @c_2("my_like")
    @a_2
    public String myLike;
    @c_2("my_bookmark")
    @a_2
    public String myBookmark;
    @c_2("my_influencer_follow")
    @a_2
    public String myInfluencerFollow;
    @c_2("my_share")
    @a_2
    public String myShare;

    public String getArticleImage() {
        return articleImage;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDescription() {
        return description;
    }

    public String getFileType() {
        return fileType;
    }

    public String getId() {
        return id;
    }

    public String getInfluencerId() {
        return influencerId;
    }

    public String getInfluencerName() {
        return influencerName;
    }

    public String getMyBookmark() {
        return myBookmark;
    }

    public String getMyInfluencerFollow() {
        return myInfluencerFollow;
    }

    public String getMyLike() {
        return myLike;
    }

    public String getMyShare() {
        return myShare;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalInfluencerFollow() {
        return totalInfluencerFollow;
    }

    public String getTotalLike() {
        return totalLike;
    }

    public String getTpUrl() {
        return tpUrl;
    }

    public void setMyBookmark(String myBookmark) {
        this.myBookmark = myBookmark;
    }

    public void setMyInfluencerFollow(String myInfluencerFollow) {
        this.myInfluencerFollow = myInfluencerFollow;
    }

    public void setMyLike(String myLike) {
        this.myLike = myLike;
    }

    public void setTotalInfluencerFollow(String totalInfluencerFollow) {
        this.totalInfluencerFollow = totalInfluencerFollow;
    }

    public void setTotalLike(String totalLike) {
        this.totalLike = totalLike;
    }
}
