package app.feed;

import android.view.View;
import android.widget.Toast;

import com.app.pocketnews.Models.ArticleResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticleNextPageCallback implements Callback<ArticleResponse> {

    public final HomeFragment2 home;

    public ArticleNextPageCallback(HomeFragment2 home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<ArticleResponse> call, Response<ArticleResponse> response) {
        home.refreshLayout.setVisibility(View.GONE);
        home.hideLoading();

        if (response.body() != null) {
            ArticleResponse articleResponse = response.body();
            if (articleResponse.getStatus()) {
                home.articles.addAll(articleResponse.getResult().getArticles());
                HomeFragment2.setHasMore(home, articleResponse.getResult().getArticles().size() != 0);
                home.adapter.notifyDataSetChanged();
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
