package com.app.pocketnews.Models;

import c.k.d.a.a_2;
import c.k.d.a.c_2;

import java.util.List;

public class BookmarkResponse {

    @c_2("message")
    @a_2
    public String message;
    @c_2("status")
    @a_2
    public Boolean status;
    @c_2("Result")
    @a_2
    public List<Result> result;

    public String getMessage() {
        return message;
    }

    public List<Result> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

    public class Result {

        @c_2("id")
        @a_2
        public String id;
        @c_2("influencer_id")
        @a_2
        public String influencerId;
        @c_2("name")
        @a_2
        public String name;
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

        public String getName() {
            return name;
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
    }
}
