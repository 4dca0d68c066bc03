// Stand-in for the support FragmentTransaction.
package android.support.v4.app;

/**
 * Only add, replace and commit are declared; the support FragmentTransaction also has remove,
 * setTransition, addToBackStack and others.
 */
public abstract class FragmentTransaction {
    public static final int TRANSIT_FRAGMENT_FADE = 4099;

    public abstract FragmentTransaction add(int containerViewId, Fragment fragment);

    public abstract FragmentTransaction replace(int containerViewId, Fragment fragment);

    public abstract int commit();
}
