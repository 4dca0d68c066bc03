/*
 * Turns a list of Article records into RecyclerView rows of two kinds. getItemViewType maps each
 * article's file type to 1 or 2, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills texts, state icons and click listeners for that position. Video rows
 * implement ToroPlayer, so the Toro container drives them through initialize, play, pause and
 * release. The holder's helper reads the videoUri that binding set. The activity, the
 * PressablePlayerSelector and the StatusListener come only from the constructor, and the selector
 * goes to every video holder when it is created. Click listeners receive this adapter and the
 * bound position, and read the list back through its public fields.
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

import butterknife.ButterKnife;

import com.app.pocketnews.Models.Article;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pocket.news.R;

import app.util.StringUtils;
import app.listeners.StatusListener;
import im.ene.toro.widget.PressablePlayerSelector;
import im.ene.toro.helper.ToroPlayerHelper;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.ToroPlayer;
import im.ene.toro.exoplayer.ExoPlayerViewHelper;
import im.ene.toro.exoplayer.ExoPlayerDispatcher;

import im.ene.toro.widget.Container;

import java.util.ArrayList;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import im.ene.toro.ToroUtil;

/**
 * Binds a feed of articles as image or video rows. The list is held by reference, so changes made
 * by the caller show up on the next bind.
 */
