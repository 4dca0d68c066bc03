/*
 * Hosts a two-page tabbed screen, with a sign-in page and a sign-up page in a ViewPager whose tabs
 * come from a TabLayout. onCreate stores the host activity, and onCreateView keeps any arguments
 * bundle and inflates the layout. onViewCreated then looks up the views, builds the pager adapter,
 * links the tabs to the pager and picks the starting page. The nested adapter keeps pages and
 * titles in two parallel lists, so a page and its tab title share one index.
 */
package app.feed;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import com.pocket.news.R;

import java.util.ArrayList;
import java.util.List;

public class AuthFragment extends Fragment implements View.OnClickListener {

    public Activity activity;
    /**
     * Only the exact string "1" opens the second page (sign up), and any other value, including
     * this empty default, opens page 0. The value is read once in onViewCreated, so it must be set
     * before the view is created to take effect.
     */
    public String selectedTab = "";
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public Bundle arguments;
    public ImageButton backButton;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        if (bundle != null) {
            // When getArguments() returns null the field keeps whatever value it already had.
            arguments = bundle;
        }
        View view = inflater.inflate(R.layout.fragment_auth, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        backButton = view.findViewById(R.id.ib_back);
        tabLayout = view.findViewById(R.id.tabs);
        viewPager = view.findViewById(R.id.viewpager);

        setupViewPager(viewPager, activity, arguments);
        tabLayout = view.findViewById(R.id.tabs);
        // setupWithViewPager takes the tab labels from the adapter's getPageTitle, so the adapter
        // must already be set on the pager (done by setupViewPager above) for the "SIGN IN" and
        // "SIGN UP" tabs to appear.
        tabLayout.setupWithViewPager(viewPager);

        if (selectedTab.equals("1")) {
            viewPager.setCurrentItem(1);
        } else {
            viewPager.setCurrentItem(0);
        }

        backButton.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    private void setupViewPager(ViewPager viewPager, Activity activity, Bundle arguments) {

        // The child fragment manager makes the pages belong to this fragment. The order of
        // addFragment calls fixes the indexes: 0 is sign in and 1 is sign up, which is what the
        // selectedTab check in onViewCreated relies on.
        AuthPagerAdapter adapter = new AuthPagerAdapter(getChildFragmentManager());
        Fragment signInFragment = new SignInFragment();
        signInFragment.setArguments(new Bundle());
        adapter.addFragment(signInFragment, "SIGN IN");
        adapter.addFragment(SignUpFragment.newInstance(), "SIGN UP");
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ib_back:
                break;
            default:
                break;
        }

    }

    /**
     * addFragment appends to both lists together so their indexes stay matched. getItem and
     * getPageTitle throw IndexOutOfBoundsException for any position outside 0 to getCount() - 1.
     */
    class AuthPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public AuthPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

}
