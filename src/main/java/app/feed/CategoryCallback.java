/*
 * Handles the category list response for InfluencerFragment. It appends the returned categories to
 * the fragment's list, marks only the first one as the visible tab and refreshes the adapter. It
 * then chains the influencer request for that first category. A false status or a failure hides
 * the loader and shows a toast.
 */
package app.feed;

import android.widget.Toast;

import com.app.pocketnews.Models.CategoryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryCallback implements Callback<CategoryResponse> {
    final InfluencerFragment fragment;

    public CategoryCallback(InfluencerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
        // The loader is hidden first, for every response, including one with a null body.
        fragment.hideLoading();

        if (response.body() != null) {
            CategoryResponse categoryResponse = response.body();

            if (categoryResponse.getStatus()) {
                // Results are appended to whatever the list already holds; the list is not cleared
                // here.
                fragment.categories.addAll(categoryResponse.getResult());

                // Exactly one tab ends up visible: index 0 gets true and every other index gets
                // false. For example, three categories give true, false, false.
                for (int i = 0; i < fragment.categories.size(); ++i) {
                    if (i == 0) {
                        fragment.categories.get(i).setTabVisibility(true);
                    } else {
                        fragment.categories.get(i).setTabVisibility(false);
                    }
                }

                fragment.categoryAdapter.notifyDataSetChanged();

                // If categories have been loaded, Display the Influencer Lists as per the Category ID
                if (fragment.categories.size() > 0) {
                    String userId = fragment.userId;
                    // The first category is loaded because its tab is the one just made visible.
                    // The page comes from the fragment's counter, and 20 items per page matches
                    // the scroll listener's requests.
                    String categoryId = fragment.categories.get(0).getId();
                    String page = String.valueOf(InfluencerFragment.getPage(fragment));
                    String perPage = "20";

                    fragment.loadInfluencersByCategory(userId, categoryId, page, perPage);
                }
            } else {
                Toast.makeText(fragment.getActivity(), categoryResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<CategoryResponse> call, Throwable t) {
        fragment.hideLoading();
        Toast.makeText(fragment.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
    }
}
