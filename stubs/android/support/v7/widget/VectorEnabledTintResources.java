// Stand-in for the support VectorEnabledTintResources: the compat-vectors switch.
package android.support.v7.widget;

public class VectorEnabledTintResources {
    public static boolean sCompatVectorFromResourcesEnabled;
}
