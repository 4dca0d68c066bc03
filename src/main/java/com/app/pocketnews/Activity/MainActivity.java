/*
 * Main screen with two layers of navigation. A three-page pager holds the left, center and
 * web-view pages and opens on the center page. A bottom bar has four tabs, and each tab swaps a
 * new fragment into container_navigation, turns pager swiping on or off, disables its own button
 * and turns its icon red. onCreate also asks the server for version information, shows the stored
 * notification count and registers a broadcast receiver that onDestroy unregisters. It also opens
 * any article id left in session prefs. Back presses on the left or center page need a second
 * press to exit, while back on the right page returns to the center.
 */
package com.app.pocketnews.Activity;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import app.util.AppUtils;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.article.feed.TabPagerAdapter;
import app.callbacks.AppVersionCallback;
import app.callbacks.DialogDismissListener;
import app.callbacks.MainPageChangeListener;
import app.callbacks.NotificationClickListener;
import app.callbacks.ProfileClickListener;
import app.callbacks.PushBroadcastReceiver;
import app.callbacks.ResetRefreshingTask;
import app.callbacks.UpdateAppClickListener;
import app.dialogs.PagerTransformer;
import app.feed.BookmarkFragment;
import app.feed.CenterPageFragment;
import app.feed.FollowingFragment;
import app.feed.HomeFragment;
import app.feed.InfluencerFragment;
import app.feed.LeftPageFragment;
import app.feed.WebViewFragment;
import app.listeners.RefreshListener;
import app.network.NetworkApplication;
import app.prefs.SessionPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.app.pocketnews.CustomViews.CustomViewPager;
import com.app.pocketnews.Utils.Network.WebInterface;
import com.pocket.news.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class MainActivity extends FragmentActivity implements RefreshListener, View.OnClickListener {

    public CustomViewPager viewPager;
    public RelativeLayout bottomNavLayout, toolbarLayout;
    public LinearLayout homeLayout, followingLayout, suggestionLayout, bookmarkLayout;
    public Context context;
    public PagerAdapter pagerAdapter;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public Fragment currentFragment;
    public FragmentTransaction transaction;
    public BroadcastReceiver receiver;
    public CircleImageView profileImage;
    public ImageView notificationIcon;
    public TextView titleText, notificationText;
    /**
     * The first back press sets this flag, and handleBackPress finishes the activity when a press
     * comes in while it is still true. ResetRefreshingTask receives this activity and is posted to
     * run 2000 ms after the first press.
     */
    public boolean backPressedOnce = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        context = MainActivity.this;
        viewPager = findViewById(R.id.pager);
        bottomNavLayout = findViewById(R.id.layoutBN);
        toolbarLayout = findViewById(R.id.layoutToolbar);
        profileImage = findViewById(R.id.profileImageView);
        notificationIcon = findViewById(R.id.ivNotification);
        titleText = findViewById(R.id.tvTitle);
        notificationText=findViewById(R.id.notifyTV);
        homeLayout = findViewById(R.id.homeLL);
        followingLayout = findViewById(R.id.followingLL);
        bookmarkLayout = findViewById(R.id.bookmarkLL);
        suggestionLayout = findViewById(R.id.suggestionLL);
        homeLayout.setOnClickListener(this);
        followingLayout.setOnClickListener(this);
        bookmarkLayout.setOnClickListener(this);
        suggestionLayout.setOnClickListener(this);
        // The version check is asynchronous. Its reply goes to AppVersionCallback, which is given
        // this activity and can call showCustomDialog.
        checkVersion();
        updateNotificationBadge();
        // The receiver gets broadcasts whose action is Intent.ACTION_MAIN. Registering it here
        // pairs with the single unregisterReceiver call in onDestroy.
        IntentFilter intentFilter=new IntentFilter(Intent.ACTION_MAIN);
        receiver=new PushBroadcastReceiver(this);
        registerReceiver(receiver,intentFilter);
        String imageUrl = SessionPrefs.getInstance(this).prefs.getString("profile_image", "");
        if (imageUrl != null) {
            // The placeholder and the error image are both profile_icon, so while loading, or when
            // the URL is missing or fails, the default icon shows. dontAnimate turns off the fade,
            // which can misbehave on CircleImageView.
            Glide.with(this).load(imageUrl).apply(new RequestOptions().placeholder(R.mipmap.profile_icon).error(R.mipmap.profile_icon).dontAnimate()).into(profileImage);
        }
        profileImage.setOnClickListener(new ProfileClickListener(this));
        notificationIcon.setOnClickListener(new NotificationClickListener(this));
        viewPager.setPageTransformer(true, new PagerTransformer());
        // The loop index is the pager position: 0 is the left page, 1 the center page and 2 the
        // web-view page. Only the center page gets no arguments Bundle.
        for (int i = 0; i < 3; i++) {
            Fragment fragment = null;
            switch (i) {
                case 0:
                    fragment = new LeftPageFragment();
                    fragment.setArguments(new Bundle());
                    break;
                case 1:
                    fragment = new CenterPageFragment();
                    break;

                case 2:
                    fragment = new WebViewFragment();
                    fragment.setArguments(new Bundle());
                    break;
            }
            fragments.add(fragment);
        }
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // From either end page a limit of 2 reaches the other end, so all three page fragments
        // stay alive and none is rebuilt while swiping.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setOnPageChangeListener(new MainPageChangeListener(this));
        // The app opens on the center page, index 1, and the home tab is highlighted to match.
        viewPager.setCurrentItem(1);
        highlightTab("home");
        // A stored article id opens SingleArticleActivity once. The id is then overwritten with ""
        // and committed at once, so the article does not open again on the next launch.
        if (!SessionPrefs.getInstance(context).prefs.getString("article_id", "").equals("")) {
            Intent intent = new Intent(this, SingleArticleActivity.class);
            intent.putExtra("ARTICLE_ID", SessionPrefs.getInstance(context).prefs.getString("article_id", ""));
            startActivity(intent);
            SessionPrefs.getInstance(MainActivity.this).editor.putString("article_id", "").commit();
        }
    }

    /**
     * Runs only when AppUtils.isNetworkAvailable(context) returns true. The stored "version" string is passed to
     * AppVersionCallback together with the server reply.
     */
    public void checkVersion() {
        if (AppUtils.isNetworkAvailable(context)) {
            String userId = SessionPrefs.getInstance(context).prefs.getString("id", "");
            SessionPrefs.getInstance(context).prefs.getString("device_token", "");
            String version = SessionPrefs.getInstance(context).prefs.getString("version", "");
            // The request is queued on Retrofit's background executor. The stored version string
            // goes along to AppVersionCallback, which compares it with the reply.
            NetworkApplication.getRetrofit().create(WebInterface.class).check_version(userId).enqueue(new AppVersionCallback(this, version));
        }
    }

    /**
     * This runs from onCreate and again on every onResume, so the badge shows the count in session
     * prefs each time the screen comes back. A count of 0 shows blank text rather than "0".
     */
    public void updateNotificationBadge(){
        int notificationCount=SessionPrefs.getInstance(getApplicationContext()).prefs.getInt("notification_count", 0);
        if(notificationCount==0){
            notificationText.setText("");
        }
        else{
            notificationText.setText(String.valueOf(notificationCount));
        }
    }

    /**
     * Each tab layout must have an ImageView as child 0 and a TextView as child 1, or the casts
     * fail. All four tabs are reset to their disabled icon and black text first, then the named
     * tab gets its active icon and red text. A name matching none of the cases leaves all four
     * tabs inactive.
     */
    public void highlightTab(String selectedTab){
        ((ImageView) homeLayout.getChildAt(0)).setImageResource(R.mipmap.home_disable);
        ((TextView) homeLayout.getChildAt(1)).setTextColor(getResources().getColor(R.color.black));
        ((ImageView) followingLayout.getChildAt(0)).setImageResource(R.mipmap.following_disable);
        ((TextView) followingLayout.getChildAt(1)).setTextColor(getResources().getColor(R.color.black));
        ((ImageView) bookmarkLayout.getChildAt(0)).setImageResource(R.mipmap.bookmark_disable);
        ((TextView) bookmarkLayout.getChildAt(1)).setTextColor(getResources().getColor(R.color.black));
        ((ImageView) suggestionLayout.getChildAt(0)).setImageResource(R.mipmap.suggestions_disable);
        ((TextView) suggestionLayout.getChildAt(1)).setTextColor(getResources().getColor(R.color.black));
        switch (selectedTab){
            case "home":
                ((ImageView) homeLayout.getChildAt(0)).setImageResource(R.mipmap.home_active);
                ((TextView) homeLayout.getChildAt(1)).setTextColor(getResources().getColor(R.color.red));
                break;
            case "following":
                ((ImageView) followingLayout.getChildAt(0)).setImageResource(R.mipmap.following_active);
                ((TextView) followingLayout.getChildAt(1)).setTextColor(getResources().getColor(R.color.red));
                break;
            case "bookmark":
                ((ImageView) bookmarkLayout.getChildAt(0)).setImageResource(R.mipmap.bookmark_active);
                ((TextView) bookmarkLayout.getChildAt(1)).setTextColor(getResources().getColor(R.color.red));
                break;
            case "suggestion":
                ((ImageView) suggestionLayout.getChildAt(0)).setImageResource(R.mipmap.suggestion_active);
                ((TextView) suggestionLayout.getChildAt(1)).setTextColor(getResources().getColor(R.color.red));
                break;
        }
    }

    /**
     * positive controls whether YES is shown and negative controls whether NO is shown. yes and
     * no are the button labels. Touches outside the dialog do not close it.
     */
    public void showCustomDialog(String title, String text, boolean positive, boolean negative, String yes, String no) {
        final Dialog confirmationDialog = new Dialog(context);
        confirmationDialog.setContentView(R.layout.custom_dialog_layout);
        confirmationDialog.setCanceledOnTouchOutside(false);
        // The transparent window background lets custom_dialog_layout's own background show
        // without the default dialog frame.
        confirmationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tvTitle = confirmationDialog.findViewById(R.id.tvTitle);
        TextView tvMessage = confirmationDialog.findViewById(R.id.tvMessage);
        TextView tvYes = confirmationDialog.findViewById(R.id.tvYes);
        TextView tvNo = confirmationDialog.findViewById(R.id.tvNo);
        tvTitle.setText(title);
        tvMessage.setText(text);
        tvYes.setText(yes);
        tvNo.setText(no);
        if (positive) {
            tvYes.setVisibility(View.VISIBLE);
        } else {
            tvYes.setVisibility(View.GONE);
        }
        if (negative) {
            tvNo.setVisibility(View.VISIBLE);
        } else {
            tvNo.setVisibility(View.GONE);
        }
        // YES always goes to UpdateAppClickListener and NO to DialogDismissListener, whatever
        // title and text are passed. Both get the dialog so they can close it.
        tvYes.setOnClickListener(new UpdateAppClickListener(this, confirmationDialog));
        tvNo.setOnClickListener(new DialogDismissListener(this, confirmationDialog));
        confirmationDialog.show();
    }

    /**
     * replace removes whatever fragment is in container_navigation before adding the new one.
     * commit is asynchronous, so the swap takes effect on a later pass of the main thread.
     */
    public void replaceFragment(Fragment fragment) {
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container_navigation, fragment);
        transaction.commit();
    }

    /**
     * Positions 1 to 4 map to home, following, bookmark and suggestion, the same numbering
     * navigateTo uses. All tabs are enabled first, then the current one is disabled so tapping it
     * again does nothing. Any other position leaves all four enabled.
     */
    public void disableTab(int position) {
        homeLayout.setEnabled(true);
        followingLayout.setEnabled(true);
        bookmarkLayout.setEnabled(true);
        suggestionLayout.setEnabled(true);
        switch (position) {
            case 1:
                homeLayout.setEnabled(false);
                break;
            case 2:
                followingLayout.setEnabled(false);
                break;
            case 3:
                bookmarkLayout.setEnabled(false);
                break;
            case 4:
                suggestionLayout.setEnabled(false);
                break;
        }
    }

    /**
     * A refresh request from RefreshListener runs the same logic as a back press.
     */
    @Override
    public void onRefresh() {
        onBackPressed();
    }

    public void handleBackPress() {
        if (backPressedOnce) {
            finish();
        } else {
            backPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit.", Toast.LENGTH_SHORT).show();
            // The Handler is created on the main thread, so ResetRefreshingTask runs there after
            // 2000 ms.
            new Handler().postDelayed(new ResetRefreshingTask(this), 2000);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A logout is recognised only for request code 1 with RESULT_OK and a "logout" extra equal
        // to "1". The session is then cleared and the user is sent to SigninActivity.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String logout = data.getStringExtra("logout");
            if (logout != null) {
                if (logout.equals("1")) {
                    SessionPrefs.getInstance(this).clear();
                    finish();
                    startActivity(new Intent(this, SigninActivity.class));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Pages 0 and 1 both go through the press-twice guard, while any other page, which can
        // only be page 2, returns to the center.
        if (viewPager.getCurrentItem() == 0) {
            handleBackPress();
        } else if (viewPager.getCurrentItem() == 1) {
            handleBackPress();
        } else {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.homeLL:
                navigateTo("home");
                break;
            case R.id.followingLL:
                navigateTo("following");
                break;
            case R.id.bookmarkLL:
                navigateTo("bookmark");
                break;
            case R.id.suggestionLL:
                navigateTo("suggestion");
                break;
        }
    }

    /**
     * Each case enables pager swiping for home and disables it for the other three tabs, disables
     * the matching tab button, sets the toolbar title and puts a new fragment into the container.
     * For example, "following" turns swiping off, calls disableTab(2), shows nav_following and
     * adds a fresh FollowingFragment.
     */
    public void navigateTo(String destination) {
        String title = "";
        getSupportFragmentManager().findFragmentById(R.id.container_navigation);
        switch (destination) {
            case "home":
                viewPager.setPagingEnabled(true);
                disableTab(1);
                title = getString(R.string.nav_home);
                currentFragment = new HomeFragment();
                currentFragment.setArguments(new Bundle());
                titleText.setText(title);
                replaceFragment(currentFragment);
                break;
            case "following":
                viewPager.setPagingEnabled(false);
                disableTab(2);
                title = getString(R.string.nav_following);
                currentFragment = new FollowingFragment();
                currentFragment.setArguments(new Bundle());
                titleText.setText(title);
                replaceFragment(currentFragment);
                break;
            case "bookmark":
                viewPager.setPagingEnabled(false);
                disableTab(3);
                title = getString(R.string.nav_bookmark);
                currentFragment = new BookmarkFragment();
                titleText.setText(title);
                replaceFragment(currentFragment);
                break;
            case "suggestion":
                viewPager.setPagingEnabled(false);
                disableTab(4);
                title = getString(R.string.nav_suggestion);
                currentFragment = new InfluencerFragment();
                titleText.setText(title);
                replaceFragment(currentFragment);
                break;
        }
        // title keeps its initial "" only when destination matches no case, so highlightTab runs
        // for the four known tabs and an unknown name changes nothing.
        if (title != "") {
            highlightTab(destination);
        }
    }

    @Override
    public void onDestroy() {
        // This matches the registerReceiver call in onCreate, so the receiver is released together
        // with the activity.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        updateNotificationBadge();
        super.onResume();
    }


}
