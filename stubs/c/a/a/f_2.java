// Stand-in for Zoomy's ZoomyConfig.
package c.a.a;

public class f_2 {
}
