/*
 * Declares the Retrofit endpoints of the news backend; each method returns a Call that the caller
 * executes or enqueues. Every POST method is form-url-encoded and sends each value as a String, so
 * ids, page numbers and flags must be converted before the call. Several methods share one path
 * and differ only in which fields they send or which response class the reply is converted into.
 * Registration, login, profile update, password reset, article and home listings all work this
 * way. A null @Field argument is left out of the form body.
 */
package com.app.pocketnews.Utils.Network;

import com.app.pocketnews.Models.ArticleListResponse;
import com.app.pocketnews.Models.ArticleOperationResponse;
import com.app.pocketnews.Models.ArticleResponse;
import com.app.pocketnews.Models.BookmarkResponse;
import com.app.pocketnews.Models.CategoryResponse;
import com.app.pocketnews.Models.ChangePasswordResponse;
import com.app.pocketnews.Models.FeedbackResponse;
import com.app.pocketnews.Models.FollowUnfollowResponse;
import com.app.pocketnews.Models.FollowingResponse;
import com.app.pocketnews.Models.GetCategory;
import com.app.pocketnews.Models.HomeResponse;
import com.app.pocketnews.Models.InfluencerListResponse;
import com.app.pocketnews.Models.LikeUnlikeResponse;
import com.app.pocketnews.Models.NotificationResponse;
import com.app.pocketnews.Models.OTPResponse;
import com.app.pocketnews.Models.PostResponse;
import com.app.pocketnews.Models.ProfileResponse;
import com.app.pocketnews.Models.Result;
import com.app.pocketnews.Models.SentOtpResponse;
import com.app.pocketnews.Models.SingleArticleResponse;
import com.app.pocketnews.Models.UpdateCategoryResponse;
import com.app.pocketnews.Models.UpdateProfileResponse;
import com.app.pocketnews.Models.VersionResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import java.util.Map;

public interface WebInterface {

    /**
     * Overloaded by get_category(language, parent_id), which posts to the get_data path instead
     * and returns GetCategory.
     */
    @GET("api_panel/category/get_category")
    Call<CategoryResponse> get_category();

    /**
     * page and limit travel as strings: page "2" with limit "10" is sent as page=2&limit=10
     * alongside the category and user ids.
     */
    @FormUrlEncoded
    @POST("api_panel/article/get_article")
    Call<ArticleListResponse> get_article_by_category(
            @Field("category_id") String category_id,
            @Field("user_id") String user_id,
            @Field("page") String page,
            @Field("limit") String limit
    );

    /**
     * Uses the same get_article path as the listing calls but sends only article_id, and parses
     * the reply as a BookmarkResponse.
     */
    @FormUrlEncoded
    @POST("api_panel/article/get_article")
    Call<BookmarkResponse> get_article(
            @Field("article_id") String article_id
    );

    /**
     * like_dislike takes one status field for both actions; the values it accepts are not fixed
     * here.
     */
    @FormUrlEncoded
    @POST("api_panel/article/like_dislike")
    Call<LikeUnlikeResponse> like_unlike_article(
            @Field("user_id") String user_id,
            @Field("article_id") String article_id,
            @Field("status") String status
    );

    /**
     * follow and bookmark below both send a user id, an article id and a type string; only the
     * path and the response class differ.
     */
    @FormUrlEncoded
    @POST("api_panel/article/follow")
    Call<FollowUnfollowResponse> follow_unfollow_article(
            @Field("user_id") String user_id,
            @Field("article_id") String article_id,
            @Field("type") String type
    );

    @FormUrlEncoded
    @POST("api_panel/article/bookmark")
    Call<BookmarkResponse> bookmark_article(
            @Field("user_id") String user_id,
            @Field("article_id") String article_id,
            @Field("type") String type
    );

    /**
     * The map's entries become form fields as given; Retrofit rejects a null key or value in the
     * map with IllegalArgumentException when the request is built.
     */
    @FormUrlEncoded
    @POST("api_panel/feedback/submit")
    Call<FeedbackResponse> submit_feedback(
            @FieldMap Map<String, String> map
    );

