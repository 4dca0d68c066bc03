package app.feed;

import android.widget.Toast;

import com.app.pocketnews.Models.LikeUnlikeResponse;

import j.b_2;
import j.d_2;
import j.u;

/**
 * On success nothing changes here, because the list was redrawn before the request was sent.
 */
public class LikeUnlikeCallback implements d_2<LikeUnlikeResponse> {
    public final FollowingFragment fragment;

    public LikeUnlikeCallback(FollowingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b_2<LikeUnlikeResponse> call, u<LikeUnlikeResponse> response) {
        fragment.hideProgress();
        if(response.b != null) {
            LikeUnlikeResponse categoryCreateResponse = response.b;
            // Only failure messages are shown.
            if(!categoryCreateResponse.getStatus()) {
                Toast.makeText(fragment.g(), categoryCreateResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void a(b_2<LikeUnlikeResponse> call, Throwable t) {
        fragment.hideProgress();
        Toast.makeText(fragment.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
    }
}
