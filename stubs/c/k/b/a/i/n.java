// Stand-in for ExoPlayer's BaseMediaSource: keeps its event listeners.
package c.k.b.a.i;

import java.util.ArrayList;
import java.util.List;

public abstract class n implements A {

    public final List<c.k.b.a.a.a_2> listeners = new ArrayList<>();

    // removeEventListener
    public void a(c.k.b.a.a.a_2 listener) {
        listeners.remove(listener);
    }
}
