/*
 * Builds a tabbed pager of GalleryFragment pages from the categories the server returns for the
 * saved language. onCreate wires the views and enqueues get_category with this activity as the
 * callback, and both onResponse and onFailure end in showTabs, so the pager is always built with
 * at least the leading "All" tab. showTabs fills a GalleryPagerAdapter whose single fragments list
 * backs the page count, the titles and the pages, then posts further tab setup to the pager. The
 * public fields and getTabLayout let the helper listeners, which get only the activity, reach the
 * views.
 */
package com.customgallery.galleryapp;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import app.gallery.CategoryItem;
import app.gallery.DeferredTabSetup;
import app.gallery.GalleryFragment;
import app.gallery.GalleryPageChangeListener;
import app.gallery.SubCategoryClickListener;
import app.network.NetworkApplication;
import app.prefs.SessionPrefs;

import com.app.pocketnews.Models.GetCategory;
import com.app.pocketnews.Utils.Network.WebInterface;
import com.pocket.news.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The library: one GalleryFragment tab per category of get_category, "All" first. The fragments
 * look up the back, sub-category and delete views of this screen.
 */
public class GalleryMainActivity extends AppCompatActivity implements Callback<GetCategory> {

    public static GalleryFragment activeFragment;
    public View scrollOverlay;
    public ViewPager viewPager;
    public GalleryPagerAdapter pagerAdapter;
    private TabLayout tabLayout;

    /**
     * Static accessor for the private tabLayout, for code that holds only the activity reference.
     */
    public static TabLayout getTabLayout(GalleryMainActivity activity) {
        return activity.tabLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_main);
        scrollOverlay = findViewById(R.id.scrollOverlay);
        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.mviewpager);
        viewPager.addOnPageChangeListener(new GalleryPageChangeListener(this));
        findViewById(R.id.iv_subCategory1).setOnClickListener(new SubCategoryClickListener(this));
        // The request is asynchronous, so until it answers the pager has no adapter; the saved
        // language and a literal "0" are its arguments.
        NetworkApplication.getRetrofit().create(WebInterface.class)
                .get_category(SessionPrefs.getInstance(this).getLanguage(), "0").enqueue(this);
    }

    @Override
    public void onResponse(Call<GetCategory> call, Response<GetCategory> response) {
        List<CategoryItem> categories = new ArrayList<>();
        // A reply counts only with a body, a status of exactly TRUE (null counts as false) and a
        // non-null result; otherwise the list stays empty and just the All tab is shown.
        if (response.body() != null && Boolean.TRUE.equals(response.body().getStatus()) && response.body().getResult() != null) {
            for (GetCategory.Post category : response.body().getResult()) {
                categories.add(new CategoryItem(category.id, category.title));
            }
        }
        showTabs(categories);
    }

    @Override
    public void onFailure(Call<GetCategory> call, Throwable t) {
        t.printStackTrace();
        Toast.makeText(this, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
        // A network failure still builds the pager, so the screen is usable with only the All tab.
        showTabs(new ArrayList<CategoryItem>());
    }

    public void showTabs(List<CategoryItem> categories) {
        // getLanguage must not return null here, or equalsIgnoreCase throws; only "e", in any
        // case, gives the literal label.
        String all = SessionPrefs.getInstance(this).getLanguage().equalsIgnoreCase("e") ? "All" : getString(R.string.all_h);
        // Inserted at index 0 with id "0", so tab 0 is always All and server categories shift by
        // one: with two categories the tabs are All, first, second. This mutates the caller's
        // list.
        categories.add(0, new CategoryItem("0", all));
        pagerAdapter = new GalleryPagerAdapter(getSupportFragmentManager());
        for (CategoryItem category : categories) {
            pagerAdapter.fragments.add(new GalleryFragment(category));
        }
        viewPager.setAdapter(pagerAdapter);
        // Tabs are created from the adapter's getPageTitle, so each tab shows its category's name.
        tabLayout.setupWithViewPager(viewPager);
        // Posted so it runs on a later main-thread pass, after the adapter and tabs are attached.
        viewPager.post(new DeferredTabSetup(this, viewPager));
    }

    public void selectTab(int position) {
        viewPager.setCurrentItem(position);
    }

    /** The rows and files are gone: the current tab queries again. */
    public void onFilesDeleted() {
        // Index i of fragments is page i, so this reaches the visible page's fragment; it needs
        // showTabs to have run, or pagerAdapter is null.
        pagerAdapter.fragments.get(viewPager.getCurrentItem()).setUserVisibleHint(true);
    }

    public interface Callback {
    }

    /**
     * Count, titles and pages all read the same fragments list, so it must be filled before
     * setAdapter.
     */
    public static class GalleryPagerAdapter extends FragmentPagerAdapter {
        public final List<GalleryFragment> fragments = new ArrayList<>();

        public GalleryPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragments.get(position).category.name;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
