/*
 * Listens to a TapTargetSequence tour. Only finishing the whole sequence does anything: it calls
 * onRetry on the listener reached through the TipClickListener's holder and adapter. Single steps
 * and cancelling are ignored.
 */
package app.article.feed;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

public class TourSequenceListener implements TapTargetSequence.Listener {

    public final TipClickListener tipListener;

    public TourSequenceListener(TipClickListener listener) {
        this.tipListener = listener;
    }

    @Override
    public void onSequenceStep(TapTarget target, boolean targetClicked) {

    }

    @Override
    public void onSequenceFinish() {
        tipListener.holder.adapter.listener.onRetry();
    }

    @Override
    public void onSequenceCanceled(TapTarget target) {

    }
}
