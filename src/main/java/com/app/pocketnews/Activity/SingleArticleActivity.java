/*
 * Shows one article, whose id comes from the intent extra "ARTICLE_ID", in a toro Container list
 * that pages one item at a time with PagerSnapHelper. setupList creates an empty list and an
 * ArticleAdapter, then loadArticle enqueues get_single_article with SingleArticleCallback, which
 * receives this activity. The adapter reports user actions back through the StatusListener methods
 * at the bottom. onStart, onProgress and onError send article_operation with act "1", "2" and "3",
 * and onComplete sends influencer_operation. Each request reads the user id from SessionPrefs and
 * shows the progress dialog except for act "2".
 */
package com.app.pocketnews.Activity;

import app.util.AppUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PagerSnapHelper;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.app.pocketnews.CustomViews.CustomLinearLayoutManager;
import com.app.pocketnews.Models.SingleArticleResponse;
import com.app.pocketnews.Utils.Network.WebInterface;
import app.article.feed.ArticleAdapter;
import app.callbacks.ArticleFollowCallback;
import app.callbacks.ArticleLikeCallback;
import app.callbacks.SingleArticleCallback;
import app.callbacks.SingleArticleGestureListener;
import app.callbacks.SingleArticleSwipeHandler;
import app.listeners.StatusListener;
import app.network.NetworkApplication;
import app.prefs.SessionPrefs;
import app.common.LoadingDialog;
import com.pocket.news.R;

import im.ene.toro.widget.PressablePlayerSelector;

import im.ene.toro.widget.Container;

import java.util.ArrayList;

public class SingleArticleActivity extends AppCompatActivity implements StatusListener, View.OnClickListener {

    public Activity activity;
    public PressablePlayerSelector playerSelector;
    public LoadingDialog progressDialog;
    public RelativeLayout articleArea;
    /**
     * Stays null when the intent has no extras or no "ARTICLE_ID", and is passed to the request as
     * it is.
     */
    public String articleId;
    /**
     * Holds this activity, handed to the adapter so item actions arrive in the StatusListener
     * methods below.
     */
    public StatusListener listener;
    public ImageView noDataImage;
    public CustomLinearLayoutManager layoutManager;
    public ArrayList<SingleArticleResponse.Result> articles;
    public ArticleAdapter adapter;
    public Container playerContainer;
    public boolean isLoading = false;
    public int position = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_article);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            articleId = bundle.getString("ARTICLE_ID");
        }

        // Assigned before the adapter, dialog and touch listeners are built, because each of them
        // uses these fields.
        listener = this;
        activity = SingleArticleActivity.this;
        progressDialog = new LoadingDialog(activity);
        noDataImage = findViewById(R.id.ivNoDataFound);
        articleArea = findViewById(R.id.layout_article_area);
        playerContainer = findViewById(R.id.player_container);
        layoutManager = new CustomLinearLayoutManager(activity);
        playerContainer.setLayoutManager(layoutManager);

        // The same selector is installed on the container and later given to the adapter.
        playerSelector = new PressablePlayerSelector(playerContainer);
        playerContainer.setPlayerSelector(playerSelector);
        // The list and the surrounding area get separate touch handlers. Both receive this
        // activity and the activity reference.
        playerContainer.setOnTouchListener(new SingleArticleGestureListener(this, activity));
        articleArea.setOnTouchListener(new SingleArticleSwipeHandler(this, activity));

        // Runs last, because it needs the container's layout manager and the player selector set
        // up above.
        setupList();
    }


/*****  setupList() Method ******/

    public void setupList() {
        articles = new ArrayList<>();
        adapter = new ArticleAdapter(playerSelector, articles, activity, listener);
        PagerSnapHelper helper = new PagerSnapHelper();
        // Snapping makes each fling settle on exactly one item.
        helper.attachToRecyclerView(playerContainer);
        playerContainer.setAdapter(adapter);

        // Connectivity is checked here to show a toast when offline. loadArticle checks again, and
        // when offline it does nothing silently.
        if (AppUtils.isNetworkAvailable(activity)) {
            final String user_id = SessionPrefs.getInstance(activity).prefs.getString("id", "");
            loadArticle(user_id, articleId);
        } else {
            Toast.makeText(activity, "Check Internet Connection", Toast.LENGTH_SHORT).show();

        }
    }

    /******* loadArticle() Method ******/

    public void loadArticle(String userId, String articleId) {
        if (AppUtils.isNetworkAvailable(activity)) {
            // The dialog is shown before the enqueue. The callback receives this activity to act
            // on the result.
            showProgress();
            NetworkApplication.getRetrofit()
                    .create(WebInterface.class)
                    .get_single_article(userId, articleId)
                    .enqueue(new SingleArticleCallback(this));
        }
    }

    /******  articleOperation Method ******/

    public void articleOperation(String userId, String articleId, String act, String actionType, int currentPosition) {
        if (AppUtils.isNetworkAvailable(activity)) {
            // Only act "2" runs without the dialog. For example, onProgress sends "2" quietly,
            // while onStart ("1") and onError ("3") show the dialog first.
            if (!act.equals("2")) {
                showProgress();
            }
            // currentPosition goes only to ArticleLikeCallback.
            NetworkApplication.getRetrofit().create(WebInterface.class)
                    .article_operation(userId, articleId, act, actionType)
                    .enqueue(new ArticleLikeCallback(this, act, actionType, currentPosition));
        } else {
            // When offline, any dialog still showing is closed and a toast is shown instead.
            hideProgress();
            Toast.makeText(activity, "Check Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /*****  influencerOperation() Method ******/

    public void influencerOperation(String userId, String influencerId, final String act, final int position) {
        if (AppUtils.isNetworkAvailable(activity)) {
            // Unlike articleOperation, this always shows the dialog before the request.
            showProgress();
            NetworkApplication.getRetrofit()
                    .create(WebInterface.class)
                    .influencer_operation(userId, influencerId, act)
                    .enqueue(new ArticleFollowCallback(this, act, position));

        } else {
            hideProgress();
            Toast.makeText(activity, "Check Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /*******  hideProgress() Method *******/

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /*******  showProgress() Method *******/

    public void showProgress() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onStart(int currentPosition, String articleId, String actionType) {
        final String user_id = SessionPrefs.getInstance(activity).prefs.getString("id", "");
        // act "1" goes to article_operation together with the adapter's actionType and position.
        articleOperation(user_id, articleId, "1", actionType, currentPosition);
    }

    @Override
    public void onProgress(int currentPosition, String articleId, String actionType) {
        final String user_id = SessionPrefs.getInstance(activity).prefs.getString("id", "");
        articleOperation(user_id, articleId, "2", actionType, currentPosition);

        // AppUtils.shareArticle runs right after the "2" request is queued, not after its response.
        AppUtils.shareArticle(articleId, activity);
    }

    @Override
    public void onComplete(int currentPosition, String influencerId, String actionType) {
        final String user_id = SessionPrefs.getInstance(activity).prefs.getString("id", "");
        // The adapter's actionType is sent as the act value of influencer_operation.
        influencerOperation(user_id, influencerId, actionType, currentPosition);
    }

    @Override
    public void onError(int currentPosition, String articleId, String actionType) {
        final String user_id = SessionPrefs.getInstance(activity).prefs.getString("id", "");
        // act "3" shows the dialog, like act "1".
        articleOperation(user_id, articleId, "3", actionType, currentPosition);
    }
}
