/*
 * Shows a snap-scrolling feed of articles for the id passed as the PARENT_ID extra and reports
 * user actions on them to the server. onCreate wires a Toro Container with a custom layout
 * manager, a pressable player selector and touch and scroll helpers that each receive this
 * activity, then loadArticles installs a fresh adapter and requests the first batch. Network
 * replies arrive in callback classes that hold this activity. The static helpers expose the
 * loading flag, page and last size to such collaborators, and the StatusListener methods turn
 * adapter events into article or influencer operations.
 */
package com.app.pocketnews.Activity;

import app.util.AppUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PagerSnapHelper;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.article.feed.ArticleFeedAdapter;
import app.callbacks.ArticleActionCallback;
import app.callbacks.ArticleNavigator;
import app.callbacks.ArticlesCallback;
import app.callbacks.ArticlesRefreshCallback;
import app.callbacks.ArticlesScrollListener;
import app.callbacks.ArticlesSwipeHandler;
import app.callbacks.InfluencerFollowCallback;
import app.common.LoadingDialog;
import app.helpers.AppConstants;
import app.listeners.StatusListener;
import app.network.NetworkApplication;
import app.prefs.SessionPrefs;

import com.app.pocketnews.CustomViews.CustomLinearLayoutManager;
import com.app.pocketnews.Models.Article;
import com.app.pocketnews.Utils.Network.WebInterface;
import com.pocket.news.R;

import im.ene.toro.widget.PressablePlayerSelector;

import im.ene.toro.widget.Container;

import java.util.ArrayList;

