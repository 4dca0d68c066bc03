package app.listeners;

/** A page of MainActivity's pager that MainPageChangeListener refreshes when it is shown. */
public interface PageFragment {
}
