package app.imagepreview;

import java.io.Serializable;

/**
 * An image shown in the preview, with its path and description.
 *
 */
public class ImageEntry implements Serializable {

    /** The path or URL of the image */
    public String path;
    /** The description for the image */
    public String description;

    /**
     * description must not be null: the toggle listener calls isEmpty on it for every tap.
     */
    public ImageEntry(String path, String description) {
        this.path = path;
        this.description = description;
    }
    /** The third argument is ignored. */
    public ImageEntry(String path, String description,String data) {
        this.path = path;
        this.description = description;
    }
}
