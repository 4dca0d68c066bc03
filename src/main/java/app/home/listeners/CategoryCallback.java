/*
 * Handles the category-list response of a Retrofit call on the home screen. Every response first
 * hides the refresh container and dismisses the progress dialog; a null body stops there. A true
 * status turns the result back into a JSON array string and either hands it to a gallery screen or
 * opens the category dialog. A false status clears the search text and either passes an empty "[]"
 * list onward or resets a stored id to "0" and shows a message. A network failure instead makes
 * the refresh container visible so the user can retry.
 */
package app.home.listeners;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.gallery.GalleryFragment;
import app.gallery.GalleryHost;
import app.prefs.SessionPrefs;

import com.app.pocketnews.HomeActivity;
import com.app.pocketnews.Models.GetCategory;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryCallback implements Callback<GetCategory> {

    public final HomeActivity activity;
    /**
     * True sends the JSON to a gallery screen; false has the activity show a selection dialog
     * instead.
     */
    public final boolean showResult;
    /**
     * Picks the target: true goes to activity.galleryActivity.loadCategories, false to the static
     * HomeActivity.galleryHost. In the empty-dialog branch it picks whether cat_id or sub_cat_id
     * is reset.
     */
    public final boolean subCategory;

    public CategoryCallback(HomeActivity activity, boolean showResult, boolean subCategory) {
        this.activity = activity;
        this.showResult = showResult;
        this.subCategory = subCategory;
    }

    @Override
    public void onResponse(Call<GetCategory> call, Response<GetCategory> response) {
        activity.refreshContainer.setVisibility(View.GONE);
        activity.dismissProgress();
        if (response.body() != null) {
            GetCategory model = response.body();
            if (model.getStatus()) {
                // Gson serializes the result list back to a tree, and getAsJsonArray throws if it
                // is not an array, so receivers always get a JSON array string.
                JsonElement jsonElement = new GsonBuilder().create().toJsonTree(model.getResult()).getAsJsonArray();
                Log.d("response--->", jsonElement.toString());

                if (this.showResult) {
                    if (subCategory) {
                        activity.galleryActivity.loadCategories(jsonElement.toString(), true, SessionPrefs.getInstance(activity).getLanguage());
                    } else {
                        GalleryHost host = HomeActivity.galleryHost;
                        // galleryHost is the static field filled by
                        // ImageQueryCallback.fetchSubCategories; while it is null the result is
                        // dropped.
                        if (host != null) {
                            ((GalleryFragment) host).loadSubCategories(jsonElement.toString(), SessionPrefs.getInstance(activity).getLanguage());
                        }
                    }
                } else {
                    HomeActivity.showCategoryDialogFor(activity, model, subCategory);
                }
            } else {
                activity.searchText = "";
                if (this.showResult) {
                    if (subCategory) {
                        // An empty JSON array still reaches the gallery screen, so it gets a list
                        // with no entries rather than nothing.
                        activity.galleryActivity.loadCategories("[]", true, SessionPrefs.getInstance(activity).getLanguage());
                    } else {
                        GalleryHost host = HomeActivity.galleryHost;
                        if (host != null) {
                            ((GalleryFragment) host).loadSubCategories("[]", SessionPrefs.getInstance(activity).getLanguage());
                        }
                    }
                } else if (subCategory) {
                    activity.showMessage("No Category Found !!", "No Category Found");
                    SessionPrefs prefs = SessionPrefs.getInstance(activity);
                    // cat_id "0" means no category is selected; commit writes the value
                    // synchronously.
                    prefs.editor.putString("cat_id", "0");
                    prefs.editor.commit();
                } else {
                    SessionPrefs prefs = SessionPrefs.getInstance(activity);
                    prefs.editor.putString("sub_cat_id", "0");
                    prefs.editor.commit();
                    activity.showMessage("No Sub Category Found !!", "No sub category found in this category");
                }
            }
        }
    }

    @Override
    public void onFailure(Call<GetCategory> call, Throwable error) {
        error.printStackTrace();
        activity.dismissProgress();
        // Success paths hide this container again, so it shows only after a failed call.
        activity.refreshContainer.setVisibility(View.VISIBLE);
        Toast.makeText(activity.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
    }
}
