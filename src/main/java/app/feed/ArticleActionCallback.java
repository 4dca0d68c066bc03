package app.feed;

import android.widget.Toast;

import com.app.pocketnews.Models.ArticleOperationResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticleActionCallback implements Callback<ArticleOperationResponse> {

    public final HomeFragment2 home;
    public final String action;
    public final String value;
    public final int position;

    public ArticleActionCallback(HomeFragment2 home, String action, String value, int position) {
        this.home = home;
        this.action = action;
        this.value = value;
        this.position = position;
    }

    @Override
    public void onResponse(Call<ArticleOperationResponse> call, Response<ArticleOperationResponse> response) {
        if (!(action.equals("2"))) {
            home.hideLoading();
        }

        if (response.body() != null) {
            ArticleOperationResponse articleOperationResponse = response.body();
            if (articleOperationResponse.getStatus()) {
                // action "1" updates the like state
                if (action.equals("1")) {
                    if (value.equals("1")) {
                        int count = Integer.parseInt(home.articles.get(position).getTotalLike());
                        home.articles.get(position).setMyLike("1");
                        home.articles.get(position).setTotalLike(String.valueOf(count + 1));
                    } else {
                        int count = Integer.parseInt(home.articles.get(position).getTotalLike());
                        home.articles.get(position).setMyLike("2");
                        home.articles.get(position).setTotalLike(String.valueOf(count - 1));
                    }
                }
                // action "3" updates the bookmark state
                if (action.equals("3")) {
                    if (value.equals("1")) {
                        home.articles.get(position).setMyBookmark("1");
                    } else {
                        home.articles.get(position).setMyBookmark("2");
                    }
                }
                home.adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(home.getActivity(), articleOperationResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onFailure(Call<ArticleOperationResponse> call, Throwable t) {
        if (!(action.equals("2"))) {
            home.hideLoading();
        }
        Toast.makeText(home.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
    }
}
