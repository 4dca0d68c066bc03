// Stand-in for ExoPlayer's DefaultRenderersFactory: renders nothing.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {
    public DefaultRenderersFactory(Context context, int extensionRendererMode) {
    }
}
