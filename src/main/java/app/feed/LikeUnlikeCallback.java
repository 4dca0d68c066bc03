/*
 * Handles the reply to a like or unlike sent from the followings list. The dialog is closed in
 * every case. A good status changes nothing on screen; a refused status shows the server message,
 * and a failure shows a generic toast.
 */
package app.feed;

import android.widget.Toast;

import com.app.pocketnews.Models.LikeUnlikeResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LikeUnlikeCallback implements Callback<LikeUnlikeResponse> {
    public final FollowingFragment fragment;

    public LikeUnlikeCallback(FollowingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<LikeUnlikeResponse> call, Response<LikeUnlikeResponse> response) {
        fragment.hideProgress();
        if(response.body() != null) {
            LikeUnlikeResponse likeUnlikeResponse = response.body();
            // A null body closes the dialog and shows nothing.
            if(!likeUnlikeResponse.getStatus()) {
                Toast.makeText(fragment.getActivity(), likeUnlikeResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<LikeUnlikeResponse> call, Throwable t) {
        fragment.hideProgress();
        Toast.makeText(fragment.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
    }
}
