// Stand-in for RecyclerView's AdapterDataObservable (shortened members): a() has observers, b() changed, a(start,count) range changed.
package android.support.v7.widget;

import java.util.ArrayList;

public class AdapterObservable {
    final ArrayList<RecyclerView.c_2> zObs = new ArrayList<>();

    public boolean a() {
        return !zObs.isEmpty();
    }

    public void b() {
        for (int k = zObs.size() - 1; k >= 0; k--) zObs.get(k).a();
    }

    public void a(int positionStart, int itemCount) {
        for (int k = zObs.size() - 1; k >= 0; k--) zObs.get(k).zRange(positionStart, itemCount);
    }
}
