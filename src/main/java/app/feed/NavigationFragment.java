/*
 * Provides an empty container and, once its view exists, fills container_navigation with a new
 * HomeFragment. It does this through the activity's fragment manager.
 */
package app.feed;

import android.support.v4.app.Fragment;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pocket.news.R;

public class NavigationFragment extends Fragment {

    public FragmentTransaction transaction;
    public Fragment menuFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_navigation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Uses the activity's fragment manager rather than a child manager, so the activity's
        // manager handles the container.
        transaction = getActivity().getSupportFragmentManager().beginTransaction();
        menuFragment = new HomeFragment();
        // Replaces whatever a recreated view left in container_navigation, so one home fragment shows.
        transaction.replace(R.id.container_navigation, menuFragment);
        // commit is asynchronous, so the home fragment appears on a later pass of the main thread,
        // not before this method returns.
        transaction.commit();
    }
}
