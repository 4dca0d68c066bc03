// Stand-in for toro's PlaybackInfo (im.ene.toro.media.PlaybackInfo): where to resume; -1 for from the start.
package im.ene.toro.media;

public class PlaybackInfo {

    public long resumePosition = -1;

    public PlaybackInfo() {
    }
}
