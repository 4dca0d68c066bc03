/*
 * Binds article results into a RecyclerView with two row layouts, image rows and video rows,
 * chosen from each item's file type. Video rows implement ToroPlayer, so a Toro Container can ask
 * each one whether it wants to play, then initialize, play, pause and release it through an
 * ExoPlayer helper created on demand. Each bind reads the item at the row's position, fills the
 * text views, sets the like, bookmark and follow icons from the item's state strings, and attaches
 * new click listeners that hold this adapter and that position. When clicked, those listeners read
 * items and actionListener back from the adapter, which is why both fields are public.
 */
package app.article.feed;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listeners.StatusListener;
import app.util.StringUtils;

import butterknife.ButterKnife;

import com.app.pocketnews.Models.SingleArticleResponse;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pocket.news.R;

import im.ene.toro.widget.Container;

import java.util.ArrayList;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import im.ene.toro.ToroUtil;
import im.ene.toro.widget.PressablePlayerSelector;
import im.ene.toro.exoplayer.ExoPlayerViewHelper;
import im.ene.toro.exoplayer.ExoPlayerDispatcher;
import im.ene.toro.helper.ToroPlayerHelper;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.ToroPlayer;

/**
 * Feed of articles in two row kinds, image and video, chosen per item by getFileType(). Video rows
 * share playerSelector.
 */
