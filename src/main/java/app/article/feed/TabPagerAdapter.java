package app.article.feed;

import java.util.ArrayList;

public class TabPagerAdapter extends a.b.i.a.E {
    public ArrayList<a.b.i.a.j_2> fragments = new ArrayList<>();

    @Override
    public int a() {
        // The page count is fixed at 3, whatever the size of fragments.
        return 3;
    }

    @Override
    public a.b.i.a.j_2 c(int position) {
        return fragments.get(position);
    }

    public TabPagerAdapter(a.b.i.a.q fm, ArrayList<a.b.i.a.j_2> list) {
        super(fm);
        this.fragments = list;
    }
}
