/*
 * Home screen that shows two two-column grids of featured and most-viewed articles, along with the
 * user's profile picture and a notification icon. onCreate stores the activity and registers the
 * fragment itself as the StatusListener handed to both adapters. onViewCreated wires the views,
 * click handlers and pull-to-refresh, then asks loadInfluencers for the first page, whose reply
 * goes to HomeCallback. BackPressKeyListener on the root view receives key presses, and
 * onActivityResult answers a logout result by closing the activity and opening the sign-in screen.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v4.app.Fragment;
import app.util.AppUtils;
import app.article.feed.MostViewedAdapter;
import app.article.feed.FeaturedAdapter;
import app.common.LoadingDialog;
import app.network.NetworkApplication;
import app.listeners.StatusListener;
import app.prefs.SessionPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.app.pocketnews.Activity.SigninActivity;
import com.app.pocketnews.Models.Featured;
import com.app.pocketnews.Models.Mostviewed;
import com.app.pocketnews.Utils.Network.WebInterface;
import com.pocket.news.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class HomeFragment extends Fragment implements StatusListener, View.OnClickListener {

    public Activity activity;
    public boolean backPressedOnce = false;

    public CircleImageView profileImageView;
    public ImageView notificationIcon;
    public TextView featuredLabel, mostViewedLabel;
    public RecyclerView featuredRecycler, mostViewedRecycler;
    public FeaturedAdapter featuredAdapter;
    public MostViewedAdapter mostViewedAdapter;
    public ArrayList<Featured> featuredList;
    public ArrayList<Mostviewed> mostViewedList;
    public LinearLayout homeLayout;
    public LoadingDialog loadingDialog;
    public StatusListener itemListener;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // itemListener is assigned here, before onViewCreated passes it to both adapters.
        itemListener = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_article, container, false);
        // A view only gets key events while it holds focus, so the root view is made focusable in
        // touch mode and given focus before BackPressKeyListener is attached.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new BackPressKeyListener(this));
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(activity);
        profileImageView = view.findViewById(R.id.profileImageView);
        notificationIcon = view.findViewById(R.id.ivNotification);
        TextView titleView = view.findViewById(R.id.tvTitle);

        featuredLabel = view.findViewById(R.id.tvFeatured);
        mostViewedLabel = view.findViewById(R.id.tvMostViewed);
        featuredRecycler = view.findViewById(R.id.rvFeatured);
        mostViewedRecycler = view.findViewById(R.id.rvMostViewed);
        featuredRecycler.setNestedScrollingEnabled(false);
        mostViewedRecycler.setNestedScrollingEnabled(false);

        ProgressBar mProgressBar = view.findViewById(R.id.mProgressBar);
        LinearLayout mHomeLayout = view.findViewById(R.id.RL1);
        homeLayout = view.findViewById(R.id.homeLL);
        homeLayout.setOnClickListener(this);
        SessionPrefs prefs = SessionPrefs.getInstance(activity);
        // The empty-string default means getString returns "" rather than null when no picture is
        // saved.
        String profileUrl = prefs.prefs.getString("profile_image", "");

        if (profileUrl != null) {
            // profile_icon is shown while loading and again if loading fails, and dontAnimate
            // turns off Glide's transition into the CircleImageView.
            Glide.with(activity).load(profileUrl).apply(new RequestOptions().placeholder(R.mipmap.profile_icon).error(R.mipmap.profile_icon).dontAnimate()).into(profileImageView);
        }

        // The profile, notification and refresh listeners each receive this fragment so they can
        // reach its fields and methods.
        profileImageView.setOnClickListener(new ProfileClickListener(this));

        notificationIcon.setOnClickListener(new NotificationClickListener(this));

        //pull to refresh
        refreshLayout = view.findViewById(R.id.mSwipeRefreshLayout);
        refreshLayout.setOnRefreshListener(new RefreshListener(this));

        //article
        featuredList = new ArrayList<>();
        mostViewedList = new ArrayList<>();
        featuredAdapter = new FeaturedAdapter(featuredList, activity, itemListener);
        mostViewedAdapter = new MostViewedAdapter(mostViewedList, activity, itemListener);
        // Each grid has its own GridLayoutManager with 2 columns, because a layout manager can
        // serve only one RecyclerView.
        GridLayoutManager featuredLayoutManager = new GridLayoutManager(activity, 2);
        GridLayoutManager mostViewedLayoutManager = new GridLayoutManager(activity, 2);

        featuredRecycler.setLayoutManager(featuredLayoutManager);
        mostViewedRecycler.setLayoutManager(mostViewedLayoutManager);

        featuredRecycler.setAdapter(featuredAdapter);
        mostViewedRecycler.setAdapter(mostViewedAdapter);

        if (AppUtils.isNetworkAvailable(activity)) {
            // Requests page "1" with 10 items for the saved user id, which is an empty string when
            // no id is stored.
            loadInfluencers(SessionPrefs.getInstance(activity).prefs.getString("id", ""), "1", "10");
        } else {
            Toast.makeText(activity, "Check Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart(int position, String description, String type) {

    }

    @Override
    public void onProgress(int position, String description, String type) {

    }

    @Override
    public void onComplete(int position, String description, String type) {

    }

    @Override
    public void onError(int position, String description, String type) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A logout is acted on only for request code 1 with RESULT_OK and a "logout" extra equal
        // to "1". Any other result is ignored.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                String res = data.getStringExtra("logout");
                if (res != null && res.equals("1")) {
                    // The current activity is finished first, then SigninActivity is started
                    // through the fragment.
                    activity.finish();
                    Intent intent = new Intent(activity, SigninActivity.class);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * page and count are sent as strings, along with a fixed "0" as the fourth argument. When
     * AppUtils.isNetworkAvailable(getActivity()) is false, nothing is sent and no dialog is shown. HomeCallback handles the reply.
     */
    public void loadInfluencers(String userId, String page, String count) {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            // The null check covers calls made before onViewCreated has created the dialog; the
            // request is still sent in that case.
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            NetworkApplication.getRetrofit().create(WebInterface.class).get_influencer(userId, page, count,"0").enqueue(new HomeCallback(this));
        }
    }

    @Override
    public void onClick(View v) {

    }
}
