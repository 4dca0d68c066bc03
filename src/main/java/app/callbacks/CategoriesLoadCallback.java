package app.callbacks;

import android.widget.Toast;

import com.app.pocketnews.Activity.CategoryActivity;
import com.app.pocketnews.Models.CategoryResponse;

import j.b_2;
import j.d_2;
import j.u;

/**
 * Loads categories and then marks the ones the user already follows.
 */
public class CategoriesLoadCallback implements d_2<CategoryResponse> {
    public final CategoryActivity activity;

    public CategoriesLoadCallback(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<CategoryResponse> call, u<CategoryResponse> response) {
        activity.dismissProgress();
        if (response.b != null) {
            CategoryResponse categoryResponse = response.b;
            if (categoryResponse.getStatus()) {
                // addAll appends without clearing, so entries from an earlier load stay in the
                // list.
                activity.categories.addAll(categoryResponse.getResult());
                // Every entry, including earlier ones, is reset to not-following before
                // markFollowedCategories runs.
                for (int i = 0; i < activity.categories.size(); i++) {
                    activity.categories.get(i).setFollowing(false);
                }
                activity.categoryAdapter.a_5.b();
                activity.markFollowedCategories();
            } else {
                Toast.makeText(activity.activity, categoryResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void a(b_2<CategoryResponse> call, Throwable throwable) {
        Toast.makeText(activity.activity, "Something went wrong, Please try again...", Toast.LENGTH_SHORT).show();
        activity.dismissProgress();
    }
}
