/*
 * Shows the paged post feed and answers the card actions from its adapter. onCreate wires the
 * toolbar icons, the scroll listener and the static library callbacks to listener classes, starts
 * the saved-cards load, requests page 1, and runs a version check when online. page and
 * loadingMore are shared state: the static helpers expose them to HomeScrollListener and the reply
 * callbacks, resetPaging restores them, and checkPostCount advances them. Every feed request goes
 * through requestPosts with the stored language and category filters. Card actions end in
 * postArticleOperation, a storage-permission check or a dialog.
 */
package com.app.pocketnews;

import app.util.AppUtils;
import android.support.v7.app.AppCompatActivity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import app.article.feed.CategorySelectAdapter;
import app.article.feed.YoutubeVideoAdapter;
import app.common.LoadingDialog;
import app.common.NetworkUtil;
import app.database.ImageDatabaseHelper;
import app.gallery.GalleryFragment;
import app.gallery.GalleryHost;
import app.home.listeners.*;
import app.imagepreview.ImageEntry;
import app.listeners.ActionListener;
import app.network.NetworkApplication;
import app.prefs.SessionPrefs;

import com.app.pocketnews.Activity.FeedbackActivity;
import com.app.pocketnews.Activity.GalleryActivity;
import com.app.pocketnews.Activity.MainActivity;
import com.app.pocketnews.Activity.UserProfileActivity;
import com.app.pocketnews.Models.GetCategory;
import com.app.pocketnews.Models.Post;
import com.app.pocketnews.Models.PostResponse;
import com.app.pocketnews.Utils.Network.WebInterface;
import com.customgallery.galleryapp.GalleryAct;
import com.himangi.imagepreview.ImagePreviewActivity;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.pocket.news.R;

import im.ene.toro.widget.PressablePlayerSelector;

import im.ene.toro.widget.Container;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.getkeepsafe.taptargetview.TapTarget;

import retrofit2.Callback;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

/**
 * The post feed, opened after sign-in or guest entry. It is the ActionListener of the post
 * adapter; the filters, dialogs and server replies are handled by the app.home.listeners classes.
 */
public class HomeActivity extends AppCompatActivity implements ActionListener {

