/*
 * Gathers view identifiers as named int constants so other classes can refer to them by name.
 * ImagePagerAdapter finds its image, description and play views through iv_preview,
 * tvImageDescription and videoPlayIV. Most values are written as integer literals, which the
 * compiler inlines as constants into each class that reads them. A handful instead copy the
 * matching R.id field. Apart from iv_preview at the end, the literal values rise in step with the
 * names' alphabetical order.
 */
package app.imagepreview;

/**
 * Valid IDs for views
 *
 */

public final class ViewIds {

	/**
	 * A literal value here is just a number to the compiler; nothing in this class ties it to a
	 * layout, so it changes only when edited by hand.
	 */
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
	public static final int action_text = 2131296370;
	public static final int actions = 2131296371;
	public static final int activity_chooser_view_content = 2131296372;
	public static final int add = 2131296374;
	public static final int alertTitle = 2131296377;
	public static final int async = 2131296383;
	public static final int blocking = 2131296390;
	public static final int bottom = 2131296391;
	public static final int buttonPanel = 2131296410;
	public static final int checkbox = 2131296422;
	public static final int chronometer = 2131296423;
	public static final int contentPanel = 2131296444;
	public static final int custom = 2131296450;
	public static final int customPanel = 2131296451;
	public static final int decor_content_parent = 2131296459;
	public static final int default_activity_button = 2131296460;
	public static final int edit_query = 2131296476;
	public static final int end = 2131296477;
	public static final int expand_activities_button = 2131296520;
	public static final int expanded_menu = 2131296521;
	public static final int forever = 2131296534;
	public static final int glide_custom_view_target_tag = 2131296544;
	/**
	 * gone and invisible here are view ids, not the View.GONE and View.INVISIBLE visibility flags
	 * that the adapter passes to setVisibility.
	 */
	public static final int gone = 2131296545;
	public static final int home = 2131296552;
	public static final int icon = 2131296558;
	public static final int icon_group = 2131296559;
	public static final int image = 2131296562;
	public static final int info = 2131296570;
	public static final int invisible = 2131296582;
	public static final int italic = 2131296583;
	/**
	 * These three take their values from R.id rather than a literal, so they follow whatever R.id
	 * holds at build time.
	 */
	public static final int ivDelete = R.id.ivDelete;
	public static final int ivSwipeLeft = R.id.ivSwipeLeft;
	public static final int ivSwipeRight = R.id.ivSwipeRight;
	public static final int layout_swipe_directions = 2131296647;
	public static final int left = 2131296653;
	public static final int line1 = 2131296658;
	public static final int line3 = 2131296659;
	public static final int listMode = 2131296662;
	public static final int list_item = 2131296664;
	/**
	 * menu_save and menu_share are separate constants from MenuIds.menu_save_share, and they take
	 * their values from R.id instead of a literal.
	 */
	public static final int menu_save = R.id.menu_save;
	public static final int menu_share = R.id.menu_share;
	public static final int message = 2131296683;
	public static final int multiply = 2131296689;
	public static final int none = 2131296707;
	public static final int normal = 2131296708;
	public static final int notification_background = 2131296711;
	public static final int notification_main_column = 2131296712;
	public static final int notification_main_column_container = 2131296713;
	public static final int packed = 2131296721;
    public static final int parent = 2131296727;
	public static final int parentPanel = 2131296728;
	public static final int percent = 2131296733;
	public static final int progress_circular = 2131296747;
	public static final int progress_horizontal = 2131296748;
	public static final int radio = 2131296751;
	public static final int right = 2131296761;
	public static final int right_icon = 2131296762;
	public static final int right_side = 2131296763;
	public static final int screen = 2131296785;
	public static final int scrollIndicatorDown = 2131296787;
	public static final int scrollIndicatorUp = 2131296788;
	public static final int scrollView = 2131296789;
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
	public static final int select_dialog_listview = 2131296803;
	public static final int shortcut = 2131296807;
	public static final int spacer = 2131296822;
	public static final int split_action_bar = 2131296826;
	public static final int spread = 2131296827;
	public static final int spread_inside = 2131296828;
	public static final int src_atop = 2131296829;
	public static final int src_in = 2131296830;
	public static final int src_over = 2131296831;
	public static final int start = 2131296833;
	public static final int submenuarrow = 2131296838;
	public static final int submit_area = 2131296839;
	public static final int tabMode = 2131296844;
	public static final int tag_transition_group = 2131296846;
	public static final int text = 2131296851;
	public static final int text2 = 2131296852;
	public static final int textSpacerNoButtons = 2131296853;
	public static final int textSpacerNoTitle = 2131296854;
	public static final int time = 2131296867;
	public static final int title = 2131296868;
	public static final int titleDividerNoCustom = 2131296869;
	public static final int title_template = 2131296870;
	/**
	 * toolbar is likewise copied from R.id instead of written as a literal.
	 */
	public static final int toolbar = R.id.toolbar;
	public static final int top = 2131296874;
	public static final int topPanel = 2131296875;
	/**
	 * ImagePagerAdapter reads this to find the description TextView that DescriptionToggleListener
	 * shows and hides.
	 */
	public static final int tvImageDescription = R.id.tvImageDescription;
	public static final int uniform = 2131296952;
	public static final int up = 2131296955;
	/**
	 * vPager is copied from R.id like the view ids around it.
	 */
	public static final int vPager = R.id.vPager;
	/**
	 * ImagePagerAdapter reads this for the play icon that receives the overlay drawable and the
	 * ImageClickListener.
	 */
	public static final int videoPlayIV = R.id.videoPlayIV;
	public static final int wrap = 2131296980;
	public static final int wrap_content = 2131296981;
	/**
	 * iv_preview breaks the ascending order. Unlike the other two views ImagePagerAdapter looks
	 * up, it is a literal, not an R.id copy, so it stays as written here; the adapter uses it for
	 * the zoomable image view.
	 */
	public static final int iv_preview = 2131296618;
}
