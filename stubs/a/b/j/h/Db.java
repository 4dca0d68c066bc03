// Stand-in for the support VectorEnabledTintResources: the compat-vectors switch.
package a.b.j.h;

public class Db {
    public static boolean a_5;
}
