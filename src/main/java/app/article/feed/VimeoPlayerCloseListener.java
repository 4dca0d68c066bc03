/*
 * Called by ExoPlayerActivity when full-screen Vimeo playback closes. It writes the returned
 * position and play-when-ready state to the row's holder and clears the post's full-screen flag
 * that VimeoPlayClickListener set.
 */
package app.article.feed;

import android.util.Log;

import com.app.pocketnews.Activity.ExoPlayerActivity;

public class VimeoPlayerCloseListener implements ExoPlayerActivity.PositionListener {

    public final VimeoPlayClickListener clickListener;

    public VimeoPlayerCloseListener(VimeoPlayClickListener vimeoPlayClickListener) {
        clickListener = vimeoPlayClickListener;
    }

    @Override
    public void savePosition(long position, boolean state) {
        clickListener.holder.seekPosition = position;
        clickListener.holder.oldState = state;
        Log.d("responsee","onClose");
        clickListener.post.setFullScreenOn(false);
    }

}
