/*
 * Holds int constants for two menu resources, one for save and share and one named mhome.
 */
package app.gallery;

public final class MenuIds {

    public static final int menu_save_share = 2131558402;

    public static final int mhome = 2131558403;
}
