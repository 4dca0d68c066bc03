// Stand-in for TapTargetView's TapTargetSequence (com.getkeepsafe.taptargetview.TapTargetSequence): shows each target's title in turn over the activity; a tap on it
// steps on (a tap outside a cancelable target cancels), and the listener hears each step and the end.
package com.getkeepsafe.taptargetview;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.Queue;

public class TapTargetSequence {

    public final Activity activity;
    public final Queue<TapTarget> targets = new LinkedList<>();
    public Listener listener;
    public TapTarget current;
    public FrameLayout overlay;

    public TapTargetSequence(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        showNext();
    }

    private void showNext() {
        dismiss();
        current = targets.poll();
        if (current == null) {
            if (listener != null) listener.onSequenceFinish();
            return;
        }
        TapTarget target = current;
        overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(0xB0000000);
        overlay.setOnTouchListener((v, ev) -> {
            if (ev.getAction() == MotionEvent.ACTION_UP && target.cancelable) {
                dismiss();
                if (listener != null) listener.onSequenceCanceled(target);
            }
            return true;
        });
        TextView title = new TextView(activity);
        title.setText(target.title);
        title.setTextColor(Color.WHITE);
        title.setTextSize(20);
        title.setGravity(Gravity.CENTER);
        title.setPadding(48, 48, 48, 48);
        // The tap goes on the centered title, not on the target's view, which is never highlighted
        // here; TapTargetView draws a circle around the view and listens for taps there.
        title.setOnClickListener(v -> {
            if (listener != null) listener.onSequenceStep(target, true);
            showNext();
        });
        overlay.addView(title, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        ((ViewGroup) activity.getWindow().getDecorView()).addView(overlay, new ViewGroup.LayoutParams(-1, -1));
    }

    private void dismiss() {
        if (overlay != null && overlay.getParent() != null) ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
    }

    public interface Listener {
        void onSequenceFinish();

        void onSequenceStep(TapTarget target, boolean targetClicked);

        void onSequenceCanceled(TapTarget target);
    }
}
