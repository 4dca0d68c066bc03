package app.article.feed;

import android.util.Log;

import com.app.pocketnews.Activity.ExoPlayerActivity;

/**
 * When full-screen closes, this stores position and play state on the launching holder and turns
 * full-screen off on the post.
 */
public class VimeoPlayerCloseListener implements ExoPlayerActivity.PositionListener {

    public final VimeoPlayClickListener outer;

    public VimeoPlayerCloseListener(VimeoPlayClickListener vimeoPlayClickListener) {
        outer = vimeoPlayClickListener;
    }

    @Override
    public void savePosition(long position, boolean state) {
        outer.holder.seekPosition = position;
        outer.holder.oldState = state;
        Log.d("responsee","onClose");
        outer.post.setFullScreenOn(false);
    }

}
