/*
 * Handles the server reply to a like or share request on one post and copies the confirmed change
 * into the activity's cached post at the given list position. The action string picks the
 * operation: "1" changes the like fields and "2" changes the share field. The value string picks
 * the direction. Local fields change only after the server reports success, and the adapter is
 * then told to redraw. A failed call, or a reply whose status is false, shows a toast and leaves
 * the post as it was.
 */
package app.home.listeners;

import android.widget.Toast;

import com.app.pocketnews.HomeActivity;
import com.app.pocketnews.Models.ArticleOperationResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticleOperationCallback implements Callback<ArticleOperationResponse> {

    public final HomeActivity activity;
    public final String action;
    public final String value;
    public final int position;

    public ArticleOperationCallback(HomeActivity activity, String action, String value, int position) {
        this.activity = activity;
        this.action = action;
        this.value = value;
        this.position = position;
    }

    @Override
    public void onResponse(Call<ArticleOperationResponse> call, Response<ArticleOperationResponse> response) {
        // Action "2" never dismisses the progress indicator, here or in onFailure. Every other
        // action dismisses it, whether or not a body arrived.
        if (!action.equals("2")) {
            activity.dismissProgress();
        }
        if (response.body() != null) {
            ArticleOperationResponse data = response.body();
            if (data.getStatus()) {
                if (action.equals("1")) {
                    if (value.equals("1")) {
                        // A like adds one to the stored count string, so "5" becomes "6". The
                        // count is parsed as an int, so it must hold a plain integer.
                        int totalLike = Integer.parseInt(activity.posts.get(position).getTotalLike()) + 1;
                        activity.posts.get(position).setMyLike("1");
                        activity.posts.get(position).setTotalLike(String.valueOf(totalLike));
                    } else {
                        // Any value other than "1" counts as an unlike: it takes one off the count
                        // and sets myLike to "0".
                        int totalLike = Integer.parseInt(activity.posts.get(position).getTotalLike()) - 1;
                        activity.posts.get(position).setMyLike("0");
                        activity.posts.get(position).setTotalLike(String.valueOf(totalLike));
                    }
                }
                if (action.equals("2")) {
                    // Share state is set to "1" for value "1" and to "2" for any other value.
                    if (value.equals("1")) {
                        activity.posts.get(position).setMyShare("1");
                    } else {
                        activity.posts.get(position).setMyShare("2");
                    }
                }
                // Runs for every successful status, including actions other than "1" and "2",
                // which change no post.
                activity.adapter.notifyDataSetChanged();
            } else {
                // A false status leaves the post untouched and shows the server's message.
                Toast.makeText(activity.activity, data.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<ArticleOperationResponse> call, Throwable t) {
        if (!action.equals("2")) {
            activity.dismissProgress();
        }
        Toast.makeText(activity.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
    }
}
