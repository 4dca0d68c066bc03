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

import im.ene.toro.ToroPlayer;
import im.ene.toro.media.PlaybackInfo;

public class Container extends RecyclerView {

    public PressablePlayerSelector playerSelector;
    public final SparseArray<PlaybackInfo> playbackInfos = new SparseArray<>();
    private final List<ToroPlayer> attached = new ArrayList<>();
    private final Map<ToroPlayer, Integer> initialized = new HashMap<>();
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

    public void setPlayerSelector(PressablePlayerSelector selector) {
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
        for (ToroPlayer p : attached) release(p);
        attached.clear();
        super.onDetachedFromWindow();
    }

    // A row leaving the list is released while its holder still knows its position.
    @Override
    public void onViewRemoved(android.view.View child) {
        Object holder = getChildViewHolder(child);
        if (holder instanceof ToroPlayer && attached.remove(holder)) release((ToroPlayer) holder);
        super.onViewRemoved(child);
    }

    private void schedule() {
        removeCallbacks(dispatcher);
        post(dispatcher);
    }

    public void dispatchPlayers() {
        List<ToroPlayer> now = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            Object holder = getChildViewHolder(getChildAt(i));
            if (holder instanceof ToroPlayer) now.add((ToroPlayer) holder);
        }
        for (ToroPlayer p : attached) if (!now.contains(p)) release(p);
        attached.clear();
        attached.addAll(now);
        List<ToroPlayer> candidates = new ArrayList<>();
        for (ToroPlayer p : now) if (p.wantsToPlay()) candidates.add(p);
        // Only one player plays at a time, whereas toro's selectors return a collection and can
        // keep several playing.
        ToroPlayer pick = playerSelector != null ? playerSelector.select(candidates) : candidates.isEmpty() ? null : candidates.get(0);
        for (ToroPlayer p : now) if (p != pick && p.isPlaying()) p.pause();
        if (pick != null && !pick.isPlaying()) {
            if (!initialized.containsKey(pick)) {
                initialized.put(pick, pick.getPlayerOrder());
                PlaybackInfo info = playbackInfos.get(pick.getPlayerOrder());
                pick.initialize(this, info != null ? info : new PlaybackInfo());
            }
            pick.play();
        }
    }

    private void release(ToroPlayer p) {
        Integer order = initialized.remove(p);
        if (order == null) return;
        playbackInfos.put(order, p.getCurrentPlaybackInfo());
        p.pause();
        p.release();
    }
}
