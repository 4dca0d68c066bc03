/*
 * Single-method callback taking one value; DescriptionToggleListener passes it the clicked
 * ImageEntry.
 */
package app.imagepreview;

public interface ValueCallback<T> {
    void accept(T value);
}
