/*
 * Adapter for the category tab strip. Each Result's name fills a tab, and its getTabVisibility
 * flag alone decides the indicator. Selection moves only by changing those flags and rebinding,
 * which the click listener handles.
 */
package app.article.feed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.listeners.SelectionListener;
import app.util.StringUtils;

import com.app.pocketnews.Models.CategoryResponse;
import com.pocket.news.R;

import java.util.ArrayList;

/**
 * Horizontal category tabs. A tab's indicator shows while its tabVisibility is set; a tap goes to
 * TabClickListener, which tells the listener and moves the indicator.
 */
public class TabSelector extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<CategoryResponse.Result> tabs;
    public SelectionListener listener;
    /**
     * Neither read nor written in this class, so it stays 0 unless other code sets it.
     */
    public int selectedTab;

    /**
     * The activity argument is unused.
     */
    public TabSelector(ArrayList<CategoryResponse.Result> list, Activity activity, SelectionListener selectionListener) {
        this.tabs = list;
        this.listener = selectionListener;
    }

    @Override
    public int getItemCount() {
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TabViewHolder(StringUtils.inflateLayout(parent, R.layout.layout_tab_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TabViewHolder tabViewHolder = (TabViewHolder) holder;
        tabViewHolder.nameText.setText(tabs.get(position).getName());
        // INVISIBLE, not GONE, keeps the indicator's space, so the tab's layout is the same
        // whether or not it is selected.
        tabViewHolder.indicator.setVisibility(tabs.get(position).getTabVisibility() ? View.VISIBLE : View.INVISIBLE);
        // Each bind makes a new TabClickListener holding this adapter and the bound position.
        tabViewHolder.itemView.setOnClickListener(new TabClickListener(this, position));
    }

    public class TabViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public View indicator;

        public TabViewHolder(View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.tvTabName);
            this.indicator = itemView.findViewById(R.id.tabIndicator);
        }
    }
}
