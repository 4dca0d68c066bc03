package app.feed;

import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import app.util.AppUtils;
import app.helpers.AppConstants;
import app.network.NetworkApplication;
import app.prefs.SessionPrefs;

import com.app.pocketnews.Models.ArticleResponse;
import com.app.pocketnews.Utils.Network.WebInterface;

import retrofit2.Call;

public class ArticleScrollListener extends RecyclerView.OnScrollListener {

    public final HomeFragment2 home;

    public ArticleScrollListener(HomeFragment2 home) {
        this.home = home;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        if (dy > 0) {
            int visibleItemCount = home.layoutManager.getChildCount();
            int totalItemCount = home.layoutManager.getItemCount();
            int lastVisibleItem = home.layoutManager.findFirstVisibleItemPosition();

            if (HomeFragment2.isHasMore(home) && visibleItemCount + lastVisibleItem >= totalItemCount) {
                if (lastVisibleItem >= 0 && totalItemCount >= HomeFragment2.getPreviousCount(home)) {
                    if (AppUtils.isNetworkAvailable(home.activity)) {
                        HomeFragment2.setHasMore(home, false);
                        HomeFragment2.nextPage(home);
                        String strUserId = SessionPrefs.getInstance(home.activity).prefs.getString("id", "");
                        String strPage = String.valueOf(HomeFragment2.getPage(home));
                        if (AppUtils.isNetworkAvailable(home.getActivity())) {
                            home.showLoading();
                            WebInterface webInterface = NetworkApplication.getRetrofit().create(WebInterface.class);
                            Call<ArticleResponse> call = webInterface.get_article(strUserId, strPage, "20", "0");
                            call.enqueue(new ArticleNextPageCallback(home));
                        }
                    } else {
                        Toast.makeText(home.activity, "Check Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            final int lastVisibleItemPosition = HomeFragment2.getLastVisiblePosition(home);

            if (home.articles != null && home.articles.size() > 0) {
                SessionPrefs.getInstance(home.getActivity()).putString(AppConstants.linkKey, home.articles.get(lastVisibleItemPosition).getTpUrl());

            }
        }
    }
}
