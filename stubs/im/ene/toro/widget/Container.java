// Stand-in for toro's Container (im.ene.toro.widget.Container): a RecyclerView that, after each layout and scroll
// (once scrolling settles), initializes and plays the attached player its selector picks, pauses the others and
// releases the ones that left, keeping their playback info by player order.
package im.ene.toro.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import e.a.a.k_2;

public class Container extends RecyclerView {

    public e.a.a.d.o playerSelector;
    public final SparseArray<e.a.a.c.b_2> playbackInfos = new SparseArray<>();
    private final List<k_2> attached = new ArrayList<>();
    private final Map<k_2, Integer> initialized = new HashMap<>();
    private final Runnable dispatcher = this::dispatchPlayers;

    public Container(Context context) {
        this(context, null);
    }

    public Container(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            int state;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                state = newState;
                if (newState == SCROLL_STATE_IDLE) schedule();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (state == SCROLL_STATE_IDLE) schedule();
            }
        });
    }

    public void setPlayerSelector(e.a.a.d.o selector) {
        playerSelector = selector;
        schedule();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(dispatcher);
        for (k_2 p : attached) release(p);
        attached.clear();
        super.onDetachedFromWindow();
    }

    // A row leaving the list is released while its holder still knows its position.
    @Override
    public void onViewRemoved(android.view.View child) {
        Object holder = getChildViewHolder(child);
        if (holder instanceof k_2 && attached.remove(holder)) release((k_2) holder);
        super.onViewRemoved(child);
    }

    private void schedule() {
        removeCallbacks(dispatcher);
        post(dispatcher);
    }

    public void dispatchPlayers() {
        List<k_2> now = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            Object holder = getChildViewHolder(getChildAt(i));
            if (holder instanceof k_2) now.add((k_2) holder);
        }
        for (k_2 p : attached) if (!now.contains(p)) release(p);
        attached.clear();
        attached.addAll(now);
        List<k_2> candidates = new ArrayList<>();
        for (k_2 p : now) if (p.c()) candidates.add(p);
        k_2 pick = playerSelector != null ? playerSelector.a(candidates) : candidates.isEmpty() ? null : candidates.get(0);
        for (k_2 p : now) if (p != pick && p.isPlaying()) p.pause();
        if (pick != null && !pick.isPlaying()) {
            if (!initialized.containsKey(pick)) {
                initialized.put(pick, pick.e());
                e.a.a.c.b_2 info = playbackInfos.get(pick.e());
                pick.a(this, info != null ? info : new e.a.a.c.b_2());
            }
            pick.B();
        }
    }

    private void release(k_2 p) {
        Integer order = initialized.remove(p);
        if (order == null) return;
        playbackInfos.put(order, p.d());
        p.pause();
        p.a();
    }
}
