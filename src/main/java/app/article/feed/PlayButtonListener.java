package app.article.feed;

import android.view.View;

public class PlayButtonListener implements View.OnClickListener {

    public final YoutubeVideoAdapter.VideoPlayerHolder holder;

    public PlayButtonListener(YoutubeVideoAdapter.VideoPlayerHolder holder, YoutubeVideoAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Reads the index from holder.getAdapterPosition() at click time rather than a captured position. The flag
        // is set before play() starts playback.
        holder.adapter.posts.get(holder.getAdapterPosition()).setCanPlay(true);
        holder.pauseButton.setVisibility(View.VISIBLE);
        holder.playButton.setVisibility(View.GONE);
        holder.play();
        holder.adapter.scrollToPosition(holder.getAdapterPosition(), holder.adapter.layoutManager, holder.adapter.recyclerView);
    }
}
