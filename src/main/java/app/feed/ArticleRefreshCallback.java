package app.feed;

import android.view.View;
import android.widget.Toast;

import app.helpers.AppConstants;
import app.prefs.SessionPrefs;

import com.app.pocketnews.Models.ArticleResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticleRefreshCallback implements Callback<ArticleResponse> {

    public final HomeFragment2 home;

    public ArticleRefreshCallback(HomeFragment2 home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<ArticleResponse> call, Response<ArticleResponse> response) {
        home.refreshLayout.setVisibility(View.GONE);
        home.hideLoading();

        if (response.body() != null) {
            ArticleResponse articleResponse = response.body();
            if (articleResponse.getStatus()) {
                home.page = 1;
                home.hasMore = true;
                home.previousCount = home.articles.size();
                home.articles.addAll(articleResponse.getResult().getArticles());
                home.adapter.notifyDataSetChanged();

                if (home.articles != null && home.articles.size() > 0) {
                    SessionPrefs.getInstance(home.getActivity()).putString(AppConstants.linkKey, home.articles.get(0).getTpUrl());
                }
            } else {
                Toast.makeText(home.getActivity(), articleResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<ArticleResponse> call, Throwable t) {
        home.hideLoading();
        home.refreshLayout.setVisibility(View.VISIBLE);
        Toast.makeText(home.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
    }
}
