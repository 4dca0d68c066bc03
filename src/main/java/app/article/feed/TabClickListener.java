/*
 * On click, tells the TabSelector's listener the position, hides the previously selected tab,
 * shows the clicked one and records it as selectedTab.
 */
package app.article.feed;

import android.view.View;

public class TabClickListener implements View.OnClickListener {
    public final int position;
    public final TabSelector selector;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.selector.listener.onSelect(this.position);
        // Clicking the tab that is already selected hides and then shows it again, leaving it
        // visible.
        this.selector.tabs.get(this.selector.selectedTab).setTabVisibility(false);
        this.selector.tabs.get(this.position).setTabVisibility(true);
        this.selector.selectedTab = this.position;
    }

    public TabClickListener(TabSelector selector, int position) {
        this.selector = selector;
        this.position = position;
    }
}
