/*
 * Serves the gallery screen's two requests. queryImages opens activity.cacheDb, selects
 * poket_image rows matching the given condition, maps each row to a MediaItem, then stores the
 * list on the GalleryFragment, toggles its no-data layout and reloads it. fetchSubCategories
 * records the host in the static HomeActivity.galleryHost so the later CategoryCallback can
 * deliver results to that same screen.
 */
package app.home.listeners;

import android.database.Cursor;
import android.util.Log;
import android.view.View;

import app.database.ImageDatabaseHelper;
import app.gallery.GalleryFragment;
import app.gallery.GalleryHost;
import app.gallery.MediaItem;

import com.app.pocketnews.HomeActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ImageQueryCallback implements GalleryFragment.GalleryCallback {

    public final HomeActivity activity;

    public ImageQueryCallback(HomeActivity activity) {
        this.activity = activity;
    }

    public void queryImages(GalleryHost host, String condition) {
        // A null host skips everything, including opening the database.
        if (host != null) {
            Log.d("response:", "condition:" + condition);
            ImageDatabaseHelper databaseHelper = activity.cacheDb;
            databaseHelper.openDatabase();
            List<MediaItem> imageItems = new ArrayList<>();
            // condition is a raw WHERE clause supplied by the gallery screen
            String query = "SELECT * FROM poket_image where " + condition;
            Cursor cursor = databaseHelper.database.rawQuery(query, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String mediaName = cursor.getString(cursor.getColumnIndexOrThrow("imageName"));
                    // The articleId column fills the MediaItem's caption slot.
                    String mediaCaption = cursor.getString(cursor.getColumnIndexOrThrow("articleId"));
                    String category = cursor.getString(cursor.getColumnIndexOrThrow("catID"));
                    String subCategory = cursor.getString(cursor.getColumnIndexOrThrow("subCatID"));
                    String filePath = cursor.getString(cursor.getColumnIndexOrThrow("imagePath"));
                    // createdOn is read as a long and used as epoch milliseconds for the Date.
                    long mediaTime = cursor.getLong(cursor.getColumnIndexOrThrow("createdOn"));
                    MediaItem item = new MediaItem(mediaName, mediaCaption, category, subCategory, filePath, new Date(mediaTime));
                    imageItems.add(item);
                }
                cursor.close();
            }
            // The cast requires every host passed here to be a GalleryFragment; any other
            // GalleryHost throws ClassCastException.
            GalleryFragment screen = (GalleryFragment) host;
            screen.mediaEntries = imageItems;
            // An empty result shows the no-data layout and hides the list; any rows do the
            // reverse.
            if (imageItems.size() > 0) {
                screen.noDataLayout.setVisibility(View.GONE);
                screen.recyclerView.setVisibility(View.VISIBLE);
            } else {
                screen.noDataLayout.setVisibility(View.VISIBLE);
                screen.recyclerView.setVisibility(View.GONE);
            }
            screen.mediaEntries = imageItems;
            screen.reloadImages();
            Log.d("response:", "mModelImages:" + imageItems.size());
        }
    }

    public void fetchSubCategories(GalleryHost host, String condition) {
        // The host must be stored before the fetch starts, because the response callback reads it
        // from this static field.
        HomeActivity.galleryHost = host;
        HomeActivity.fetchCategoriesFor(activity, false, true, condition);
    }
}
