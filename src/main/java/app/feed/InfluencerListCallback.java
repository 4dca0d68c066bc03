/*
 * Handles the reply to a next-page influencer request, appending the results to
 * InfluencerFragment's list without clearing it. The outcome steers further paging. A non-empty
 * page keeps canLoadMore true, and an empty page sets it false so no more pages are requested. A
 * failure sets it true again and steps page back by one so the same page is asked for next.
 */
package app.feed;

import android.widget.Toast;

import com.app.pocketnews.Models.InfluencerListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfluencerListCallback implements Callback<InfluencerListResponse> {

    public final InfluencerFragment influencerFragment;

    public InfluencerListCallback(InfluencerFragment influencerFragment) {
        this.influencerFragment = influencerFragment;
    }

    @Override
    public void onResponse(Call<InfluencerListResponse> call, Response<InfluencerListResponse> response) {
        influencerFragment.hideLoading();
        if (response.body() != null) {
            InfluencerListResponse list = response.body();
            if (list.getStatus()) {
                // A reply with 20 results keeps loading allowed, and a reply with 0 results stops
                // it. A null body or false status leaves canLoadMore as it was.
                InfluencerFragment.setCanLoadMore(influencerFragment, list.getResult().size() != 0);
                if (!list.getMessage().equals("Influencers Displayed"))
                    Toast.makeText(influencerFragment.activity, list.getMessage(), Toast.LENGTH_LONG).show();
                influencerFragment.influencers.addAll(list.getResult());
                influencerFragment.influencerAdapter.notifyDataSetChanged();
            } else
                Toast.makeText(influencerFragment.activity, list.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<InfluencerListResponse> call, Throwable t) {
        InfluencerFragment.setCanLoadMore(influencerFragment, true);
        // This undoes one increment of page, so if page 3 failed, page is 2 again and the next
        // increment asks for 3 once more.
        influencerFragment.page--;
        influencerFragment.hideLoading();
        Toast.makeText(influencerFragment.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
    }
}
