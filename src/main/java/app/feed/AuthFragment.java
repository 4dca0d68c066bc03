package app.feed;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import a.b.i.a.B;
import a.b.i.a.j_2;
import a.b.i.a.q;
import com.pocket.news.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the sign-in and sign-up pages in a ViewPager linked to tabs.
 */
public class AuthFragment extends j_2 implements View.OnClickListener {

    public Activity activity;
    public String selectedTab = "";
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public Bundle arguments;
    public ImageButton backButton;


    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Arguments are stored only when present. Otherwise the field keeps its earlier value.
        Bundle bundle = this.i;
        if (bundle != null) {
            arguments = bundle;
        }
        View view = inflater.inflate(R.layout.fragment_auth, container, false);

        return view;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {

        backButton = (ImageButton) view.findViewById(R.id.ib_back);
        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);

        setupViewPager(viewPager, activity, arguments);
        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        // A selectedTab of "1" opens page index 1 (sign up). Any other value opens index 0 (sign
        // in).
        if (selectedTab.equals("1")) {
            viewPager.setCurrentItem(1);
        } else {
            viewPager.setCurrentItem(0);
        }

        backButton.setOnClickListener(this);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        activity = g();
    }

    private void setupViewPager(ViewPager viewPager, Activity activity, Bundle arguments) {

        // Page order follows the addFragment calls: index 0 is "SIGN IN" and index 1 is "SIGN UP".
        // Reordering them changes which page selectedTab opens.
        AuthPagerAdapter adapter = new AuthPagerAdapter(j());
        j_2 signInFragment = new SignInFragment();
        signInFragment.g(new Bundle());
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
     * fragments and titles are parallel lists. addFragment keeps them the same length, so one
     * position indexes both. The page count is the number of fragments.
     */
    class AuthPagerAdapter extends B {
        public final List<j_2> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public AuthPagerAdapter(q fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int a() {
            return fragments.size();
        }

        @Override
        public CharSequence a(int position) {
            return titles.get(position);
        }

        public void addFragment(j_2 fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public j_2 c(int position) {
            return fragments.get(position);
        }
    }

}
