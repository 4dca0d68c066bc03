/*
 * Handles the result of initializing a YouTube player for the post that its owner
 * YoutubePlayClickListener was built for. On success it stores the player on the owner's holder
 * and publishes it, together with that holder's overlay and thumbnail views, as the adapter's
 * current player state. It then loads the post's video, hides the fullscreen button and attaches a
 * YouTubePlayerListener built around this object. On failure it only logs.
 */
package app.article.feed;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.internal.q;
import com.google.android.youtube.player.internal.t;
import com.google.android.youtube.player.internal.u;
import com.google.android.youtube.player.YouTubeInitializationResult;
import app.util.AppUtils;

public class YouTubeInitListener implements YouTubePlayer.OnInitializedListener {

    public final YoutubePlayClickListener owner;

    public YouTubeInitListener(YoutubePlayClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {

        Log.d("youTubePlayerFragment","onInitializationSuccess");
        owner.holder.youtubePlayer = player;
        // The adapter reads the player back from the holder, so both fields refer to the same
        // instance.
        owner.videoAdapter.youtubePlayer = owner.holder.youtubePlayer;
        owner.videoAdapter.overlayLayout = owner.holder.youtubeOverlay;
        owner.videoAdapter.thumbnailView = owner.holder.youtubeThumbnail;
        owner.videoAdapter.currentHolder = owner.holder;


        // The index comes from owner.position, fixed when the owner was built, not from the
        // holder's current adapter position.
        String videoId = AppUtils.youtubeVideoId(owner.videoAdapter.posts.get(owner.position).getImage());
        owner.videoAdapter.youtubePlayer.loadVideo(videoId);

        u playerImpl = (u) player;
        playerImpl.setShowFullscreenButton(false);
        YouTubePlayerListener stateListener = new YouTubePlayerListener(this);
        // Registers the listener with the player service; remote failures are rethrown unchecked
        try {
            playerImpl.b.a(new t(playerImpl, stateListener));
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult error) {
        // The holder and adapter player fields are left with whatever values they had before.
        Log.d("youTubePlayerFragment","Could not initialize YouTubePlayer");
    }
}
