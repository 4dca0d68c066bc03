// Stand-in for ExoPlayer's AudioFocusManager: holds no audio focus.
package c.k.b.a.b;

public class m {

    public Object a_5;

    // abandonAudioFocus
    public void a(boolean forceAbandon) {
        a_5 = null;
    }
}
