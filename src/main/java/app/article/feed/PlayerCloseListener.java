/*
 * Called by ExoPlayerActivity when full-screen playback ends. It stores the returned position and
 * play state on the row's holder and clears the post's full-screen flag that PlayClickListener
 * set.
 */
package app.article.feed;

import android.util.Log;

import com.app.pocketnews.Activity.ExoPlayerActivity;

public class PlayerCloseListener implements ExoPlayerActivity.PositionListener {

    public final PlayClickListener clickListener;

    public PlayerCloseListener(PlayClickListener playClickListener) {
        clickListener = playClickListener;
    }

    @Override
    public void savePosition(long position, boolean state) {
        clickListener.holder.seekPosition = position;
        clickListener.holder.oldState = state;
        Log.d("responsee","onClose");
        clickListener.post.setFullScreenOn(false);
    }

}
