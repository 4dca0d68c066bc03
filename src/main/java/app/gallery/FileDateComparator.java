/*
 * Gives the same newest-first order of GalleryFile dates as DateDescComparator, but is built from
 * a fragment. A null date on either file throws NullPointerException.
 */
package app.gallery;

import java.util.Comparator;

public class FileDateComparator implements Comparator {

    public FileDateComparator(GalleryFragment fragment) {
    }

    // Newest files first
    @Override
    public int compare(Object first, Object second) {
        GalleryFile firstFile = (GalleryFile) first;
        GalleryFile secondFile = (GalleryFile) second;
        if (firstFile.date.before(secondFile.date)) {
            return 1;
        } else {
            return firstFile.date.after(secondFile.date) ? -1 : 0;
        }
    }
}
