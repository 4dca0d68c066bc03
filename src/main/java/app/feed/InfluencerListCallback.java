package app.feed;

import android.widget.Toast;

import com.app.pocketnews.Models.InfluencerListResponse;
import j.b_2;
import j.d_2;
import j.u;

/**
 * Handles a further page of influencers. Results are appended to the existing list rather than
 * replacing it.
 */
public class InfluencerListCallback implements d_2<InfluencerListResponse> {

    public final InfluencerFragment influencerFragment;

    public InfluencerListCallback(InfluencerFragment influencerFragment) {
        this.influencerFragment = influencerFragment;
    }

    @Override
    public void a(b_2<InfluencerListResponse> call, u<InfluencerListResponse> response) {
        influencerFragment.hideLoading();
        if (response.b != null) {
            InfluencerListResponse list = response.b;
            if (list.getStatus()) {
                // An empty page turns canLoadMore off, which ends further paging until something
                // sets it true again.
                InfluencerFragment.setCanLoadMore(influencerFragment, list.getResult().size() != 0);
                // As with the category load, only messages other than "Influencers Displayed" are
                // shown.
                if (!list.getMessage().equals("Influencers Displayed"))
                    Toast.makeText(influencerFragment.activity, list.getMessage(), Toast.LENGTH_LONG).show();
                influencerFragment.influencers.addAll(list.getResult());
                influencerFragment.influencerAdapter.a_5.b();
            } else
                Toast.makeText(influencerFragment.activity, list.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(b_2<InfluencerListResponse> call, Throwable t) {
        InfluencerFragment.setCanLoadMore(influencerFragment, true);
        influencerFragment.page--;
        influencerFragment.hideLoading();
        Toast.makeText(influencerFragment.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
    }
}
