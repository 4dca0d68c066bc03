/*
 * Holds one article as Gson decodes it from a JSON object, with each field bound to its JSON key
 * through @SerializedName. Every value is kept as a String, including the counters and the my_
 * flags, so callers parse counts themselves and compare flags as text. ArticleResponse lists it
 * directly. BookmarkResponse and SingleArticleResponse use it through subclasses named Result,
 * which inherit these bindings. After a like, bookmark or follow, callers can write the new state
 * back through the setters so that a copy already on screen matches.
 */
package com.app.pocketnews.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Article {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("influencer_id")
    @Expose
    public String influencerId;
    @SerializedName("influencer_name")
    @Expose
    public String influencerName;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("category_name")
    @Expose
    public String categoryName;
    @SerializedName("article_image")
    @Expose
    public String articleImage;
    @SerializedName("file_type")
    @Expose
    public String fileType;
    @SerializedName("tp_url")
    @Expose
    public String tpUrl;
    /**
     * A count held as text. Code that changes it must parse it, compute the new value and store it
     * back as a String through setTotalLike.
     */
    @SerializedName("total_like")
    @Expose
    public String totalLike;
    @SerializedName("total_influencer_follow")
    @Expose
    public String totalInfluencerFollow;
    /**
     * The my_ fields hold the requesting user's own state for this article, kept as the raw
     * strings the reply sent.
     */
    @SerializedName("my_like")
    @Expose
    public String myLike;
    @SerializedName("my_bookmark")
    @Expose
    public String myBookmark;
    @SerializedName("my_influencer_follow")
    @Expose
    public String myInfluencerFollow;
    @SerializedName("my_share")
    @Expose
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

    /**
     * Setters exist only for the per-user flags and the two totals. The other fields have getters
     * only, though they stay public and can still be written directly.
     */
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
