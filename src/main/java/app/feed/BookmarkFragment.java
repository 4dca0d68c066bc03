/*
 * Builds the bookmark list in onViewCreated and enqueues the first page for BookmarksCallback.
 * Adapter taps come back as StatusListener calls. Like, share and bookmark taps become
 * article_operation requests, and follow taps become influencer_operation requests;
 * BookmarkActionCallback applies both to a row. BookmarkScrollListener and the callbacks reach the
 * paging state through the static helpers. onCreate must run first because every later step uses
 * the cached activity.
 */
package app.feed;

import android.support.v4.app.Fragment;
import app.util.AppUtils;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.PagerSnapHelper;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.article.feed.ArticleListAdapter;
import app.common.LoadingDialog;
import app.listeners.StatusListener;
import app.network.NetworkApplication;
import app.prefs.SessionPrefs;
import im.ene.toro.widget.PressablePlayerSelector;

import com.app.pocketnews.CustomViews.CustomLinearLayoutManager;
import com.app.pocketnews.Models.BookmarkResponse;
import com.app.pocketnews.Utils.Network.WebInterface;
import com.pocket.news.R;

import im.ene.toro.widget.Container;

import java.util.ArrayList;

/**
 * Bookmarks tab: the user's bookmarked articles (get_my_bookmarks, type "2") in a snapping feed,
 * paged on scroll. A swipe (BookmarkSwipeHandler) opens the bookmark on screen in WebViewActivity.
 */
public class BookmarkFragment extends Fragment implements StatusListener {

    public Activity activity;
    /** Set once a load has shown bookmarks; the swipe opens an article only then. */
    public boolean hasBookmarks;
    /** True lets BookmarkScrollListener request the next page. */
    public boolean isLoading;
    /** Index of the bookmark on screen, set when scrolling stops. */
    public int page;
    /** Last page requested. */
    public int pageNumber = 1;
    /** List size the next page waits for; 0 after a full load, which refills the list from page 1. */
    public int previousTotal;
    /**
     * The same list instance backs bookmarkAdapter, so callbacks edit it and then notify that
     * adapter.
     */
    public ArrayList<BookmarkResponse.Result> bookmarks;
    public ArticleListAdapter bookmarkAdapter;
    /**
     * Typed as LinearLayoutManager but holds a CustomLinearLayoutManager, whose first-visible
     * position getFirstVisiblePosition reports.
     */
    public LinearLayoutManager layoutManager;
    public Container playerContainer;
    public PressablePlayerSelector playerSelector;
    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bookmark, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Needs the activity cached in onCreate.
        loadingDialog = new LoadingDialog(activity);
        playerContainer = view.findViewById(R.id.bookmark_player_container);
        layoutManager = new CustomLinearLayoutManager(activity);
        playerContainer.setLayoutManager(layoutManager);
        playerSelector = new PressablePlayerSelector(playerContainer);
        playerContainer.setPlayerSelector(playerSelector);
        playerContainer.addOnScrollListener(new BookmarkScrollListener(this));
        // The swipe handler reads page and hasBookmarks from this fragment when it fires.
        playerContainer.setOnTouchListener(new BookmarkSwipeHandler(this, activity));
        bookmarks = new ArrayList<>();
        // The adapter reports taps back to this fragment as its StatusListener.
        bookmarkAdapter = new ArticleListAdapter(playerSelector, bookmarks, activity, this);
        playerContainer.setItemAnimator(new DefaultItemAnimator());
        // Snapping one item at a time is what lets page name a single bookmark.
        new PagerSnapHelper().attachToRecyclerView(playerContainer);
        playerContainer.setAdapter(bookmarkAdapter);
        if (AppUtils.isNetworkAvailable(activity)) {
            showLoading();
            // Page size "20" and type "2". pageNumber is 1 on first creation but keeps any value
            // the scroll listener reached if the view is rebuilt.
            NetworkApplication.getRetrofit().create(WebInterface.class).get_my_bookmarks(userId(), String.valueOf(pageNumber), "20", "2").enqueue(new BookmarksCallback(this));
        } else {
            Toast.makeText(activity, "Check Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    public String userId() {
        // Returns an empty string when no id is stored.
        return SessionPrefs.getInstance(activity).prefs.getString("id", "");
    }

    @Override
    public void onStart(int position, String articleId, String value) {
        articleOperation(position, articleId, "1", value);
    }

    @Override
    public void onProgress(int position, String articleId, String value) {
        articleOperation(position, articleId, "2", value);
        // The share sheet opens whether or not the request above went out.
        AppUtils.shareArticle(articleId, activity);
    }

    @Override
    public void onError(int position, String articleId, String value) {
        articleOperation(position, articleId, "3", value);
    }

    @Override
    public void onComplete(int position, String influencerId, String value) {
        if (AppUtils.isNetworkAvailable(activity)) {
            showLoading();
            // The "follow" action steers BookmarkActionCallback to the influencer fields instead
            // of the article ones.
            NetworkApplication.getRetrofit().create(WebInterface.class).influencer_operation(userId(), influencerId, value).enqueue(new BookmarkActionCallback(this, "follow", value, position));
        } else {
            Toast.makeText(activity, "Check Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /** type "1" like, "2" share, "3" bookmark; value "1" on, "2" off. */
    public void articleOperation(int position, String articleId, String type, String value) {
        if (AppUtils.isNetworkAvailable(activity)) {
            // Shares send without a dialog.
            if (!type.equals("2")) {
                showLoading();
            }
            NetworkApplication.getRetrofit().create(WebInterface.class).article_operation(userId(), articleId, type, value).enqueue(new BookmarkActionCallback(this, type, value, position));
        } else {
            Toast.makeText(activity, "Check Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    public static boolean setLoading(BookmarkFragment fragment, boolean loading) {
        fragment.isLoading = loading;
        // Returns the value passed in, which is now stored.
        return loading;
    }

    public static boolean isLoading(BookmarkFragment fragment) {
        return fragment.isLoading;
    }

    public static int getFirstVisiblePosition(BookmarkFragment fragment) {
        return fragment.layoutManager.findFirstVisibleItemPosition();
    }

    public static int getPreviousTotal(BookmarkFragment fragment) {
        return fragment.previousTotal;
    }

    public static int incrementPageNumber(BookmarkFragment fragment) {
        // Pre-increment, so this returns the new page number.
        return ++fragment.pageNumber;
    }

    public static int getPageNumber(BookmarkFragment fragment) {
        return fragment.pageNumber;
    }
}
