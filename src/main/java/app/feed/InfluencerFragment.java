/*
 * Screen with a horizontal row of category tabs above a vertical influencer list that snaps one
 * item into place. onViewCreated builds both lists and requests the categories through
 * CategoryCallback. Choosing a tab calls onSelect, which clears the influencers, resets paging and
 * asks for page 1 of that category through InfluencerByCategoryCallback. InfluencerScrollListener
 * fetches later pages using the static paging helpers, and onComplete sends influencer_operation
 * with RemoveInfluencerCallback. The paging fields page, canLoadMore and previousCount are shared
 * by these listeners and callbacks.
 */
package app.feed;

import android.support.v4.app.Fragment;
import app.util.AppUtils;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.DefaultItemAnimator;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.article.feed.TabSelector;
import app.article.feed.InfluencerAdapter;
import app.common.LoadingDialog;
import app.network.NetworkApplication;
import app.listeners.SelectionListener;
import app.listeners.StatusListener;
import app.prefs.SessionPrefs;
import com.app.pocketnews.CustomViews.CustomLinearLayoutManager;
import com.app.pocketnews.Models.CategoryResponse;
import com.app.pocketnews.Models.InfluencerListResponse;
import com.app.pocketnews.Utils.Network.WebInterface;
import com.pocket.news.R;

import java.util.ArrayList;

public class InfluencerFragment extends Fragment implements SelectionListener, StatusListener {

    public Activity activity;

    /**
     * Item count recorded whenever paging is reset, read back through getPreviousCount.
     */
    public int previousCount;
    /**
     * Index in categories of the chosen tab, set by onSelect before the tab row is redrawn.
     */
    public int selectedCategory = 0;
    /**
     * True while another page may be requested. The callbacks set it from each reply.
     */
    public boolean canLoadMore;

    public LoadingDialog loadingDialog;
    public String userId;

    /**
     * One-based number of the most recently requested influencer page.
     */
    public int page = 1;

    public LinearLayoutManager layoutManager;
    public RecyclerView influencerRecycler, categoryRecycler;
    public ArrayList<CategoryResponse.Result> categories;
    public TabSelector categoryAdapter;
    public ArrayList<InfluencerListResponse.Result> influencers;
    public InfluencerAdapter influencerAdapter;
    public SelectionListener categoryListener;
    public StatusListener influencerListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        categoryListener = this;
        influencerListener = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_suggestion, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(activity);
        categoryRecycler = view.findViewById(R.id.rvCategoryTabs);
        influencerRecycler = view.findViewById(R.id.rvArticles);
        new CustomLinearLayoutManager(activity);
        influencerRecycler.addOnScrollListener(new InfluencerScrollListener(this));
        userId = SessionPrefs.getInstance(activity).prefs.getString("id", "");
        categories = new ArrayList<>();
        influencers = new ArrayList<>();

        categoryAdapter = new TabSelector(categories, activity, categoryListener);
        layoutManager = new LinearLayoutManager(activity);

        categoryRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        categoryRecycler.setItemAnimator(new DefaultItemAnimator());
        categoryRecycler.setAdapter(categoryAdapter);

        influencerAdapter = new InfluencerAdapter(influencers, activity, influencerListener, influencerRecycler);
        influencerRecycler.setLayoutManager(layoutManager);
        // PagerSnapHelper makes each scroll settle with one item lined up, like pages.
        new PagerSnapHelper().attachToRecyclerView(influencerRecycler);
        influencerRecycler.setItemAnimator(new DefaultItemAnimator());

        if (AppUtils.isNetworkAvailable(activity)) {
            if (AppUtils.isNetworkAvailable(getActivity())) {
                // The loading dialog is shown before the category request, and CategoryCallback
                // receives this fragment.
                showLoading();
                NetworkApplication.getRetrofit().create(WebInterface.class).get_category().enqueue(new CategoryCallback(this));
            }
        } else {
            Toast.makeText(activity, "Check Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart(int position, String description, String type) {

    }

    @Override
    public void onProgress(int position, String description, String type) {

    }

    /**
     * Sends influencer_operation with the given type. On success RemoveInfluencerCallback removes the
     * row at position. The login id is read from preferences here rather than from the userId
     * field.
     */
    @Override
    public void onComplete(int position, String influencerId, String type) {
        String loginId = SessionPrefs.getInstance(activity).prefs.getString("id", "");
        if (AppUtils.isNetworkAvailable(getActivity())) {
            showLoading();
            // position is passed on so that RemoveInfluencerCallback knows which row to remove
            // after a successful reply.
            NetworkApplication.getRetrofit().create(WebInterface.class).influencer_operation(loginId, influencerId, type).enqueue(new RemoveInfluencerCallback(this, position));
        } else {
            // With no network nothing is sent. Any dialog still open from an earlier request is
            // closed and a long toast is shown.
            hideLoading();
            Toast.makeText(getActivity(), "Check Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(int position, String description, String type) {

    }

    @Override
    public void onSelect(int position) {
        selectedCategory = position;
        categoryAdapter.notifyDataSetChanged();
        categoryRecycler.scrollToPosition(position);
        // The old category's influencers are cleared and the adapter is told at once, so the list
        // empties before the new request returns.
        influencers.clear();
        influencerAdapter.notifyDataSetChanged();
        page = 1;
        canLoadMore = true;
        previousCount = influencers.size();
        // Asks for page 1 with 20 items. categories.get throws if position is not a valid category
        // index.
        loadInfluencersByCategory(userId, categories.get(position).getId(), String.valueOf(page), "20");
    }

    public static boolean canLoadMore(InfluencerFragment fragment) {
        return fragment.canLoadMore;
    }

    /**
     * Returns the value it just stored, so callers can use it inline.
     */
    public static boolean setCanLoadMore(InfluencerFragment fragment, boolean canLoadMore) {
        fragment.canLoadMore = canLoadMore;
        return canLoadMore;
    }

    public static int getPreviousCount(InfluencerFragment fragment) {
        return fragment.previousCount;
    }

    public static int getPage(InfluencerFragment fragment) {
        return fragment.page;
    }

    /**
     * Pre-increment stores the new value and returns it, so a page of 1 becomes 2 and 2 is
     * returned.
     */
    public static int incrementPage(InfluencerFragment fragment) {
        return ++fragment.page;
    }

    public void loadInfluencersByCategory(String userId, String categoryId, String page, String count) {
        // With no network this sends nothing and shows no message, and a list cleared by onSelect
        // stays empty.
        if (AppUtils.isNetworkAvailable(activity)) {
            showLoading();
            NetworkApplication.getRetrofit().create(WebInterface.class).get_influencer_by_category(userId, categoryId, page, count).enqueue(new InfluencerByCategoryCallback(this));
        }
    }

    public void hideLoading() {
        // isShowing is checked first, so calling this when no dialog is open does nothing.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * Does nothing until onViewCreated(View, Bundle) has created the dialog.
     */
    public void showLoading() {
        if (loadingDialog != null)
            loadingDialog.show();
    }
}
