/*
 * Binds a list of Post items into feed cards in a RecyclerView, and the post type decides whether
 * a card shows an image, a YouTube thumbnail, a web page or an ExoPlayer video driven by Toro.
 * onBindViewHolder derives a per-post file name under the public Pictures directory, sets the
 * like, date and save controls, attaches click listeners, then shows only the views used by that
 * type. The adapter keeps state shared across holders: playbackHelper and currentHolder name the
 * ExoPlayer card that last started, and youtubePlayer, overlayLayout and thumbnailView are read
 * when another card takes over. VideoPlayerHolder.play() pauses or releases that previous player
 * before starting its own. Playback positions are saved into each Post on pause, release and
 * detach, and play() seeks back to them.
 */
package app.article.feed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.pocketnews.Models.PopupDataModel;
import com.app.pocketnews.Models.Post;
import com.app.pocketnews.Utils.PoketWebView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.pocket.news.R;

import app.dialogs.InfoDialog;
import app.listeners.ActionListener;
import app.prefs.SessionPrefs;
import app.database.ImageDatabaseHelper;
import app.helpers.YoutubePlayerHolder;
import app.util.StringUtils;

import im.ene.toro.widget.Container;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import im.ene.toro.ToroUtil;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.ablanco.zoomy.ZoomableTouchListener;
import com.ablanco.zoomy.ActivityContainer;
import com.ablanco.zoomy.ZoomyConfig;
import com.ablanco.zoomy.Zoomy;
import im.ene.toro.widget.PressablePlayerSelector;
import im.ene.toro.exoplayer.ExoPlayerViewHelper;
import im.ene.toro.exoplayer.ExoPlayerDispatcher;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.ToroPlayer;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.google.android.youtube.player.YouTubePlayer;
import app.util.AppUtils;

