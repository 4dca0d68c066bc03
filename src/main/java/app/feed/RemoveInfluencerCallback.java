/*
 * Applies the server's answer to a request to remove one influencer from InfluencerFragment's
 * list. Both outcomes hide the fragment's loading indicator first. Only a body whose status is
 * true changes the list, and a transport failure shows a generic toast.
 */
package app.feed;

import android.widget.Toast;

import com.app.pocketnews.Models.ArticleOperationResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Removes the influencer at the captured position once the server reports success. The position is
 * fixed when the request is made.
 */
public class RemoveInfluencerCallback implements Callback<ArticleOperationResponse> {

    public final InfluencerFragment influencerFragment;
    public final int position;

    public RemoveInfluencerCallback(InfluencerFragment influencerFragment, int position) {
        this.influencerFragment = influencerFragment;
        this.position = position;
    }

    @Override
    public void onResponse(Call<ArticleOperationResponse> call, Response<ArticleOperationResponse> response) {
        influencerFragment.hideLoading();
        // A null response.body() leaves the list unchanged. A failure status shows the server message
        // as a short toast.
        if (response.body() != null) {
            ArticleOperationResponse op = response.body();
            if (op.getStatus()) {
                // remove(int) shifts later entries down by one; an index at or past the current
                // size throws IndexOutOfBoundsException.
                influencerFragment.influencers.remove(position);
                // Rebinds every row after the single removal, keeping the adapter in step with the
                // list.
                influencerFragment.influencerAdapter.notifyDataSetChanged();
            } else
                Toast.makeText(influencerFragment.getActivity(), op.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ArticleOperationResponse> call, Throwable t) {
        influencerFragment.hideLoading();
        Toast.makeText(influencerFragment.getActivity(), "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
    }
}
