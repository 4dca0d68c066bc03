package app.feed;

import android.widget.Toast;

import com.app.pocketnews.Models.ArticleOperationResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfluencerFollowCallback2 implements Callback<ArticleOperationResponse> {

    public final HomeFragment2 home;
    public final String action;
    public final int position;

    public InfluencerFollowCallback2(HomeFragment2 home, String action, int position) {
        this.home = home;
        this.action = action;
        this.position = position;
    }


    @Override
    public void onResponse(Call<ArticleOperationResponse> call, Response<ArticleOperationResponse> response) {
        home.hideLoading();

        if (response.body() != null) {
            ArticleOperationResponse articleOperationResponse = response.body();
            if (articleOperationResponse.getStatus()) {
                if (action.equals("1")) {
                    int count = Integer.parseInt(home.articles.get(position).getTotalInfluencerFollow());
                    home.articles.get(position).setMyInfluencerFollow("1");
                    home.articles.get(position).setTotalInfluencerFollow(String.valueOf(count + 1));
                } else {
                    int count = Integer.parseInt(home.articles.get(position).getTotalInfluencerFollow());
                    home.articles.get(position).setMyInfluencerFollow("2");
                    home.articles.get(position).setTotalInfluencerFollow(String.valueOf(count - 1));
                }
                home.adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(home.getActivity(), articleOperationResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<ArticleOperationResponse> call, Throwable t) {
        home.hideLoading();
        Toast.makeText(home.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
    }
}
