/*
 * Shows a list of categories the user can follow and sends the chosen set to the server. onCreate
 * stores the host activity and makes this fragment its own SelectionListener. onViewCreated then
 * builds the list, adapter and loading dialog and requests the categories. The done button gathers
 * every category whose following flag is set and posts their ids together with the user id.
 * Replies go to CategoryListCallback and UpdateCategoryCallback, each given this fragment.
 */
package app.feed;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import android.support.v4.app.Fragment;
import app.util.AppUtils;
import android.support.v7.widget.DefaultItemAnimator;
import app.article.feed.CategoryAdapter;
import app.common.LoadingDialog;
import app.network.NetworkApplication;
import app.listeners.SelectionListener;
import app.prefs.SessionPrefs;

import com.app.pocketnews.Models.CategoryResponse;
import com.app.pocketnews.Utils.Network.WebInterface;
import com.pocket.news.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends Fragment implements SelectionListener, View.OnClickListener {
    public Activity activity;
    public RecyclerView recyclerView;
    /**
     * Created empty in onViewCreated and handed to the adapter; onClick reads each item's
     * following flag from it.
     */
    public ArrayList<CategoryResponse.Result> categories;
    public CategoryAdapter adapter;
    public SelectionListener listener;
    public LoadingDialog progressDialog;
    public RelativeLayout doneButton;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The dialog needs the activity stored in onCreate, which runs before this method.
        progressDialog = new LoadingDialog(activity);
        recyclerView = view.findViewById(R.id.rvCategory);
        ProgressBar progressBar = view.findViewById(R.id.mProgressBar);
        doneButton = view.findViewById(R.id.layout_done_button);
        doneButton.setOnClickListener(this);
        categories = new ArrayList<>();
        // listener is this fragment, assigned in onCreate().
        adapter = new CategoryAdapter(categories, activity, listener);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // Offline, only a toast is shown and the list stays empty.
        if (AppUtils.isNetworkAvailable(activity)) {
            showProgress();
            WebInterface apiInterface = NetworkApplication.getRetrofit().create(WebInterface.class);
            // The dialog shown above stays up until something calls hideProgress();
            // CategoryListCallback gets this fragment for that.
            apiInterface.get_category().enqueue(new CategoryListCallback(this));
        } else {
            Toast.makeText(activity, "Check Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_done_button:
                // Gathers the id of each category whose following flag is set, in list order.
                List<String> ids = new ArrayList<>();
                for(int i  = 0; i < categories.size(); i ++) {
                    if (categories.get(i).getFollowing()) {
                        ids.add(categories.get(i).getId());
                    }
                }
                // Example: followed ids 4, 9 and 12 give "4,9,12".
                String category = TextUtils.join(",", ids);
                // With fewer than three followed categories nothing is sent and only a toast is
                // shown.
                if (ids.size() >= 3) {
                    // The user id comes from the session preferences under "id", with an empty
                    // string when none is stored.
                    String user_id = SessionPrefs.getInstance(activity).prefs.getString("id", "");
                    if (AppUtils.isNetworkAvailable(getActivity())) {
                        showProgress();
                        WebInterface apiInterface = NetworkApplication.getRetrofit().create(WebInterface.class);
                        // The joined id text goes to the callback as well as to the request.
                        apiInterface.update_category(user_id, category).enqueue(new UpdateCategoryCallback(this, category));
                    } else {
                        Toast.makeText(getActivity(), "Check Internet Connection", Toast.LENGTH_LONG).show();
                        // No dialog was shown in this branch, so this only closes one left open by
                        // an earlier request.
                        hideProgress();
                    }
                } else {
                    Toast.makeText(activity, "Please select at least 3 categories", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Both progress methods do nothing until the dialog is created in onViewCreated(view).
     */
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showProgress() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_category, container, false);
        // Taking focus in touch mode lets the root view receive key events, which
        // CategoryBackKeyListener needs to see the back key.
        mainView.setFocusableInTouchMode(true);
        mainView.requestFocus();
        mainView.setOnKeyListener(new CategoryBackKeyListener(this));
        return mainView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here because onCreate runs before onCreateView and onViewCreated, which use both
        // fields.
        activity = getActivity();
        listener = this;
    }

    /**
     * Selection events need no handling; onClick reads the following flags straight from the list.
     */
    @Override
    public void onSelect(int ignore) {
    }

}