    /**
     * Lists the influencers of one category, paged the same way as articles.
     */
    @FormUrlEncoded
    @POST("api_panel/influencer/get_influencer_category_wise")
    Call<InfluencerListResponse> get_influencer_by_category(
            @Field("user_id") String user_id,
            @Field("category_id") String category_id,
            @Field("page") String page,
            @Field("limit") String limit

    );

    /**
     * The Java parameter isFollow is sent as the status field.
     */
    @FormUrlEncoded
    @POST("api_panel/influencer/influencer_operation")
    Call<ArticleOperationResponse> influencer_operation(
            @Field("user_id") String userId,
            @Field("influencer_id") String influencerId,
            @Field("status") String isFollow
    );

    /**
     * Sends both type and status, unlike like_unlike_article and follow_unfollow_article, which
     * each send only one of them.
     */
    @FormUrlEncoded
    @POST("api_panel/article/article_operation")
    Call<ArticleOperationResponse> article_operation(
            @Field("user_id") String userId,
            @Field("article_id") String articleId,
            @Field("type") String type,
            @Field("status") String status
    );

    /**
     * Second get_article overload on the same path: no category or article id, adds type, and
     * reads the reply as ArticleResponse.
     */
    @FormUrlEncoded
    @POST("api_panel/article/get_article")
    Call<ArticleResponse> get_article(
            @Field("user_id") String userId,
            @Field("page") String page,
            @Field("limit") String limit,
            @Field("type") String type
    );

    /**
     * created is sent as given; no date formatting happens here.
     */
    @FormUrlEncoded
    @POST("api_panel/users/get_notification")
    Call<NotificationResponse> get_notification(
            @Field("user_id") String userId,
            @Field("device_type") String deviceType,
            @Field("created") String created
    );

    /**
     * Lists articles under a parent_id on a separate path, paged like the other listings.
     */
    @FormUrlEncoded
    @POST("api_panel/article/get_article_parent_wise")
    Call<ArticleResponse> get_article_by_influencer(
            @Field("parent_id") String parentId,
            @Field("user_id") String userId,
            @Field("page") String page,
            @Field("limit") String limit,
            @Field("type") String type
    );

    @FormUrlEncoded
    @POST("api_panel/category/get_data")
    Call<GetCategory> get_category(
            @Field("language") String language,
            @Field("parent_id") String parent_id
    );

    /**
     * get_influencer, get_following, get_my_bookmarks and get_my_follows post the same four fields
     * to get_home and differ only in response class. The field values, chiefly type, are all that
     * tell the requests apart, so the type a caller sends must produce the shape its method
     * expects.
     */
    @FormUrlEncoded
    @POST("api_panel/home/get_home")
    Call<HomeResponse> get_influencer(
            @Field("user_id") String user_id,
            @Field("page") String page,
            @Field("limit") String limit,
            @Field("type") String type
    );

    @FormUrlEncoded
    @POST("api_panel/home/get_home")
    Call<HomeResponse> get_following(
            @Field("user_id") String user_id,
            @Field("page") String page,
            @Field("limit") String limit,
            @Field("type") String type
    );

    @FormUrlEncoded
    @POST("api_panel/home/get_home")
    Call<BookmarkResponse> get_my_bookmarks(
            @Field("user_id") String user_id,
            @Field("page") String page,
            @Field("limit") String limit,
            @Field("type") String type
    );

    @FormUrlEncoded
    @POST("api_panel/home/get_home")
    Call<FollowingResponse> get_my_follows(
            @Field("user_id") String user_id,
            @Field("page") String page,
            @Field("limit") String limit,
            @Field("type") String type
    );

    /**
     * Sends only the user id; no app version field is included.
     */
    @FormUrlEncoded
    @POST("api_panel/version/get_version")
    Call<VersionResponse> check_version(
            @Field("user_id") String userId
    );