public class ArticlesByCategoryActivity extends AppCompatActivity implements StatusListener, View.OnClickListener {
    public Container container;
    public PressablePlayerSelector playerSelector;
    public ArticleFeedAdapter adapter;
    public String parentId;
    public ArrayList<Article> articles;
    public Activity activity;
    public ImageView noDataImage;
    public RelativeLayout articleArea;
    public StatusListener listener;
    /**
     * loading, page and lastSize are paging state that this file changes only through setLoading,
     * incrementPage and resetPaging; page starts at 1, lastSize at 0 and loading at false.
     */
    public boolean hasMore = false;
    public boolean loading;
    public int currentPosition = 0, page = 1, lastSize;
    public CustomLinearLayoutManager layoutManager;
    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_articles_by_category);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without extras parentId stays null and is still sent as the influencer id in the
            // first request.
            parentId = extras.getString("PARENT_ID");
        }

        // The adapter gets this activity as its StatusListener, so item actions come back through
        // onStart, onProgress, onComplete and onError.
        listener = this;
        activity = this;
        // Created before any request, so showProgress and dismissProgress find a dialog from here
        // on.
        loadingDialog = new LoadingDialog(activity);
        noDataImage = findViewById(R.id.ivNoDataFound);
        articleArea = findViewById(R.id.layout_article_area);

        container = findViewById(R.id.player_container);
        layoutManager = new CustomLinearLayoutManager(activity);
        container.setLayoutManager(layoutManager);
        playerSelector = new PressablePlayerSelector(container);
        container.setPlayerSelector(playerSelector);
        // Scroll listener, swipe handler and navigator are all built around this activity, which
        // is how they reach its public fields and static helpers.
        container.addOnScrollListener(new ArticlesScrollListener(this));
        container.setOnTouchListener(new ArticlesSwipeHandler(this, activity));
        articleArea.setOnTouchListener(new ArticleNavigator(this, activity));
        loadArticles();
    }

    public void loadArticles() {
        // Each call starts from an empty list and a new adapter, so items shown before are
        // dropped.
        articles = new ArrayList<>();
        adapter = new ArticleFeedAdapter(playerSelector, articles, activity, listener);
        // PagerSnapHelper makes each fling settle on a single item, giving one article per screen.
        new PagerSnapHelper().attachToRecyclerView(container);
        container.setAdapter(adapter);
        if (AppUtils.isNetworkAvailable(activity)) {
            // The first page asks for start "1" and limit "20" with the user id from the "id"
            // preference, defaulting to "". Connectivity is checked again inside the fetch, while
            // this branch only decides whether to show the toast.
            fetchArticlesByInfluencer(parentId, SessionPrefs.getInstance(activity).prefs.getString("id", ""), "1", "20");
        } else {
            Toast.makeText(activity, "Check Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Casts the container's layout manager to LinearLayoutManager. It returns
     * RecyclerView.NO_POSITION (-1) when no item is visible.
     */
    public static int getFirstVisiblePosition(ArticlesByCategoryActivity activity) {
        return ((LinearLayoutManager) activity.container.getLayoutManager()).findFirstVisibleItemPosition();

    }

    /**
     * Stores the tpUrl of the article at position under AppConstants.linkKey and does nothing for
     * an empty or null list. The position must be within the list, or get throws.
     */
    public void openArticle(int position) {
        if (articles != null && articles.size() > 0) {
            SessionPrefs.getInstance(activity).putString(AppConstants.linkKey, articles.get(position).getTpUrl());
        }
    }

    @Override
    public void onStart(int position, String articleId, String actionType) {
        // Operation codes sent by these callbacks are start "1", progress "2" and error "3".
        // Completion goes to the influencer endpoint instead, with actionType as the operation.
        postArticleOperation(SessionPrefs.getInstance(this).prefs.getString("id", ""), articleId, "1", actionType, position);
    }

    @Override
    public void onProgress(int position, String articleId, String actionType) {
        postArticleOperation(SessionPrefs.getInstance(this).prefs.getString("id", ""), articleId, "2", actionType, position);
        // The share starts right after the request is queued, without waiting for the server's
        // reply.
        AppUtils.shareArticle(articleId, activity);
    }

    @Override
    public void onComplete(int position, String influencerId, String actionType) {
        postInfluencerOperation(SessionPrefs.getInstance(this).prefs.getString("id", ""), influencerId, actionType, position);
    }

    @Override
    public void onError(int position, String articleId, String actionType) {
        postArticleOperation(SessionPrefs.getInstance(this).prefs.getString("id", ""), articleId, "3", actionType, position);
    }

    /**
     * Returns the value just stored, so callers can set and test the flag in one expression.
     */
    public static boolean setLoading(ArticlesByCategoryActivity activity, boolean loading) {
        activity.loading = loading;
        return activity.loading;
    }

    public static boolean isLoading(ArticlesByCategoryActivity activity) {
        return activity.loading;
    }

    public static int getLastSize(ArticlesByCategoryActivity activity) {
        return activity.lastSize;
    }

    public static int getPage(ArticlesByCategoryActivity activity) {
        return activity.page;
    }


    /**
     * Increments before returning, so a page of 1 becomes and returns 2.
     */
    public static int incrementPage(ArticlesByCategoryActivity activity) {
        activity.page++;
        return activity.page;
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * When AppUtils.isNetworkAvailable returns false, nothing happens and no message is shown. The
     * dialog opened here is not dismissed in this method.
     */
    public void fetchArticlesByInfluencer(String influencerId, String userId, String start, String limit) {
        // The reply, and so the new articles, is handled by ArticlesCallback, which holds this
        // activity. The final "2" argument is the same fixed value that
        // refreshArticlesByInfluencer sends.
        if (AppUtils.isNetworkAvailable(activity)) {
            showProgress();
            NetworkApplication.getRetrofit().create(WebInterface.class).get_article_by_influencer(influencerId, userId, start, limit, "2")
                    .enqueue(new ArticlesCallback(this));
        }
    }

    public void showProgress() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    public void dismissProgress() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Sends the same request as fetchArticlesByInfluencer but routes the reply to
     * ArticlesRefreshCallback, so a refresh can be handled apart from a normal load.
     */
    public void refreshArticlesByInfluencer(String influencerId, String userId, String start, String limit) {
        if (AppUtils.isNetworkAvailable(activity)) {
            showProgress();
            NetworkApplication.getRetrofit().create(WebInterface.class).get_article_by_influencer(influencerId, userId, start, limit, "2")
                    .enqueue(new ArticlesRefreshCallback(this));
        }
    }

    /**
     * The callback is given operation, value and position so it can match the reply to the list
     * item that triggered it. Offline, the dialog is dismissed in case an earlier call left it
     * showing.
     */
    public void postArticleOperation(String userId, String id, String operation, String value, int position) {
        if (AppUtils.isNetworkAvailable(this)) {
            showProgress();
            NetworkApplication.getRetrofit().create(WebInterface.class).article_operation(userId, id, operation, value)
                    .enqueue(new ArticleActionCallback(this, operation, value, position));
        } else {
            dismissProgress();
            Toast.makeText(activity, "Check Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same shape as postArticleOperation, but with no separate value: the action type is the
     * operation itself.
     */
    public void postInfluencerOperation(String userId, String id, String operation, int position) {
        if (AppUtils.isNetworkAvailable(this)) {
            showProgress();
            NetworkApplication.getRetrofit().create(WebInterface.class).influencer_operation(userId, id, operation)
                    .enqueue(new InfluencerFollowCallback(this, operation, position));
        } else {
            dismissProgress();
            Toast.makeText(activity, "Check Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sets page back to 1, marks loading true and records the current article count in lastSize.
     * articles must already exist, so this is only valid after loadArticles has run.
     */
    public void resetPaging() {
        page = 1;
        loading = true;
        lastSize = articles.size();
    }

}
