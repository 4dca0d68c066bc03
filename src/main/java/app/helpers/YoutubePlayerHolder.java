/*
 * Each holder gets the next IdGenerator id at construction and logs it; playerFragment stays null
 * until a caller assigns it.
 */
package app.helpers;

import android.util.Log;
import com.google.android.youtube.player.YouTubePlayerFragment;

public class YoutubePlayerHolder {

    public YouTubePlayerFragment playerFragment;
    public long sequence = IdGenerator.nextId();

    public YoutubePlayerHolder() {
        Log.d("youTubePlayerFragment", "viewHolder.wallpaperInfo.id:" + sequence);
    }


}
