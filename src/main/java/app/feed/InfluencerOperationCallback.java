/*
 * Handles the reply to a follow change sent from the followings list. On a good status it removes
 * the row at the stored position and redraws the list; otherwise it shows the server message. A
 * failure only shows a generic toast.
 */
package app.feed;

import android.widget.Toast;

import com.app.pocketnews.Models.ArticleOperationResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfluencerOperationCallback implements Callback<ArticleOperationResponse> {
    public final FollowingFragment fragment;
    /**
     * Index into followings taken when the request was sent.
     */
    public final int position;

    public InfluencerOperationCallback(FollowingFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onResponse(Call<ArticleOperationResponse> call, Response<ArticleOperationResponse> response) {
        fragment.hideProgress();
        if(response.body() != null) {
            ArticleOperationResponse operationResponse = response.body();
            if(operationResponse.getStatus()) {
                // An int argument selects List.remove(int), so the item at that index is dropped
                // and later items shift down by one.
                fragment.followings.remove(position);
                fragment.adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(fragment.getActivity(), operationResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<ArticleOperationResponse> call, Throwable t) {
        fragment.hideProgress();
        Toast.makeText(fragment.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
    }
}
