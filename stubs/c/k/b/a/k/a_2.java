// Stand-in for ExoPlayer's AdaptiveTrackSelection and its Factory.
package c.k.b.a.k;

public class a_2 {

    public static class a_3 {
        public a_3(c.k.b.a.m.p bandwidthMeter, int minDurationForQualityIncreaseMs, int maxDurationForQualityDecreaseMs,
                   int minDurationToRetainAfterDiscardMs, float bandwidthFraction, float bufferedFractionToLiveEdgeForQualityIncrease,
                   long minTimeBetweenBufferReevaluationMs, c.k.b.a.n.e_2 clock) {
        }
    }
}
