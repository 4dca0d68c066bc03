/*
 * Raw Comparator over GalleryFile dates. It ignores the activity it is given.
 */
package app.gallery;

import com.customgallery.galleryapp.GalleryAct;

import java.util.Comparator;

public class DateDescComparator implements Comparator {

    public DateDescComparator(GalleryAct activity) {
    }

    // Newest files first
    @Override
    public int compare(Object first, Object second) {
        GalleryFile firstFile = (GalleryFile) first;
        GalleryFile secondFile = (GalleryFile) second;
        // Example: day 1 against day 2 returns 1, so the later file sorts first. Equal dates
        // return 0. Both dates must be non-null.
        if (firstFile.date.before(secondFile.date)) {
            return 1;
        } else {
            return firstFile.date.after(secondFile.date) ? -1 : 0;
        }
    }
}
