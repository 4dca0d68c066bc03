/*
 * Holds int constants for three animation resources, referenced by name in place of literal ids.
 */
package app.gallery;

public final class AnimationIds {

    public static final int design_appbar_state_list_animator = 2130837504;

    public static final int in_animation = 2130837509;

    public static final int out_animation = 2130837517;
}
