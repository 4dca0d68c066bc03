/*
 * Handles the server's answer to saving the user's followed categories. Only after the server
 * confirms does it store the sent string in session preferences under "followed_category" and show
 * the success dialog. A server-reported failure toasts its message, and a network failure toasts a
 * generic one. Progress closes on both callbacks.
 */
package app.callbacks;

import android.widget.Toast;

import com.app.pocketnews.Activity.CategoryActivity;
import com.app.pocketnews.Models.UpdateCategoryResponse;

import app.prefs.SessionPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryFollowCallback implements Callback<UpdateCategoryResponse> {
    public final CategoryActivity activity;
    /**
     * Holds the constructor's categoryArray argument exactly as passed.
     */
    public final String categoryName;

    public CategoryFollowCallback(CategoryActivity activity, String categoryArray){
        this.activity = activity;
        this.categoryName = categoryArray;
    }

    @Override
    public void onResponse(Call<UpdateCategoryResponse> call, Response<UpdateCategoryResponse> response) {
        activity.dismissProgress();
        if (response.body() != null) {
            UpdateCategoryResponse updateResponse = response.body();
            if (updateResponse.getStatus()) {
                SessionPrefs sessionPrefs = SessionPrefs.getInstance(activity.activity);
                // commit writes synchronously, so the value is stored before showSuccessDialog
                // runs.
                sessionPrefs.editor.putString("followed_category", categoryName).commit();
                activity.showSuccessDialog();
            } else {
                Toast.makeText(activity.activity, updateResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<UpdateCategoryResponse> call, Throwable throwable) {
        Toast.makeText(activity.activity, "Something went wrong, Please try again...", Toast.LENGTH_SHORT).show();
        activity.dismissProgress();
    }
}
