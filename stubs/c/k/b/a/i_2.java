// Stand-in for ExoPlayer's DefaultRenderersFactory: renders nothing.
package c.k.b.a;

import android.content.Context;

public class i_2 {
    public i_2(Context context, int extensionRendererMode) {
    }
}
