package app.article.feed;

import android.view.View;

public class PauseButtonListener implements View.OnClickListener {

    public final YoutubeVideoAdapter.VideoPlayerHolder holder;

    public PauseButtonListener(YoutubeVideoAdapter.VideoPlayerHolder holder, YoutubeVideoAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Clears the flag and swaps the icons before pausing. The index comes from holder.getAdapterPosition() at
        // click time.
        holder.adapter.posts.get(holder.getAdapterPosition()).setCanPlay(false);
        holder.pauseButton.setVisibility(View.GONE);
        holder.playButton.setVisibility(View.VISIBLE);
        holder.pause();
    }
}
