/*
 * Handles the reply to get_influencer_by_category, sent by
 * InfluencerFragment.loadInfluencersByCategory after a category is chosen. On success it resets
 * the fragment's paging state to page 1, appends the returned influencers and attaches the adapter
 * to the list. A false status shows the server message, and a failure only hides the loading
 * dialog.
 */
package app.feed;

import android.widget.Toast;

import com.app.pocketnews.Models.InfluencerListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfluencerByCategoryCallback implements Callback<InfluencerListResponse> {

    public final InfluencerFragment influencerFragment;

    public InfluencerByCategoryCallback(InfluencerFragment influencerFragment) {
        this.influencerFragment = influencerFragment;
    }

    @Override
    public void onResponse(Call<InfluencerListResponse> call, Response<InfluencerListResponse> response) {
        // The loading dialog is hidden on every path, including when response.body() is null.
        influencerFragment.hideLoading();
        if (response.body() != null) {
            InfluencerListResponse list = response.body();
            if(list.getStatus()) {
                influencerFragment.page = 1;
                influencerFragment.canLoadMore = true;
                // previousCount is recorded before the new results are added. After onSelect has
                // cleared the list, this is 0.
                influencerFragment.previousCount = influencerFragment.influencers.size();
                // "Influencers Displayed" counts as the normal success message and is not shown.
                // Any other message appears in a long toast while the results are still added.
                if (!list.getMessage().equals("Influencers Displayed"))
                    Toast.makeText(influencerFragment.activity, list.getMessage(), Toast.LENGTH_LONG).show();
                influencerFragment.influencers.addAll(list.getResult());
                // Setting the adapter here is what first places influencerAdapter on the recycler,
                // since onViewCreated only sets its layout manager. Each later success attaches it
                // again, so the list rebinds from scratch.
                influencerFragment.influencerRecycler.setAdapter(influencerFragment.influencerAdapter);
            } else
                Toast.makeText(influencerFragment.activity, list.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<InfluencerListResponse> call, Throwable t) {
        influencerFragment.hideLoading();
    }
}
