/*
 * Created by BookmarkFragment.articleOperation and onComplete with the tapped row's index. The
 * dialog is hidden first, whatever the outcome. On success the matching row in fragment.bookmarks
 * is edited in place and the whole adapter is redrawn. A server refusal or a failed call only
 * shows a toast.
 */
package app.feed;

import android.widget.Toast;

import com.app.pocketnews.Models.ArticleOperationResponse;
import com.app.pocketnews.Models.BookmarkResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Applies a like ("1"), bookmark ("3") or influencer "follow" to one bookmark row once the server
 * accepts it; value "1" turns it on, any other value off. A share ("2") changes nothing on screen.
 */
public class BookmarkActionCallback implements Callback<ArticleOperationResponse> {

    public final BookmarkFragment fragment;
    public final String action;
    public final String value;
    /**
     * Indexes fragment.bookmarks as the list stands when the response arrives.
     */
    public final int position;

    public BookmarkActionCallback(BookmarkFragment fragment, String action, String value, int position) {
        this.fragment = fragment;
        this.action = action;
        this.value = value;
        this.position = position;
    }

    @Override
    public void onResponse(Call<ArticleOperationResponse> call, Response<ArticleOperationResponse> response) {
        // Also runs for shares, which showed no dialog; hideLoading ignores a dialog that is not
        // showing.
        fragment.hideLoading();
        // A null body, as Retrofit returns for an error response, changes nothing and shows no
        // message.
        if (response.body() != null) {
            if (response.body().getStatus()) {
                BookmarkResponse.Result item = fragment.bookmarks.get(position);
                String state = value.equals("1") ? "1" : "2";
                // For example, a like with value "1" and totalLike "5" sets myLike "1" and
                // totalLike "6". Value "2" sets myLike "2" and totalLike "4".
                int step = value.equals("1") ? 1 : -1;
                if (action.equals("1")) {
                    item.myLike = state;
                    // parseInt throws if the stored count is not a plain integer.
                    item.totalLike = String.valueOf(Integer.parseInt(item.totalLike) + step);
                } else if (action.equals("3")) {
                    item.myBookmark = state;
                } else if (action.equals("follow")) {
                    item.myInfluencerFollow = state;
                    item.totalInfluencerFollow = String.valueOf(Integer.parseInt(item.totalInfluencerFollow) + step);
                }
                fragment.bookmarkAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(fragment.activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<ArticleOperationResponse> call, Throwable t) {
        fragment.hideLoading();
        Toast.makeText(fragment.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
    }
}