    /**
     * Registration is one path reached by seven methods that differ in fields and response class.
     * This one sends a password and a country code and reads an OTPResponse.
     */
    @FormUrlEncoded
    @POST("api_panel/users/registration")
    Call<OTPResponse> normal_signup(
            @Field("name") String name,
            @Field("email") String email,
            @Field("mobile") String mobile,
            @Field("c_code") String c_code,
            @Field("device_type") String deviceType,
            @Field("device_token") String device_token,
            @Field("social_type") String socialType,
            @Field("password") String password
    );

    /**
     * Sends no c_code, so the mobile value goes without a separate country code.
     */
    @FormUrlEncoded
    @POST("api_panel/users/registration")
    Call<OTPResponse> normal_signup_mobile_otp(
            @Field("name") String name,
            @Field("mobile") String mobile,
            @Field("email") String email,
            @Field("device_type") String deviceType,
            @Field("device_token") String device_token,
            @Field("social_type") String socialType,
            @Field("password") String password
    );

    /**
     * Same fields and return type as sent_mobile_otp below; both add otp to the normal signup
     * fields.
     */
    @FormUrlEncoded
    @POST("api_panel/users/registration")
    Call<Result> normal_signup_otp(
            @Field("name") String name,
            @Field("email") String email,
            @Field("mobile") String mobile,
            @Field("c_code") String c_code,
            @Field("device_type") String deviceType,
            @Field("device_token") String device_token,
            @Field("social_type") String socialType,
            @Field("password") String password,
            @Field("otp") String otp
    );

    @FormUrlEncoded
    @POST("api_panel/users/registration")
    Call<Result> sent_mobile_otp(
            @Field("name") String name,
            @Field("email") String email,
            @Field("mobile") String mobile,
            @Field("c_code") String c_code,
            @Field("device_type") String deviceType,
            @Field("device_token") String device_token,
            @Field("social_type") String socialType,
            @Field("password") String password,
            @Field("otp") String otp
    );

    /**
     * Social sign-ups send social_type and a profile image. Google and Instagram also send
     * social_token; Facebook does not.
     */
    @FormUrlEncoded
    @POST("api_panel/users/registration")
    Call<Result> google_signup(
            @Field("name") String name,
            @Field("c_code") String c_code,
            @Field("mobile") String mobile,
            @Field("email") String email,
            @Field("device_token") String device_token,
            @Field("device_type") String deviceType,
            @Field("social_type") String socialType,
            @Field("social_token") String socialToken,
            @Field("profile_image") String profileImage
    );

    @FormUrlEncoded
    @POST("api_panel/users/registration")
    Call<Result> facebook_signup(
            @Field("name") String name,
            @Field("email") String email,
            @Field("social_type") String socialType,
            @Field("device_token") String device_token,
            @Field("device_type") String deviceType,
            @Field("profile_image") String profileImage,
            @Field("c_code") String c_code,
            @Field("mobile") String mobile

    );

    /**
     * Instagram sign-up sends no email or mobile.
     */
    @FormUrlEncoded
    @POST("api_panel/users/registration")
    Call<Result> instagram_signup(
            @Field("social_type") String socialType,
            @Field("device_token") String device_token,
            @Field("device_type") String deviceType,
            @Field("name") String name,
            @Field("profile_image") String profileImage,
            @Field("social_token") String socialToken
    );

    /**
     * Login mirrors registration: four methods share one path, and social_type plus the fields
     * sent set them apart. Normal sign-in sends c_code, mobile and password.
     */
    @FormUrlEncoded
    @POST("api_panel/users/login")
    Call<Result> normal_sigin(
            @Field("social_type") String socialType,
            @Field("c_code") String c_code,
            @Field("mobile") String mobile,
            @Field("password") String password,
            @Field("device_token") String device_token,
            @Field("device_type") String deviceType
    );

    /**
     * Facebook and Google sign-in send email; Instagram sign-in does not.
     */
    @FormUrlEncoded
    @POST("api_panel/users/login")
    Call<Result> facebook_signin(
            @Field("social_type") String socialType,
            @Field("device_token") String device_token,
            @Field("device_type") String deviceType,
            @Field("name") String name,
            @Field("email") String email,
            @Field("profile_image") String profileImage,
            @Field("social_token") String socialToken
    );

