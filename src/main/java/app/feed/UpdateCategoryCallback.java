/*
 * Applies the server's answer to a category update from CategoryFragment. Every path hides the
 * fragment's progress first. A true status stores the id string given at construction and starts
 * HomeActivity as a fresh task. A false status toasts the server's message, a null body does
 * nothing more, and a transport failure shows a generic toast.
 */
package app.feed;

import android.content.Intent;
import android.widget.Toast;

import com.app.pocketnews.HomeActivity;
import com.app.pocketnews.Models.UpdateCategoryResponse;

import app.prefs.SessionPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Saves the chosen categories under "followed_category" once the server accepts them, then opens
 * HomeActivity.
 */
public class UpdateCategoryCallback implements Callback<UpdateCategoryResponse> {
    public final CategoryFragment fragment;
    public final String categoryIds;

    public UpdateCategoryCallback(CategoryFragment fragment, String categoryIds) {
        this.fragment = fragment;
        this.categoryIds = categoryIds;
    }

    @Override
    public void onResponse(Call<UpdateCategoryResponse> call, Response<UpdateCategoryResponse> response) {
        fragment.hideProgress();
        if (response.body() != null) {
            UpdateCategoryResponse updateResponse = response.body();
            if (updateResponse.getStatus()) {
                // commit writes synchronously, so the value is stored before HomeActivity is
                // started.
                SessionPrefs.getInstance(fragment.activity).editor.putString("followed_category", categoryIds).commit();
                Intent i = new Intent(fragment.activity, HomeActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                fragment.startActivity(i);
                // finish ends this activity; CLEAR_TASK has already dropped the rest of the task.
                fragment.activity.finish();
            } else {
                Toast.makeText(fragment.activity, updateResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<UpdateCategoryResponse> call, Throwable throwable) {
        Toast.makeText(fragment.activity, "Something went wrong, Please try again...", Toast.LENGTH_SHORT).show();
        fragment.hideProgress();
    }
}
