/*
 * Plain data holder for one gallery row: a file and its date, a selection flag, and a caption with
 * isHeader for rows flagged as headers.
 */
package app.gallery;

import java.io.File;
import java.util.Date;

public class GalleryFile {

    public String caption;
    public Date date;
    public File file;
    public boolean isHeader;
    public boolean selected;

    public GalleryFile() {}

    public GalleryFile(Date date, File file) {
        this.date = date;
        this.file = file;
    }
}
