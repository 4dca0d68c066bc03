/*
 * Shows a list of saved images in a ViewPager and handles the actions on them. onCreate reads the
 * serialized list and start position from the intent, installs the platform toolbar as action bar,
 * gives the adapter this activity as the tap callback and puts a forwarder in ImagePagerAdapter's
 * static callback, and hooks the previous, next and delete buttons to listener classes built with
 * the activity. The menu's save and share load the current image as a bitmap through Glide and
 * continue in the static onPreviewBitmapLoaded or onThumbnailBitmapLoaded, both of which insert
 * the bitmap into MediaStore. The public imageDeleted flag decides in finish whether the opener
 * gets RESULT_OK.
 */
package com.himangi.imagepreview;

import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toolbar;
import android.widget.Toast;

import app.imagepreview.BackButtonListener;
import app.imagepreview.DeleteImageListener;
import app.imagepreview.DismissDialogListener;
import app.imagepreview.ImageEntry;
import app.imagepreview.ImagePagerAdapter;
import app.imagepreview.NextPageListener;
import app.imagepreview.PreviewBitmapTarget;
import app.imagepreview.PreviewCallbackForwarder;
import app.imagepreview.PreviousPageListener;
import app.imagepreview.ScalePageTransformer;
import app.imagepreview.ShowCurrentPageListener;
import app.imagepreview.ThumbnailBitmapTarget;
import app.imagepreview.ValueCallback;
import app.imagepreview.ViewIds;

import com.bumptech.glide.Glide;
import com.pocket.news.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over saved images (extras EXTRA_IMAGE_LIST: the ImageEntry list, EXTRA_POSITION: the start
 * position), with previous/next, delete, play and, from the menu, save to the device gallery and
 * share.
 */
public class ImagePreviewActivity extends AppCompatActivity implements ValueCallback<ImageEntry> {

    public static final String EXTRA_IMAGE_LIST = "imagePreviewList";
    public static final String EXTRA_POSITION = "imagePreviewPosition";
    public static final String EXTRA_PATH = "imagePreviewPath";
    /** Receives the play taps (MediaCallbacks). */
    public static Callback callback;
    public ViewPager viewPager;
    public boolean imageDeleted;
    public Toolbar toolbar;
    public View swipeBar;
    private List<ImageEntry> imageList;

    /**
     * Lets the listener classes, which hold only the activity, reach the private list.
     */
    public static List<ImageEntry> getImageList(ImagePreviewActivity activity) {
        return activity.imageList;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        // Unchecked cast: the extra has to be an ArrayList of ImageEntry; a missing extra gives
        // null and becomes an empty list, so the isEmpty check in the menu handler holds.
        imageList = (ArrayList<ImageEntry>) getIntent().getSerializableExtra(EXTRA_IMAGE_LIST);
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        toolbar = findViewById(ViewIds.toolbar);
        // The toolbar is the platform widget, so it is installed with setActionBar and the menu
        // inflated in onCreateOptionsMenu appears on it.
        setActionBar(toolbar);
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_revert);
        toolbar.setNavigationOnClickListener(new BackButtonListener(this));
        swipeBar = findViewById(R.id.layout_swipe_directions);
        // Static, so it is set before the adapter below builds any page; opening another preview
        // replaces it.
        ImagePagerAdapter.callback = new PreviewCallbackForwarder(this);
        viewPager = findViewById(ViewIds.vPager);
        viewPager.setAdapter(new ImagePagerAdapter(this, imageList, this));
        viewPager.setPageTransformer(true, new ScalePageTransformer(this));
        // Set after the adapter so the page exists; ViewPager clamps an out-of-range position to
        // the list bounds.
        viewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
        findViewById(ViewIds.ivSwipeLeft).setOnClickListener(new PreviousPageListener(this));
        findViewById(ViewIds.ivSwipeRight).setOnClickListener(new NextPageListener(this));
        findViewById(ViewIds.ivDelete).setOnClickListener(new ShowCurrentPageListener(this));
    }

    /** A tap on the image shows or hides the bars. */
    @Override
    public void accept(ImageEntry entry) {
        // Both bars follow the toolbar's current state, so they stay in step: a VISIBLE toolbar
        // makes both GONE, anything else makes both VISIBLE.
        int visibility = toolbar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        toolbar.setVisibility(visibility);
        swipeBar.setVisibility(visibility);
    }

    public void showDeleteDialog(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Delete Card");
        builder.setMessage("Are you sure want to delete this card ?");
        // The position is fixed when the dialog is built, not read again when YES is tapped.
        builder.setPositiveButton("YES", new DeleteImageListener(this, position));
        builder.setNegativeButton("NO", new DismissDialogListener(this));
        builder.create().show();
    }

    /** The opener reloads its list when an image was deleted here. */
    @Override
    public void finish() {
        // Without a delete the result stays at the Activity default, RESULT_CANCELED.
        if (imageDeleted) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // With no images there is no current entry, so save and share report unhandled instead of
        // indexing out of range.
        if (imageList.isEmpty()) {
            return false;
        }
        // The adapter was given this same list, so the pager's current item is also the list
        // index.
        String path = imageList.get(viewPager.getCurrentItem()).path;
        if (item.getItemId() == ViewIds.menu_save) {
            // Glide loads asynchronously; the target later hands the bitmap to the static callback
            // below, after this method has returned.
            Glide.with(this).asBitmap().load(path).into(new PreviewBitmapTarget(this));
        } else if (item.getItemId() == ViewIds.menu_share) {
            Glide.with(this).asBitmap().load(path).into(new ThumbnailBitmapTarget(this));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /** Save: the image goes into the device's picture gallery. */
    public static void onPreviewBitmapLoaded(ImagePreviewActivity activity, Bitmap bitmap) {
        // insertImage returns the new entry's URI as a string, or null when the insert fails,
        // which picks the toast.
        String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "Pocket News", null);
        Toast.makeText(activity, uri != null ? "Image Saved" : "Could not save the image", Toast.LENGTH_SHORT).show();
    }

    /** Share: the image goes to the app the user picks. */
    public static void onThumbnailBitmapLoaded(ImagePreviewActivity activity, Bitmap bitmap) {
        // Sharing also inserts the bitmap into the picture gallery first, because the send intent
        // needs a content URI; each share therefore adds a gallery entry.
        String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "Pocket News", null);
        if (uri == null) {
            Toast.makeText(activity, "Could not share the image", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
        // The chooser is always shown, even when only one app can take the image.
        activity.startActivity(Intent.createChooser(intent, "Share with"));
    }

    public interface Callback {
    }
}
