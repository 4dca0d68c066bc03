/*
 * Holds int constants for view ids, passed to findViewById to locate views in inflated layouts.
 * ImageAdapter reads tv_header, iv_image, view and videoPlayImageView. Each value must match the
 * id in the layout being searched, or the lookup returns null.
 */
package app.gallery;

public final class ViewIds {

    public static final int action0 = 2131296346;

    public static final int action_bar = 2131296347;

    public static final int action_bar_activity_content = 2131296348;

    public static final int action_bar_container = 2131296349;

    public static final int action_bar_root = 2131296350;

    public static final int action_bar_spinner = 2131296351;

    public static final int action_bar_subtitle = 2131296352;

    public static final int action_bar_title = 2131296353;

    public static final int action_container = 2131296355;

    public static final int action_context_bar = 2131296356;

    public static final int action_divider = 2131296358;

    public static final int action_image = 2131296361;

    public static final int action_menu_divider = 2131296362;

    public static final int action_menu_presenter = 2131296363;

    public static final int action_mode_bar = 2131296364;

    public static final int action_mode_bar_stub = 2131296365;

    public static final int action_mode_close_button = 2131296366;

    public static final int action_sub_mcategory = 2131296368;

    public static final int action_text = 2131296370;

    public static final int actions = 2131296371;

    public static final int activity_chooser_view_content = 2131296372;

    public static final int add = 2131296374;

    public static final int adjust_height = 2131296375;

    public static final int adjust_width = 2131296376;

    public static final int alertTitle = 2131296377;

    public static final int async = 2131296383;

    public static final int auto = 2131296385;

    public static final int back = 2131296387;

    public static final int blocking = 2131296390;

    public static final int bottom = 2131296391;

    public static final int bottom_sheet_custom_gallery = 2131296393;

    public static final int button = 2131296409;

    public static final int buttonPanel = 2131296410;

    public static final int cancel_action = 2131296412;

    public static final int categoryRB = 2131296416;

    public static final int center = 2131296418;

    public static final int checkbox = 2131296422;

    public static final int chronometer = 2131296423;

    public static final int container = 2131296440;

    public static final int contentPanel = 2131296444;

    public static final int continuous = 2131296445;

    public static final int coordinator = 2131296447;

    public static final int custom = 2131296450;

    public static final int customPanel = 2131296451;

    public static final int dark = 2131296456;

    public static final int date = 2131296457;

    public static final int decor_content_parent = 2131296459;

    public static final int default_activity_button = 2131296460;

    public static final int design_bottom_sheet = 2131296461;

    public static final int design_menu_item_action_area = 2131296462;

    public static final int design_menu_item_action_area_stub = 2131296463;

    public static final int design_menu_item_text = 2131296464;

    public static final int design_navigation_view = 2131296465;

    public static final int dialogButtonOK = 2131296466;

    public static final int edit_query = 2131296476;

    public static final int end = 2131296477;

    public static final int end_padder = 2131296478;

    public static final int expand_activities_button = 2131296520;

    public static final int expanded_menu = 2131296521;

    public static final int exploreLayout = 2131296522;

    public static final int fill = 2131296525;

    public static final int fixed = 2131296530;

    public static final int focusMarkerContainer = 2131296533;

    public static final int forever = 2131296534;

    public static final int front = 2131296539;

    public static final int ghost_view = 2131296543;

    public static final int glide_custom_view_target_tag = 2131296544;

    public static final int gone = 2131296545;

    public static final int highest = 2131296551;

    public static final int home = 2131296552;

    public static final int icon = 2131296558;

    public static final int icon_group = 2131296559;

    public static final int icon_only = 2131296560;

    public static final int image = 2131296562;

    public static final int info = 2131296570;

    public static final int invisible = 2131296582;

    public static final int italic = 2131296583;

    public static final int item_touch_helper_previous_elevation = 2131296584;

    public static final int ivDelete = 2131296589;

    public static final int ivSwipeLeft = 2131296610;

    public static final int ivSwipeRight = 2131296611;

    public static final int iv_back_custom_gallery = 2131296612;

    public static final int iv_back_custom_gallery1 = 2131296613;

    public static final int iv_done = 2131296614;

    /**
     * Thumbnail target in an image row. Glide loads into it and the zoom listener is attached to
     * it, and a failed lookup makes bind throw IllegalArgumentException.
     */
    public static final int iv_image = 2131296615;

    public static final int iv_main = 2131296617;

    public static final int iv_preview = 2131296618;

    public static final int iv_subCategory = 2131296619;

    public static final int iv_subCategory1 = 2131296620;

    public static final int largeLabel = 2131296623;

    public static final int layout_swipe_directions = 2131296647;

    public static final int lazy = 2131296651;

    public static final int left = 2131296653;

    public static final int light = 2131296656;

    public static final int line1 = 2131296658;

    public static final int line3 = 2131296659;

    public static final int listMode = 2131296662;

    public static final int list_item = 2131296664;

    public static final int lowest = 2131296669;

    public static final int mainLayout = 2131296672;

    public static final int masked = 2131296673;

    public static final int max1080p = 2131296674;

    public static final int max2160p = 2131296675;

    public static final int max480p = 2131296676;

    public static final int max720p = 2131296677;

    public static final int media_actions = 2131296678;

    public static final int menu_save = 2131296681;

    public static final int menu_share = 2131296682;

    public static final int message = 2131296683;

    public static final int mini = 2131296686;

    public static final int multiply = 2131296689;

    public static final int mviewpager = 2131296690;

