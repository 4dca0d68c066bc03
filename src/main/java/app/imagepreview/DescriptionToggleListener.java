package app.imagepreview;

import android.view.View;
import android.widget.TextView;

/**
 * Listens for events that would show or hide the description. We need to
 * access the adapter and position so we can check the status of the
 * description (empty or not).
 *
 */
public class DescriptionToggleListener implements View.OnClickListener {
    /** The adapter we're helping */
    public final ImagePagerAdapter adapter;

    /** The position we're helping */
    public final int position;

    /** The view we're managing */
    public final TextView descriptionView;


    /**
     * Creates a new description toggle listener.
     *
     * @param adapter
     *            The adapter for display
     * @param position
     *            The position within that adapter
     * @param descriptionView
     *            The view whose visibility we're toggling
     */
    public DescriptionToggleListener(final ImagePagerAdapter adapter, final int position,
                                     final TextView descriptionView)
    {
        this.adapter = adapter;
        this.position = position;
        this.descriptionView = descriptionView;
    }

    /**
     * The entry goes to the listener on every tap, before the toggle; an empty description keeps
     * the view as it is.
     */
    @Override
    public void onClick(final View v) {

        // pass the entry on, then toggle the description if there is one
        adapter.listener.accept(adapter.items.get(position));
        if (!adapter.items.get(position).description.isEmpty()) {
            // INVISIBLE rather than GONE, so the text keeps its space and the layout does not
            // shift.
            descriptionView.setVisibility(
                    descriptionView.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
