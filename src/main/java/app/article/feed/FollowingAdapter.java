/*
 * Shows FollowingResponse results as rows with a name, follower and like counts, an image and a
 * follow toggle icon. All rows share one layout, so no view type is needed. Each bind attaches two
 * listeners holding this adapter and the position. The toggle reports through
 * FollowingFollowListener, and the whole row opens a category screen through
 * CategoryClickListener. Both listeners read items, activity or actionListener back from the
 * adapter.
 */
package app.article.feed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listeners.StatusListener;
import app.util.StringUtils;

import com.app.pocketnews.Models.FollowingResponse;
import com.pocket.news.R;

import java.util.ArrayList;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

public class FollowingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A null list counts as empty in getItemCount. Listeners index it with the position fixed at
     * bind.
     */
    public ArrayList<FollowingResponse.Result> items;

    /**
     * Glide context for the row images, and the context CategoryClickListener starts its activity
     * from.
     */
    public Activity activity;
    /**
     * Receives the follow toggle clicks through onComplete.
     */
    public StatusListener  actionListener;





    public FollowingAdapter(ArrayList<FollowingResponse.Result> items, Activity activity, StatusListener actionListener) {

        this.items = items;

        this.activity = activity;

        this.actionListener = actionListener;

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = StringUtils.inflateLayout(parent, R.layout.layout_following_row, parent, false);
        return new FollowingViewHolder(v);
    }

    /**
     * Looks up the row views once, so each bind only sets values.
     */
    public class FollowingViewHolder extends RecyclerView.ViewHolder {
        public TextView name,followerCount,likeCount;
        public ImageView image,followToggle;
        public RelativeLayout followLayout;


        public FollowingViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.tvMagzineName);

            image=itemView.findViewById(R.id.ivMagzineImage);
            followToggle=itemView.findViewById(R.id.ivFollowUnfollow);

            followerCount=itemView.findViewById(R.id.tvFollowingCount);
            likeCount=itemView.findViewById(R.id.tvCount);
            RelativeLayout layout=itemView.findViewById(R.id.layoutLike);
            followLayout=itemView.findViewById(R.id.layout_follow_item);




        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder builds only FollowingViewHolder.
        FollowingViewHolder myHolder = (FollowingViewHolder) holder;
        myHolder.name.setText(items.get(position).getName());
        myHolder.followerCount.setText(items.get(position).getTotalFollower());
        myHolder.likeCount.setText(items.get(position).getTotalLike());
        // Follow state "0" or "2" shows the gray icon, and any other value shows the active one.
        // For example, "1" gives me_following. getMyFollow() must be non-null.
        if (items.get(position).getMyFollow().equals("0") || items.get(position).getMyFollow().equals("2")) {
            myHolder.followToggle.setImageResource(R.mipmap.me_following_gray);
        } else {
            myHolder.followToggle.setImageResource(R.mipmap.me_following);
        }


        // No image is requested for a null URL; the placeholder replaces whatever a recycled
        // row's ImageView last showed.
        if (items.get(position).getImage() != null) {
            Glide
                    .with(activity)
                    .load(items.get(position).getImage())
                    .apply(new RequestOptions().placeholder(R.drawable.article_background)
                            .error(R.drawable.article_background)
                            .dontAnimate())
                    .into(myHolder.image);

        } else {
            myHolder.image.setImageResource(R.drawable.article_background);
        }

        // New listeners on each bind replace those of the holder's previous item, so a recycled
        // row reports its current position.
        myHolder.followToggle.setOnClickListener(new FollowingFollowListener(this, position));
        myHolder.followLayout.setOnClickListener(new CategoryClickListener(this, position));


    }


}
