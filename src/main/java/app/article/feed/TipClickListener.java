package app.article.feed;

import android.view.View;

import com.pocket.news.R;

import java.util.Collections;

import app.article.feed.YoutubeVideoAdapter.VideoPlayerHolder;
import app.prefs.SessionPrefs;

/**
 * Starts the three-step tour only while SessionPrefs.isTour() is false; otherwise the click does
 * nothing.
 */
public class TipClickListener implements View.OnClickListener {
    public final View anchorView;
    public final VideoPlayerHolder holder;


    // Builds and starts the guided tour over the like, download and share buttons
    @Override
    public void onClick(View v) {
        if (!SessionPrefs.getInstance(holder.adapter.activity).isTour()) {
            c.i.a.f_2 sequence = new c.i.a.f_2(holder.adapter.activity);
            // Array order is the order of the tour: like, then download, then share.
            c.i.a.d_2[] targets = new c.i.a.d_2[3];
            c.i.a.d_2 likeTarget = c.i.a.d_2.a(anchorView.findViewById(R.id.likeLL), "Like your favorite cards");
            likeTarget.x = false;
            targets[0] = likeTarget;
            c.i.a.d_2 downloadTarget = c.i.a.d_2.a(anchorView.findViewById(R.id.downloadLL), "Save cards in Library for offline viewing");
            downloadTarget.x = false;
            targets[1] = downloadTarget;
            c.i.a.d_2 shareTarget = c.i.a.d_2.a(anchorView.findViewById(R.id.shareLL), "Share it with your friends");
            shareTarget.x = false;
            targets[2] = shareTarget;
            Collections.addAll(sequence.c_4, targets);
            sequence.e = new PlaybackListener(this);
            holder.imageLoader = sequence;
            // The info dialog is cancelled before the sequence, now held in holder.imageLoader, is
            // started.
            this.holder.infoDialog.cancel();
            this.holder.imageLoader.b();
        }
    }

    public TipClickListener(VideoPlayerHolder holder, YoutubeVideoAdapter adapter, View anchorView) {
        this.holder = holder;
        this.anchorView = anchorView;
    }
}
