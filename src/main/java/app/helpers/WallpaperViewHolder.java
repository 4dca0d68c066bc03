package app.helpers;

import android.util.Log;
import com.google.android.youtube.player.YouTubePlayerFragment;

public class WallpaperViewHolder {

    public YouTubePlayerFragment client;
    public long sequence = IdGenerator.nextId();

    public WallpaperViewHolder() {
        Log.d("youTubePlayerFragment", "viewHolder.wallpaperInfo.id:" + sequence);
    }


}
