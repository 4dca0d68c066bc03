// Stand-in for TapTargetView's TapTargetSequence: shows each target's title in turn over the activity; a tap on it
// steps on (a tap outside a cancelable target cancels), and the listener hears each step and the end.
package c.i.a;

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

public class f_2 {

    public final Activity activity;
    public final Queue<d_2> c_4 = new LinkedList<>();
    public a_2 e;
    public d_2 current;
    public FrameLayout overlay;

    public f_2(Activity activity) {
        this.activity = activity;
    }

    // start
    public void b() {
        showNext();
    }

    private void showNext() {
        dismiss();
        current = c_4.poll();
        if (current == null) {
            if (e != null) e.a();
            return;
        }
        d_2 target = current;
        overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(0xB0000000);
        overlay.setOnTouchListener((v, ev) -> {
            if (ev.getAction() == MotionEvent.ACTION_UP && target.x) {
                dismiss();
                if (e != null) e.a(target);
            }
            return true;
        });
        TextView title = new TextView(activity);
        title.setText(target.title);
        title.setTextColor(Color.WHITE);
        title.setTextSize(20);
        title.setGravity(Gravity.CENTER);
        title.setPadding(48, 48, 48, 48);
        title.setOnClickListener(v -> {
            if (e != null) e.a(target, true);
            showNext();
        });
        overlay.addView(title, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        ((ViewGroup) activity.getWindow().getDecorView()).addView(overlay, new ViewGroup.LayoutParams(-1, -1));
    }

    private void dismiss() {
        if (overlay != null && overlay.getParent() != null) ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
    }

    // Listener
    public interface a_2 {
        // onSequenceFinish
        void a();

        // onSequenceStep
        void a(d_2 target, boolean targetClicked);

        // onSequenceCanceled
        void a(d_2 target);
    }
}
