/*
 * Three R.drawable ids copied into constants; each equals its R field when the class loads.
 */
package app.imagepreview;

/**
 * Play-icon drawable ids, taken from the generated R.
 */
public final class DrawableIds {

    public static final int main_play = R.drawable.main_play;

    public static final int vimeo_play = R.drawable.vimeo_play;

    public static final int youtube = R.drawable.youtube;
}
