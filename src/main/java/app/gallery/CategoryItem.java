/*
 * Holds a category id and display name, plus a selection flag set by CategoryAdapter and
 * CategoryCheckListener. All three fields are serializable.
 */
package app.gallery;

import java.io.Serializable;

public class CategoryItem implements Serializable {

    public String id;
    public String name;
    public boolean selected;

    public CategoryItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
