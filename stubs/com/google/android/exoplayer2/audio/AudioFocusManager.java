// Stand-in for ExoPlayer's AudioFocusManager: holds no audio focus.
package com.google.android.exoplayer2.audio;

public class AudioFocusManager {

    public Object audioManager;

    /**
     * Only drops the audioManager reference; the library releases focus through AudioManager.
     */
    public void abandonAudioFocus(boolean forceAbandon) {
        audioManager = null;
    }
}
