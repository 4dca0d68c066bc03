/*
 * Shows the accounts the user follows, 20 per page, and sends likes for articles and follow
 * changes for influencers from that list. onViewCreated sets up the list, swipe refresh and scroll
 * listener, then loads page 1 through loadFollowings. FollowingLoadCallback resets the paging
 * state and refills the list; FollowingScrollListener asks for the next page when the user scrolls
 * to the end, and FollowingPageCallback appends it. The paging state in loading, page and
 * previousTotal is shared with the listener and callbacks, through the static helpers or the
 * public fields directly.
 */
package app.feed;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import android.support.v4.app.Fragment;
import app.util.AppUtils;
import android.support.v7.widget.DefaultItemAnimator;
import app.article.feed.FollowingAdapter;
import app.common.LoadingDialog;
import app.network.NetworkApplication;
import app.listeners.StatusListener;
import app.prefs.SessionPrefs;

import com.app.pocketnews.Models.ArticleOperationResponse;
import com.app.pocketnews.Models.FollowingResponse;
import com.app.pocketnews.Models.LikeUnlikeResponse;
import com.app.pocketnews.Utils.Network.WebInterface;
import com.pocket.news.R;

import java.util.ArrayList;

import retrofit2.Call;

public class FollowingFragment extends Fragment implements StatusListener {
    public Activity activity;
    public RecyclerView recyclerView;
    public ArrayList<FollowingResponse.Result> followings;
    public FollowingAdapter adapter;
    public StatusListener listener;
    public LoadingDialog progressDialog;
    public LinearLayoutManager layoutManager;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * True means a further page may be requested: the scroll listener fetches only while it is
     * true and clears it while a page is in flight. It starts false, so no paging happens until
     * the first full load sets it.
     */
    public boolean loading;
    /**
     * List size the next page waits for; 0 after a full reload, which refills the list from page 1.
     */
    public int previousTotal;
    /**
     * Number of the last page asked for; pages start at 1.
     */
    public int page = 1;

    @Override
    public void onStart(int position, String articleId, String status) {
        String user_id = SessionPrefs.getInstance(activity).prefs.getString("id", "");
        // The list is redrawn before the request is sent; LikeUnlikeCallback does not redraw it,
        // it only closes the dialog and shows a message on a refused status.
        adapter.notifyDataSetChanged();
        if (AppUtils.isNetworkAvailable(getActivity())) {
            showProgress();
            WebInterface apiInterface = NetworkApplication.getRetrofit().create(WebInterface.class);
            // The article id and status are passed on exactly as the adapter gave them.
            Call<LikeUnlikeResponse> call = apiInterface.like_unlike_article(user_id, articleId, status);
            call.enqueue(new LikeUnlikeCallback(this));
        } else {
            hideProgress();
            Toast.makeText(getActivity(), "Check Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onComplete(int position, String influencerId, String status) {
        String user_id = SessionPrefs.getInstance(activity).prefs.getString("id", "");
        if (AppUtils.isNetworkAvailable(getActivity())) {
            showProgress();
            WebInterface apiInterface = NetworkApplication.getRetrofit().create(WebInterface.class);
            Call<ArticleOperationResponse> call = apiInterface.influencer_operation(user_id, influencerId, status);
            // position is the list position removed on success.
            call.enqueue(new InfluencerOperationCallback(this, position));
        } else {
            hideProgress();
            Toast.makeText(getActivity(), "Check Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onProgress(int position, String articleId, String status) {
    }

    @Override
    public void onError(int position, String articleId, String status) {
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        progressDialog = new LoadingDialog(activity);
        recyclerView = view.findViewById(R.id.rvFollowing);
        ProgressBar progressBar = view.findViewById(R.id.mProgressBar);
        swipeRefresh = view.findViewById(R.id.mSwipeRefreshLayout);
        // The scroll and refresh listeners both get this fragment and reach its fields directly.
        FollowingScrollListener scrollListener = new FollowingScrollListener(this);
        recyclerView.addOnScrollListener(scrollListener);
        swipeRefresh.setOnRefreshListener(new FollowingRefreshListener(this));
        followings = new ArrayList<>();
        // listener is this fragment, assigned in onCreate().
        adapter = new FollowingAdapter(followings, activity, listener);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        if (AppUtils.isNetworkAvailable(activity)) {
            String user_id = SessionPrefs.getInstance(activity).prefs.getString("id", "");
            // The first load asks for page 1 with 20 items; page is still 1 at this point.
            loadFollowings(user_id, String.valueOf(page), "20");
        } else {
            Toast.makeText(activity, "Check Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Static accessors used by FollowingScrollListener and FollowingPageCallback.
     */
    public static boolean isLoading(FollowingFragment fragment) {
        return fragment.loading;
    }

    /**
     * Returns the value it stores, so callers can use it inline.
     */
    public static boolean setLoading(FollowingFragment fragment, boolean loading) {
        fragment.loading = loading;
        return loading;
    }

    public static int getPreviousTotal(FollowingFragment fragment) {
        return fragment.previousTotal;
    }

    public static int getPage(FollowingFragment fragment) {
        return fragment.page;
    }

    /**
     * Pre-increment, so the new number is returned: page 1 becomes 2 and 2 is returned.
     */
    public static int incrementPage(FollowingFragment fragment) {
        return ++fragment.page;
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showProgress() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_following, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // Set here because onCreate runs before onViewCreated, which passes listener to the
        // adapter.
        listener = this;
    }

    public void loadFollowings(String user_id, String pageString, String pageSize) {
        // Returns without showing the dialog when offline; callers check the network first and
        // show their own toast.
        if (!AppUtils.isNetworkAvailable(activity)) {
            return;
        }
        showProgress();
        WebInterface apiInterface = NetworkApplication.getRetrofit().create(WebInterface.class);
        Call<FollowingResponse> call = apiInterface.get_my_follows(user_id, pageString, pageSize, "1");
        // FollowingLoadCallback replaces the whole list, so this path serves first loads and
        // refreshes, not later pages.
        call.enqueue(new FollowingLoadCallback(this));
    }


}