public class YoutubeVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so it is shared by every adapter instance. The constructor sets it true, and the
     * first holder built while the tour preference is off sets it false and shows the info dialog,
     * so the dialog appears at most once until another adapter is constructed.
     */
    public static boolean dialogShown = true;
    public PopupDataModel popupData;
    public ProgressDialog progressDialog;
    /**
     * Shared across holders: play() releases it when an ExoPlayer card starts, and
     * releasePlayers() releases it too.
     */
    public YouTubePlayer youtubePlayer = null;
    /**
     * The helper and holder that last started playing. play() pauses them before switching to a
     * new holder, and binding a type 4 video pauses them as well.
     */
    public ExoPlayerViewHelper playbackHelper = null;
    public VideoPlayerHolder currentHolder = null;
    /**
     * Views of the YouTube card that play() makes visible again after releasing youtubePlayer.
     * play() reads them whenever youtubePlayer and currentHolder are both set.
     */
    public RelativeLayout overlayLayout = null;
    public YouTubeThumbnailView thumbnailView = null;
    public ArrayList<Post> posts;
    public Activity activity;
    public LinearLayoutManager layoutManager;
    public PressablePlayerSelector dispatcher;
    public ActionListener listener;
    public ImageDatabaseHelper imageDownloader;
    public RecyclerView recyclerView;

    public YoutubeVideoAdapter(ArrayList<Post> posts, Activity activity, ActionListener listener, PressablePlayerSelector dispatcher, LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        this.posts = posts;
        this.activity = activity;
        dialogShown = true;
        this.layoutManager = layoutManager;
        this.dispatcher = dispatcher;
        this.listener = listener;
        imageDownloader = new ImageDatabaseHelper(activity);
        // Enables stable ids
        if (hasObservers()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        mHasStableIds = true;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder comes from onCreateViewHolder, so the cast holds for all view types.
        VideoPlayerHolder holder = (VideoPlayerHolder) viewHolder;
        Post post = this.posts.get(position);
        Log.d("content", StringUtils.newBuilder(":Type:").append(post.getType()).toString());
        if (post.getType() != 5) {
            post.getType();
        }
        viewHolder.setIsRecyclable(true);
        // Reloads the session preferences before isLoggedIn() is read further down.
        SessionPrefs.getInstance(activity).load();
        // Saved files live in a fixed subfolder of the public Pictures directory, and that folder
        // is created here on the first bind if it is missing.
        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        File directory = new File(StringUtils.concat(root, "/SampleReader"));
        if (!directory.exists()) {
            directory.mkdirs();
        }
        StringBuilder builder;
        String suffix;
        String fileName;
        // Every name starts with the category, subcategory and post id after the fixed prefix; for
        // example category 2, subcategory 7 and id 40 give _2_7_40. Types 0 and 3 add .jpg, type 4
        // keeps the media URL's extension, type 1 adds the YouTube id in brackets, types 2 and 5
        // add the whole URL in brackets, and any other type gets an empty name.
        if (post.getType() != 0 && post.getType() != 3) {
            if (post.getType() == 4) {
                // Takes everything from the last dot, so a URL ending in clip.mp4 yields .mp4. A
                // URL with no dot makes lastIndexOf return -1, and substring then throws
                // StringIndexOutOfBoundsException.
                String extension = post.getImage().substring(post.getImage().lastIndexOf("."));
                Log.d("URL", extension);
                fileName = StringUtils.newBuilder("/SampleReader_Article_").append(this.posts.get(position).getCatId()).append("_")
                        .append(this.posts.get(position).getSubCatId()).append("_").append(this.posts.get(position).getId()).append(extension)
                        .toString();
            } else {
                String imageKey;
                if (post.getType() == 1) {
                    builder = StringUtils.newBuilder("/SampleReader_Article_");
                    builder.append(this.posts.get(position).getCatId());
                    builder.append("_");
                    builder.append(this.posts.get(position).getSubCatId());
                    builder.append("_");
                    builder.append(this.posts.get(position).getId());
                    builder.append("_[");
                    imageKey = AppUtils.youtubeVideoId(post.getImage());
                    builder.append(imageKey);
                    suffix = "].jpg";
                    fileName = builder.append(suffix).toString();
                } else if (post.getType() != 2 && post.getType() != 5) {
                    fileName = "";
                } else {
                    builder = StringUtils.newBuilder("/SampleReader_Article_");
                    builder.append(this.posts.get(position).getCatId());
                    builder.append("_");
                    builder.append(this.posts.get(position).getSubCatId());
                    builder.append("_");
                    builder.append(this.posts.get(position).getId());
                    builder.append("_[");
                    // Replacing slashes keeps the URL inside one file name; for example a/b/c
                    // becomes a-b-c inside the brackets.
                    imageKey = post.getImage().replace("/", "-");
                    builder.append(imageKey);
                    suffix = "].jpg";
                    fileName = builder.append(suffix).toString();
                }
            }
        } else {
            builder = StringUtils.newBuilder("/SampleReader_Article_");
            builder.append(this.posts.get(position).getCatId());
            builder.append("_");
            builder.append(this.posts.get(position).getSubCatId());
            builder.append("_");
            builder.append(this.posts.get(position).getId());
            suffix = ".jpg";
            fileName = builder.append(suffix).toString();
        }
        // The file is not created here. It only tells whether the post was saved before, and it is
        // handed to the download listener.
        File imageFile = new File(directory, fileName);
        holder.likesText.setText(this.posts.get(position).getTotalLike() + " Likes");
        // The publish date is a string of whole seconds since the epoch. Multiplying by 1000 gives
        // the milliseconds Date expects, the formatting uses the default locale and time zone, and
        // a non-numeric string makes parseLong throw NumberFormatException.
        long publishSeconds = Long.parseLong(this.posts.get(position).getPublishDate());
        holder.dateText.setText(new SimpleDateFormat("MMM dd, yyyy").format(new Date(publishSeconds * 1000L)));
        // A saved file counts only for a logged-in user. Otherwise the card offers Save and hides
        // the delete icon even when the file exists.
        if (imageFile.exists() && SessionPrefs.getInstance(activity).isLoggedIn()) {
            Log.d("PostAdapter:", StringUtils.newBuilder("File Exists:").append(imageFile.getAbsolutePath()).toString());
            holder.downloadIcon.setImageDrawable(activity.getResources().getDrawable(R.mipmap.eye_active));
            holder.downloadText.setText("View");
            holder.deleteIcon.setVisibility(View.VISIBLE);
        } else {
            Log.d("PostAdapter:", StringUtils.newBuilder("File does nor Exist:").append(imageFile.getAbsolutePath()).toString());
            holder.downloadIcon.setImageDrawable(activity.getResources().getDrawable(R.mipmap.download));
            holder.downloadText.setText("Save");
            holder.deleteIcon.setVisibility(View.GONE);
        }
        // This load runs for every type before the type branch, with one placeholder and error
        // image and a size cap of 768 by 1536.
        Glide.with(activity).load(this.posts.get(position).getImage())
                .apply(new RequestOptions().placeholder(R.drawable.article_background).error(R.drawable.article_background)
                .diskCacheStrategy(DiskCacheStrategy.DATA).override(768, 1536).centerCrop()).into(holder.imageView);
        // Pinch zoom is attached to the image view with Zoomy's default config. The null check
        // only throws IllegalArgumentException if the inflated layout lacks the image view.
        ActivityContainer zoomContainer = new ActivityContainer(activity);
        View target = holder.imageView;
        ZoomyConfig zoomConfig = Zoomy.mDefaultConfig;
        if (target == null) {
            throw new IllegalArgumentException("Target view must not be null");
        }
        target.setOnTouchListener(new ZoomableTouchListener(zoomContainer, target, zoomConfig, null));
        // Each listener receives the adapter and the position used in this bind, and it keeps that
        // position until the holder is bound again.
        holder.shareLayout.setOnClickListener(new ShareClickListener(this, post, position, holder));
        holder.downloadLayout.setOnClickListener(new PostDownloadClickListener(this, imageFile, position, post, fileName, holder));
        holder.likeLayout.setOnClickListener(new AdapterLikeClickListener(this, position));
        holder.libraryLayout.setOnClickListener(new ReloadClickListener(this));
        holder.deleteIcon.setOnClickListener(new AdapterItemActionClickListener(this, position));
        int iconRes;
        // Only the exact string "1" shows the active like icon, and a null value throws
        // NullPointerException.
        if (this.posts.get(position).getMyLike().equals("1")) {
            iconRes = R.mipmap.like_active;
        } else {
            iconRes = R.mipmap.like_default;
        }
        holder.likeIcon.setImageResource(iconRes);
        holder.popupMenuLayout.setOnClickListener(new CategoryPopupListener(this, holder, position));
        RequestBuilder<Drawable> request;
        BaseRequestOptions<RequestOptions> options;
        // From here the post type picks which views are visible. Types 1, 2, 4, 5 and any unknown
        // type return early, so only types 0 and 3 reach the shared Glide request at the end.
        if (post.getType() == 0) {
            holder.imageView.setVisibility(View.VISIBLE);
            holder.webViewLayout.setVisibility(View.GONE);
            holder.genialText.setVisibility(View.GONE);
            holder.playerView.setVisibility(View.GONE);
            holder.youtubeLayout.setVisibility(View.GONE);
            holder.downloadLayout.setVisibility(View.VISIBLE);
            request = Glide.with(activity).load(this.posts.get(position).getImage());
            options = new RequestOptions();
        } else {
            if (post.getType() == 1) {
                Log.d("content",
                        StringUtils.newBuilder("Youtube Video10:").append(post.getImage()).append(":Type:")
                        .append(post.getType()).toString());
                holder.imageView.setVisibility(View.GONE);
                holder.webViewLayout.setVisibility(View.GONE);
                holder.genialText.setVisibility(View.GONE);
                holder.playerView.setVisibility(View.GONE);
                holder.youtubeLayout.setVisibility(View.VISIBLE);
                holder.downloadLayout.setVisibility(View.VISIBLE);
                holder.youtubeFrame.setVisibility(View.GONE);
                holder.youtubeOverlay.setVisibility(View.VISIBLE);
                holder.youtubeThumbnail.setVisibility(View.VISIBLE);
                holder.youtubePlayButton.setVisibility(View.VISIBLE);
                Log.d("content", "Youtube Video11:" + post.getType());
                holder.youtubePlayButton.setOnClickListener(new YoutubePlayClickListener(this, position, holder));
                ThumbnailListener thumbnailLoadedListener = new ThumbnailListener(this, holder);
                // The thumbnail view is initialized only once per holder
                if (VideoPlayerHolder.isThumbnailPending(holder)) {
                    // The flag is cleared before initialize, so a second bind of the same holder
                    // skips initialization even if the first attempt has not finished.
                    VideoPlayerHolder.setThumbnailPending(holder, false);
                    holder.youtubeThumbnail.initialize("YOUR_CLIENT_ID.apps.googleusercontent.com",
                            new ThumbnailLoader(this, position, thumbnailLoadedListener, holder));
                }
                return;
            }
            if (post.getType() == 2) {
                Log.d("content", "Genial");
                holder.imageView.setVisibility(View.GONE);
                holder.webViewLayout.setVisibility(View.VISIBLE);
                holder.genialText.setVisibility(View.GONE);
                holder.playerView.setVisibility(View.GONE);
                holder.downloadLayout.setVisibility(View.VISIBLE);
                holder.youtubeLayout.setVisibility(View.GONE);
                // setWebViewClient replaces the plain client set in the holder constructor with
                // one that receives this holder and post.
                holder.webView.setWebChromeClient(new WebChromeClient());
                // LOAD_CACHE_ELSE_NETWORK uses cached pages even when they are stale.
                holder.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                holder.webView.setWebViewClient(new SnapshotWebViewClient(this, holder, post));
                WebSettings settings = holder.webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setAllowFileAccess(true);
                settings.setUseWideViewPort(false);
                // The page is loaded only once per holder
                if (VideoPlayerHolder.isUrlPending(holder)) {
                    // For type 2 the post's image field holds the page URL.
                    VideoPlayerHolder.setUrlPending(holder, false);
                    holder.webView.loadUrl(this.posts.get(position).getImage());
                }
                return;
            }
            // Type 3 skips this block and goes on to the card layout below. Types 4 and 5 are
            // handled here, and any other type returns without changing visibility.
            if (post.getType() != 3) {
                if (post.getType() == 4) {
                    Log.d("content", "Simple Video");
                    holder.imageView.setVisibility(View.GONE);
                    holder.webViewLayout.setVisibility(View.GONE);
                    holder.genialText.setVisibility(View.GONE);
                    holder.playerView.setVisibility(View.VISIBLE);
                    holder.downloadLayout.setVisibility(View.VISIBLE);
                    holder.youtubeLayout.setVisibility(View.GONE);
                    VideoPlayerHolder.getLoadingBar(holder).setVisibility(View.VISIBLE);
                    // For type 4 the image field holds the video URL. bind only stores it as
                    // mediaUri, and initialize() later passes it to a new ExoPlayerViewHelper.
                    Uri uri = Uri.parse(this.posts.get(position).getImage());
                    if (this.posts.get(position).getImage() != null) {
                        holder.exoOverlay.setVisibility(View.GONE);
                        holder.exoThumbnail.setVisibility(View.GONE);
                        holder.playerView.setVisibility(View.VISIBLE);
                        holder.bind(uri);
                        // Pauses whichever card last played and switches its controls back to show
                        // play.
                        if (playbackHelper != null && currentHolder != null) {
                            playbackHelper.pause();
                            currentHolder.playButton.setVisibility(View.VISIBLE);
                            currentHolder.pauseButton.setVisibility(View.GONE);
                        }
                    } else {
                        holder.exoOverlay.setVisibility(View.VISIBLE);
                        holder.exoThumbnail.setVisibility(View.VISIBLE);
                        holder.playerView.setVisibility(View.GONE);
                    }
                    holder.fullScreenButton.setOnClickListener(new PlayClickListener(this, position, holder, post));
                    // canPlay sets the initial buttons: true shows play and returns. False falls
                    // through to the shared lines after the branches, which show pause.
                    if (this.posts.get(position).canPlay()) {
                        holder.playButton.setVisibility(View.VISIBLE);
                        holder.pauseButton.setVisibility(View.GONE);
                        return;
                    }
                } else {
                    if (post.getType() != 5) {
                        return;
                    }
                    Log.d("content", "Vimeo Video");
                    holder.imageView.setVisibility(View.GONE);
                    holder.webViewLayout.setVisibility(View.GONE);
                    holder.genialText.setVisibility(View.GONE);
                    holder.playerView.setVisibility(View.VISIBLE);
                    holder.downloadLayout.setVisibility(View.VISIBLE);
                    holder.youtubeLayout.setVisibility(View.GONE);
                    VideoPlayerHolder.getLoadingBar(holder).setVisibility(View.GONE);
                    Uri[] uris = new Uri[1];
                    // The loading bar is shown only for a playable post, and the extracted-URL
                    // branch below may hide it again.
                    if (post.isPlayable()) {
                        VideoPlayerHolder.getLoadingBar(holder).setVisibility(View.VISIBLE);
                    } else {
                        VideoPlayerHolder.getLoadingBar(holder).setVisibility(View.GONE);
                    }
                    // With no cached bitmap, the thumbnail is fetched on a new thread at
                    // Thread.MAX_PRIORITY. Otherwise the stored bitmap is shown directly.
                    if (post.getBm() == null) {
                        Thread thread = new ServerFetchThread(this, post, holder);
                        thread.setPriority(Thread.MAX_PRIORITY);
                        thread.start();
                    } else {
                        RequestBuilder bitmapRequest = Glide.with(activity).asBitmap().load(post.getBm());
                        ((RequestBuilder) bitmapRequest.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).skipMemoryCache(true)).into(holder.exoThumbnail);
                    }
                    // Playback needs both an extracted stream URL and the playable flag. Otherwise
                    // the thumbnail overlay stays up and the player view is hidden, and play()
                    // returns early while that overlay is visible.
                    if (post.getVimeoVideoExtractedUrl() != null && post.isPlayable()) {
                        Log.d("content",
                                position + ":getVimeoVideoExtractedUrl():" + post.getVimeoVideoExtractedUrl()
                                + ":isPlayAble():" + post.isPlayable());
                        holder.exoOverlay.setVisibility(View.GONE);
                        holder.exoThumbnail.setVisibility(View.GONE);
                        holder.playerView.setVisibility(View.VISIBLE);
                        VideoPlayerHolder.getLoadingBar(holder).setVisibility(View.GONE);
                        holder.bind(Uri.parse(post.getVimeoVideoExtractedUrl()));
                    } else {
                        holder.exoOverlay.setVisibility(View.VISIBLE);
                        holder.exoThumbnail.setVisibility(View.VISIBLE);
                        holder.playerView.setVisibility(View.GONE);
                    }
                    holder.exoPlayButton.setOnClickListener(new VideoClickListener(this, holder, position, post, uris));
                    holder.fullScreenButton.setOnClickListener(new VimeoPlayClickListener(this, position, holder, post));
                    if (this.posts.get(position).canPlay()) {
                        holder.playButton.setVisibility(View.VISIBLE);
                        holder.pauseButton.setVisibility(View.GONE);
                        return;
                    }
                }
                // Reached by types 4 and 5 when canPlay() is false.
                holder.playButton.setVisibility(View.GONE);
                holder.pauseButton.setVisibility(View.VISIBLE);
                return;
            }
            // Type 3 shows the image the same way type 0 does, then joins the shared request.
            Log.d("content", "Card");
            holder.imageView.setVisibility(View.VISIBLE);
            holder.webViewLayout.setVisibility(View.GONE);
            holder.genialText.setVisibility(View.GONE);
            holder.playerView.setVisibility(View.GONE);
            holder.youtubeLayout.setVisibility(View.GONE);
            holder.downloadLayout.setVisibility(View.VISIBLE);
            request = Glide.with(activity).load(this.posts.get(position).getImage());
            options = new RequestOptions();
        }
        // For types 0 and 3 this uses the same options as the first request above.
        request.apply(options.placeholder(R.drawable.article_background).error(R.drawable.article_background).diskCacheStrategy(DiskCacheStrategy.DATA).override(768, 1536).centerCrop())
                .into(holder.imageView);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        // Resumes the YouTube fragment and the ExoPlayer view when a card returns to the screen. A
        // holder without a YouTube helper or fragment only resumes the player view.
        VideoPlayerHolder holder = (VideoPlayerHolder) viewHolder;
        YoutubePlayerHolder youtubeViewHolder = holder.youtubeHolder;
        if (youtubeViewHolder != null) {
            YouTubePlayerFragment youtubeFragment = youtubeViewHolder.playerFragment;
            if (youtubeFragment != null) {
                youtubeFragment.onResume();
            }
        }
        if (holder.playerView != null) {
            holder.playerView.onResume();
        }
    }

    /**
     * Releases both shared players. Any Exception is printed and not rethrown, and the fields keep
     * their references afterwards.
     */
    public final void releasePlayers() {
        try {
            if (playbackHelper != null) {
                playbackHelper.release();
            }
            if (youtubePlayer != null) {
                youtubePlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return posts == null ? 0 : posts.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the stable id, so an item's id changes when items before it are
        // inserted or removed.
        return position;
    }

    /**
     * Returns the first occurrence of part as a half-open range. For text "hello world" and part
     * "world", indexOf gives 6 and end is 6 + 5 = 11. A missing part throws IllegalStateException,
     * and an empty part gives 0 to 0.
     */
    public TextRange findRange(String text, String part) {
        int start = text.indexOf(part);
        if (start < 0) {
            throw new IllegalStateException();
        }
        int end = part.length() + start;
        return new TextRange(start, end);
    }

    /**
     * Builds a path in the same Pictures subfolder that onBindViewHolder checks, creating the
     * folder if needed. The file itself is not created, so the caller writes it, for example with
     * saveBitmap.
     */
    public final File getSaveFile(String name) throws IOException {
        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        System.out.println(root + " Root value in saveImage Function");
        File directory = new File(StringUtils.concat(root, "/SampleReader/"));
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return new File(directory, name);
    }

    /**
     * Loads the Vimeo video info as JSON, or returns null when the request fails.
     */
    public final String fetchVimeoInfo(Post post) {
        String response = null;
        BufferedReader reader = null;
        try {
            // The video id is everything after the last slash of the post's image URL, so a URL
            // ending in /12345 requests 12345.json. The call blocks the calling thread, which on
            // Android must not be the main thread.
            HttpURLConnection connection = (HttpURLConnection) new URL("http://vimeo.com/api/v2/video/"
                    + post.getImage().substring(post.getImage().lastIndexOf("/") + 1) + ".json")
                    .openConnection();
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Only the connect timeout is set to 5000 ms; reading uses the connection's default.
            connection.setConnectTimeout(5000);
            connection.setRequestMethod("GET");
            connection.connect();
            StringBuilder builder;
            // Any status other than 200 leaves builder null, so the method returns null, the same
            // result as an exception.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                builder = new StringBuilder();
                reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    // Each line gets a trailing newline, so a non-empty response always ends with
                    // one.
                    builder.append(line + "\n");
                }
            } else {
                builder = null;
                reader = null;
            }
            connection.disconnect();
            if (builder != null) {
                response = builder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The reader is closed here on every path. When the request failed before it was
            // opened it is still null, and nothing is closed.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return response;
    }

    /**
     * Starts a smooth scroll, then takes the middle of the visible range and scrolls again
     * whenever the position differs from it. With items 3 to 7 visible the middle is 5, so
     * position 9 scrolls twice and position 5 scrolls once. Exceptions are printed and swallowed.
     */
    public void scrollToPosition(int position, LinearLayoutManager manager, RecyclerView view) {
        try {
            view.smoothScrollToPosition(position);
            int middle = (manager.findFirstVisibleItemPosition() + manager.findLastVisibleItemPosition()) / 2;
            if (position > middle || position < middle) {
                view.smoothScrollToPosition(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void saveBitmap(Bitmap bitmap, File file) throws IOException {
        // PNG is lossless, so the quality value 90 has no effect. Failures reach the caller, and
        // the stream is closed either way.
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
            stream.flush();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for an item
        // whose position equals that type. This keeps per-holder flags such as thumbnailPending
        // and urlPending with one post.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // One layout serves every type; onBindViewHolder hides the parts a post does not use, and
        // viewType is not read.
        View view = StringUtils.inflateLayout(group, R.layout.layout_image_post_item, group, false);
        return new VideoPlayerHolder(view, dispatcher);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        ((VideoPlayerHolder) viewHolder).savePlaybackState();
    }

    /**
     * A half-open range of character indexes as built by findRange: start is inclusive and end is
     * exclusive.
     */
    public class TextRange {
        public final int start;
        public final int end;

        public TextRange(int start, int end) {
            this.start = start;
            this.end = end;
        }

        @Override
        public String toString() {
            return String.format("start position=%d end position=%d", start, end);
        }
    }

    public class VideoPlayerHolder extends RecyclerView.ViewHolder implements ToroPlayer {
        /**
         * Created lazily in initialize() from mediaUri and kept for later initializations.
         */
        public ExoPlayerViewHelper helper;
        public Uri mediaUri;
        /**
         * A position to restore on the next play(), where -1 means none. It starts at 0, so the
         * first play() with a helper seeks to 0 and applies oldState, which starts false.
         */
        public long seekPosition;
        public boolean oldState;
        public YouTubePlayer youtubePlayer;
        public final YoutubeVideoAdapter adapter = YoutubeVideoAdapter.this;
        public TapTargetSequence tourSequence;
        public YoutubePlayerHolder youtubeHolder;
        public String videoUrl = null;
        /**
         * Both start true. onBindViewHolder clears them the first time it initializes the
         * thumbnail or loads the page for this holder.
         */
        public boolean thumbnailPending = true;
        public boolean urlPending = true;
        /**
         * Counts the automatic first start of a type 5 post in play(); only the value 0 triggers
         * it.
         */
        public int playCount = 0;
        public TextView dateText;
        public TextView likesText;
        public TextView downloadText;
        public FrameLayout youtubeFrame;
        public ImageView youtubePlayButton;
        public RelativeLayout youtubeOverlay;
        public YouTubeThumbnailView youtubeThumbnail;
        public RelativeLayout exoOverlay;
        public ImageView exoThumbnail;
        public ImageView exoPlayButton;
        public RelativeLayout youtubeLayout;
        public LinearLayout shareLayout;
        public LinearLayout downloadLayout;
        public LinearLayout likeLayout;
        public RelativeLayout imageLayout;
        public LinearLayout libraryLayout;
        public ImageView imageView;
        public ImageView likeIcon;
        public ImageView downloadIcon;
        public ImageView deleteIcon;
        public LinearLayout popupMenuLayout;
        public PoketWebView webView;
        public TextView genialText;
        public FrameLayout webViewLayout;
        public PlayerView playerView;
        public ImageView fullScreenButton;
        public ImageView pauseButton;
        public ImageView playButton;
        public ProgressBar loadingBar;
        public InfoDialog infoDialog;

        @Override
        public void play() {
            try {
                Log.d("response", "canPlay--" + YoutubeVideoAdapter.this.posts.get(getAdapterPosition()).canPlay());
                // A visible overlay means no video is bound to this card, so the call is ignored.
                if (exoOverlay.getVisibility() == View.VISIBLE) {
                    return;
                }
                loadingBar.setVisibility(View.GONE);
                // While the post is in full screen mode the card does not play.
                if (YoutubeVideoAdapter.this.posts.get(getAdapterPosition()).isFullScreenOn()) {
                    return;
                }
                // Before this card takes over, the shared YouTube player is released and its
                // thumbnail overlay shown again. Any exception in this method ends play() through
                // the catch at the bottom.
                if (YoutubeVideoAdapter.this.youtubePlayer != null && YoutubeVideoAdapter.this.currentHolder != null) {
                    YoutubeVideoAdapter.this.youtubePlayer.release();
                    YoutubeVideoAdapter.this.overlayLayout.setVisibility(View.VISIBLE);
                    YoutubeVideoAdapter.this.thumbnailView.setVisibility(View.VISIBLE);
                }
                // The helper that last played is paused, which may be this holder's own, and
                // currentHolder's buttons are reset to show play.
                if (YoutubeVideoAdapter.this.playbackHelper != null) {
                    YoutubeVideoAdapter.this.playbackHelper.pause();
                    YoutubeVideoAdapter.this.currentHolder.playButton.setVisibility(View.VISIBLE);
                    YoutubeVideoAdapter.this.currentHolder.pauseButton.setVisibility(View.GONE);
                }
                if (YoutubeVideoAdapter.this.currentHolder != null) {
                    YoutubeVideoAdapter.this.currentHolder.playerView.hideController();
                }
                // A post that may play shows the pause button; otherwise the play button shows.
                if (YoutubeVideoAdapter.this.posts.get(getAdapterPosition()).canPlay()) {
                    playButton.setVisibility(View.GONE);
                    pauseButton.setVisibility(View.VISIBLE);
                } else {
                    playButton.setVisibility(View.VISIBLE);
                    pauseButton.setVisibility(View.GONE);
                }
                // This holder becomes the one that the next card to play will pause.
                YoutubeVideoAdapter.this.currentHolder = this;
                if (helper != null) {
                    helper.play();
                    // The helper is registered as shared only once it exists, that is after
                    // initialize() has run.
                    YoutubeVideoAdapter.this.playbackHelper = helper;
                    Log.d("Url", "Play:" + seekPosition + ",oldState:" + oldState);
                    // Restores a position that was kept for this holder
                    if (seekPosition > -1L) {
                        ((BasePlayer) playerView.getPlayer()).seekTo(seekPosition);
                        seekPosition = -1L;
                        playerView.getPlayer().setPlayWhenReady(oldState);
                        playerView.getPlayer().addListener(new PlayerStateListener(this));
                    }
                    // The video is started and then paused at once when canPlay is false.
                    if (!YoutubeVideoAdapter.this.posts.get(getAdapterPosition()).canPlay()) {
                        helper.pause();
                    }
                }
                // The first play() of a type 5 post starts the video even when canPlay is false.
                // playCount records that, so later calls follow canPlay.
                if (YoutubeVideoAdapter.this.posts.get(getAdapterPosition()).getType() == 5 && playCount == 0) {
                    playCount++;
                    helper.play();
                    playButton.setVisibility(View.GONE);
                    pauseButton.setVisibility(View.VISIBLE);
                }
                loadingBar.setVisibility(View.GONE);
                // A stored position of -1 or less means nothing was saved. Otherwise the player
                // seeks to the position saved by pause(), release() or savePlaybackState().
                if (YoutubeVideoAdapter.this.posts.get(getAdapterPosition()).getOldPosition() <= -1L) {
                    return;
                }
                long oldPosition = YoutubeVideoAdapter.this.posts.get(getAdapterPosition()).getOldPosition();
                ((BasePlayer) playerView.getPlayer()).seekTo(oldPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void initialize(Container container, PlaybackInfo playbackInfo) {
            Log.d("response", "initialize");
            // The helper is made once with the mediaUri set by bind(), so bind must run before the
            // first initialize. A later bind() changes mediaUri only, and the existing helper is
            // kept.
            if (helper == null) {
                helper = new ExoPlayerViewHelper(this, mediaUri);
            }
            helper.container = container;
            helper.initialize(playbackInfo);
        }

        public void savePlaybackState() {
            try {
                if (playerView.getPlayer() != null) {
                    // The position and state are written to the Post rather than the holder,
                    // because the holder may next be bound to another position. play() reads the
                    // position back.
                    YoutubeVideoAdapter.this.posts.get(getAdapterPosition()).setOldPosition(playerView.getPlayer().getCurrentPosition());
                    YoutubeVideoAdapter.this.posts.get(getAdapterPosition()).setOldState(playerView.getPlayer().getPlayWhenReady());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This is the holder's own youtubePlayer, not the adapter's shared one. A type 1 card
            // releases it and shows the thumbnail overlay again. Each block has its own catch, so
            // a failure in the first still lets this one run.
            try {
                if (YoutubeVideoAdapter.this.posts.get(getAdapterPosition()).getType() == 1 && youtubePlayer != null) {
                    youtubePlayer.release();
                    youtubeFrame.setVisibility(View.GONE);
                    youtubeOverlay.setVisibility(View.VISIBLE);
                    youtubeThumbnail.setVisibility(View.VISIBLE);
                    youtubePlayButton.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public VideoPlayerHolder(View view, PressablePlayerSelector dispatcher) {
            super(view);
            dateText = view.findViewById(R.id.tvDate);
            likesText = view.findViewById(R.id.tvLikes);
            downloadText = view.findViewById(R.id.tvDownload);
            TextView shareText = view.findViewById(R.id.tvShare);
            TextView popupMenuPoint = view.findViewById(R.id.popupMenuShowPoint);
            youtubeFrame = view.findViewById(R.id.youtube_holder);
            TextView titleText = view.findViewById(R.id.textView_title);
            youtubePlayButton = view.findViewById(R.id.btnYoutube_player);
            youtubeOverlay = view.findViewById(R.id.relativeLayout_over_youtube_thumbnail);
            youtubeThumbnail = view.findViewById(R.id.youtube_thumbnail);
            exoOverlay = view.findViewById(R.id.relativeLayout_over_exoplayer_thumbnail);
            exoThumbnail = view.findViewById(R.id.exoThumbnailImageView);
            exoPlayButton = view.findViewById(R.id.btnPlayExoplayer);
            youtubeLayout = view.findViewById(R.id.youtubeRL);
            shareLayout = view.findViewById(R.id.shareLL);
            downloadLayout = view.findViewById(R.id.downloadLL);
            likeLayout = view.findViewById(R.id.likeLL);
            imageLayout = view.findViewById(R.id.rlImage);
            libraryLayout = view.findViewById(R.id.libraryLL);
            imageView = view.findViewById(R.id.imageView);
            likeIcon = view.findViewById(R.id.ivLike);
            downloadIcon = view.findViewById(R.id.ivDownload);
            ImageView libraryIcon = view.findViewById(R.id.ivLibrary);
            deleteIcon = view.findViewById(R.id.ivDelete);
            popupMenuLayout = view.findViewById(R.id.popupMenuLayout);
            CardView cardView = view.findViewById(R.id.card_view);
            webView = view.findViewById(R.id.myWebView);
            // The web view starts with plain clients, an empty cache and history, and JavaScript
            // on. onBindViewHolder replaces the clients for type 2 posts.
            webView.setWebChromeClient(new WebChromeClient());
            webView.setWebViewClient(new WebViewClient());
            webView.clearCache(true);
            webView.clearHistory();
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            genialText = view.findViewById(R.id.genialTextView);
            webViewLayout = view.findViewById(R.id.webViewLayout);
            playerView = view.findViewById(R.id.player);
            // The control buttons sit inside the player view's controller layout, so they are
            // looked up on playerView.
            fullScreenButton = playerView.findViewById(R.id.fullScreenImageView);
            pauseButton = playerView.findViewById(R.id.exoPause);
            playButton = playerView.findViewById(R.id.exoPlay);
            loadingBar = view.findViewById(R.id.pbLoading);
            playButton.setOnClickListener(new PlayButtonListener(this, YoutubeVideoAdapter.this));
            pauseButton.setOnClickListener(new PauseButtonListener(this, YoutubeVideoAdapter.this));
            // With a dispatcher, control presses go through ExoPlayerDispatcher, and the
            // controller hides after 4000 ms without input.
            if (dispatcher != null) {
                playerView.setControlDispatcher(new ExoPlayerDispatcher(dispatcher, this));
                playerView.setControllerShowTimeoutMs(4000);
            }
            // dialogShown is cleared before the dialog shows, so only the first holder built per
            // adapter while the tour preference is off shows it. With setCancelable(false), back
            // presses and outside taps do not close it, so it closes through its two buttons.
            if (YoutubeVideoAdapter.dialogShown && !SessionPrefs.getInstance(YoutubeVideoAdapter.this.activity).isTour()) {
                Log.d("response", "show dialog");
                YoutubeVideoAdapter.dialogShown = false;
                if (infoDialog != null) {
                    infoDialog.dismiss();
                }
                infoDialog = new InfoDialog(YoutubeVideoAdapter.this.activity);
                infoDialog.setCancelable(false);
                infoDialog.show();
                infoDialog.closeButton.setOnClickListener(new DismissDialogListener(this, YoutubeVideoAdapter.this));
                infoDialog.confirmButton.setOnClickListener(new TipClickListener(this, YoutubeVideoAdapter.this, view));
            }
        }

        /**
         * Static accessors for the holder's flags and loading bar, used by onBindViewHolder; each
         * setter returns the value it wrote.
         */
        public static boolean isThumbnailPending(YoutubeVideoAdapter.VideoPlayerHolder holder) {
            return holder.thumbnailPending;
        }

        public static boolean setThumbnailPending(YoutubeVideoAdapter.VideoPlayerHolder holder, boolean pending) {
            holder.thumbnailPending = pending;
            return pending;
        }

        public static boolean isUrlPending(YoutubeVideoAdapter.VideoPlayerHolder holder) {
            return holder.urlPending;
        }

        public static boolean setUrlPending(YoutubeVideoAdapter.VideoPlayerHolder holder, boolean pending) {
            holder.urlPending = pending;
            return pending;
        }

        public static ProgressBar getLoadingBar(YoutubeVideoAdapter.VideoPlayerHolder holder) {
            return holder.loadingBar;
        }

        @Override
        public void release() {
            // Only saves the current position into the Post, which play() reads back later.
            Log.d("response", "release");
            try {
                if (playerView.getPlayer() != null) {
                    YoutubeVideoAdapter.this.posts.get(getAdapterPosition()).setOldPosition(playerView.getPlayer().getCurrentPosition());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void bind(Uri uri) {
            Log.d("response", "bind" + uri);
            // Only records the URI; it takes effect when initialize() creates the helper.
            mediaUri = uri;
        }

        @Override
        public View getPlayerView() {
            Log.d("response", "getPlayerView");
            return playerView;
        }

        @Override
        public boolean wantsToPlay() {
            Log.d("response", "wantsToPlay");
            // Plays only when at least 85% of the card is visible in its parent; for example 0.9
            // passes and 0.8 does not.
            return ToroUtil.visibleAreaOffset(this, itemView.getParent()) >= 0.85;
        }

        @Override
        public PlaybackInfo getCurrentPlaybackInfo() {
            Log.d("response", "getCurrentPlaybackInfo");
            // Without a helper, an empty PlaybackInfo is returned.
            return helper != null ? helper.getLatestPlaybackInfo() : new PlaybackInfo();
        }

        @Override
        public int getPlayerOrder() {
            Log.d("response", "getPlayerOrder");
            // Returns RecyclerView.NO_POSITION, which is -1, when the holder has no current
            // position.
            return getAdapterPosition();
        }

        @Override
        public boolean isPlaying() {
            Log.d("response", "isPlaying");
            // False until initialize() has created a helper.
            return helper != null && helper.isPlaying();
        }

        @Override
        public void pause() {
            Log.d("response", "pause");
            // The position is saved in its own try, so a failure there does not stop the pause
            // below.
            try {
                if (playerView.getPlayer() != null) {
                    YoutubeVideoAdapter.this.posts.get(getAdapterPosition()).setOldPosition(playerView.getPlayer().getCurrentPosition());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Both branches call helper.pause() when a helper exists. Only types 4 and 5 also
                // clear canPlay.
                if (YoutubeVideoAdapter.this.posts.get(getAdapterPosition()).getType() != 4 && YoutubeVideoAdapter.this.posts.get(getAdapterPosition()).getType() != 5) {
                    if (helper != null) {
                        helper.pause();
                    }
                } else if (helper != null) {
                    helper.pause();
                    YoutubeVideoAdapter.this.posts.get(getAdapterPosition()).setCanPlay(false);
                }
            } catch (Exception e) {
                // On any exception, for example when there is no current adapter position and
                // posts.get fails, the helper is still paused.
                e.printStackTrace();
                if (helper != null) {
                    helper.pause();
                }
            }
        }
    }
}