public class ArticleFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only as the Glide context for image rows. It is the Activity passed to the constructor.
     */
    public Activity mContext;
    /**
     * The same selector instance is given to every VideoViewHolder created here. It may be null,
     * and each holder checks for that.
     */
    public final PressablePlayerSelector controlDispatcher;
    /**
     * No method checks for a null list except getItemCount. With a null list the count is 0, so
     * getItemViewType and onBindViewHolder are never reached.
     */
    public ArrayList<Article> articles;

    /**
     * Set once from the constructor. Nothing in this class calls it.
     */
    public StatusListener actionListener;


    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return articles == null ? 0 : articles.size();
    }

    /**
     * getFileType() is dereferenced directly, so a null file type throws NullPointerException at
     * the first equals call.
     */
    @Override
    public int getItemViewType(int position) {
        // File type "2" gives 2 (video). "1" and any other value give 1, an image row, which also
        // copes with a missing image.
        if (articles.get(position).getFileType().equals("1"))
            return 1;
        else if (articles.get(position).getFileType().equals("2"))
            return 2;

        return 1;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cases must match the codes from getItemViewType above. The bind switch then casts on
        // the same numbers.
        switch (viewType) {
            case 1:
                View imageRow = StringUtils.inflateLayout(parent,R.layout.layout_image_article_item, parent, false);
                return new ImageViewHolder(imageRow);
            case 2:
                View videoRow = StringUtils.inflateLayout(parent,R.layout.layout_video_article_item, parent, false);
                // Every video holder receives the one shared controlDispatcher. The holder's
                // constructor wraps it separately for each holder.
                return new VideoViewHolder(videoRow, controlDispatcher);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Each case casts holder, so its view type must be 1 only for ImageViewHolder and 2 only for
        // VideoViewHolder. A mismatch throws ClassCastException.
        switch (holder.getItemViewType()) {
            case 1: {

                ImageViewHolder itemHolder = (ImageViewHolder) holder;

                // Each bind overwrites all six text fields from the article at this position, so a
                // recycled row keeps no text from an earlier binding.
                itemHolder.nameText.setText(articles.get(position).getInfluencerName());
                itemHolder.titleText.setText(articles.get(position).getTitle());
                itemHolder.descriptionText.setText(articles.get(position).getDescription());
                itemHolder.tagText.setText(articles.get(position).getCategoryName());
                itemHolder.followingCountText.setText(articles.get(position).getTotalInfluencerFollow());
                itemHolder.likeCountText.setText(articles.get(position).getTotalLike());

                // With no image URL the load is skipped and the placeholder is shown, so a recycled
                // view does not keep the previous binding's image.
                if (articles.get(position).getArticleImage() != null) {
                    Glide.with(mContext).load(articles.get(position).getArticleImage())
                            .apply(new RequestOptions().placeholder(R.drawable.article_background).error(R.drawable.article_background))
                            .into(itemHolder.thumbnailImage);
                } else {
                    itemHolder.thumbnailImage.setImageResource(R.drawable.article_background);
                }

                // New listeners are made on every bind and capture this position. They act on that
                // index even if articles changes before the next rebind.
                itemHolder.shareLayout.setOnClickListener(new ShareToggleClickListener(this, position));
                itemHolder.bookmarkLayout.setOnClickListener(new BookmarkToggleClickListener(this, position));

                itemHolder.likeLayout.setOnClickListener(new HolderLikeClickListener(this, position));
                itemHolder.followIcon.setOnClickListener(new HolderInfluencerFollowClickListener(this, position));

                // Both "0" and "2" count as not following. Every other value shows the active
                // icon. A null value throws here, as it does for like and bookmark below.
                if (articles.get(position).getMyInfluencerFollow().equals("0") || articles.get(position).getMyInfluencerFollow().equals("2")) {
                    itemHolder.followIcon.setImageResource(R.mipmap.me_following_gray);
                } else {
                    itemHolder.followIcon.setImageResource(R.mipmap.me_following);
                }

                // Like state uses the same rule as follow. For example, myLike "1" shows liked,
                // while "0" or "2" shows like.
                if (articles.get(position).getMyLike().equals("0") || articles.get(position).getMyLike().equals("2")) {
                    itemHolder.likeIcon.setImageResource(R.mipmap.like);
                } else {
                    itemHolder.likeIcon.setImageResource(R.mipmap.liked);
                }

                // Bookmark state follows the same split. "0" and "2" give bookmark_gray, and every
                // other value gives bookmarked_yellow.
                if (articles.get(position).getMyBookmark().equals("0") || articles.get(position).getMyBookmark().equals("2")) {
                    itemHolder.bookmarkIcon.setImageResource(R.mipmap.bookmark_gray);
                } else {
                    itemHolder.bookmarkIcon.setImageResource(R.mipmap.bookmarked_yellow);
                }

                break;
            }
            case 2: {
                VideoViewHolder itemHolder = (VideoViewHolder) holder;
                // The video URI comes from the article image field. It is read only when a player
                // helper is created, so a rebind with a new URI takes effect only after release()
                // releases the helper.
                itemHolder.videoUri = articles.get(position).getArticleImage() == null ? Uri.EMPTY : Uri.parse(articles.get(position).getArticleImage());

                // These six texts are set exactly as in the image branch. No thumbnail is loaded
                // for a video row.
                itemHolder.nameText.setText(articles.get(position).getInfluencerName());
                itemHolder.titleText.setText(articles.get(position).getTitle());
                itemHolder.descriptionText.setText(articles.get(position).getDescription());
                itemHolder.tagText.setText(articles.get(position).getCategoryName());
                itemHolder.followingCountText.setText(articles.get(position).getTotalInfluencerFollow());
                itemHolder.likeCountText.setText(articles.get(position).getTotalLike());

                // The video row uses its own listener classes, but the wiring mirrors the image
                // row.
                itemHolder.shareLayout.setOnClickListener(new HolderShareClickListener(this, position));
                itemHolder.bookmarkLayout.setOnClickListener(new HolderBookmarkClickListener(this, position));

                itemHolder.likeLayout.setOnClickListener(new PostLikeClickListener(this, position));
                itemHolder.followIcon.setOnClickListener(new PostInfluencerFollowClickListener(this, position));

                // Follow, like and bookmark icons repeat the image row's rule. Only "0" and "2"
                // select the inactive drawable, and a null value throws.
                if (articles.get(position).getMyInfluencerFollow().equals("0") || articles.get(position).getMyInfluencerFollow().equals("2")) {
                    itemHolder.followIcon.setImageResource(R.mipmap.me_following_gray);
                } else {
                    itemHolder.followIcon.setImageResource(R.mipmap.me_following);
                }

                if (articles.get(position).getMyLike().equals("0") || articles.get(position).getMyLike().equals("2")) {
                    itemHolder.likeIcon.setImageResource(R.mipmap.like);
                } else {
                    itemHolder.likeIcon.setImageResource(R.mipmap.liked);
                }

                if (articles.get(position).getMyBookmark().equals("0") || articles.get(position).getMyBookmark().equals("2")) {
                    itemHolder.bookmarkIcon.setImageResource(R.mipmap.bookmark_gray);
                } else {
                    itemHolder.bookmarkIcon.setImageResource(R.mipmap.bookmarked_yellow);
                }
                break;
            }
        }
    }

    /**
     * Empty, as is onViewDetachedFromWindow below, so attaching or detaching a row changes no
     * binding or playback state here.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter. It only looks up
     * views, and onBindViewHolder writes into its public fields.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView titleText;
        public TextView descriptionText;
        public TextView tagText;
        public TextView followingCountText;
        public TextView likeCountText;

        public ImageView thumbnailImage;
        public LinearLayout shareLayout;
        public LinearLayout bookmarkLayout;

        public LinearLayout likeLayout;

        public ImageView likeIcon;
        public ImageView bookmarkIcon;
        public ImageView followIcon;

        public ImageViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tvArticleTitle);
            descriptionText = itemView.findViewById(R.id.tvArticleDescription);
            nameText = itemView.findViewById(R.id.tvArticleName);
            tagText = itemView.findViewById(R.id.tvTag);
            followingCountText = itemView.findViewById(R.id.tvFollowingCount);
            likeCountText = itemView.findViewById(R.id.tvLikeCount);
            shareLayout = itemView.findViewById(R.id.layoutShare);
            bookmarkLayout = itemView.findViewById(R.id.layoutBookmark);
            likeLayout = itemView.findViewById(R.id.layoutLike);
            thumbnailImage = itemView.findViewById(R.id.imageView);

            // shareIcon is looked up into a local only, so no bind code can change it.
            ImageView shareIcon = itemView.findViewById(R.id.ivShare);
            bookmarkIcon = itemView.findViewById(R.id.ivBookmark);
            likeIcon = itemView.findViewById(R.id.ivLikes);
            followIcon = itemView.findViewById(R.id.ivFollowArticle);

        }
    }

    /**
     * Static, so it holds no adapter reference. Its player helper is built on first initialize(Container,
     * PlaybackInfo) and dropped in release().
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder implements ToroPlayer {
        /**
         * Receives the control dispatcher and the controller timeout in the constructor, and is
         * returned by getPlayerView.
         */
        public PlayerView playerView;
        /**
         * Null before the first initialize and again after release. play, pause, isPlaying and
         * getCurrentPlaybackInfo all check for this.
         */
        public ToroPlayerHelper playerHelper;
        /**
         * Written on every bind. It is Uri.EMPTY when the article's image field is null.
         */
        public Uri videoUri;

        public TextView nameText;
        public TextView titleText;
        public TextView descriptionText;
        public TextView tagText;
        public TextView followingCountText;
        public TextView likeCountText;

        public LinearLayout shareLayout;
        public LinearLayout bookmarkLayout;

        public LinearLayout likeLayout;

        public ImageView likeIcon;
        public ImageView bookmarkIcon;
        public ImageView followIcon;

        public VideoViewHolder(View itemView, PressablePlayerSelector controlDispatcher) {
            super(itemView);
            playerView = itemView.findViewById(R.id.player);

            // No field in this class carries a binding annotation, so every view below is still
            // found by findViewById.
            ButterKnife.bind(this, itemView);

            // With a null dispatcher the player view keeps its own dispatcher.
            if (controlDispatcher != null) {
                // Each holder gets its own ExoPlayerDispatcher, which pairs the shared selector
                // with this holder.
                playerView.setControlDispatcher(new ExoPlayerDispatcher(controlDispatcher, this));
            }
            // Controls hide 2000 ms after the last interaction.
            playerView.setControllerShowTimeoutMs(2000);
            titleText = itemView.findViewById(R.id.tvArticleTitle);
            descriptionText = itemView.findViewById(R.id.tvArticleDescription);
            nameText = itemView.findViewById(R.id.tvArticleName);
            tagText = itemView.findViewById(R.id.tvTag);
            followingCountText = itemView.findViewById(R.id.tvFollowingCount);
            likeCountText = itemView.findViewById(R.id.tvLikeCount);
            shareLayout = itemView.findViewById(R.id.layoutShare);
            bookmarkLayout = itemView.findViewById(R.id.layoutBookmark);
            likeLayout = itemView.findViewById(R.id.layoutLike);

            ImageView shareIcon = itemView.findViewById(R.id.ivShare);
            bookmarkIcon = itemView.findViewById(R.id.ivBookmark);
            likeIcon = itemView.findViewById(R.id.ivLikes);
            followIcon = itemView.findViewById(R.id.ivFollowArticle);
        }

        @Override
        public void initialize(Container container, PlaybackInfo playbackInfo) {
            // The player helper is created lazily for the current video URI
            if (playerHelper == null) {
                playerHelper = new ExoPlayerViewHelper(this, videoUri);
            }
            // The container is reassigned on every call, even when an existing helper is reused.
            playerHelper.container = container;
            // Called on both paths, so a reused helper also receives the new playbackInfo.
            playerHelper.initialize(playbackInfo);
        }

        @Override
        public void play() {
            if (playerHelper != null) {
                playerHelper.play();
            }
        }

        @Override
        public void release() {
            // Nulling the helper makes the next initialize(Container, PlaybackInfo) build a fresh one from the
            // current videoUri.
            if (playerHelper != null) {
                playerHelper.release();
                playerHelper = null;
            }
        }

        @Override
        public View getPlayerView() {
            return playerView;
        }

        @Override
        public boolean wantsToPlay() {
            // True only at 0.85 or above, so 0.9 passes and 0.8 fails.
            return ToroUtil.visibleAreaOffset(this, itemView.getParent()) >= 0.85;
        }

        @Override
        public PlaybackInfo getCurrentPlaybackInfo() {
            // With no helper, this returns a new PlaybackInfo instead of null.
            return playerHelper != null ? playerHelper.getLatestPlaybackInfo() : new PlaybackInfo();
        }

        @Override
        public int getPlayerOrder() {
            // Orders players by adapter position. It is RecyclerView.NO_POSITION (-1) while the
            // holder has no current position.
            return getAdapterPosition();
        }

        @Override
        public boolean isPlaying() {
            // Without a helper this is false, so a released holder never reports playing.
            return playerHelper != null && playerHelper.isPlaying();
        }

        @Override
        public void pause() {
            if (playerHelper != null) {
                playerHelper.pause();
            }
        }

        @Override
        public String toString() {
            // Gives, for example, "ExoPlayer{12345 3}": the hash code, a space, then getAdapterPosition().
            return StringUtils.newBuilder("ExoPlayer{").append(hashCode()).append(" ").append(getAdapterPosition()).append("}").toString();
        }
    }

    /**
     * Nothing is validated here. A null articles list gives a count of 0, and a null
     * controlDispatcher is handled in VideoViewHolder.
     */
    public ArticleFeedAdapter(PressablePlayerSelector controlDispatcher, ArrayList<Article> articles,
                   Activity mContext, StatusListener listener) {
        this.articles = articles;
        this.mContext = mContext;
        this.actionListener = listener;
        this.controlDispatcher = controlDispatcher;
    }


}
