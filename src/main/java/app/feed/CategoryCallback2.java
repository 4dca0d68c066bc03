package app.feed;

import android.widget.Toast;

import com.app.pocketnews.Models.CategoryResponse;

import j.b_2;
import j.d_2;
import j.u;

/**
 * Fills CategoryFragment's list with the server's categories.
 */
public class CategoryCallback2 implements d_2<CategoryResponse> {
    public final CategoryFragment fragment;

    public CategoryCallback2(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b_2<CategoryResponse> call, u<CategoryResponse> response) {
        fragment.hideProgress();
        if (response.b != null) {
            CategoryResponse categoryResponse = response.b;
            if (categoryResponse.getStatus()) {
                fragment.categories.addAll(categoryResponse.getResult());
                fragment.adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(fragment.activity, categoryResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void a(b_2<CategoryResponse> call, Throwable throwable) {
        Toast.makeText(fragment.activity, "Something went wrong, Please try again...", Toast.LENGTH_SHORT).show();
        fragment.hideProgress();
    }
}
