/*
 * Single callback that delivers a message string to the listener.
 */
package app.listeners;

public interface MessageListener {
    void onMessage(String msg);
}
