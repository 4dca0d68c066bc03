/*
 * Single callback that asks the implementer to reload its content.
 */
package app.listeners;

public interface RefreshListener {
    void onRefresh();
}
