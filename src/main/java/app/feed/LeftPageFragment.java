package app.feed;

/** Page 0 of MainActivity's pager: the bottom-tab navigation (container_navigation). */
public class LeftPageFragment extends NavigationFragment {
}
