package app.helpers;

import android.util.Log;

public class WallpaperViewHolder {

    public c.k.b.c.a.f_2 client;
    public long sequence = IdGenerator.nextId();

    public WallpaperViewHolder() {
        Log.d("youTubePlayerFragment", "viewHolder.wallpaperInfo.id:" + sequence);
    }


}