    public static final int navigation_header_container = 2131296702;

    public static final int noDateFoundLayout = 2131296706;

    public static final int none = 2131296707;

    public static final int normal = 2131296708;

    public static final int notification_background = 2131296711;

    public static final int notification_main_column = 2131296712;

    public static final int notification_main_column_container = 2131296713;

    public static final int off = 2131296716;

    public static final int on = 2131296717;

    public static final int packed = 2131296721;

    public static final int parallax = 2131296726;

    public static final int parent = 2131296727;

    public static final int parentPanel = 2131296728;

    public static final int parent_matrix = 2131296730;

    public static final int percent = 2131296733;

    public static final int picture = 2131296734;

    public static final int pin = 2131296735;

    public static final int progressLayout = 2131296745;

    public static final int progress_circular = 2131296747;

    public static final int progress_horizontal = 2131296748;

    public static final int qvga = 2131296750;

    public static final int radio = 2131296751;

    public static final int recyclerView = 2131296753;

    public static final int right = 2131296761;

    public static final int right_icon = 2131296762;

    public static final int right_side = 2131296763;

    public static final int rv_images_custom_gallery = 2131296779;

    public static final int rv_images_custom_gallery1 = 2131296780;

    public static final int save_image_matrix = 2131296781;

    public static final int save_non_transition_alpha = 2131296782;

    public static final int save_scale_type = 2131296783;

    public static final int screen = 2131296785;

    public static final int scrollIndicatorDown = 2131296787;

    public static final int scrollIndicatorUp = 2131296788;

    public static final int scrollView = 2131296789;

    public static final int scrollable = 2131296791;

    public static final int search_badge = 2131296792;

    public static final int search_bar = 2131296793;

    public static final int search_button = 2131296794;

    public static final int search_close_btn = 2131296795;

    public static final int search_edit_frame = 2131296796;

    public static final int search_go_btn = 2131296797;

    public static final int search_mag_icon = 2131296798;

    public static final int search_plate = 2131296799;

    public static final int search_src_text = 2131296800;

    public static final int search_voice_btn = 2131296801;

    public static final int seek_bar = 2131296802;

    public static final int select_dialog_listview = 2131296803;

    public static final int shortcut = 2131296807;

    public static final int smallLabel = 2131296816;

    public static final int snackbar_action = 2131296817;

    public static final int snackbar_text = 2131296818;

    public static final int spacer = 2131296822;

    public static final int speed = 2131296823;

    public static final int split_action_bar = 2131296826;

    public static final int spread = 2131296827;

    public static final int spread_inside = 2131296828;

    public static final int src_atop = 2131296829;

    public static final int src_in = 2131296830;

    public static final int src_over = 2131296831;

    public static final int standard = 2131296832;

    public static final int start = 2131296833;

    public static final int status_bar_latest_event_content = 2131296834;

    public static final int still = 2131296835;

    public static final int strict = 2131296837;

    public static final int submenuarrow = 2131296838;

    public static final int submit_area = 2131296839;

    public static final int surface_view = 2131296840;

    public static final int surface_view_container = 2131296841;

    public static final int tabMode = 2131296844;

    public static final int tabs = 2131296845;

    public static final int tag_transition_group = 2131296846;

    public static final int tap = 2131296849;

    public static final int tapWithMarker = 2131296850;

    public static final int text = 2131296851;

    public static final int text2 = 2131296852;

    public static final int textSpacerNoButtons = 2131296853;

    public static final int textSpacerNoTitle = 2131296854;

    public static final int text_input_password_toggle = 2131296861;

    public static final int textinput_counter = 2131296862;

    public static final int textinput_error = 2131296863;

    public static final int texture_view = 2131296865;

    public static final int time = 2131296867;

    public static final int title = 2131296868;

    public static final int titleDividerNoCustom = 2131296869;

    public static final int title_template = 2131296870;

    public static final int toolBar_custom_gallery = 2131296871;

    public static final int toolbar = 2131296872;

    public static final int top = 2131296874;

    public static final int topPanel = 2131296875;

    public static final int torch = 2131296876;

    public static final int touch_outside = 2131296877;

    public static final int transition_current_scene = 2131296878;

    public static final int transition_layout_save = 2131296879;

    public static final int transition_position = 2131296880;

    public static final int transition_scene_layoutid_cache = 2131296881;

    public static final int transition_transform = 2131296882;

    public static final int tvImageDescription = 2131296901;

    /**
     * Text view in the header layout. HeaderViewHolder finds it on header rows, and setHeaderDate
     * finds it on each header the decoration inflates. There a failed lookup is caught and the
     * text is left blank.
     */
    public static final int tv_header = 2131296925;

    public static final int uniform = 2131296952;

    public static final int up = 2131296955;

    public static final int vPager = 2131296958;

    /**
     * Has a different value from videoPlayImageView, so the two cannot stand in for each other in
     * findViewById.
     */
    public static final int videoPlayIV = 2131296961;

    /**
     * Icon view in an image row. bind shows it with a play or source icon chosen from the file
     * path, or hides it.
     */
    public static final int videoPlayImageView = 2131296962;

    /**
     * Overlay in an image row. bind shows it for a selected item and hides it otherwise, and a
     * failed lookup makes that call throw NullPointerException.
     */
    public static final int view = 2131296969;

    public static final int view_offset_helper = 2131296970;

    public static final int visible = 2131296972;

    public static final int wide = 2131296977;

    public static final int wrap = 2131296980;

    public static final int wrap_content = 2131296981;
}
