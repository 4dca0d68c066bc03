// Stand-in for toro's PlaybackInfo (im.ene.toro.media.PlaybackInfo): where to resume; -1 for from the start.
package e.a.a.c;

public class b_2 {

    public long resumePosition = -1;

    public b_2() {
    }
}
