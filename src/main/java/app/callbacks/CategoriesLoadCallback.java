/*
 * Fills the category screen's list from the server and resets every follow flag. It then refreshes
 * the adapter and calls markFollowedCategories on the activity. A server-reported failure toasts
 * its message and a network failure toasts a generic one. Progress is dismissed on every outcome.
 */
package app.callbacks;

import android.widget.Toast;

import com.app.pocketnews.Activity.CategoryActivity;
import com.app.pocketnews.Models.CategoryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoriesLoadCallback implements Callback<CategoryResponse> {
    public final CategoryActivity activity;

    public CategoriesLoadCallback(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
        activity.dismissProgress();
        if (response.body() != null) {
            CategoryResponse categoryResponse = response.body();
            if (categoryResponse.getStatus()) {
                activity.categories.addAll(categoryResponse.getResult());
                // The loop covers the whole list, including categories added before this response,
                // so every entry starts as not followed.
                for (int i = 0; i < activity.categories.size(); i++) {
                    activity.categories.get(i).setFollowing(false);
                }
                activity.categoryAdapter.notifyDataSetChanged();
                // Called after the reset loop, so any flag it sets is not overwritten by it.
                activity.markFollowedCategories();
            } else {
                Toast.makeText(activity.activity, categoryResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<CategoryResponse> call, Throwable throwable) {
        Toast.makeText(activity.activity, "Something went wrong, Please try again...", Toast.LENGTH_SHORT).show();
        activity.dismissProgress();
    }
}