    @FormUrlEncoded
    @POST("api_panel/users/login")
    Call<Result> google_signin(
            @Field("name") String name,
            @Field("email") String email,
            @Field("device_type") String device_type,
            @Field("device_token") String device_token,
            @Field("social_type") String social_type,
            @Field("social_token") String social_token,
            @Field("profile_image") String profile_image
    );

    @FormUrlEncoded
    @POST("api_panel/users/login")
    Call<Result> instagram_signin(
            @Field("social_type") String socialType,
            @Field("device_token") String device_token,
            @Field("device_type") String deviceType,
            @Field("name") String name,
            @Field("profile_image") String profileImage,
            @Field("social_token") String socialToken
    );

    /**
     * These three update_profile calls each send one changed field with the user id.
     * update_profile further down sends an arbitrary map to the same path and reads
     * ProfileResponse instead.
     */
    @FormUrlEncoded
    @POST("api_panel/users/update_profile")
    Call<UpdateProfileResponse> update_user_name(
            @Field("user_id") String user_id,
            @Field("name") String name
    );

    @FormUrlEncoded
    @POST("api_panel/users/update_profile")
    Call<UpdateProfileResponse> update_user_email(
            @Field("user_id") String user_id,
            @Field("email") String email
    );

    @FormUrlEncoded
    @POST("api_panel/users/update_profile")
    Call<UpdateProfileResponse> update_user_mobile(
            @Field("user_id") String user_id,
            @Field("mobile") String mobile
    );

    /**
     * Sends the old password alongside the new one, which goes in the password field.
     */
    @FormUrlEncoded
    @POST("api_panel/users/change_password")
    Call<ChangePasswordResponse> change_password(
            @Field("user_id") String userID,
            @Field("old_password") String oldPassword,
            @Field("password") String password
    );

    /**
     * forget_password takes mobile alone here; reset_password adds otp and the new password on the
     * same path.
     */
    @FormUrlEncoded
    @POST("api_panel/users/forget_password")
    Call<SentOtpResponse> forgot_password(
            @Field("mobile") String mobile
    );

    @FormUrlEncoded
    @POST("api_panel/users/forget_password")
    Call<SentOtpResponse> reset_password(
            @Field("mobile") String mobile,
            @Field("otp") String otp,
            @Field("password") String password
    );

    /**
     * Uses a separate path from forget_password, also keyed only by mobile.
     */
    @FormUrlEncoded
    @POST("api_panel/users/send_otp_mobile")
    Call<SentOtpResponse> sent_otp_mobile(
            @Field("mobile") String mobile
    );

    /**
     * Fetches one article, with the user id sent along.
     */
    @FormUrlEncoded
    @POST("api_panel/article/get_single_article")
    Call<SingleArticleResponse> get_single_article(
            @Field("user_id") String user_id,
            @Field("article_id") String article_id
    );

    /**
     * The widest get_article call, with nine fields. A null argument is dropped, so unused filters
     * such as sub_cat_id can be passed as null.
     */
    @FormUrlEncoded
    @POST("api_panel/article/get_article")
    Call<PostResponse> get_post(
            @Field("language") String language,
            @Field("user_id") String user_id,
            @Field("page") String page,
            @Field("limit") String limit,
            @Field("date") String date,
            @Field("cat_id") String cat_id,
            @Field("sub_cat_id") String sub_cat_id,
            @Field("new_build") String new_build,
            @Field("genial_support") String genial_support
    );

    /**
     * Map form of the profile update; as with submit_feedback, a null key or value makes Retrofit
     * throw.
     */
    @FormUrlEncoded
    @POST("api_panel/users/update_profile")
    Call<ProfileResponse> update_profile(
            @FieldMap Map<String, String> map
    );

    /**
     * category_id is a single string, so any list must be encoded into it by the caller.
     */
    @FormUrlEncoded
    @POST("api_panel/category/update_category")
    Call<UpdateCategoryResponse> update_category(
            @Field("user_id") String user_id,
            @Field("category_id") String category_id
    );

}
