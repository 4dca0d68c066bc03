package app.feed;

import android.widget.Toast;

import com.app.pocketnews.Models.ArticleOperationResponse;
import j.b_2;
import j.d_2;
import j.u;

/**
 * Removes the influencer at the captured position once the server reports success. The position is
 * fixed when the request is made.
 */
public class RemoveArticleCallback implements d_2<ArticleOperationResponse> {

    public final InfluencerFragment influencerFragment;
    public final int position;

    public RemoveArticleCallback(InfluencerFragment influencerFragment, int position) {
        this.influencerFragment = influencerFragment;
        this.position = position;
    }

    @Override
    public void a(b_2<ArticleOperationResponse> call, u<ArticleOperationResponse> response) {
        influencerFragment.hideLoading();
        // A null response.b leaves the list unchanged. A failure status shows the server message
        // as a short toast.
        if (response.b != null) {
            ArticleOperationResponse op = response.b;
            if (op.getStatus()) {
                influencerFragment.influencers.remove(position);
                influencerFragment.influencerAdapter.a_5.b();
            } else
                Toast.makeText(influencerFragment.g(), op.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(b_2<ArticleOperationResponse> call, Throwable t) {
        influencerFragment.hideLoading();
        Toast.makeText(influencerFragment.g(), "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
    }
}
