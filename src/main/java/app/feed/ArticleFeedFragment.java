/*
 * Shows a snapping, video-capable feed of articles and turns adapter events into server requests.
 * onCreate caches the activity and sets listener to this fragment. onViewCreated then builds the
 * Container, adapter and scroll listener, and enqueues the first page of 20 articles for
 * ArticleRefreshCallback. Like, share and bookmark taps come back through the StatusListener
 * methods into performArticleOperation, while follow taps go through onComplete. The static
 * helpers let collaborators that only hold the fragment read and advance the paging state in page,
 * hasMore and previousCount.
 */
package app.feed;

import app.util.AppUtils;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.PagerSnapHelper;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.article.feed.ArticleFeedAdapter;
import app.listeners.StatusListener;
import app.network.NetworkApplication;
import app.prefs.SessionPrefs;
import app.common.LoadingDialog;
import im.ene.toro.widget.PressablePlayerSelector;

import com.app.pocketnews.CustomViews.CustomLinearLayoutManager;
import com.app.pocketnews.Models.Article;
import com.app.pocketnews.Models.ArticleOperationResponse;
import com.app.pocketnews.Models.ArticleResponse;
import com.app.pocketnews.Utils.Network.WebInterface;
import com.pocket.news.R;

import im.ene.toro.widget.Container;

import retrofit2.Call;

import java.util.ArrayList;

public class ArticleFeedFragment extends Fragment implements StatusListener, View.OnClickListener {

    public int previousCount;
    /**
     * Written only through setHasMore and read through isHasMore.
     */
    public boolean hasMore;
    public Activity activity;
    public LoadingDialog loadingDialog;
    public ArticleFeedAdapter adapter;
    /**
     * Always this fragment, assigned in onCreate, so the adapter's events route back into the
     * StatusListener methods below.
     */
    public StatusListener listener;
    public Container container;
    public CustomLinearLayoutManager layoutManager;
    public PressablePlayerSelector playerSelector;
    public ArrayList<Article> articles;
    public RelativeLayout refreshLayout;
    public ImageView refreshButton;
    /**
     * Not reset when the view is rebuilt. After nextPage has run twice, a recreated view or a
     * refresh tap requests page 3.
     */
    public int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment manager attaches the returned view
        // itself.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Relies on activity having been cached in onCreate, which runs before this method.
        loadingDialog = new LoadingDialog(activity);
        container = view.findViewById(R.id.article_player_container);

        layoutManager = new CustomLinearLayoutManager(activity);
        container.setLayoutManager(layoutManager);


        // setup Player
        playerSelector = new PressablePlayerSelector(container);
        container.setPlayerSelector(playerSelector);

        refreshLayout = view.findViewById(R.id.layout_refresh);
        refreshButton = view.findViewById(R.id.ivRefresh);

        // Clicks on the refresh icon are handled in onClick.
        refreshButton.setOnClickListener(this);

        // The scroll listener gets the whole fragment and works through the static helpers at the
        // bottom of this class.
        ArticleScrollListener onScrollListener = new ArticleScrollListener(this);
        container.addOnScrollListener(onScrollListener);

        // Both lines log an empty string when the key is not stored.
        Log.d("STR_ID", SessionPrefs.getInstance(activity).prefs.getString("id", ""));
        Log.d("STR_USER_ID", SessionPrefs.getInstance(activity).prefs.getString("user_id", ""));
        // Prepare data source
        articles = new ArrayList<>();
        // construct your RV Adapter, no different than any other Adapter
        adapter = new ArticleFeedAdapter(playerSelector, articles, activity, listener);

        container.setItemAnimator(new DefaultItemAnimator());

        // enable snapping
        new PagerSnapHelper().attachToRecyclerView(container);
        // PagerSnapHelper snaps one item at a time, so a scroll settles on a single article.
        container.setAdapter(adapter);

