/*
 * Adapter for a RecyclerView of GalleryFile items that mixes date header rows (type 1) with
 * thumbnail rows (type 0). The list is swapped in with setItems, and rows are bound through
 * ImageViewHolder or HeaderViewHolder. toggleSelection keeps each item's selected flag in step
 * with a caller-owned list of picked positions and refreshes the row. StickyHeaderDecoration calls
 * getItemViewType, getHeaderLayout and setHeaderDate to draw the pinned header. The context must
 * be an Activity, because bind casts it to attach the zoom touch listener.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;
import com.ablanco.zoomy.ZoomableTouchListener;
import com.ablanco.zoomy.ActivityContainer;
import com.ablanco.zoomy.ZoomyConfig;
import com.ablanco.zoomy.Zoomy;
import app.util.AppUtils;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderDecoration.HeaderAdapter {

    /**
     * Positions used by the other methods index straight into this list. After setItems it is the
     * caller's list object, because the reference is stored and not copied.
     */
    public List<GalleryFile> items = new ArrayList<>();



    /**
     * Fills a header view inflated by StickyHeaderDecoration with the item's date as dd/MM/yyyy,
     * so a date of 5 March 2021 gives 05/03/2021. Any exception, such as a bad position, a null
     * date or a missing tv_header, leaves the text as inflated. Header rows bound in
     * onBindViewHolder use AppUtils.dayLabel instead.
     */
    public void setHeaderDate(View view, int position) {
        try {
            TextView headerText = view.findViewById(ViewIds.tv_header);
            Date date = items.get(position).date;
            String myFormat = "dd/MM/yyyy";
            // A new formatter is built on each call with the default locale.
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
            String dateLabel = sdf.format(date);
            headerText.setText(dateLabel);
        } catch (Exception e) {
            // Leave the header text unchanged
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list, any position reports the header type without touching the list.
        // Otherwise a position out of range throws IndexOutOfBoundsException.
        if (items.size() == 0) {
            return 1;
        } else
            return items.get(position).isHeader ? 1 : 0;
    }

    /**
     * The same header layout is returned for every position.
     */
    public int getHeaderLayout(int headerPosition) {
        return LayoutIds.layout_rv_header;
    }

    /**
     * The selected flag is cleared before removal, so the removed object is no longer marked.
     * Failures such as an out-of-range position are printed and ignored. No adapter notification
     * is sent here.
     */
    public void removeItem(int position) {
        try {
            items.get(position).selected =false;
            items.remove(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
      // Any non-zero type is treated as a header. The cast matches onCreateViewHolder, which
      // builds a HeaderViewHolder for type 1 and an ImageViewHolder otherwise.
      if (getItemViewType(position) != 0) {
            ImageAdapter.HeaderViewHolder headerHolder = (ImageAdapter.HeaderViewHolder) holder;
            GalleryFile listItem = items.get(position);
            headerHolder.headerText.setText(AppUtils.dayLabel(listItem.date));
        }
        else {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            imageViewHolder.bind(items.get(position));
        }


    }
    /**
     * selectedPositions holds the positions in the order they were picked, capped at maxSize.
     * Deselecting always succeeds even when the cap is reached.
     */
    public ArrayList<Integer> toggleSelection(ArrayList<Integer> selectedPositions,int maxSize, int position) {
        // There are three cases. A selected item is deselected and dropped from the list. An
        // unselected item is selected and appended while the list is under maxSize. Otherwise a
        // toast is shown and the list is returned unchanged with no refresh. For example, with
        // maxSize 3 and [4, 7, 9], tapping 7 gives [4, 9], and tapping 2 only shows the toast.
        if (items.get(position).selected) {
            items.get(position).selected = false;
            if(selectedPositions.contains(position)){
                int index=selectedPositions.indexOf(position);
                // remove(int) removes by index, which is why indexOf comes first.
                selectedPositions.remove(index);
            }

        } else if(selectedPositions.size()<maxSize) {
            items.get(position).selected = true;
            if(!selectedPositions.contains(position)) {
                selectedPositions.add(position);
            }else {
                // The Integer cast selects remove(Object), so the value is removed rather than the
                // element at that index. This branch runs when the list already holds the position
                // but the item's flag was false.
                selectedPositions.remove((Integer) position);
            }

        }else {
            Toast.makeText(context, "cannot select more then "+maxSize+" items", Toast.LENGTH_SHORT).show();

            return selectedPositions;
        }

        // Only this row is rebound, and bind then shows or hides its selection overlay.
        notifyItemRangeChanged(position, 1);
        return selectedPositions;
    }

    /**
     * Used to inflate rows, to show the selection-limit toast, and as the Activity for the zoom
     * container.
     */
    public Context context;

    public ImageAdapter(Context context) {
        Log.d("url>>>", "ImageAdapter:");
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty.
        return items != null ? items.size() : 0;
    }

    /**
     * No notification is sent, so the caller must refresh the RecyclerView. The log prints the
     * entire list through toString.
     */
    public void setItems(List<GalleryFile> files) {
        Log.d("url>>>", "path:" + files.toString());
        items = files;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every type other than 1 inflates an image row.
        if (viewType != 1) {
            return new ImageViewHolder(LayoutInflater.from(context).inflate(LayoutIds.image_list, parent, false));
        } else
            return new ImageAdapter.HeaderViewHolder(LayoutInflater.from(context).inflate(LayoutIds.layout_rv_header, parent, false));
    }


    class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public RelativeLayout container;
        public ImageView videoPlayIcon;


        /**
         * The icon checks run in order and the first substring match wins: .mp4 and genial give
         * main_play, vimeo gives vimeo_play, [ gives youtube, and anything else hides the icon.
         * Matching covers the whole absolute path, so a file in a directory named vimeo with an
         * .mp4 name still gets main_play.
         */
        public void bind(GalleryFile data) {
            Log.d("url>>>", "path:" + data.file.getAbsolutePath());

            if (data.file.getAbsolutePath().contains(".mp4")) {
                videoPlayIcon.setVisibility(View.VISIBLE);
                videoPlayIcon.setBackgroundResource(DrawableIds.main_play);
            }
            else if(data.file.getAbsolutePath().contains("vimeo")){
                videoPlayIcon.setVisibility(View.VISIBLE);
                videoPlayIcon.setBackgroundResource(DrawableIds.vimeo_play);
            }
            else if(data.file.getAbsolutePath().contains("genial")){
                videoPlayIcon.setVisibility(View.VISIBLE);
                videoPlayIcon.setBackgroundResource(DrawableIds.main_play);
            }
           else if(data.file.getAbsolutePath().contains("[")){
                videoPlayIcon.setVisibility(View.VISIBLE);
                videoPlayIcon.setBackgroundResource(DrawableIds.youtube);
            }
           else{
                videoPlayIcon.setVisibility(View.GONE);
            }

            // Glide is scoped to the row's context and loads the file straight into the thumbnail.
            RequestManager requestManager = Glide.with(this.itemView.getContext());
            requestManager.asDrawable().load(data.file).into(image);

            // This overlay is how a selection made in toggleSelection becomes visible.
            if(data.selected) container.setVisibility(View.VISIBLE);
            else container.setVisibility(View.GONE);

            // Attach the touch handler to the thumbnail
            Activity activity=(Activity)context;
            // A new container and touch listener are built on every bind, replacing the listener a
            // recycled view had before. The cast above throws ClassCastException if the context is
            // not an Activity.
            ActivityContainer builder = new ActivityContainer(activity);
            ZoomyConfig defaults = Zoomy.mDefaultConfig;
            if (image == null) {
                throw new IllegalArgumentException("Target view must not be null");
            }
            image.setOnTouchListener(new ZoomableTouchListener(builder, image, defaults, null));
        }


        /**
         * Child views are looked up once per holder and reused across binds.
         */
        public ImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(ViewIds.iv_image);
            container = itemView.findViewById(ViewIds.view);
            videoPlayIcon=itemView.findViewById(ViewIds.videoPlayImageView);
        }
    }
    /**
     * Holder for header rows. Its text is set from AppUtils.dayLabel in onBindViewHolder.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView headerText;

        public HeaderViewHolder(View view) {
            super(view);
            headerText = view.findViewById(ViewIds.tv_header);
        }
    }
}
