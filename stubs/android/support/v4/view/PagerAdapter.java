// Stand-in for the support PagerAdapter under its real name: getCount() answers the shortened a().
package android.support.v4.view;

public abstract class PagerAdapter extends a.b.i.j.o {
    public static final int POSITION_UNCHANGED = -1;
    public static final int POSITION_NONE = -2;

    public abstract int getCount();

    @Override
    public int a() {
        return getCount();
    }
}
