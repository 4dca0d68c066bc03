// Stand-in for Glide's DiskCacheStrategy (com.bumptech.glide.load.engine.DiskCacheStrategy): accepted, no disk cache kept.
package com.bumptech.glide.load.engine;

public class DiskCacheStrategy {

    /**
     * These constants carry no behavior here, whereas Glide's strategies decide what is written to
     * disk.
     */
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy();
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy();
    public static final DiskCacheStrategy DATA = new DiskCacheStrategy();
}
