/*
 * Builds one pager page per ImageEntry. Each page inflates the item layout, loads the path with
 * Glide and picks an overlay play icon from a bracketed part of the path. It also wires zoom,
 * play-click and description-toggle listeners that read this adapter's items list. Because
 * getItemPosition always returns POSITION_NONE, every page is rebuilt after the list changes and
 * notifyDataSetChanged is called.
 */
package app.imagepreview;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;
import com.ablanco.zoomy.ZoomableTouchListener;
import com.ablanco.zoomy.ActivityContainer;
import com.ablanco.zoomy.ZoomyConfig;
import com.ablanco.zoomy.Zoomy;

/**
 * Image pager that loads the image.
 *
 */
public class ImagePagerAdapter extends PagerAdapter {

    /** A reference to the context in which this loader was created */
    public Context context;

    /** The list of items we're responsible for */
    public List<ImageEntry> items;

    /** The listener to forward click events to */
    public ValueCallback<ImageEntry> listener;


    /**
     * The list is stored by reference, so changes made to it elsewhere show up in getCount and in
     * later pages.
     */
    public ImagePagerAdapter(
            final Context context,
            final List<ImageEntry> items,
            final ValueCallback<ImageEntry> listener) {
        // save off our references
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }
    /**
     * Returns POSITION_NONE so that pages are recreated whenever the data
     * changes.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // get the view we're going to fill
        View itemView = inflater.inflate(LayoutIds.item_preview, container, false);

        // get the view objects that we're going to care about
        ImageView ivImage = itemView.findViewById(ViewIds.iv_preview);
        TextView tvDescription = itemView.findViewById(ViewIds.tvImageDescription);
        final ImageView videoPlayIV=itemView.findViewById(ViewIds.videoPlayIV);
        // The extension is everything after the last dot, so "a/b.JPG" gives "JPG"; a path with no
        // dot yields the whole path.
        String extension = items.get(position).path.substring(items.get(position).path.lastIndexOf(".") + 1);
        String youtubeId=null;

        // With "x[abc].jpg" the id is "abc". A missing ']', or a ']' before '[', makes substring
        // throw and leaves youtubeId null. A missing '[' yields everything before ']'.
        try{
            // the video id sits between square brackets in the path
            youtubeId =items.get(position).path.substring(items.get(position).path.indexOf("[") + 1,items.get(position).path.indexOf("]"));
        }
        catch (Exception e)
        {e.printStackTrace();}

        Log.d("Extrention:",extension + ":youtubeId:" + youtubeId + ":list.get(position).getImageURL():" + items.get(position).path);
        // Only .jpg paths get the id-based icon choice; any other extension always shows the main
        // play icon.
        if("jpg".equalsIgnoreCase(extension))
        {
            // The checks run in order. An id with neither "/" nor "http" gets the YouTube icon,
            // and any id with "/" gets the main play icon. So the vimeo and genial icons appear
            // only for ids containing "http" but no "/". A null or empty id hides the icon.
            if(null != youtubeId && youtubeId.length()>0 && !youtubeId.contains("/") && !youtubeId.contains("http"))
            {
                videoPlayIV.setVisibility(View.VISIBLE);
                videoPlayIV.setImageDrawable(context.getResources().getDrawable(DrawableIds.youtube));
            } else if (null != youtubeId && youtubeId.length()>0 && youtubeId.contains("/")) {
                videoPlayIV.setVisibility(View.VISIBLE);
                videoPlayIV.setImageDrawable(context.getResources().getDrawable(DrawableIds.main_play));
            } else if (null != youtubeId && youtubeId.contains("vimeo")) {
                videoPlayIV.setVisibility(View.VISIBLE);
                videoPlayIV.setImageDrawable(context.getResources().getDrawable(DrawableIds.vimeo_play));
            } else if (null != youtubeId && youtubeId.contains("genial")) {
                videoPlayIV.setVisibility(View.VISIBLE);
                videoPlayIV.setImageDrawable(context.getResources().getDrawable(DrawableIds.main_play));
            } else {
                videoPlayIV.setVisibility(View.GONE);
            }
            Log.d("response", "list.get(position).getImageURL():" + items.get(position).path);
            Glide.with(context).load(items.get(position).path).into(ivImage);
        } else {

            videoPlayIV.setVisibility(View.VISIBLE);
            videoPlayIV.setImageDrawable(context.getResources().getDrawable(DrawableIds.main_play));
            Log.d("response", "list.get(position).getImageURL():" + items.get(position).path);
            Glide.with(context).load(items.get(position).path).into(ivImage);
        }

        // The context must be an Activity here, or this cast throws; the zoom container is built
        // on it.
        Activity activity = (Activity) context;
        ActivityContainer builder = new ActivityContainer(activity);
        // The zoom uses the shared static default config read straight from Zoomy.
        ZoomyConfig defaults = Zoomy.mDefaultConfig;
        if (null == ivImage) {
            throw new IllegalArgumentException("Target view must not be null");
        }
        ivImage.setOnTouchListener(new ZoomableTouchListener(builder, ivImage, defaults,
                null));
        // The play icon gets the bracketed id, possibly null, not the full path;
        // ImageClickListener falls back to the entry's path when the id is null or empty.
        videoPlayIV.setOnClickListener(new ImageClickListener(this, youtubeId, position));

        // handle whatever the listener happens to be
        ivImage.setOnClickListener(new DescriptionToggleListener(this, position, tvDescription));

        // add the view and return it
        container.addView(itemView);
        // The page view itself is the key object. isViewFromObject matches it by identity, and
        // destroyItem casts it to RelativeLayout, so the item layout's root must be a
        // RelativeLayout.
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // remove the item
        container.removeView((RelativeLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Receives the clicks on the play icon. */
    public static ImagePagerAdapter.ImageCallback callback;
    /**
     * Empty marker type for the static callback; ImageClickListener casts it to
     * PreviewCallbackForwarder before each use.
     */
    public static interface ImageCallback{
    }
}
