/*
 * Named int constants with no logic. Each value is a compile-time constant, and Java inlines such
 * values into the classes that use them, so changing one means recompiling those classes. Values
 * rise in the same order as the names, which are sorted alphabetically, and some ranges are
 * skipped.
 */
package app.gallery;

/**
 * Declared final with only static fields, so it serves as a namespace and never needs an instance.
 */
public final class StringIds {
    /**
     * These abc_ entries run in steps of one from 2131820544 to 2131820563, and the search entries
     * start again at 2131820574.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_font_family_body_1_material = 2131820552;
    public static final int abc_font_family_body_2_material = 2131820553;
    public static final int abc_font_family_button_material = 2131820554;
    public static final int abc_font_family_caption_material = 2131820555;
    public static final int abc_font_family_display_1_material = 2131820556;
    public static final int abc_font_family_display_2_material = 2131820557;
    public static final int abc_font_family_display_3_material = 2131820558;
    public static final int abc_font_family_display_4_material = 2131820559;
    public static final int abc_font_family_headline_material = 2131820560;
    public static final int abc_font_family_menu_material = 2131820561;
    public static final int abc_font_family_subhead_material = 2131820562;
    public static final int abc_font_family_title_material = 2131820563;
    public static final int abc_search_hint = 2131820574;
    public static final int abc_searchview_description_clear = 2131820575;
    public static final int abc_searchview_description_query = 2131820576;
    public static final int abc_searchview_description_search = 2131820577;
    public static final int abc_searchview_description_submit = 2131820578;
    public static final int abc_searchview_description_voice = 2131820579;
    public static final int abc_shareactionprovider_share_with = 2131820580;
    public static final int abc_shareactionprovider_share_with_application = 2131820581;
    public static final int abc_toolbar_collapse_description = 2131820582;
    public static final int all = 2131820583;
    public static final int all_h = 2131820584;
    public static final int app_name = 2131820586;
    public static final int appbar_scrolling_view_behavior = 2131820587;
    public static final int bottom_sheet_behavior = 2131820590;
    public static final int character_counter_pattern = 2131820594;
    /**
     * These common_google_play_services entries are consecutive except for a step from 2131820625
     * to 2131820627.
     */
    public static final int common_google_play_services_enable_button = 2131820620;
    public static final int common_google_play_services_enable_text = 2131820621;
    public static final int common_google_play_services_enable_title = 2131820622;
    public static final int common_google_play_services_install_button = 2131820623;
    public static final int common_google_play_services_install_text = 2131820624;
    public static final int common_google_play_services_install_title = 2131820625;
    public static final int common_google_play_services_notification_ticker = 2131820627;
    public static final int common_google_play_services_unknown_issue = 2131820628;
    public static final int common_google_play_services_unsupported_text = 2131820629;
    public static final int common_google_play_services_update_button = 2131820630;
    public static final int common_google_play_services_update_text = 2131820631;
    public static final int common_google_play_services_update_title = 2131820632;
    public static final int common_google_play_services_updating_text = 2131820633;
    public static final int common_google_play_services_wear_update_text = 2131820634;
    public static final int common_open_on_phone = 2131820635;
    public static final int common_signin_button_text = 2131820636;
    public static final int common_signin_button_text_long = 2131820637;
    public static final int fcm_fallback_notification_channel_label = 2131820704;
    public static final int hello_blank_fragment = 2131820719;
    public static final int image = 2131820722;
    public static final int name = 2131820737;
    public static final int password_toggle_content_description = 2131820755;
    /**
     * The four path_password entries run from 2131820756 to 2131820759 without gaps.
     */
    public static final int path_password_eye = 2131820756;
    public static final int path_password_eye_mask_strike_through = 2131820757;
    public static final int path_password_eye_mask_visible = 2131820758;
    public static final int path_password_strike_through = 2131820759;
    /**
     * s1 to s7 hold consecutive values from 2131820772 to 2131820778, so each one is s1 plus its
     * number minus one.
     */
    public static final int s1 = 2131820772;
    public static final int s2 = 2131820773;
    public static final int s3 = 2131820774;
    public static final int s4 = 2131820775;
    public static final int s5 = 2131820776;
    public static final int s6 = 2131820777;
    public static final int s7 = 2131820778;
    public static final int search_menu_title = 2131820782;
    /**
     * The last and highest value in the class. A new constant placed in name order may fall into
     * one of the skipped ranges.
     */
    public static final int status_bar_notification_info_overflow = 2131820792;

}