    public static GalleryHost galleryHost;
    /**
     * Both this field and callback are set to this in onCreate; they are null before it runs.
     */
    public android.app.Activity activity;
    public ActionListener callback;
    /**
     * The feed's rows; checkPostCount compares the last index with the scroll position.
     */
    public ArrayList<Post> posts = new ArrayList<>();
    /**
     * Must be set before getPictureFile, getDownloadFile or DownloadTask.onPostExecute run; this
     * class never assigns it.
     */
    public YoutubeVideoAdapter adapter;
    public PressablePlayerSelector playerSelector;
    public LinearLayoutManager layoutManager;
    public Container playerContainer;
    public View refreshContainer;
    /**
     * Passed as the date argument of every feed request, so whatever is stored here also filters
     * later pages.
     */
    public String searchText = "";
    public String selectedDate = "";
    /**
     * While true, the next back press finishes the activity instead of warning again.
     */
    public boolean exitPending = false;
    /**
     * True while another page may be requested. checkPostCount clears it before each load-more,
     * and setLoadingMore or resetPaging set it back.
     */
    public boolean loadingMore = true;
    /**
     * The last page requested, starting at 1; nextPage increments it before each load-more.
     */
    public int page = 1;
    /**
     * Indexes 0 and 1 are what LanguageSelectListener receives when an item is chosen.
     */
    public String[] languageNames = {"English", "Hindi"};
    /**
     * Written by DownloadTask on its background thread and opened by loadSavedImages.
     */
    public ImageDatabaseHelper cacheDb;
    public GalleryAct galleryActivity;
    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        activity = this;
        callback = this;
        // Created before any task or listener that reads it.
        cacheDb = new ImageDatabaseHelper(this);
        loadingDialog = new LoadingDialog(this);
        refreshContainer = findViewById(R.id.refreshContainer);
        playerContainer = findViewById(R.id.playerContainer);
        layoutManager = new LinearLayoutManager(this);
        playerContainer.setLayoutManager(layoutManager);
        playerSelector = new PressablePlayerSelector(playerContainer);
        playerContainer.setPlayerSelector(playerSelector);
        playerContainer.addOnScrollListener(new HomeScrollListener(this));
        // Two separate HomeClickListener objects, so the list container and the home icon share
        // one behaviour.
        refreshContainer.setOnClickListener(new HomeClickListener(this));
        findViewById(R.id.ivHome).setOnClickListener(new HomeClickListener(this));
        findViewById(R.id.ivCalendar).setOnClickListener(new ActivityClickListener(this));
        findViewById(R.id.ivCategory).setOnClickListener(new ReloadClickListener(this));
        findViewById(R.id.ivSubCategory).setOnClickListener(new RefreshClickListener(this));
        // The library and preview screens reach this activity through these callbacks.
        GalleryAct.callback = new GalleryCallbackListener(this);
        // These are static fields, so each new HomeActivity replaces the previous one as their
        // target.
        GalleryFragment.callback = new ImageQueryCallback(this);
        ImagePreviewActivity.callback = new MediaCallbacks(this);
        new LoadDataTask(this).execute();
        // Reads only stored preferences, so the icons are set before any reply arrives.
        updateFilterVisibility();
        // When offline this only shows a toast, and the list stays empty until a later refresh.
        setupPostList();
        if (AppUtils.isNetworkAvailable(this)) {
            SessionPrefs prefs = SessionPrefs.getInstance(this);
            // Skipped when offline. VersionCheckCallback gets the stored "version" value, or the
            // empty default when none is stored.
            NetworkApplication.getRetrofit().create(WebInterface.class).check_version(prefs.prefs.getString("id", ""))
                    .enqueue(new VersionCheckCallback(this, prefs.prefs.getString("version", "")));
        }
    }

    public String userId() {
        SessionPrefs prefs = SessionPrefs.getInstance(this);
        // Guests go to the server as user "0"; a logged-in user gets the stored id.
        return prefs.isLoggedIn() ? prefs.prefs.getString("id", "") : "0";
    }

    /** First page of the feed for the stored language, category and sub-category. */
    public void setupPostList() {
        // Runs first, so the request below is page 1 and load-more is allowed again.
        resetPaging();
        // The page size "20" must stay equal to the one in checkPostCount so that pages line up.
        loadPosts(userId(), String.valueOf(page), "20", searchText);
    }

    /**
     * Static form for listener classes that hold a HomeActivity.
     */
    public static void refreshPosts(HomeActivity activity) {
        activity.setupPostList();
    }

    /** Replaces the list (PostListCallback). */
    public void loadPosts(String userId, String page, String limit, String date) {
        requestPosts(userId, page, limit, date, new PostListCallback(this));
    }

    /** Appends the next page (LoadMoreCallback). */
    public void reloadPostsWith(String userId, String page, String limit, String date) {
        requestPosts(userId, page, limit, date, new LoadMoreCallback(this));
    }

    public void requestPosts(String userId, String page, String limit, String date, Callback<PostResponse> reply) {
        if (AppUtils.isNetworkAvailable(this)) {
            // Nothing in this method closes the dialog it shows; that is left to the reply
            // callback.
            showProgress();
            SessionPrefs prefs = SessionPrefs.getInstance(this);
            // The two trailing "1" arguments are the same for every feed request.
            NetworkApplication.getRetrofit().create(WebInterface.class).get_post(prefs.getLanguage(), userId, page, limit, date,
                    prefs.getCatId(), prefs.getSubCatId(), "1", "1").enqueue(reply);
        } else {
            // When offline no callback runs. After a load-more, loadingMore therefore stays false,
            // and scrolling requests nothing more until resetPaging.
            Toast.makeText(this, "Check Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    public void resetPaging() {
        // Back to the first page; the next setupPostList or load-more counts from here.
        page = 1;
        loadingMore = true;
    }

    public static int getPage(HomeActivity activity) {
        return activity.page;
    }

    public static int nextPage(HomeActivity activity) {
        // Pre-increment: with page 1 it stores and returns 2.
        return ++activity.page;
    }

    public static boolean isLoadingMore(HomeActivity activity) {
        return activity.loadingMore;
    }

    public static boolean setLoadingMore(HomeActivity activity, boolean loadingMore) {
        activity.loadingMore = loadingMore;
        // Returns its argument, so a caller can set and test the flag in one expression.
        return loadingMore;
    }

    public static int getPostCount(HomeActivity activity) {
        return activity.posts.size();
    }

    public static int getLastVisiblePosition(HomeActivity activity) {
        // Index of the last row that is at least partly visible, or RecyclerView.NO_POSITION (-1)
        // when none is laid out.
        return activity.layoutManager.findLastVisibleItemPosition();
    }

    /** When scrolling stops on the last post and more may come, the next page loads. */
    public void checkPostCount(int lastPosition) {
        // With 20 posts only lastPosition 19 qualifies. An empty list never triggers a load, and
        // neither does -1.
        if (loadingMore && !posts.isEmpty() && lastPosition == posts.size() - 1) {
            // Cleared before the request, so further scroll events while it is in flight send
            // nothing.
            loadingMore = false;
            reloadPostsWith(userId(), String.valueOf(nextPage(this)), "20", searchText);
        }
    }

    public void showProgress() {
        // A restart for a new language finishes this screen before its last request.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void dismissProgress() {
        // Does nothing when no dialog is showing, so every reply path can call it.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showMessage(String title, String message) {
        // AlertDialog closes itself after a button click, so the OK button's listener does not
        // have to dismiss it.
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton("OK", new NoOpClickListener(this)).show();
    }

    /** positive and negative say whether the update and close buttons show. */
    public void showConfirmDialog(String title, String text, boolean positive, boolean negative, String yes, String no) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog_layout);
        // Outside taps don't close it; the back key still can, since cancelable is left at its
        // default.
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window lets the layout's own background shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) dialog.findViewById(R.id.tvTitle)).setText(title);
        ((TextView) dialog.findViewById(R.id.tvMessage)).setText(text);
        TextView tvYes = dialog.findViewById(R.id.tvYes);
        TextView tvNo = dialog.findViewById(R.id.tvNo);
        tvYes.setText(yes);
        tvNo.setText(no);
        // Hidden buttons keep their text and listeners; GONE also frees their space.
        tvYes.setVisibility(positive ? View.VISIBLE : View.GONE);
        tvNo.setVisibility(negative ? View.VISIBLE : View.GONE);
        tvYes.setOnClickListener(new UpdateClickListener(this, dialog));
        tvNo.setOnClickListener(new DismissClickListener(this, dialog));
        dialog.show();
    }

    /** The date filter shows only for a category that allows it; sub-categories need a category. */
    public void updateFilterVisibility() {
        SessionPrefs prefs = SessionPrefs.getInstance(this);
        // With nothing stored, date_hide defaults to "1" and the calendar stays hidden.
        findViewById(R.id.ivCalendar).setVisibility(prefs.prefs.getString("date_hide", "1").equals("1") ? View.GONE : View.VISIBLE);
        // Category "0" hides the sub-category button. getCatId must not return null, since equals
        // is called on its result.
        findViewById(R.id.ivSubCategory).setVisibility(prefs.getCatId().equals("0") ? View.GONE : View.VISIBLE);
    }

    public void showDatePicker() {
        // The picker opens on today. Calendar.MONTH is zero-based, as DatePickerDialog expects.
        Calendar today = Calendar.getInstance();
        // Locale.US keeps the digits of the formatted yyyy-MM-dd date ASCII whatever the device
        // language.
        new DatePickerDialog(this, new DateSelectedListener(this, new SimpleDateFormat("yyyy-MM-dd", Locale.US)),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * isCategory asks for the top-level list (parent "0"), otherwise the sub-categories of the
     * stored category; a given parentId wins. showResult hands the list to the library screens
     * instead of the filter dialog.
     */
    public static void fetchCategoriesFor(HomeActivity activity, boolean isCategory, boolean showResult, String parentId) {
        if (AppUtils.isNetworkAvailable(activity)) {
            SessionPrefs prefs = SessionPrefs.getInstance(activity);
            // A non-empty parentId wins, so "12" gives "12". With "", isCategory true gives "0"
            // and false gives the stored category id. parentId must not be null.
            String parent = !parentId.equals("") ? parentId : isCategory ? "0" : prefs.getCatId();
            if (!showResult) {
                // With showResult the fetch runs without the progress dialog.
                activity.showProgress();
            }
            NetworkApplication.getRetrofit().create(WebInterface.class).get_category(prefs.getLanguage(), parent)
                    .enqueue(new CategoryCallback(activity, showResult, isCategory));
        } else {
            Toast.makeText(activity, "Check Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    public static void showCategoryDialogFor(HomeActivity activity, GetCategory model, boolean isCategory) {
        Dialog dialog = new Dialog(activity);
        // requestWindowFeature must come before setContentView, or the window throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_category_layout);
        ((TextView) dialog.findViewById(R.id.title)).setText(isCategory ? "Select Category" : "Select Sub-Category");
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The OK listener gets this same adapter instance, so it can read the choice made in the
        // list.
        CategorySelectAdapter categoryAdapter = new CategorySelectAdapter(model.getResult(), activity, isCategory);
        list.setAdapter(categoryAdapter);
        dialog.findViewById(R.id.dialogButtonOK).setOnClickListener(
                new CategorySelectListener(activity, categoryAdapter, isCategory, SessionPrefs.getInstance(activity), dialog));
        dialog.show();
    }

    public static void showLanguageDialogFor(HomeActivity activity, boolean reloadOnChange) {
        // The language menu item passes false and onDismiss passes true.
        new AlertDialog.Builder(activity).setTitle("Select Language")
                .setItems(activity.languageNames, new LanguageSelectListener(activity, reloadOnChange)).show();
    }

    public void setLocale(String language) {
        Locale locale = new Locale(language);
        // Changes the default locale for the whole process, not only for this activity.
        Locale.setDefault(locale);
        Configuration config = getResources().getConfiguration();
        config.setLocale(locale);
        // Views already inflated keep their old text until the activity is recreated, for example
        // by restartActivity.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    public void restartActivity() {
        // finish comes first, so a reply still owed to this instance then meets the isFinishing
        // check in showProgress.
        finish();
        startActivity(new Intent(this, HomeActivity.class));
    }

    /** Opens the saved-cards table off the main thread (LoadDataTask). */
    public void loadSavedImages() {
        cacheDb.openDatabase();
    }

    /** The card looks for every saved type in the one pictures folder, so both name a file there. */
    public static File getPictureFile(HomeActivity activity, String fileName) throws IOException {
        return activity.adapter.getSaveFile(fileName);
    }

    public static File getDownloadFile(HomeActivity activity, String fileName) throws IOException {
        return activity.adapter.getSaveFile(fileName);
    }

    public void withStoragePermission(MultiplePermissionsListener listener) {
        // Read and write are asked for together. onSameThread delivers the result on the calling
        // thread instead of a Dexter worker.
        Dexter.withActivity(this).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(listener).onSameThread().check();
    }

    public void checkStoragePermission() {
        withStoragePermission(new GalleryPermissionListener(this));
    }

    /**
     * Shown to guests who try to like a card; nothing is sent to the server.
     */
    public void showLoginRequired() {
        new AlertDialog.Builder(this).setTitle("Login Required").setMessage("Please sign in to use this feature.")
                .setPositiveButton("SIGN IN", new OpenSigninClickListener(this)).setNegativeButton("CANCEL", new NoOpClickListener(this)).show();
    }

    /** Shares a short link to the deep link whose postId SplashActivity reads. */
    public void shareDynamicLink(String postId, android.app.Activity host, Bitmap bitmap, int type) {
        // The completion listener is scoped to host and gets type and bitmap for the share.
        FirebaseDynamicLinks.getInstance().buildShortDynamicLink(Uri.parse("https://pocketnews.example/share?postId=" + postId))
                .addOnCompleteListener(host, new ShareLinkListener(this, type, host, bitmap));
    }

    public void openPreviewAt(int position, String path) {
        // The preview always receives a one-item list and index 0, with the same path also passed
        // as EXTRA_PATH.
        ArrayList<ImageEntry> images = new ArrayList<>();
        images.add(new ImageEntry(path, ""));
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        intent.putExtra(ImagePreviewActivity.EXTRA_IMAGE_LIST, images);
        intent.putExtra(ImagePreviewActivity.EXTRA_POSITION, 0);
        intent.putExtra(ImagePreviewActivity.EXTRA_PATH, path);
        startActivity(intent);
    }

    public void postArticleOperation(String articleId, String action, String value, int position) {
        if (AppUtils.isNetworkAvailable(this)) {
            // Shares run without the progress dialog, as ArticleOperationCallback expects.
            if (!action.equals("2")) {
                showProgress();
            }
            // userId() sends guests as "0". The callback gets action, value and position so that
            // it can update the card.
            NetworkApplication.getRetrofit().create(WebInterface.class).article_operation(userId(), articleId, action, value)
                    .enqueue(new ArticleOperationCallback(this, action, value, position));
        } else {
            // When offline nothing is sent and the card stays as it was.
            Toast.makeText(this, "Check Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /** Delete the saved copy of the card at position. */
    @Override
    public void onResult(int position, String postId) {
        // Deletion happens in DeleteArticleClickListener after YES; NO just closes the dialog.
        new AlertDialog.Builder(this).setTitle("Delete").setMessage("Remove this card from your library?")
                .setPositiveButton("YES", new DeleteArticleClickListener(this, position)).setNegativeButton("NO", new DismissDialogButtonListener(this)).show();
    }

    /** Like ("1") or unlike ("2"). */
    @Override
    public void onDetails(int position, String postId, String value) {
        // Guests get the sign-in prompt, and nothing is sent.
        if (SessionPrefs.getInstance(this).isLoggedIn()) {
            postArticleOperation(postId, "1", value, position);
        } else {
            showLoginRequired();
        }
    }

    /** Share; kind picks the wording in ShareLinkListener. */
    @Override
    public void onImageResult(int position, String postId, String value, Bitmap bitmap, int kind) {
        // The share is recorded first, so it is counted even if storage permission is then
        // refused.
        postArticleOperation(postId, "2", value, position);
        withStoragePermission(new ShareImagePermissionListener(this, postId, this, bitmap, kind));
    }

    @Override
    public void onText(String type, String data) {
    }

    /** Save the card's file (types 0, 3 and 4). */
    @Override
    public void onPost(String postId, String url, String fileName, Post post) {
        // DownloadPermissionListener receives the url to fetch and the file name to save under.
        withStoragePermission(new DownloadPermissionListener(this, post, fileName, url));
    }

    /** The card's library button. */
    @Override
    public void onCancel() {
        // Calls the listener directly with a null View, so ToggleClickListener must not read its
        // argument.
        new ToggleClickListener(this).onClick(null);
    }

    /** The card tour is done: the toolbar tour follows, then the language dialog. */
    @Override
    public void onRetry() {
        TapTargetSequence tour = new TapTargetSequence(this);
        // Targets show in insertion order: the category icon first, then the home icon.
        tour.targets.add(TapTarget.forView(findViewById(R.id.ivCategory), "Pick a category"));
        tour.targets.add(TapTarget.forView(findViewById(R.id.ivHome), "Back to all cards"));
        // Set before start, so the listener hears when the sequence ends.
        tour.listener = new LoginSuccessListener(this);
        tour.start();
    }

    /** The info dialog was closed without the tour. */
    @Override
    public void onDismiss() {
        showLanguageDialogFor(this, true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        SessionPrefs prefs = SessionPrefs.getInstance(this);
        // The default is true, so the item starts checked when nothing is stored.
        menu.findItem(R.id.action_notification).setChecked(prefs.prefs.getBoolean("show_notification", true));
        // A stored non-empty name replaces the profile item's default title.
        if (!prefs.prefs.getString("name", "").equals("")) {
            menu.findItem(R.id.action_profile).setTitle(prefs.prefs.getString("name", ""));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_articles:
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.action_profile:
                // Request code 2 is the one onActivityResult checks.
                startActivityForResult(new Intent(this, UserProfileActivity.class), 2);
                break;
            case R.id.action_feedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.action_saved_cards:
                startActivity(new Intent(this, GalleryActivity.class));
                break;
            case R.id.action_library:
                // Takes the same path as the card's library button.
                onCancel();
                break;
            case R.id.action_language:
                showLanguageDialogFor(this, false);
                break;
            case R.id.action_notification:
                // Checkable menu items don't toggle themselves, so the new state is set here
                // before the listener reads it.
                item.setChecked(!item.isChecked());
                // A null button is passed because there is no CompoundButton behind a menu item.
                new NotificationSwitchListener(this).onCheckedChanged(null, item.isChecked());
                break;
            case R.id.action_logout:
                new AlertDialog.Builder(this).setTitle("Sign Out").setMessage("Are you sure want to sign out ?")
                        .setPositiveButton("YES", new LogoutClickListener(this)).setNegativeButton("NO", new NoOpClickListener(this)).show();
                break;
            default:
                // Unhandled items go to the framework; handled ones return true below.
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The profile screen reports "updated"; the menu shows its name.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null && "1".equals(data.getStringExtra("updated"))) {
            // Makes onCreateOptionsMenu run again, which reads the new name.
            invalidateOptionsMenu();
        }
    }

    /** Double back to exit: ClearRefreshFlagRunnable ends the two-second window. */
    @Override
    public void onBackPressed() {
        if (exitPending) {
            finish();
        } else {
            exitPending = true;
            Toast.makeText(this, "Please click BACK again to exit.", Toast.LENGTH_SHORT).show();
            // new Handler() binds to the calling thread's looper, which here is the main thread.
            new Handler().postDelayed(new ClearRefreshFlagRunnable(this), 2000);
        }
    }

    /** Downloads the card's file, records it in poket_image and shows the card as saved. */
    public class DownloadTask extends AsyncTask<String, Void, Boolean> {
        /**
         * Target file chosen by the caller; it is deleted again if the copy fails.
         */
        public final File file;
        public final String fileName;
        public final Post post;

        public DownloadTask(File file, String fileName, Post post) {
            this.file = file;
            this.fileName = fileName;
            this.post = post;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the copy starts.
            showProgress();
        }

        @Override
        protected Boolean doInBackground(String... urls) {
            // try-with-resources closes both streams on success and on any exception.
            try (InputStream in = new URL(urls[0]).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                for (int count; (count = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, count);
                }
                // Runs only after the whole file is written, so a failed download leaves no
                // database row.
                cacheDb.saveImage(fileName, post.getId(), post.getCatId(), post.getSubCatId(), file.getAbsolutePath(), NetworkUtil.currentTimeMillis());
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                // Removes the partly written file so that no half-downloaded file stays behind.
                file.delete();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean saved) {
            // Runs on the main thread; the dialog closes whether or not the save worked.
            dismissProgress();
            Toast.makeText(HomeActivity.this, saved ? "Saved to library" : "Could not save the card", Toast.LENGTH_SHORT).show();
            // Rebinds every card so that the saved state can show.
            adapter.notifyDataSetChanged();
        }
    }
}
