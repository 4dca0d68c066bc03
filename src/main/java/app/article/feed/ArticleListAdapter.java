/*
 * Binds a list of bookmark results to feed rows of two kinds, image rows and video rows, chosen
 * per item from its file type string. getItemViewType maps each item to 1 or 2, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills texts, state icons and click listeners
 * from the item at that position. Video rows are ToroPlayer holders, so the Toro container drives
 * their playback through initialize, play, pause and release rather than this adapter. The press
 * selector passed to the constructor is shared by every video row it creates.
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

import app.util.StringUtils;
import app.listeners.StatusListener;

import com.app.pocketnews.Models.BookmarkResponse;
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

public class ArticleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Handed to each video holder, which wraps a non-null selector in an ExoPlayerDispatcher for
     * its player controls.
     */
    public final PressablePlayerSelector dispatcher;
    public Activity activity;
    /**
     * Held by reference, not copied, so changes the caller makes to the list show up here after a
     * notify call; a null list counts as zero rows.
     */
    public ArrayList<BookmarkResponse.Result> bookmarks;
    public StatusListener callback;

    /**
     * Stores its arguments as given; nothing is validated here.
     */
    public ArticleListAdapter(PressablePlayerSelector dispatcher, ArrayList<BookmarkResponse.Result> list, Activity activity, StatusListener statusListener) {
        bookmarks = list;
        this.activity = activity;
        this.callback = statusListener;
        this.dispatcher = dispatcher;
    }


    @Override
    public int getItemCount() {
        return bookmarks == null ? 0 : bookmarks.size();
    }

    // "1" is an image bookmark, "2" a video bookmark
    @Override
    public int getItemViewType(int position) {
        // getFileType() is called with equals on its result, so it must be non-null; for example
        // "2" gives 2, while "3" falls through to 1.
        if (bookmarks.get(position).getFileType().equals("1")) {
            return 1;
        } else if (bookmarks.get(position).getFileType().equals("2")) {
            return 2;
        }
        // Any other file type is shown as an image bookmark, which also copes with a missing image.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder stays null only for a view type other than 1 or 2, and getItemViewType
        // returns no other value.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 1:
                View imageRow = StringUtils.inflateLayout(parent, R.layout.layout_image_bookmark_item, parent, false);
                holder = new ImageBookmarkViewHolder(imageRow);
                break;
            case 2:
                View videoRow = StringUtils.inflateLayout(parent, R.layout.layout_video_bookmark_item, parent, false);
                // Only video rows receive the dispatcher; image rows have no player.
                holder = new VideoBookmarkViewHolder(videoRow, dispatcher);
                break;
            default:
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's own view type, which always matches the class made for it in
        // onCreateViewHolder, so the casts below hold.
        switch (holder.getItemViewType()) {
            case 1:
                ImageBookmarkViewHolder imageBookmarkViewHolder = (ImageBookmarkViewHolder) holder;
                imageBookmarkViewHolder.nameText.setText(bookmarks.get(position).getName());
                imageBookmarkViewHolder.titleText.setText(bookmarks.get(position).getTitle());
                imageBookmarkViewHolder.descriptionText.setText(bookmarks.get(position).getDescription());
                imageBookmarkViewHolder.categoryText.setText(bookmarks.get(position).getCategoryName());
                imageBookmarkViewHolder.followingCountText.setText(bookmarks.get(position).getTotalInfluencerFollow());
                imageBookmarkViewHolder.likeCountText.setText(bookmarks.get(position).getTotalLike());
                // No load starts for a null image URL, and the view shows the placeholder.
                if (bookmarks.get(position).getArticleImage() != null) {
                    Glide.with(activity)
                            .load(bookmarks.get(position).getArticleImage())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.article_background)
                                    .error(R.drawable.article_background)
                            )
                            .into(imageBookmarkViewHolder.articleImage);
                } else {
                    imageBookmarkViewHolder.articleImage.setImageResource(R.drawable.article_background);
                }

                // Listeners are rebuilt on every bind with the current position, so a recycled row
                // never acts on the item it showed before.
                imageBookmarkViewHolder.shareLayout.setOnClickListener(new ArticleListShareClickListener(this, position));
                imageBookmarkViewHolder.bookmarkLayout.setOnClickListener(new BookmarkClickListener(this, position));
                imageBookmarkViewHolder.likeLayout.setOnClickListener(new LikeClickListener(this, position));
                imageBookmarkViewHolder.followIcon.setOnClickListener(new FollowClickListener(this, position));

                // Follow, like and bookmark flags are strings: "0" and "2" both select the
                // inactive icon, and any other value, such as "1", selects the active one. Each
                // getter's result must be non-null because equals is called on it.
                if (bookmarks.get(position).getMyInfluencerFollow().equals("0") || bookmarks.get(position).getMyInfluencerFollow().equals("2")) {
                    imageBookmarkViewHolder.followIcon.setImageResource(R.mipmap.me_following_gray);
                } else {
                    imageBookmarkViewHolder.followIcon.setImageResource(R.mipmap.me_following);
                }
                if (bookmarks.get(position).getMyLike().equals("0") || bookmarks.get(position).getMyLike().equals("2")) {
                    imageBookmarkViewHolder.likeIcon.setImageResource(R.mipmap.like);
                } else {
                    imageBookmarkViewHolder.likeIcon.setImageResource(R.mipmap.liked);
                }
                if (bookmarks.get(position).getMyBookmark().equals("0") || bookmarks.get(position).getMyBookmark().equals("2")) {
                    imageBookmarkViewHolder.bookmarkIcon.setImageResource(R.mipmap.bookmark_gray);
                } else {
                    imageBookmarkViewHolder.bookmarkIcon.setImageResource(R.mipmap.bookmarked_yellow);
                }
                return;
            case 2:
                VideoBookmarkViewHolder videoBookmarkViewHolder = (VideoBookmarkViewHolder) holder;
                // The Uri is read only when the player helper is first created in initialize(). A helper
                // that already exists keeps the Uri it was built with until release() drops it.
                videoBookmarkViewHolder.videoUri = bookmarks.get(position).getArticleImage() == null ? Uri.EMPTY : Uri.parse(bookmarks.get(position).getArticleImage());
                // The same text fields as the image row; no thumbnail is loaded here, because the
                // item's image URL became the video Uri above.
                videoBookmarkViewHolder.nameText.setText(bookmarks.get(position).getName());
                videoBookmarkViewHolder.titleText.setText(bookmarks.get(position).getTitle());
                videoBookmarkViewHolder.descriptionText.setText(bookmarks.get(position).getDescription());
                videoBookmarkViewHolder.categoryText.setText(bookmarks.get(position).getCategoryName());
                videoBookmarkViewHolder.followingCountText.setText(bookmarks.get(position).getTotalInfluencerFollow());
                videoBookmarkViewHolder.likeCountText.setText(bookmarks.get(position).getTotalLike());

                // Video rows use their own listener classes for share, bookmark, like and follow,
                // each also built from this adapter and the current position.
                videoBookmarkViewHolder.shareLayout.setOnClickListener(new ShareButtonListener(this, position));
                videoBookmarkViewHolder.bookmarkLayout.setOnClickListener(new BookmarkButtonListener(this, position));
                videoBookmarkViewHolder.likeLayout.setOnClickListener(new LikeButtonListener(this, position));
                videoBookmarkViewHolder.followIcon.setOnClickListener(new FollowButtonListener(this, position));

                // Same flag rule as the image row: "0" or "2" gives the inactive icon, any other
                // value the active one.
                if (bookmarks.get(position).getMyInfluencerFollow().equals("0") || bookmarks.get(position).getMyInfluencerFollow().equals("2")) {
                    videoBookmarkViewHolder.followIcon.setImageResource(R.mipmap.me_following_gray);
                } else {
                    videoBookmarkViewHolder.followIcon.setImageResource(R.mipmap.me_following);
                }
                if (bookmarks.get(position).getMyLike().equals("0") || bookmarks.get(position).getMyLike().equals("2")) {
                    videoBookmarkViewHolder.likeIcon.setImageResource(R.mipmap.like);
                } else {
                    videoBookmarkViewHolder.likeIcon.setImageResource(R.mipmap.liked);
                }
                if (bookmarks.get(position).getMyBookmark().equals("0") || bookmarks.get(position).getMyBookmark().equals("2")) {
                    videoBookmarkViewHolder.bookmarkIcon.setImageResource(R.mipmap.bookmark_gray);
                } else {
                    videoBookmarkViewHolder.bookmarkIcon.setImageResource(R.mipmap.bookmarked_yellow);
                }
                return;
            // Not reached with the view types getItemViewType returns.
            default:
                return;
        }
    }

    /**
     * Attaching or detaching a row takes no action here; video playback follows the ToroPlayer
     * callbacks on the holder instead.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {

    }

    /**
     * Finds each row view once by id, so binding only sets values. Being an inner class, it holds
     * a reference to its adapter.
     */
    public class ImageBookmarkViewHolder extends RecyclerView.ViewHolder {
        public TextView categoryText;
        public TextView descriptionText;
        public TextView followingCountText;
        public ImageView followIcon;
        public LinearLayout likeLayout;
        public ImageView likeIcon;
        public TextView likeCountText;
        public LinearLayout bookmarkLayout;
        public ImageView bookmarkIcon;
        public LinearLayout shareLayout;
        public TextView nameText;
        public TextView titleText;
        public ImageView articleImage;

        public ImageBookmarkViewHolder(View itemView) {
            super(itemView);
            this.titleText = itemView.findViewById(R.id.tvArticleTitle);
            this.descriptionText = itemView.findViewById(R.id.tvArticleDescription);
            this.nameText = itemView.findViewById(R.id.tvArticleName);
            this.categoryText = itemView.findViewById(R.id.tvTag);
            this.followingCountText = itemView.findViewById(R.id.tvFollowingCount);
            this.likeCountText = itemView.findViewById(R.id.tvLikeCount);
            this.shareLayout = itemView.findViewById(R.id.layoutShare);
            this.bookmarkLayout = itemView.findViewById(R.id.layoutBookmark);
            this.likeLayout = itemView.findViewById(R.id.layoutLike);
            this.articleImage = itemView.findViewById(R.id.imageView);
            ImageView shareIcon = itemView.findViewById(R.id.ivShare);
            this.bookmarkIcon = itemView.findViewById(R.id.ivBookmark);
            this.likeIcon = itemView.findViewById(R.id.ivLikes);
            this.followIcon = itemView.findViewById(R.id.ivFollowArticle);
        }
    }

    /**
     * Static nested holder that doubles as a Toro player: the container calls wantsToPlay and
     * getPlayerOrder to pick rows, then initialize, play, pause and release. Its playerHelper is
     * created lazily and cleared on release, so each method checks for null first.
     */
    public static class VideoBookmarkViewHolder extends RecyclerView.ViewHolder implements ToroPlayer {
        public PlayerView playerView;
        public TextView categoryText;
        public TextView descriptionText;
        public TextView followingCountText;
        public ImageView followIcon;
        public LinearLayout likeLayout;
        public ImageView likeIcon;
        public TextView likeCountText;
        public LinearLayout bookmarkLayout;
        public ImageView bookmarkIcon;
        public LinearLayout shareLayout;
        public TextView nameText;
        public TextView titleText;
        /**
         * Written on every bind; Uri.EMPTY when the item has no image URL.
         */
        public Uri videoUri;
        public ToroPlayerHelper playerHelper;

        public VideoBookmarkViewHolder(View itemView, PressablePlayerSelector controlDispatcher) {
            super(itemView);
            this.playerView = itemView.findViewById(R.id.player);
            ButterKnife.bind(this, itemView);
            // Without a selector the PlayerView keeps its own default control dispatcher; with
            // one, the ExoPlayerDispatcher wraps the shared selector together with this player.
            if (controlDispatcher != null) {
                this.playerView.setControlDispatcher(new ExoPlayerDispatcher(controlDispatcher, this));
            }
            // The playback controls hide after 2000 ms, that is two seconds, without touch.
            this.playerView.setControllerShowTimeoutMs(2000);

            this.titleText = itemView.findViewById(R.id.tvArticleTitle);
            this.descriptionText = itemView.findViewById(R.id.tvArticleDescription);
            this.nameText = itemView.findViewById(R.id.tvArticleName);
            this.categoryText = itemView.findViewById(R.id.tvTag);
            this.followingCountText = itemView.findViewById(R.id.tvFollowingCount);
            this.likeCountText = itemView.findViewById(R.id.tvLikeCount);
            this.shareLayout = itemView.findViewById(R.id.layoutShare);
            this.bookmarkLayout = itemView.findViewById(R.id.layoutBookmark);
            this.likeLayout = itemView.findViewById(R.id.layoutLike);
            ImageView shareIcon = itemView.findViewById(R.id.ivShare);
            this.bookmarkIcon = itemView.findViewById(R.id.ivBookmark);
            this.likeIcon = itemView.findViewById(R.id.ivLikes);
            this.followIcon = itemView.findViewById(R.id.ivFollowArticle);
        }

        // Creates the player helper on first use, then hands it the container and playback state
        @Override
        public void initialize(Container container, PlaybackInfo playbackInfo) {
            if (this.playerHelper == null) {
                this.playerHelper = new ExoPlayerViewHelper(this, this.videoUri);
            }
            // The container is set on every call, including when an earlier helper is reused,
            // before the helper is given the playback info.
            this.playerHelper.container = container;
            this.playerHelper.initialize(playbackInfo);
        }

        @Override
        public void play() {
            // play() and pause() do nothing before a helper exists.
            if (this.playerHelper != null) {
                this.playerHelper.play();
            }
        }

        @Override
        public void pause() {
            if (this.playerHelper != null) {
                this.playerHelper.pause();
            }
        }

        @Override
        public void release() {
            // After release() the helper is dropped, so the next initialize(Container, ...) builds a fresh one
            // with the current videoUri.
            if (this.playerHelper != null) {
                this.playerHelper.release();
                this.playerHelper = null;
            }
        }

        @Override
        public View getPlayerView() {
            return this.playerView;
        }

        // True when at least 85% of the item is visible in its parent
        @Override
        public boolean wantsToPlay() {
            // visibleAreaOffset yields a fraction of the item, so 0.85 means 85%; a row 80% on
            // screen returns false and does not ask to play.
            return ToroUtil.visibleAreaOffset(this, this.itemView.getParent()) >= 0.85d;
        }

        @Override
        public PlaybackInfo getCurrentPlaybackInfo() {
            // With no helper, a new default PlaybackInfo is returned on each call, never null.
            return this.playerHelper != null ? this.playerHelper.getLatestPlaybackInfo() : new PlaybackInfo();
        }

        @Override
        public int getPlayerOrder() {
            // The adapter position ranks rows, lower first; getAdapterPosition gives
            // RecyclerView.NO_POSITION (-1) while the holder has no position.
            return getAdapterPosition();
        }

        @Override
        public boolean isPlaying() {
            // False with no helper, so a released row never reports that it is playing.
            return this.playerHelper != null && this.playerHelper.isPlaying();
        }

        @Override
        public String toString() {
            // For example, a holder with hash code 12345 at position 3 gives "ExoPlayer{12345 3}".
            return StringUtils.newBuilder("ExoPlayer{").append(hashCode()).append(" ").append(getAdapterPosition()).append("}").toString();
        }
    }
}
