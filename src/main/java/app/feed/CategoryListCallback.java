/*
 * Appends the server's categories to fragment.categories, the list behind fragment.adapter, then
 * redraws the list. The progress indicator is hidden first on every outcome.
 */
package app.feed;

import android.widget.Toast;

import com.app.pocketnews.Models.CategoryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills CategoryFragment's list with the server's categories.
 */
public class CategoryListCallback implements Callback<CategoryResponse> {
    public final CategoryFragment fragment;

    public CategoryListCallback(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
        fragment.hideProgress();
        // A null body, as for an error response, shows no message.
        if (response.body() != null) {
            CategoryResponse categoryResponse = response.body();
            if (categoryResponse.getStatus()) {
                // Appends rather than replaces, so each successful response adds its whole result
                // to what is already listed.
                fragment.categories.addAll(categoryResponse.getResult());
                fragment.adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(fragment.activity, categoryResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<CategoryResponse> call, Throwable throwable) {
        Toast.makeText(fragment.activity, "Something went wrong, Please try again...", Toast.LENGTH_SHORT).show();
        fragment.hideProgress();
    }
}
