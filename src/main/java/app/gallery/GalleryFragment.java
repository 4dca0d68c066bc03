/*
 * Shows the files named by mediaEntries in a three-column grid with date header rows, opens a
 * preview on a plain tap, and lets the user select items to delete. Becoming visible drives the
 * work: setUserVisibleHint rebuilds views through initViews, which checks storage permission and
 * then runs loadImages. Once attached, it also asks the static callback to query images and fetch
 * sub-categories for category and subCategoryId. loadImages turns mediaEntries into GalleryFile
 * entries with scanImages, drops repeated paths, sorts them and inserts header rows before handing
 * the list to a new ImageAdapter. Selected positions live in the static selectedPositions list,
 * which every instance shares and each initViews call replaces; deleteSelectedFiles removes those
 * files, their cache rows and their adapter rows.
 */
package app.gallery;

import android.Manifest;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.util.AppUtils;

import app.home.listeners.ImageQueryCallback;
import app.imagepreview.ImageEntry;

import com.customgallery.galleryapp.GalleryMainActivity;
import com.himangi.imagepreview.ImagePreviewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONArray;

public class GalleryFragment extends android.support.v4.app.Fragment implements GalleryHost, RecyclerItemTouchListener.OnItemClickListener {
    /**
     * Static, so every instance shares it. Each use casts it to ImageQueryCallback, so the object
     * stored here must be one; a null value skips image queries, sub-category fetches and cache
     * row deletion.
     */
    public static GalleryCallback callback;
    /**
     * Source for scanImages(null): each label is read as a file path, as the list stands when
     * loadImages runs.
     */
    public List<MediaItem> mediaEntries = new ArrayList<>();
    /**
     * Read and raised only by SubCategoryClickListener, which allows one extra sub-category fetch
     * while it is 0.
     */
    public int retryCount = 0;
    /**
     * With "0", setUserVisibleHint queries with subCatID!='-1' instead of an exact sub-category
     * match; loadSubCategories resets it to "0".
     */
    public String subCategoryId = "0";
    public CategoryItem category;
    public boolean attached = false;
    public List<CategoryItem> subCategories = new ArrayList<>();
    /**
     * Rows the adapter shows, header rows included; positions in selectedPositions and the preview
     * position both index this list.
     */
    public List<GalleryFile> displayItems;
    public RecyclerItemTouchListener touchListener;
    public StickyHeaderDecoration decoration;
    public ImageAdapter adapter;
    public GridLayoutManager layoutManager;
    /**
     * Static, so one selection is shared by all instances; initViews reassigns it to a new empty
     * list, dropping any selection made on any page.
     */
    public static ArrayList<Integer> selectedPositions = new ArrayList<>();
    /**
     * Raw scan result, before repeated paths are dropped and header rows inserted.
     */
    public List<GalleryFile> loadedItems;
    /**
     * selectionMode is 1 while a selection is in progress and 0 otherwise; selectionLimit comes
     * from the SEL_COUNT intent extra, 1 when absent, and is handed to adapter.toggleSelection.
     */
    public int selectionMode, selectionLimit;
    public View rootView;
    public LinearLayout progressLayout, noDataLayout;
    public ImageView backButton, doneButton;
    public RecyclerView recyclerView;
    public TextView subCategoryLabel;

    @SuppressLint("ValidFragment")
    public GalleryFragment(CategoryItem category) {
        this.category = category;
    }


    public static ImageAdapter getAdapter(GalleryFragment galleryFragment) {
        return galleryFragment.adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_gallery, container, false);
        // Cleared before initViews because initViews can reach loadImages, which adds a decoration
        // only when none is held; a kept one would belong to the previous view's RecyclerView.
        decoration = null;
        initViews(rootView);

