/*
 * Handles the reply to a first-page bookmarks request. On success it replaces BookmarkFragment's
 * list and resets the paging state so BookmarkScrollListener starts again from page 1. A false
 * status only shows a toast and leaves the list as it was. A null body changes nothing beyond
 * hiding the loading indicator.
 */
package app.feed;

import android.widget.Toast;

import com.app.pocketnews.Models.BookmarkResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookmarksCallback implements Callback<BookmarkResponse> {

    public final BookmarkFragment fragment;

    public BookmarksCallback(BookmarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<BookmarkResponse> call, Response<BookmarkResponse> response) {
        fragment.hideLoading();
        if (response.body() != null) {
            BookmarkResponse bookmarkList = response.body();
            if (bookmarkList.getStatus()) {
                // This resets paging to page 1, with loading allowed, so the scroll listener may
                // request page 2 next.
                fragment.pageNumber = 1;
                fragment.isLoading = true;
                // The list is refilled from page 1 below, so paging waits for no earlier size.
                fragment.previousTotal = 0;
                fragment.bookmarks.clear();
                // "Data Displayed" is treated as the plain success message and is not shown. Any
                // other message appears in a long toast, and the results are still applied.
                if (!bookmarkList.getMessage().equals("Data Displayed"))
                    Toast.makeText(fragment.activity, bookmarkList.getMessage(), Toast.LENGTH_LONG).show();
                fragment.bookmarks.addAll(bookmarkList.getResult());
                fragment.bookmarkAdapter.notifyDataSetChanged();
                // hasBookmarks is only ever set to true here. An empty result leaves it at its
                // earlier value.
                if (fragment.bookmarks.size() > 0) {
                    fragment.hasBookmarks = true;
                }
            } else
                Toast.makeText(fragment.activity, bookmarkList.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On failure hasBookmarks becomes false, so the primary gesture will not open an article.
     */
    @Override
    public void onFailure(Call<BookmarkResponse> call, Throwable t) {
        fragment.hasBookmarks = false;
        fragment.hideLoading();
        Toast.makeText(fragment.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
    }
}
