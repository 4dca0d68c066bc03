// Stand-in for ExoPlayer's ExoPlaybackException.
package com.google.android.exoplayer2;

/**
 * Has a public message constructor, where ExoPlayer builds these through factory methods that also
 * set a type.
 */
public class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message) {
        super(message);
    }
}