public class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The click listeners index this list at click time with the position fixed at bind. A null
     * list shows as an empty feed.
     */
    public ArrayList<SingleArticleResponse.Result> items;

    /**
     * Used as the Glide request context for the pictures in image rows.
     */
    public Activity activity;
    /**
     * The like, bookmark, follow and video-share listeners report through it. They use onStart,
     * onError, onComplete and onProgress as separate action channels, each called with the
     * position, an id and a "1" or "2" flag.
     */
    public StatusListener actionListener;
    /**
     * Passed into every video holder. A null selector leaves PlayerView with its default control
     * dispatcher.
     */
    public final PressablePlayerSelector playerSelector;


    /**
     * The list is stored as given, not copied, so the caller's later changes to it show after a
     * notify call.
     */
    public ArticleAdapter(PressablePlayerSelector playerSelector, ArrayList<SingleArticleResponse.Result> items, Activity activity, StatusListener actionListener) {

        this.items = items;

        this.activity = activity;

        this.actionListener = actionListener;
        this.playerSelector = playerSelector;

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // File type "2" maps to view type 2 (video); "1" and anything else to 1 (image), which also
        // copes with a missing image. The file type must be non-null.
        if (items.get(position).getFileType().equals("1")) {
            return 1;
        } else if (items.get(position).getFileType().equals("2")) {
            return 2;
        }
        return 1;
    }

    /**
     * Every video holder gets the same selector instance. RecyclerView only passes values returned
     * by getItemViewType here.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;

        switch (viewType) {
            case 1:
                view = StringUtils.inflateLayout(parent, R.layout.layout_image_article_item, parent, false);
                holder = new ImageArticleViewHolder(view);
                break;
            case 2:
                view = StringUtils.inflateLayout(parent, R.layout.layout_video_article_item, parent, false);
                holder = new VideoArticleViewHolder(view, playerSelector);
                break;
            // Only types 1 and 2 get a holder; getItemViewType gives no other.
            default:
                holder = null;
                break;
        }


        return holder;
    }

    /**
     * Inner holder that looks up its views once, so each bind only sets values. Image rows have an
     * ImageView for the picture and no player.
     */
    public class ImageArticleViewHolder extends RecyclerView.ViewHolder {
        public TextView name, title, description, tag, followerCount, likeCount;
        public ImageView image, bookmarkIcon, likeIcon, followIcon;
        public LinearLayout shareLayout, bookmarkLayout, likeLayout;

        public ImageArticleViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.tvArticleTitle);

            description = itemView.findViewById(R.id.tvArticleDescription);

            name = itemView.findViewById(R.id.tvArticleName);
            tag = itemView.findViewById(R.id.tvTag);


            followerCount = itemView.findViewById(R.id.tvFollowingCount);
            likeCount = itemView.findViewById(R.id.tvLikeCount);
            shareLayout = itemView.findViewById(R.id.layoutShare);
            bookmarkLayout = itemView.findViewById(R.id.layoutBookmark);
            likeLayout = itemView.findViewById(R.id.layoutLike);
            image = itemView.findViewById(R.id.imageView);
            ImageView shareIcon = itemView.findViewById(R.id.ivShare);
            bookmarkIcon = itemView.findViewById(R.id.ivBookmark);
            likeIcon = itemView.findViewById(R.id.ivLikes);
            followIcon = itemView.findViewById(R.id.ivFollowArticle);


        }


    }

    /**
     * Static, so it cannot reach the adapter's fields. The selector therefore comes in through the
     * constructor. The player helper is created lazily and released in release().
     */
    public static class VideoArticleViewHolder extends RecyclerView.ViewHolder implements ToroPlayer {

        public TextView name, title, description, tag, followerCount, likeCount;
        public ImageView bookmarkIcon, likeIcon, followIcon;
        public LinearLayout shareLayout, bookmarkLayout, likeLayout;

        /**
         * Returned to the container by getPlayerView(). In the constructor it is wired to the
         * selector's dispatcher.
         */
        public PlayerView playerView;
        /**
         * Null until the first initialize() and again after release(). Every playback method
         * checks it first.
         */
        public ToroPlayerHelper playerHelper;

        /**
         * Set in onBindViewHolder from the item's image URL, or Uri.EMPTY when that is null. It is
         * read only when a new helper is built.
         */
        public Uri mediaUri;

        /**
         * When a selector is given, control presses on the player go through an
         * ExoPlayerDispatcher that wraps the selector together with this holder.
         */
        public VideoArticleViewHolder(View itemView, PressablePlayerSelector controlDispatcher) {
            super(itemView);
            playerView = itemView.findViewById(R.id.player);
            ButterKnife.bind(this, itemView);

            if (controlDispatcher != null) {
                playerView.setControlDispatcher(new ExoPlayerDispatcher(controlDispatcher, this));
            }

            // Controls hide 2000 ms after they were last shown or used. FILL stretches the video
            // to the view's size and ignores its aspect ratio.
            playerView.setControllerShowTimeoutMs(2000);
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            title = itemView.findViewById(R.id.tvArticleTitle);

            description = itemView.findViewById(R.id.tvArticleDescription);

            name = itemView.findViewById(R.id.tvArticleName);
            tag = itemView.findViewById(R.id.tvTag);


            followerCount = itemView.findViewById(R.id.tvFollowingCount);
            likeCount = itemView.findViewById(R.id.tvLikeCount);
            shareLayout = itemView.findViewById(R.id.layoutShare);
            bookmarkLayout = itemView.findViewById(R.id.layoutBookmark);
            likeLayout = itemView.findViewById(R.id.layoutLike);


            ImageView shareIcon = itemView.findViewById(R.id.ivShare);
            bookmarkIcon = itemView.findViewById(R.id.ivBookmark);
            likeIcon = itemView.findViewById(R.id.ivLikes);
            followIcon = itemView.findViewById(R.id.ivFollowArticle);

        }

        /**
         * Before initialize() or after release() there is no helper, so the call does nothing.
         */
        @Override
        public void play() {
            if (playerHelper != null) {
                playerHelper.play();
            }
        }

        /**
         * The reference is dropped after release(), so the next initialize(Container, …) builds a new player helper.
         * Only then does a changed mediaUri take effect.
         */
        @Override
        public void release() {
            if (playerHelper != null) {
                playerHelper.release();
                playerHelper = null;
            }
        }

        /**
         * Without a player helper this is always false.
         */
        @Override
        public boolean isPlaying() {
            return playerHelper != null && playerHelper.isPlaying();
        }

        /**
         * Uses the same null guard as play(), so a pause before initialize() is ignored.
         */
        @Override
        public void pause() {
            if (playerHelper != null) {
                playerHelper.pause();
            }
        }

        /**
         * Asks for playback only when at least 85% of the row is visible in its parent. For
         * example, 0.9 visible gives true and 0.84 gives false.
         */
        @Override
        public boolean wantsToPlay() {
            return ToroUtil.visibleAreaOffset(this, itemView.getParent()) >= 0.85;
        }

        @Override
        public void initialize(Container container, PlaybackInfo playbackInfo) {
            // An existing player helper is reused as is, even if mediaUri has changed since it was built.
            if (playerHelper == null) {
                playerHelper = new ExoPlayerViewHelper(this, mediaUri);
            }

            // The container is assigned on every call, so a reused helper refers to whichever
            // container initialized it last.
            playerHelper.container = container;
            playerHelper.initialize(playbackInfo);
        }

        @Override
        public View getPlayerView() {
            return playerView;
        }

        @Override
        public PlaybackInfo getCurrentPlaybackInfo() {
            // Never returns null. Without a player helper a fresh default instance is returned.
            return playerHelper != null ? playerHelper.getLatestPlaybackInfo() : new PlaybackInfo();
        }

        /**
         * Orders players by adapter position. getAdapterPosition() returns
         * RecyclerView.NO_POSITION (-1) while the holder has no current position, for example
         * while its item is being removed.
         */
        @Override
        public int getPlayerOrder() {
            return getAdapterPosition();
        }

        /**
         * Format: "ExoPlayer{" + hashCode + " " + getAdapterPosition() + "}".
         */
        @Override
        public String toString() {
            return StringUtils.newBuilder("ExoPlayer{")
                    .append(hashCode())
                    .append(" ")
                    .append(getAdapterPosition())
                    .append("}")
                    .toString();
        }


    }

    /**
     * Switches on the holder's view type, which RecyclerView set from getItemViewType when the
     * holder was created. The cast in each case therefore matches the class built in
     * onCreateViewHolder. Each bind makes new click listeners for this position, and they look the
     * item up again when clicked.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 1:
                ImageArticleViewHolder myHolder = (ImageArticleViewHolder) holder;

                // Every text is set on each bind because a recycled holder still shows the
                // previous item's values.
                myHolder.name.setText(items.get(position).getInfluencerName());
                myHolder.title.setText(items.get(position).getTitle());
                myHolder.description.setText(items.get(position).getDescription());
                myHolder.tag.setText(items.get(position).getCategoryName());
                myHolder.followerCount.setText(items.get(position).getTotalInfluencerFollow());
                myHolder.likeCount.setText(items.get(position).getTotalLike());


                // As in the other adapters, a null image URL skips loading and shows the
                // placeholder, so the recycled view does not keep its old picture.
                if (items.get(position).getArticleImage() != null) {
                    Glide
                            .with(activity)
                            .load(items.get(position).getArticleImage())
                            .apply(new RequestOptions().placeholder(R.drawable.article_background)
                                    .error(R.drawable.article_background))
                            .into(myHolder.image);

                } else {
                    myHolder.image.setImageResource(R.drawable.article_background);
                }
                // Image rows share through ArticleImageShareListener. Video rows use
                // ArticleShareListener instead.
                myHolder.shareLayout.setOnClickListener(new ArticleImageShareListener(this, position));

                myHolder.bookmarkLayout.setOnClickListener(new ArticleBookmarkListener(this, position));

                myHolder.likeLayout.setOnClickListener(new ArticleLikeListener(this, position));

                myHolder.followIcon.setOnClickListener(new ArticleInfluencerFollowListener(this, position));

                // State "0" or "2" means not followed and shows the gray icon. Any other value,
                // for example "1", shows me_following. The same rule drives the like and bookmark
                // icons below. All three strings must be non-null, or equals throws a
                // NullPointerException.
                if (items.get(position).getMyInfluencerFollow().equals("0") || items.get(position).getMyInfluencerFollow().equals("2")) {
                    myHolder.followIcon.setImageResource(R.mipmap.me_following_gray);
                } else {
                    myHolder.followIcon.setImageResource(R.mipmap.me_following);
                }
                if (items.get(position).getMyLike().equals("0") || items.get(position).getMyLike().equals("2")) {
                    myHolder.likeIcon.setImageResource(R.mipmap.like);
                } else {
                    myHolder.likeIcon.setImageResource(R.mipmap.liked);
                }
                if (items.get(position).getMyBookmark().equals("0") || items.get(position).getMyBookmark().equals("2")) {
                    myHolder.bookmarkIcon.setImageResource(R.mipmap.bookmark_gray);
                } else {
                    myHolder.bookmarkIcon.setImageResource(R.mipmap.bookmarked_yellow);
                }
                break;
            case 2:
                VideoArticleViewHolder myVHolder = (VideoArticleViewHolder) holder;
                // For video rows getArticleImage() holds the media URI. It must be set before the
                // player helper is first created, because initialize() builds the helper from it.
                myVHolder.mediaUri = items.get(position).getArticleImage() == null ? Uri.EMPTY : Uri.parse(items.get(position).getArticleImage());


                // Text, listeners and icons follow the same rules as image rows. Video rows load
                // no picture because the URL becomes the media URI instead.
                myVHolder.name.setText(items.get(position).getInfluencerName());
                myVHolder.title.setText(items.get(position).getTitle());
                myVHolder.description.setText(items.get(position).getDescription());
                myVHolder.tag.setText(items.get(position).getCategoryName());
                myVHolder.followerCount.setText(items.get(position).getTotalInfluencerFollow());
                myVHolder.likeCount.setText(items.get(position).getTotalLike());

                myVHolder.shareLayout.setOnClickListener(new ArticleShareListener(this, position));

                myVHolder.bookmarkLayout.setOnClickListener(new ArticleBookmarkListener(this, position));

                myVHolder.likeLayout.setOnClickListener(new ArticleLikeListener(this, position));

                myVHolder.followIcon.setOnClickListener(new ArticleInfluencerFollowListener(this, position));

                if (items.get(position).getMyInfluencerFollow().equals("0") || items.get(position).getMyInfluencerFollow().equals("2")) {
                    myVHolder.followIcon.setImageResource(R.mipmap.me_following_gray);
                } else {
                    myVHolder.followIcon.setImageResource(R.mipmap.me_following);
                }
                if (items.get(position).getMyLike().equals("0") || items.get(position).getMyLike().equals("2")) {
                    myVHolder.likeIcon.setImageResource(R.mipmap.like);
                } else {
                    myVHolder.likeIcon.setImageResource(R.mipmap.liked);
                }
                if (items.get(position).getMyBookmark().equals("0") || items.get(position).getMyBookmark().equals("2")) {
                    myVHolder.bookmarkIcon.setImageResource(R.mipmap.bookmark_gray);
                } else {
                    myVHolder.bookmarkIcon.setImageResource(R.mipmap.bookmarked_yellow);
                }


        }

    }

    /**
     * Both window hooks are empty, so attaching or detaching a row starts or stops nothing here.
     * Playback is driven through the ToroPlayer methods.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {

    }


}
