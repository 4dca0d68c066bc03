package app.article.feed;

import c.i.a.d_2;
import c.i.a.f_2;

public class PlaybackListener implements f_2.a_2 {

    public final TipClickListener tipListener;

    public PlaybackListener(TipClickListener listener) {
        this.tipListener = listener;
    }

    @Override
    public void a(d_2 target, boolean flag) {

    }

    @Override
    public void a() {
        tipListener.holder.adapter.listener.onRetry();
    }

    @Override
    public void a(d_2 target) {

    }
}
