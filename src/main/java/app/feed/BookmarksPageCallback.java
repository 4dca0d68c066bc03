/*
 * Handles the reply to a next-page bookmarks request sent by BookmarkScrollListener, appending the
 * results to BookmarkFragment's list without clearing it. The outcome steers further paging. A
 * non-empty page re-enables loading, and an empty page leaves it off, so reaching the end sends no
 * more requests. A failure re-enables loading and steps the page number back.
 */
package app.feed;

import android.widget.Toast;

import com.app.pocketnews.Models.BookmarkResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookmarksPageCallback implements Callback<BookmarkResponse> {

    public final BookmarkFragment fragment;

    public BookmarksPageCallback(BookmarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<BookmarkResponse> call, Response<BookmarkResponse> response) {
        fragment.hideLoading();
        if (response.body() != null) {
            BookmarkResponse bookmarkList = response.body();
            if (bookmarkList.getStatus()) {
                // A page with 20 results sets the flag to true, and a page with 0 results sets it
                // to false, so no later page is requested until BookmarksCallback resets paging.
                // When the body is null or the status is false, the flag keeps the false value the
                // scroll listener set.
                BookmarkFragment.setLoading(fragment, bookmarkList.getResult().size() != 0);
                if (!bookmarkList.getMessage().equals("Data Displayed"))
                    Toast.makeText(fragment.activity, bookmarkList.getMessage(), Toast.LENGTH_LONG).show();
                // New results go after the existing ones. notifyDataSetChanged then redraws the
                // whole list.
                fragment.bookmarks.addAll(bookmarkList.getResult());
                fragment.bookmarkAdapter.notifyDataSetChanged();
                if (fragment.bookmarks.size() > 0)
                    fragment.hasBookmarks = true;
            } else {
                Toast.makeText(fragment.activity, bookmarkList.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A failed request clears hasBookmarks and shows a generic error toast. The list is left
     * unchanged, and paging is set back so the next scroll asks for the same page again.
     */
    @Override
    public void onFailure(Call<BookmarkResponse> call, Throwable t) {
        BookmarkFragment.setLoading(fragment, true);
        fragment.pageNumber--;
        fragment.hasBookmarks = false;
        fragment.hideLoading();
        Toast.makeText(fragment.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
    }
}
