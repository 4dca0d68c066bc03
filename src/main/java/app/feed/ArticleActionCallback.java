/*
 * Applies the result of a like or bookmark request to the feed's in-memory article list, so the
 * row updates without a refetch. When the server reports success, action "1" sets the like flag
 * and moves the like count by one, and action "3" sets the bookmark flag. The adapter then redraws
 * the list. A false status shows the server's message, and a network failure shows a generic
 * toast.
 */
package app.feed;

import android.widget.Toast;

import com.app.pocketnews.Models.ArticleOperationResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticleActionCallback implements Callback<ArticleOperationResponse> {

    public final ArticleFeedFragment feed;
    public final String action;
    public final String value;
    /**
     * Index into feed.articles taken when the request was made. The list must still hold that
     * article at this index when the reply arrives.
     */
    public final int position;

    public ArticleActionCallback(ArticleFeedFragment feed, String action, String value, int position) {
        this.feed = feed;
        this.action = action;
        this.value = value;
        this.position = position;
    }

    @Override
    public void onResponse(Call<ArticleOperationResponse> call, Response<ArticleOperationResponse> response) {
        // Every action except "2" hides the loader first, even when the body turns out to be null.
        if (!(action.equals("2"))) {
            feed.hideLoading();
        }

        if (response.body() != null) {
            ArticleOperationResponse articleOperationResponse = response.body();
            if (articleOperationResponse.getStatus()) {
                // action "1" updates the like state
                if (action.equals("1")) {
                    if (value.equals("1")) {
                        // Example: totalLike "4" with value "1" becomes "5" and myLike "1". Any
                        // other value turns "4" into "3" and sets myLike "2". totalLike must parse
                        // as an int.
                        int count = Integer.parseInt(feed.articles.get(position).getTotalLike());
                        feed.articles.get(position).setMyLike("1");
                        feed.articles.get(position).setTotalLike(String.valueOf(count + 1));
                    } else {
                        int count = Integer.parseInt(feed.articles.get(position).getTotalLike());
                        feed.articles.get(position).setMyLike("2");
                        feed.articles.get(position).setTotalLike(String.valueOf(count - 1));
                    }
                }
                // action "3" updates the bookmark state
                if (action.equals("3")) {
                    if (value.equals("1")) {
                        feed.articles.get(position).setMyBookmark("1");
                    } else {
                        feed.articles.get(position).setMyBookmark("2");
                    }
                }
                // Runs after every successful action, even one that changed nothing, and redraws
                // the whole list.
                feed.adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(feed.getActivity(), articleOperationResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onFailure(Call<ArticleOperationResponse> call, Throwable t) {
        if (!(action.equals("2"))) {
            feed.hideLoading();
        }
        Toast.makeText(feed.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
    }
}
