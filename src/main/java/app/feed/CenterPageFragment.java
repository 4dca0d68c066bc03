package app.feed;

/** Page 1 of MainActivity's pager: the article feed. */
public class CenterPageFragment extends ArticleFeedFragment {
}
