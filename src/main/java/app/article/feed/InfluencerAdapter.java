/*
 * Lists influencer results as tall rows, each with a name, counts, an image and a Follow or
 * Following label. Tapping the follow area reports through InfluencerFollowListener. Row height
 * depends on the list size when each holder is created. A single item keeps the layout's own
 * height, while several items each take 95% of the RecyclerView's height. Only the first row shows
 * the suggestion text.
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

import com.app.pocketnews.Models.InfluencerListResponse;
import com.pocket.news.R;

import java.util.ArrayList;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

public class InfluencerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<InfluencerListResponse.Result> items;

    public Activity activity;
    public StatusListener  actionListener;
    /**
     * Only its height is read, in onCreateViewHolder, so the list should already be laid out when
     * holders are created.
     */
    public RecyclerView recyclerView;


    public InfluencerAdapter(ArrayList<InfluencerListResponse.Result> items, Activity activity, StatusListener actionListener,RecyclerView recyclerView) {

        this.items = items;

        this.activity = activity;

        this.actionListener = actionListener;
        this.recyclerView=recyclerView;

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = StringUtils.inflateLayout(parent, R.layout.layout_single_influencer_item, parent, false);
        // The size is checked only when a holder is created. A holder made while one item was
        // shown keeps the layout height when it is later reused for a longer list.
        if (items.size() == 1) {
            return new InfluencerViewHolder(v);
        } else {
            // with several items each row takes 95% of the list height
            int height = recyclerView.getHeight();


            ViewGroup.LayoutParams params = v.getLayoutParams();
            // For example, a 1200 px list gives 1140 px rows. The cast truncates, so 1001 px gives
            // 950, not 951.
            params.height = (int) (height * 0.95);
            v.setLayoutParams(params);
            return new InfluencerViewHolder(v);
        }
    }

    /**
     * Finds the row views once. followLayout is the click target, and followButton is only a
     * label.
     */
    public class InfluencerViewHolder extends RecyclerView.ViewHolder {
        public TextView name,followButton,suggestionContent,followerCount,likeCount;
        public ImageView image;
        public RelativeLayout followLayout;


        public InfluencerViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.tvMagzineName);
            followButton=itemView.findViewById(R.id.tvFollow);
            suggestionContent=itemView.findViewById(R.id.tvSuggestionContent);
            image=itemView.findViewById(R.id.ivArticleImage);

            followerCount=itemView.findViewById(R.id.tvFollowingCount);
            likeCount=itemView.findViewById(R.id.tvCount);
            RelativeLayout layout=itemView.findViewById(R.id.layoutLike);
            followLayout=itemView.findViewById(R.id.rlFollow);




        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        InfluencerViewHolder myHolder = (InfluencerViewHolder) holder;
        myHolder.name.setText(items.get(position).getName());
        myHolder.followerCount.setText(items.get(position).getTotalFollower());
        myHolder.likeCount.setText(items.get(position).getTotalLike());
        // State "0" or "2" shows "Follow", and any other value shows "Following". getMyFollow()
        // must be non-null.
        if (items.get(position).getMyFollow().equals("0") || items.get(position).getMyFollow().equals("2")) {
            myHolder.followButton.setText("Follow");
        } else {
            myHolder.followButton.setText("Following");
        }
        // Only position 0 shows the suggestion text. The else branch hides it again on recycled
        // holders that once showed it.
        if (position == 0) {
            myHolder.suggestionContent.setVisibility(View.VISIBLE);
        } else {
            myHolder.suggestionContent.setVisibility(View.GONE);
        }

        // A null image URL skips loading and shows the placeholder instead of the recycled view's
        // previous picture.
        if (items.get(position).getInfluencerImage() != null) {
            Glide
                    .with(activity)
                    .load(items.get(position).getInfluencerImage())
                    .apply(new RequestOptions().placeholder(R.drawable.article_background)
                            .error(R.drawable.article_background)
                            .dontAnimate())
                    .into(myHolder.image);

        } else {
            myHolder.image.setImageResource(R.drawable.article_background);
        }

        // The whole follow layout, not just the label, triggers the follow request.
        myHolder.followLayout.setOnClickListener(new InfluencerFollowListener(this, position));
    }


}
