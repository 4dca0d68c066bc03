/*
 * Holds a single fixed menu identifier as an integer constant.
 */
package app.imagepreview;

public final class MenuIds {
	public static final int menu_save_share = 2131558402;
}
