/*
 * Starts a three-step TapTargetSequence over the like, download and share views under anchorView,
 * but only while SessionPrefs.isTour() returns false for the holder's adapter activity. The
 * sequence gets a TourSequenceListener wrapping this listener and is stored on the holder, whose
 * info dialog is cancelled before the tour begins.
 */
package app.article.feed;

import android.view.View;

import com.pocket.news.R;

import java.util.Collections;

import app.article.feed.YoutubeVideoAdapter.VideoPlayerHolder;
import app.prefs.SessionPrefs;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.getkeepsafe.taptargetview.TapTarget;

public class TipClickListener implements View.OnClickListener {
    public final View anchorView;
    public final VideoPlayerHolder holder;


    // Builds and starts the guided tour over the like, download and share buttons
    @Override
    public void onClick(View v) {
        if (!SessionPrefs.getInstance(holder.adapter.activity).isTour()) {
            TapTargetSequence sequence = new TapTargetSequence(holder.adapter.activity);
            TapTarget[] targets = new TapTarget[3];
            // Each view is looked up under anchorView, so the anchor must contain the likeLL,
            // downloadLL and shareLL ids.
            TapTarget likeTarget = TapTarget.forView(anchorView.findViewById(R.id.likeLL), "Like your favorite cards");
            // Non-cancelable targets do not end the tour when the user taps outside them.
            likeTarget.cancelable = false;
            targets[0] = likeTarget;
            TapTarget downloadTarget = TapTarget.forView(anchorView.findViewById(R.id.downloadLL), "Save cards in Library for offline viewing");
            downloadTarget.cancelable = false;
            targets[1] = downloadTarget;
            TapTarget shareTarget = TapTarget.forView(anchorView.findViewById(R.id.shareLL), "Share it with your friends");
            shareTarget.cancelable = false;
            targets[2] = shareTarget;
            // Added in array order, so the tour steps go like, download, share.
            Collections.addAll(sequence.targets, targets);
            sequence.listener = new TourSequenceListener(this);
            holder.tourSequence = sequence;
            // The info dialog is cancelled before the sequence, now held in holder.tourSequence, is
            // started.
            this.holder.infoDialog.cancel();
            this.holder.tourSequence.start();
        }
    }

    public TipClickListener(VideoPlayerHolder holder, YoutubeVideoAdapter adapter, View anchorView) {
        this.holder = holder;
        this.anchorView = anchorView;
    }
}
