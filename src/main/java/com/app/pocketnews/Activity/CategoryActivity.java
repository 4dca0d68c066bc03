/*
 * Lets the user choose which categories to follow and saves that choice to the server. onCreate
 * binds an empty category list to a CategoryFollowAdapter and requests all categories, whose reply
 * goes to CategoriesLoadCallback. markFollowedCategories flags entries whose ids appear in the
 * comma-separated followed_category preference. The adapter reports each selection through
 * onSelect. The Done button either closes the screen or, after a change, joins the followed ids
 * and sends them with update_category, requiring at least three. showSuccessDialog offers an OK
 * button handled by CategoryExitListener.
 */
package com.app.pocketnews.Activity;

import app.util.AppUtils;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.article.feed.CategoryFollowAdapter;
import app.callbacks.CategoriesLoadCallback;
import app.callbacks.CategoryExitListener;
import app.callbacks.CategoryFollowCallback;
import app.common.LoadingDialog;
import app.listeners.SelectionListener;
import app.network.NetworkApplication;
import app.prefs.SessionPrefs;

import com.app.pocketnews.Models.CategoryResponse;
import com.app.pocketnews.Utils.Network.WebInterface;
import com.pocket.news.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CategoryActivity extends AppCompatActivity implements SelectionListener, View.OnClickListener {
    public CategoryFollowAdapter categoryAdapter;
    public ArrayList<CategoryResponse.Result> categories;
    public SelectionListener selectionListener;
    public Activity activity;
    public RelativeLayout doneButtonLayout;
    public RecyclerView categoryList;
    public LoadingDialog progressDialog;
    /**
     * Becomes true on the first selection and is never reset here; while false, Done simply
     * finishes the activity.
     */
    public boolean hasChanges = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        setTitle("Select Category");
        activity = this;
        selectionListener = this;
        progressDialog = new LoadingDialog(this);
        categoryList = findViewById(R.id.rvCategory);
        ProgressBar progressBar = findViewById(R.id.mProgressBar);
        doneButtonLayout = findViewById(R.id.layout_done_button);
        doneButtonLayout.setOnClickListener(this);
        SessionPrefs.getInstance(this).prefs.getString("followed_category", "");
        categories = new ArrayList<>();
        // markFollowedCategories and saveFollowedCategories work on this same categories field,
        // and the first of them notifies categoryAdapter after changing it.
        categoryAdapter = new CategoryFollowAdapter(categories, activity, selectionListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        categoryList.setLayoutManager(linearLayoutManager);
        categoryList.setItemAnimator(new DefaultItemAnimator());
        categoryList.setAdapter(categoryAdapter);
        if (AppUtils.isNetworkAvailable(activity)) {
            fetchCategories();
        } else {
            Toast.makeText(activity, "Check Internet Connection", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Checks every stored id against every category, so the cost grows as ids times categories.
     * With a preference of "3,7", each category whose id equals "3" or "7" gets following set to
     * true. Flags are only ever set here, never cleared, and each getId must be non-null for
     * equals to run.
     */
    public void markFollowedCategories() {
        String followed = SessionPrefs.getInstance(activity).prefs.getString("followed_category", "");
        List<String> ids = Arrays.asList(followed.split(","));
        for (int i = 0; i < ids.size(); i++) {
            for (int j = 0; j < categories.size(); j++) {
                if (categories.get(j).getId().equals(ids.get(i))) {
                    System.out.println("Following:" + ids.get(i));
                    categories.get(j).setFollowing(true);
                }
            }
        }
        categoryAdapter.notifyDataSetChanged();

    }

    @Override
    public void onSelect(int position) {
        // The position is ignored; any selection, even one that undoes an earlier one, counts as a
        // change.
        hasChanges = true;
    }

    /**
     * Collects the ids of followed categories in list order and joins them with commas. Followed
     * ids 2, 5 and 9 give "2,5,9", which passes the check of at least three; with only two ids a
     * toast is shown and nothing is sent.
     */
    public void saveFollowedCategories() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getFollowing()) {
                ids.add(categories.get(i).getId());
            }
        }

        String followIds = TextUtils.join(",", ids);
        if (ids.size() >= 3) {
            updateCategory(SessionPrefs.getInstance(activity).prefs.getString("id", ""), followIds);
        } else {
            Toast.makeText(activity, "Please select at least 3 category", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the Done layout is registered with this listener in onCreate, so other views never
        // reach this method.
        if (v.getId() == R.id.layout_done_button) {
            if (hasChanges) {
                saveFollowedCategories();
            } else {
                finish();
            }
        }
    }

    /**
     * The loading dialog stays up until someone calls dismissProgress; this method does not close
     * it.
     */
    public void fetchCategories() {
        if (AppUtils.isNetworkAvailable(activity)) {
            showProgress();
            NetworkApplication.getRetrofit().create(WebInterface.class).get_category()
                    .enqueue(new CategoriesLoadCallback(this));
        }
    }

    public void showProgress() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The same joined string goes both to the server and to CategoryFollowCallback, together with
     * this activity.
     */
    public void updateCategory(String userId, String followedCategories) {
        if (AppUtils.isNetworkAvailable(activity)) {
            showProgress();
            NetworkApplication.getRetrofit().create(WebInterface.class).update_category(userId, followedCategories)
                    .enqueue(new CategoryFollowCallback(this, followedCategories));
        } else {
            Toast.makeText(activity, "Check Internet Connection", Toast.LENGTH_LONG).show();
            dismissProgress();
        }
    }

    public void showSuccessDialog() {
        // Built on the activity field, and the OK button's CategoryExitListener also receives this
        // activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Success");
        builder.setMessage("Your category preferences has been updated");

        // Add OK button
        CategoryExitListener okListener = new CategoryExitListener(this);
        builder.setPositiveButton("OK", okListener);
        builder.create().show();


    }
}
