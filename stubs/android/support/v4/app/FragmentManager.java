// Stand-in for the support FragmentManager.
package android.support.v4.app;

/**
 * Declares only three abstract methods, where the support library's FragmentManager has many more.
 */
public abstract class FragmentManager {
    public abstract FragmentTransaction beginTransaction();

    public abstract Fragment findFragmentById(int id);

    public abstract void popBackStack();
}
