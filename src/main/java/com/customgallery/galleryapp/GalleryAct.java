/*
 * Shows the images recorded in an image database as a three-column grid, grouped under day headers
 * and filtered by one category. onCreate wires the views and listener objects, each of which is
 * given this activity, and then calls loadImages to fill the grid. loadCategories takes the
 * category JSON and opens a picker dialog. applyChanges copies the adapter's selected id into the
 * static catId and reloads the grid. Because catId is static, the last choice carries over when
 * the screen is opened again in the same process.
 */
package com.customgallery.galleryapp;

import app.util.AppUtils;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.database.ImageDatabaseHelper;
import app.gallery.ApplyClickListener;
import app.gallery.ButtonClickListener;
import app.gallery.CancelClickListener;
import app.gallery.CategoryAdapter;
import app.gallery.CategoryItem;
import app.gallery.DateDescComparator;
import app.gallery.GalleryFile;
import app.gallery.GallerySpanSizeLookup;
import app.gallery.ImageAdapter;
import app.gallery.ProgressLoadClickListener;
import app.gallery.SecondButtonClickListener;
import app.home.listeners.GalleryCallbackListener;

import com.pocket.news.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import org.json.JSONException;
import org.json.JSONArray;

/**
 * Single-screen gallery: the saved images of the category catId under date headers, newest
 * first. The category picker gets its list from get_category through HomeActivity.
 */
public class GalleryAct extends AppCompatActivity {

    /**
     * When this is non-null it must be a GalleryCallbackListener, because onCreate casts it to
     * one.
     */
    public static Callback callback;
    /** The chosen category; "0" is every category. */
    public static String catId = "0";
    /**
     * Nothing in this class creates it; loadCategories dismisses it when it is set.
     */
    public ProgressDialog progressDialog;
    public CategoryAdapter categoryAdapter;
    public ImageDatabaseHelper database;
    public View noDataLayout;
    private ImageAdapter adapter;

    /**
     * Static accessor that lets helper classes holding this activity reach its private grid
     * adapter.
     */
    public static ImageAdapter getAdapter(GalleryAct activity) {
        return activity.adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_act);
        if (callback != null) {
            // CategoryCallback hands the category list to HomeActivity.galleryActivity.
            ((GalleryCallbackListener) callback).activity.galleryActivity = this;
        }
        // Must be set before loadImages runs, because loadImages opens and queries it directly.
        database = new ImageDatabaseHelper(this);
        noDataLayout = findViewById(R.id.noDateFoundLayout);
        RecyclerView recyclerView = findViewById(R.id.rv_images_custom_gallery);
        adapter = new ImageAdapter(this);
        // Three columns. GallerySpanSizeLookup decides how many of them each item takes.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GallerySpanSizeLookup(this));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tvSelectCategory).setOnClickListener(new ProgressLoadClickListener(this));
        findViewById(R.id.btnOk).setOnClickListener(new ButtonClickListener(this));
        findViewById(R.id.btnCancel).setOnClickListener(new SecondButtonClickListener(this));
        findViewById(R.id.iv_back_custom_gallery).setOnClickListener(new SecondButtonClickListener(this));
        loadImages();
    }

    /**
     * The get_category answer: a JSON array of {id, title}. withAll puts "All" (id "0") first.
     */
    public void loadCategories(String json, boolean withAll, String language) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        List<CategoryItem> categories = new ArrayList<>();
        if (withAll) {
            categories.add(new CategoryItem("0", language.equalsIgnoreCase("e") ? "All" : getString(R.string.all_h)));
        }
        // A parse error ends the loop but keeps the items already added, and the dialog still
        // opens. With JSON that is not an array at all, the dialog shows only All, or nothing when
        // withAll is false.
        try {
            JSONArray array = new JSONArray(json);
            for (int k = 0; k < array.length(); k++) {
                // Each element needs both an id key and a title key. For example,
                // [{"id":"3","title":"X"}] with withAll true yields All (id "0") followed by X (id
                // "3").
                categories.add(new CategoryItem(array.getJSONObject(k).getString("id"), array.getJSONObject(k).getString("title")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Stored in a field so that applyChanges can read its selectedItem after the dialog
        // closes. Each call replaces the previous adapter.
        categoryAdapter = new CategoryAdapter(categories, this, false, catId);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(categoryAdapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select Category");
        builder.setPositiveButton("APPLY", new ApplyClickListener(this));
        builder.setNegativeButton("CANCEL", new CancelClickListener(this));
        AlertDialog dialog = builder.create();
        dialog.setView(list);
        dialog.show();
    }

    public void applyChanges() {
        // Without an adapter or a selection, catId keeps its old value, but the images are
        // reloaded anyway.
        if (categoryAdapter != null && categoryAdapter.selectedItem != null) {
            catId = categoryAdapter.selectedItem.id;
        }
        loadImages();
    }

    /** Reads the saved images of catId and shows them under a header per day. */
    public void loadImages() {
        database.openDatabase();
        // Both placeholders take catId. When catId is "0", the first test is true and rows of
        // every category match; otherwise only rows with that catID match. Rows whose subCatID is
        // '-1' are always excluded. For example, catId "5" binds as '5'='0' OR catID='5', so only
        // category 5 is returned.
        Cursor cursor = database.database.rawQuery("SELECT imagePath FROM poket_image WHERE subCatID!='-1' AND (?='0' OR catID=?)", new String[]{catId, catId});
        List<GalleryFile> files = new ArrayList<>();
        while (cursor.moveToNext()) {
            File file = new File(cursor.getString(0));
            // Rows whose file no longer exists are skipped. Each kept file is dated by its
            // last-modified time.
            if (file.exists()) {
                files.add(new GalleryFile(new Date(file.lastModified()), file));
            }
        }
        cursor.close();
        // The header pass below relies on this sort placing files of the same day next to each
        // other.
        Collections.sort(files, new DateDescComparator(this));
        List<GalleryFile> items = new ArrayList<>();
        for (GalleryFile file : files) {
            // A header is added before the first file and whenever a file's dayLabel differs from
            // that of the file just added. For example, two files from one day and one from the
            // day before give header, file, file, header, file: five items.
            if (items.isEmpty() || !AppUtils.dayLabel(file.date).equals(AppUtils.dayLabel(items.get(items.size() - 1).date))) {
                // The header copies the date and file of the first file of its day; only the
                // isHeader flag sets it apart.
                GalleryFile header = new GalleryFile(file.date, file.file);
                header.isHeader = true;
                items.add(header);
            }
            items.add(file);
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        noDataLayout.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** OK: done with the gallery. */
    public void performButtonAction() {
        // Cancel and back finish without setting a result, so only OK returns RESULT_OK; otherwise
        // the caller gets the default RESULT_CANCELED.
        setResult(RESULT_OK);
        finish();
    }

    /** Cancel and back. */
    public void performSecondButtonAction() {
        finish();
    }

    /**
     * Has no methods; it only types the static callback field.
     */
    public interface Callback {
    }
}
