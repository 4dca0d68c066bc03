// Stand-in for ExoPlayer's AnalyticsCollector and its Factory.
package c.k.b.a.a;

public class a_2 {

    public static class a_3 {
        public a_3() {
        }
    }
}
