/*
 * Single callback that reports which position was selected.
 */
package app.listeners;

public interface SelectionListener {
    void onSelect(int position);
}
