// Stand-in for ExoPlayer's DefaultLoadErrorHandlingPolicy.
package c.k.b.a.m;

public class u {
}
