/*
 * Serves pager pages from a fragment list supplied by the caller. The count is fixed at three, so
 * the list must hold at least three fragments, or getItem throws IndexOutOfBoundsException.
 */
package app.article.feed;

import java.util.ArrayList;

public class TabPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {
    public ArrayList<android.support.v4.app.Fragment> fragments = new ArrayList<>();

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public android.support.v4.app.Fragment getItem(int position) {
        return fragments.get(position);
    }

    public TabPagerAdapter(android.support.v4.app.FragmentManager fm, ArrayList<android.support.v4.app.Fragment> list) {
        super(fm);
        this.fragments = list;
    }
}
