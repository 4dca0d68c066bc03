// Stand-in for the support FragmentStatePagerAdapter: pages its fragments the way FragmentPagerAdapter does.
package android.support.v4.app;

/**
 * Unlike the support class, which removes off-screen pages and saves their state, pages here are
 * kept exactly as in FragmentPagerAdapter.
 */
public abstract class FragmentStatePagerAdapter extends FragmentPagerAdapter {
    public FragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
