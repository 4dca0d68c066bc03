/*
 * Serializable item that stores only the label argument. The other constructor arguments are not
 * kept.
 */
package app.gallery;

import java.io.Serializable;
import java.util.Date;

public class MediaItem implements Serializable {


    public String label;

    public MediaItem(String imageName, String articleId, String categoryId, String subCategoryId, String label, Date date) {
        this.label = label;
    }
}