        // fetchArticles checks the network again but stays silent when offline, so this caller
        // shows the toast itself.
        if (AppUtils.isNetworkAvailable(activity)) {
            String strUserId = SessionPrefs.getInstance(activity).prefs.getString("id", "");
            String strPage = String.valueOf(page);
            // Requests the current page with a limit of 20 items, passed as strings.
            fetchArticles(strUserId, strPage, "20");
        } else {
            Toast.makeText(activity, "Check Internet Connection", Toast.LENGTH_SHORT).show();
        }


    }

    public void hideLoading() {
        // Dismisses the dialog only while it is showing, so calling this repeatedly or with no
        // request pending is harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        listener = this;
    }

    @Override
    public void onClick(View v) {
        // Only the refresh icon is registered with this listener.
        switch (v.getId()) {
            case R.id.ivRefresh:
                if (AppUtils.isNetworkAvailable(activity)) {
                    String strUserId = SessionPrefs.getInstance(activity).prefs.getString("id", "");
                    String strPage = String.valueOf(page);
                    // The refresh reloads the current page rather than page 1.
                    fetchArticles(strUserId, strPage, "20");
                    // The refresh bar is hidden only when a request actually goes out. When
                    // offline it stays visible, so the user can retry.
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    Toast.makeText(activity, "Check Internet Connection", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    public void fetchArticles(String strUserId, String strPage, String strLimit) {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            showLoading();
            WebInterface webInterface = NetworkApplication.getRetrofit().create(WebInterface.class);
            Call<ArticleResponse> call = webInterface.get_article(strUserId, strPage, strLimit, "0");
            // The dialog shown above stays up until the callback dismisses it.
            call.enqueue(new ArticleRefreshCallback(this));
        }
    }

    @Override
    public void onStart(int listIndex, String articleId, String actionValue) {
        // Type "1" goes to article_operation. onProgress and onError send "2" and "3", the same
        // codes BookmarkFragment uses.
        performArticleOperation(SessionPrefs.getInstance(activity).prefs.getString("id", ""), articleId, "1", actionValue, listIndex);
    }

    @Override
    public void onProgress(int listIndex, String articleId, String actionValue) {
        performArticleOperation(SessionPrefs.getInstance(activity).prefs.getString("id", ""), articleId, "2", actionValue, listIndex);
        // The share sheet opens straight away, without waiting for the server to answer the
        // request above.
        AppUtils.shareArticle(articleId, activity);
    }

    @Override
    public void onError(int listIndex, String articleId, String actionValue) {
        performArticleOperation(SessionPrefs.getInstance(activity).prefs.getString("id", ""), articleId, "3", actionValue, listIndex);
    }

    @Override
    public void onComplete(int listIndex, String influencerId, String actionValue) {

        // Read before the network check, so it is an empty string when no id is stored.
        String userId = SessionPrefs.getInstance(activity).prefs.getString("id", "");

        if (AppUtils.isNetworkAvailable(getActivity())) {
            showLoading();
            WebInterface webInterface = NetworkApplication.getRetrofit().create(WebInterface.class);
            Call<ArticleOperationResponse> call = webInterface.influencer_operation(userId, influencerId, actionValue);
            // The action value and list index let the callback update that one row once the server
            // agrees.
            call.enqueue(new FeedInfluencerFollowCallback(this, actionValue, listIndex));
        } else {
            // Offline, any dialog left open is dismissed before the toast.
            hideLoading();
            Toast.makeText(getActivity(), "Check Internet Connection", Toast.LENGTH_LONG).show();
        }

    }

    public static int getFirstVisiblePosition(ArticleFeedFragment feed) {
        // Requires the Container's layout manager to be a LinearLayoutManager; any other type
        // makes the cast throw.
        return ((LinearLayoutManager) feed.container.getLayoutManager()).findFirstVisibleItemPosition();
    }

    public static boolean setHasMore(ArticleFeedFragment feed, boolean hasMore) {
        // An assignment expression, so this returns the value it has just stored.
        return feed.hasMore = hasMore;
    }

    public static boolean isHasMore(ArticleFeedFragment feed) {
        return feed.hasMore;
    }

    public static int getPreviousCount(ArticleFeedFragment feed) {
        return feed.previousCount;
    }

    public static int getPage(ArticleFeedFragment feed) {
        return feed.page;
    }

    public static int nextPage(ArticleFeedFragment feed) {
        // Pre-increment, so this returns the new page: 1 becomes 2 and 2 is returned.
        return ++feed.page;
    }

    public void performArticleOperation(String user_id, String article_id, String type, String action, int currentItem) {
        if (AppUtils.isNetworkAvailable(getActivity())) {

            // Share requests ("2") send without a dialog, so the share sheet is not covered.
            if (!(type.equals("2"))) {
                showLoading();
            }

            WebInterface webInterface = NetworkApplication.getRetrofit().create(WebInterface.class);
            Call<ArticleOperationResponse> call = webInterface.article_operation(user_id, article_id, type, action);
            // The callback receives the type, action and row index to decide which fields of the
            // article to change.
            call.enqueue(new ArticleActionCallback(this, type, action, currentItem));
        } else {
            hideLoading();
            Toast.makeText(getActivity(), "Check Internet Connection", Toast.LENGTH_LONG).show();
        }

    }


}