        // Built after initViews so that recyclerView refers to the new view; onResume attaches it
        // and onPause detaches it, so it is active only while the fragment is resumed.
        touchListener = new RecyclerItemTouchListener(getActivity(), recyclerView, this);
        // A page made visible before it was attached queries now.
        if (getUserVisibleHint()) setUserVisibleHint(true);

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.recyclerView.removeOnItemTouchListener(touchListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.recyclerView.addOnItemTouchListener(touchListener);
    }

    /**
     * Loads images at once when access is held. Otherwise request 109 asks for it. The saved flag,
     * keyed by the permission name, records that the rationale branch was taken. A later call with
     * no rationale and the flag set shows a toast and calls AppUtils.openAppSettings(getActivity(), 102) instead of asking again.
     */
    public void requestStoragePermission() {
        Activity activity = getActivity();
        boolean hasStoragePermission = false;
        // When AppUtils.needsRuntimePermissions returns false, access counts as held with no
        // check.
        if (!AppUtils.needsRuntimePermissions()) {
            hasStoragePermission = true;
        } else if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            hasStoragePermission = true;
        }

        if (hasStoragePermission) {
            loadImages();
        } else {
            boolean showRationale = false;
            if (AppUtils.needsRuntimePermissions()) {
                showRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            // Trace: the first call has no rationale and no flag, so it asks. After one denial the
            // rationale branch asks again and saves the flag. After a denial with the system's
            // do-not-ask option, the rationale is false and the flag true, so settings open.
            if (showRationale) {

                AppUtils.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 109);
                PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putBoolean(Manifest.permission.READ_EXTERNAL_STORAGE, true).apply();
            } else {
                if (PreferenceManager.getDefaultSharedPreferences(getActivity())
                        .getBoolean(Manifest.permission.READ_EXTERNAL_STORAGE, false)) {
                    Toast.makeText(getActivity(), "you need to provide permissions to proceed further", Toast.LENGTH_SHORT).show();
                    AppUtils.openAppSettings(getActivity(), 102);
                } else {
                    AppUtils.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 109);
                }
            }
        }

    }

    /**
     * 101 is the preview started in onItemClick; RESULT_OK means it deleted an image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            loadImages();
            Toast.makeText(getActivity(), "deletion performed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Positions index displayItems, so a header row and its copy name the same file. A file
     * already gone gets no delete or cache removal, but its path is still collected.
     */
    public void deleteSelectedFiles() {
        List<String> imagePathList = new ArrayList<>();
        Log.d("response:", "fetchSelectedFiles selectedPositions " + selectedPositions.size());
        for (int i : selectedPositions) {
            File file = new File(displayItems.get(i).file.getAbsolutePath());
            if (file.exists()) {
                deleteFile(file);
                String imagePath = file.getAbsolutePath();
                deleteFile(file);
                // The cache row is removed by path only when callback is set.
                if (callback != null)
                    ((ImageQueryCallback) callback).activity.cacheDb.deleteImage(imagePath);
            }
            imagePathList.add(displayItems.get(i).file.getAbsolutePath());
        }

        // Leaves selection mode; removing from the highest position keeps the others valid.
        selectionMode = 0;
        // With positions [2, 5], 5 is removed before 2; the other order would shift the item at 5
        // to 4 first.
        Collections.sort(selectedPositions, Collections.reverseOrder());
        for (int i : selectedPositions) {
            adapter.removeItem(i);
        }
        Log.d("imagePath", "11");
        Log.d("response:", "12");
        imagePathList.clear();
        // The static list is emptied before GalleryMainActivity.onFilesDeleted runs, so any read
        // of selectedPositions from there finds it empty.
        selectedPositions.clear();
        doneButton.setVisibility(View.GONE);
        ((GalleryMainActivity) getActivity()).onFilesDeleted();
    }

    public final void reloadImages() {
        loadImages();
    }

    /**
     * Each call builds a new adapter and layout manager, so the grid shows the freshly scanned
     * list instead of updating the old one.
     */
    public void loadImages() {
        loadedItems = new ArrayList<>();

        adapter = new ImageAdapter(getActivity());

        layoutManager = new GridLayoutManager(getActivity(), 3);
        // Span sizes out of the 3 columns come from FragmentSpanSizeLookup, which is given this
        // fragment.
        layoutManager.setSpanSizeLookup(new FragmentSpanSizeLookup(this));
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        // One decoration per list view; each reload hands it the new adapter.
        if (decoration == null)
            recyclerView.addItemDecoration(decoration = new StickyHeaderDecoration(recyclerView, adapter));
        decoration.adapter = adapter;
        // scanImages(null) reads paths from mediaEntries, not from a directory.
        loadedItems = scanImages(null);
        displayItems = new ArrayList<>();
        displayItems.addAll(loadedItems);

        {
            // Keyed by absolute path. Re-putting a key in a LinkedHashMap keeps its first
            // insertion position, so a repeated path keeps the first entry's place and takes the
            // later entry's object.
            Map<String, GalleryFile> map = new LinkedHashMap<>();
            for (int i = 0; i < displayItems.size(); i++) {
                map.put(displayItems.get(i).file.getAbsolutePath(), displayItems.get(i));
            }
            displayItems = new ArrayList<>(map.values());
        }
        // Order comes from FileDateComparator, and the header loop below relies on it: after the
        // first row, a new group starts only where a date is earlier than the one before it.
        Collections.sort(displayItems, new FileDateComparator(this));

        // Mark the first item of each date group as a header and add a copy of it as a regular item
        for (int index = 0; index < displayItems.size(); index++) {
            if (index == 0) {
                GalleryFile fileItem = new GalleryFile();
                fileItem.file = displayItems.get(index).file;
                fileItem.date = displayItems.get(index).date;
                displayItems.add(1, fileItem);
                displayItems.get(0).isHeader = true;
            } else {
                // Items with the same header date fall in one group.
                if (AppUtils.dayLabel(displayItems.get(index).date).equals(AppUtils.dayLabel(displayItems.get(index - 1).date))
                ) {//Do nothing
                } else if (displayItems.get(index).date.before(displayItems.get(index - 1).date)) {
                    GalleryFile fileItem = new GalleryFile();
                    fileItem.file = displayItems.get(index).file;
                    fileItem.date = displayItems.get(index).date;
                    displayItems.add(index + 1, fileItem);
                    // isHeader on the original marks the header; the inserted copy keeps the
                    // default.
                    displayItems.get(index).isHeader = true;
                }
            }
        }
        // With no files, the new adapter gets no setItems call.
        if (displayItems.size() != 0) {
            adapter.setItems(displayItems);
        }

        {
            AnimatorSet showAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(), R.animator.out_animation);
            AnimatorSet hideAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(), R.animator.in_animation);

        }


    }

    /**
     * The message is plural only for more than one selected position. The buttons delegate to
     * ConfirmClickListener and DenyClickListener, each given this fragment.
     */
    public void showDeleteConfirmation() {

        Log.d("response", "selectedPositions:" + selectedPositions);
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
        builder.setTitle("Delete Card");
        if (selectedPositions.size() > 1)
            builder.setMessage("Are you sure want to delete these cards ?");
        else
            builder.setMessage("Are you sure want to delete this card ?");
        builder.setPositiveButton("YES", new ConfirmClickListener(this));
        builder.setNegativeButton("NO", new DenyClickListener(this));
        builder.create().show();

    }

    /**
     * With a null path each mediaEntries label is taken as a path, else the directory's files are
     * scanned. Entries that don't exist, or whose path contains "profile" in any case, leave a
     * null slot that is skipped below. The extension test is
     * case-sensitive, so "photo.JPG" is not listed. Each file is dated by its last-modified time.
     */
    public final ArrayList<GalleryFile> scanImages(File path) {
        ArrayList<GalleryFile> list = new ArrayList<>();
        // With a null path the array is sized to mediaEntries, so each entry keeps its index and
        // rejected entries stay null.
        File[] masterList = path != null ? path.listFiles() : new File[mediaEntries.size()];

        // The path == null test in the loop condition limits this fill step to the top-level call;
        // recursive calls pass a directory.
        for (int i = 0; path == null && i < mediaEntries.size(); i++) {
            File tempImageFile = new File(mediaEntries.get(i).label);
            Log.d("response:", "image path:" + i + " " + mediaEntries.get(i).label);
            if (tempImageFile.exists() && !tempImageFile.getPath().toLowerCase().contains("profile"))
                masterList[i] = tempImageFile;
        }

        for (File file : masterList) {
            // Directories, whether from mediaEntries or found while listing, are scanned
            // recursively, and their matches are added at this point in the list.
            if (file != null && file.isDirectory()) {
                list.addAll(scanImages(file));
            } else if (file != null && (file.getName().endsWith(".png") || file.getName().endsWith(".jpg") || file.getName().endsWith(".gif") || file.getName().endsWith(".mp4"))) {
                GalleryFile imageFile = new GalleryFile();

                // lastModified gives milliseconds since the epoch, or 0 when it can't be read;
                // sorting and day labels later use this date.
                Date lastModDate = new Date(file.lastModified());
                imageFile.file = file;
                imageFile.date = lastModDate;
                list.add(imageFile);
            }
        }
        return list;
    }

    /**
     * Acts only on an existing file. After a successful delete it asks MediaScannerConnection to
     * scan the external storage root path, not the deleted file, with a listener that does
     * nothing; a failed delete is only logged.
     */
    public void deleteFile(File tempFile) {
        if (tempFile.exists()) {
            boolean delete = tempFile.delete();
            if (delete) {
                Log.e("-->", "file Deleted :" + tempFile.getAbsolutePath());
                if (Build.VERSION.SDK_INT >= 14) {
                    Log.e("-->", " >= 14");
                    MediaScannerConnection.scanFile(getActivity(), new String[]{
                                    Environment.getExternalStorageDirectory().toString()}, null,
                            new MediaScannerConnection.OnScanCompletedListener() {
                                @Override
                                public void onScanCompleted(String path, Uri uri) {

                                }
                            });
                }
            } else {
                Log.e("-->", "file not Deleted :" + tempFile.getAbsolutePath());
            }
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // Mirrors the base Fragment: the options menu is invalidated through the host only on a
        // real change, and only when the fragment has a menu, is added and is not hidden.
        if (mMenuVisible != menuVisible) {
            mMenuVisible = menuVisible;
            if (mHasMenu && isAdded() && (!isHidden())) {
                mHost.onSupportInvalidateOptionsMenu();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Up to the saved-state check, this repeats the base setUserVisibleHint. Becoming visible
        // while added, created, managed and with mState below 3 runs any deferred start, and the
        // start stays deferred while mState is below 3 and the page is not visible.
        if (!getUserVisibleHint() && isVisibleToUser && mState < 3 && mFragmentManager != null && isAdded() && mIsCreated)
            mFragmentManager.performPendingDeferredStart(this);
        mUserVisibleHint = isVisibleToUser;
        mDeferStart = mState < 3 && !isVisibleToUser;
        if (mSavedFragmentState != null) {
            mSavedUserVisibleHint = isVisibleToUser;
        }
        // Runs for both visible and hidden hints once the view exists. Each change therefore
        // resets selectedPositions and rechecks permission, which reloads images when access is
        // held.
        if (rootView != null) {
            initViews(rootView);
        }

        // attached is set only in onAttach(Activity), so nothing is queried before that.
        if (isVisibleToUser && attached) {
            // The visible page becomes the one SubCategoryClickListener acts on.
            GalleryMainActivity.activeFragment = this;

            if (callback != null) {
                // Filter trace: category "5" with subCategoryId "0" queries catID='5' AND
                // subCatID!='-1'; with subCategoryId "3" it queries catID='5' AND subCatID='3'.
                // Category ids "0" and "8" have their own filters.
                if (subCategoryId.equalsIgnoreCase("0")) {
                    if (category.id.equalsIgnoreCase("0"))
                        ((ImageQueryCallback) callback).queryImages(this, "catID!='-1' AND subCatID!='-1'");
                    else if (category.id.equalsIgnoreCase("8"))
                        ((ImageQueryCallback) callback).queryImages(this, "catID IN('0','8') AND subCatID!='-1'");
                    else
                        ((ImageQueryCallback) callback).queryImages(this, "catID='" + category.id + "' AND subCatID!='-1'");
                } else
                    ((ImageQueryCallback) callback).queryImages(this, "catID='" + category.id + "' AND subCatID='" + subCategoryId + "'");
                // Sub-categories are fetched for every category id except "0". The list is emptied
                // first and progressLayout shown; in this class only loadSubCategories hides it
                // again.
                if (!category.id.equalsIgnoreCase("0")) {
                    progressLayout.setVisibility(View.VISIBLE);
                    subCategories.clear();
                    ((ImageQueryCallback) callback).fetchSubCategories(this, category.id);
                }
            }

            if (category.id.equalsIgnoreCase("0"))
                subCategoryLabel.setVisibility(View.INVISIBLE);
            else
                subCategoryLabel.setVisibility(View.VISIBLE);

            // Each visible call posts another HideViewRunnable, which runs 8000 ms later on the
            // main thread.
            new Handler(Looper.getMainLooper()).postDelayed(new HideViewRunnable(this), 8000);
            // The shared done button follows the shared selection, which initViews above has just
            // emptied whenever the view exists.
            if (selectedPositions.size() > 0)
                doneButton.setVisibility(View.VISIBLE);
            else
                doneButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only onAttach(Activity) sets this flag, and nothing in this class resets it.
        attached = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 109) {
            // An empty result, as from a cancelled request, counts as a denial. A denial goes back
            // through requestStoragePermission, which either asks again or opens settings.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadImages();
            } else {
                requestStoragePermission();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == R.id.action_sub_mcategory) {
            GalleryCallback currentCallback = callback;
        }
        // Returns false for every item, so the menu event is not consumed here.
        return false;
    }

    /**
     * A selected item toggles selection. A tap with nothing selected opens the preview. A tap in
     * selection mode toggles through onItemLongClick. Any other state is ignored.
     */
    @Override
    public void onItemClick(View view, int position) {

        // Reads the selected flag from the adapter's own list at this position.
        if (adapter.items.get(position).selected) {
            adapter.toggleSelection(selectedPositions,
                    selectionLimit, position);
            // If the position is still listed after toggling, control continues to onItemLongClick
            // at the end, which toggles it again; otherwise the method returns here.
            if (!selectedPositions.isEmpty() && selectedPositions.contains(position)) {
                selectionMode = 1;

                doneButton.setVisibility(View.VISIBLE);

            } else {
                selectionMode = 0;
                if (selectedPositions.isEmpty()) {

                    doneButton.setVisibility(View.GONE);
                } else {

                    doneButton.setVisibility(View.VISIBLE);
                }
                return;
            }
        } else if (selectionMode == 0 && selectedPositions.isEmpty()) {
            // Entries come from displayItems, the list handed to adapter.setItems, so the tapped
            // position indexes it directly, header rows included.
            ArrayList<ImageEntry> imageEntries = new ArrayList<>();
            for (int i = 0; i < displayItems.size(); i++) {
                String path = displayItems.get(i).file.getAbsolutePath();
                String name = displayItems.get(i).caption;
                imageEntries.add(new ImageEntry(path, "", name));
            }


            Intent intentImagePreview = new Intent(getContext(), ImagePreviewActivity.class);
            intentImagePreview.putExtra(ImagePreviewActivity.EXTRA_IMAGE_LIST, imageEntries);

            intentImagePreview.putExtra(ImagePreviewActivity.EXTRA_POSITION,
                    position);
            intentImagePreview.putExtra(ImagePreviewActivity.EXTRA_PATH, imageEntries.get(position).path);
            startActivityForResult(intentImagePreview, 101);
            // Called right after startActivityForResult so that the fade animations apply to this
            // transition.
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

            return;
        } else if (selectionMode == 1 && selectedPositions.size() >= 1 && !selectedPositions.isEmpty()) {
            selectionMode = 1;
            doneButton.setVisibility(View.VISIBLE);
        } else {
            return;
        }
        onItemLongClick(view, position);
    }

    @Override
    public void onItemLongClick(View view, int position) {
        Log.d("response:", "position--->" + position);
        adapter.toggleSelection(selectedPositions,
                selectionLimit, position);
        Log.d("response:", " onLongItemClick selectedPositions--->" + selectedPositions.size());
        // Mode and done button are set from whether anything remains selected after the toggle.
        if (!selectedPositions.isEmpty()) {
            selectionMode = 1;
            doneButton.setVisibility(View.VISIBLE);

        } else {
            selectionMode = 0;
            doneButton.setVisibility(View.GONE);
        }

    }

    public void initViews(View view) {

        selectedPositions = new ArrayList<>();
        progressLayout = view.findViewById(R.id.progressLayout);
        recyclerView = view.findViewById(R.id.rv_images_custom_gallery1);
        // The done, sub-category and back views come from the activity's layout, so all pages
        // share them. Each call rebinds their listeners to this fragment, so the last page to run
        // initViews receives their clicks.
        doneButton = getActivity().findViewById(R.id.iv_done);
        subCategoryLabel = getActivity().findViewById(R.id.iv_subCategory1);
        noDataLayout = view.findViewById(R.id.noDateFoundLayout);

        backButton = getActivity().findViewById(R.id.iv_back_custom_gallery1);
        backButton.setOnClickListener(new BackClickListener(this));

        if (category.id.equalsIgnoreCase("0"))
            subCategoryLabel.setVisibility(View.INVISIBLE);
        else
            subCategoryLabel.setVisibility(View.VISIBLE);

        boolean openGallery = getActivity().getIntent().getBooleanExtra(
                "OPEN_GALLERY", false);
        selectionLimit = getActivity().getIntent().getIntExtra("SEL_COUNT", 1);
        Log.d("response:", "response" + selectionLimit);
        // Runs on every initViews call and, with access held, goes straight to loadImages, so
        // rebuilding views also reloads the grid.
        requestStoragePermission();

        doneButton.setOnClickListener(new ReloadClickListener(this));
    }

    public void loadSubCategories(String message, String category) {
        Log.d("response:", "subCategory:" + message);
        // Reset first, so a newly loaded list always starts unfiltered.
        subCategoryId = "0";
        try {
            progressLayout.setVisibility(View.GONE);
            // Expects an array of objects with string id and title fields. A bad array leaves
            // subCategories unchanged; a missing id or title throws, leaving the list with the
            // items read before it and without the "0" entry.
            JSONArray jsonArray = new JSONArray(message);
            subCategories = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String id = jsonObject.getString("id");
                String title = jsonObject.getString("title");
                CategoryItem categoryItem = new CategoryItem(id, title);
                subCategories.add(categoryItem);
            }
            // Example: [{"id":"3","title":"Trees"}] with category "e" gives ("0","All") then
            // ("3","Trees"); any other category value takes the first label from R.string.all_h.
            if (category.equalsIgnoreCase("e"))
                subCategories.add(0, new CategoryItem("0", "All"));
            else
                subCategories.add(0, new CategoryItem("0", getResources().getString(R.string.all_h)));

            // After a successful parse the list holds at least the added "0" entry, so the label
            // is shown.
            if (subCategories.size() > 0)
                subCategoryLabel.setVisibility(View.VISIBLE);
            else
                subCategoryLabel.setVisibility(View.INVISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Declares no methods; callback is cast to ImageQueryCallback wherever it is used.
     */
    public interface GalleryCallback {

    }
}
