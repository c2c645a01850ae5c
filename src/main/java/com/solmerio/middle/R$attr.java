/*
 * Holds 502 named int constants, one field per attribute name, with no methods and no mutable
 * state, so neither call order nor shared state matters. Each field is a static final int set from
 * a literal, so javac copies the number into every class that reads it; editing a value here
 * leaves classes compiled earlier holding the old number until they are recompiled. From first
 * field to last the values rise strictly and the names run in character-code order, so no two
 * fields share a value and either key finds a name's place.
 */
package com.solmerio.middle;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor
 * instantiated, and callers use it only through static reads such as R$attr.colorAccent. Java
 * treats the dollar sign as an ordinary identifier character, so source code must spell the class
 * name with it. A nested type named attr inside a class R in this package would have the same
 * binary name and could not sit beside this class in one build.
 */
public final class R$attr {
    /**
     * Smallest value in the table is 2130968578, and the largest, windowNoTitle, is 2130969374, a
     * span of 796. That span covers 797 integers but holds only 502 fields, so 295 values inside
     * the range have no name in this class. The action-prefixed names from here through
     * actionViewClass take the 33 consecutive values 2130968578 to 2130968610, one step per field.
     */
    public static final int actionBarDivider = 2130968578;
    public static final int actionBarItemBackground = 2130968579;
    public static final int actionBarPopupTheme = 2130968580;
    public static final int actionBarSize = 2130968581;
    public static final int actionBarSplitStyle = 2130968582;
    public static final int actionBarStyle = 2130968583;
    public static final int actionBarTabBarStyle = 2130968584;
    public static final int actionBarTabStyle = 2130968585;
    public static final int actionBarTabTextStyle = 2130968586;
    public static final int actionBarTheme = 2130968587;
    public static final int actionBarWidgetTheme = 2130968588;
    public static final int actionButtonStyle = 2130968589;
    public static final int actionDropDownStyle = 2130968590;
    public static final int actionLayout = 2130968591;
    public static final int actionMenuTextAppearance = 2130968592;
    public static final int actionMenuTextColor = 2130968593;
    public static final int actionModeBackground = 2130968594;
    public static final int actionModeCloseButtonStyle = 2130968595;
    public static final int actionModeCloseDrawable = 2130968596;
    public static final int actionModeCopyDrawable = 2130968597;
    public static final int actionModeCutDrawable = 2130968598;
    public static final int actionModeFindDrawable = 2130968599;
    public static final int actionModePasteDrawable = 2130968600;
    public static final int actionModePopupWindowStyle = 2130968601;
    public static final int actionModeSelectAllDrawable = 2130968602;
    public static final int actionModeShareDrawable = 2130968603;
    public static final int actionModeSplitBackground = 2130968604;
    public static final int actionModeStyle = 2130968605;
    public static final int actionModeWebSearchDrawable = 2130968606;
    public static final int actionOverflowButtonStyle = 2130968607;
    public static final int actionOverflowMenuStyle = 2130968608;
    public static final int actionProviderClass = 2130968609;
    public static final int actionViewClass = 2130968610;
    /**
     * activityChooserViewStyle continues the run at 2130968611, one past actionViewClass, because
     * the two names first differ at their fifth character and 'o' sorts before 'v'.
     */
    public static final int activityChooserViewStyle = 2130968611;
    public static final int adapter = 2130968612;
    public static final int afterTextChangedCommand = 2130968613;
    public static final int alertDialogButtonGroupStyle = 2130968614;
    public static final int alertDialogCenterButtons = 2130968615;
    public static final int alertDialogStyle = 2130968616;
    public static final int alertDialogTheme = 2130968617;
    public static final int allowStacking = 2130968618;
    /**
     * alpha comes directly before alphabeticModifiers, 2130968619 then 2130968620, because a name
     * that is a prefix of a longer name sorts ahead of it.
     */
    public static final int alpha = 2130968619;
    public static final int alphabeticModifiers = 2130968620;
    /**
     * app_logo, app_main_tab and app_splash fall between alphabeticModifiers and arrowHeadLength
     * because 'p' follows 'l' and precedes 'r' at the second character. Among themselves they
     * first differ at the fifth character, 'l', 'm' and 's', which gives 2130968621, 2130968622
     * and 2130968623.
     */
    public static final int app_logo = 2130968621;
    public static final int app_main_tab = 2130968622;
    public static final int app_splash = 2130968623;
    public static final int arrowHeadLength = 2130968624;
    public static final int arrowShaftLength = 2130968625;
    public static final int attrMTCustomActionBarStyleRef = 2130968626;
    public static final int autoCompleteTextViewStyle = 2130968627;
    public static final int autoSizeMaxTextSize = 2130968628;
    public static final int autoSizeMinTextSize = 2130968629;
    public static final int autoSizePresetSizes = 2130968630;
    public static final int autoSizeStepGranularity = 2130968631;
    public static final int autoSizeTextType = 2130968632;
    public static final int background = 2130968633;
    public static final int backgroundSplit = 2130968634;
    public static final int backgroundStacked = 2130968635;
    public static final int backgroundTint = 2130968636;
    public static final int backgroundTintMode = 2130968637;
    public static final int badge = 2130968638;
    public static final int barLength = 2130968639;
    public static final int beforeTextChangedCommand = 2130968640;
    /**
     * beforeTextChangedCommand closes an unbroken run at 2130968640, and borderlessButtonStyle
     * jumps to 2130968654, so the 13 values 2130968641 to 2130968653 have no field here. A name
     * placed between these two keeps the ascending order only if its value also falls in that
     * range.
     */
    public static final int borderlessButtonStyle = 2130968654;
    public static final int buttonBarButtonStyle = 2130968668;
    public static final int buttonBarNegativeButtonStyle = 2130968669;
    public static final int buttonBarNeutralButtonStyle = 2130968670;
    public static final int buttonBarPositiveButtonStyle = 2130968671;
    public static final int buttonBarStyle = 2130968672;
    public static final int buttonGravity = 2130968673;
    public static final int buttonIconDimen = 2130968674;
    public static final int buttonPanelSideLayout = 2130968675;
    public static final int buttonStyle = 2130968676;
    public static final int buttonStyleSmall = 2130968677;
    public static final int buttonTint = 2130968678;
    public static final int buttonTintMode = 2130968679;
    /**
     * The six card-prefixed fields hold 2130968680 to 2130968685 with no gap; centerCropUrl then
     * starts at 2130968687, which leaves 2130968686 unnamed.
     */
    public static final int cardBackgroundColor = 2130968680;
    public static final int cardCornerRadius = 2130968681;
    public static final int cardElevation = 2130968682;
    public static final int cardMaxElevation = 2130968683;
    public static final int cardPreventCornerOverlap = 2130968684;
    public static final int cardUseCompatPadding = 2130968685;
    public static final int centerCropUrl = 2130968687;
    public static final int centerInsideUrl = 2130968688;
    public static final int checkboxStyle = 2130968689;
    /**
     * checkedTextViewStyle at 2130968694 is five above checkboxStyle at 2130968689, and closeIcon
     * then jumps to 2130968713, so 4 and then 18 values between these three fields have no name
     * here.
     */
    public static final int checkedTextViewStyle = 2130968694;
    public static final int closeIcon = 2130968713;
    public static final int closeItemLayout = 2130968720;
    public static final int collapseContentDescription = 2130968721;
    public static final int collapseIcon = 2130968722;
    /**
     * The color-prefixed fields run from 2130968725 to 2130968734, then skip 2130968735 before
     * colorSwitchThumbNormal at 2130968736. colorAccent sorts first because uppercase 'A' has the
     * lowest code of the letters that follow the shared prefix.
     */
    public static final int color = 2130968725;
    public static final int colorAccent = 2130968726;
    public static final int colorBackgroundFloating = 2130968727;
    public static final int colorButtonNormal = 2130968728;
    public static final int colorControlActivated = 2130968729;
    public static final int colorControlHighlight = 2130968730;
    public static final int colorControlNormal = 2130968731;
    public static final int colorError = 2130968732;
    public static final int colorPrimary = 2130968733;
    public static final int colorPrimaryDark = 2130968734;
    public static final int colorSwitchThumbNormal = 2130968736;
    public static final int commitIcon = 2130968737;
    public static final int commonBackground = 2130968738;
    public static final int contentDescription = 2130968739;
    public static final int contentInsetEnd = 2130968740;
    public static final int contentInsetEndWithActions = 2130968741;
    public static final int contentInsetLeft = 2130968742;
    public static final int contentInsetRight = 2130968743;
    public static final int contentInsetStart = 2130968744;
    public static final int contentInsetStartWithNavigation = 2130968745;
    public static final int contentPadding = 2130968746;
    public static final int contentPaddingBottom = 2130968747;
    public static final int contentPaddingLeft = 2130968748;
    public static final int contentPaddingRight = 2130968749;
    public static final int contentPaddingTop = 2130968750;
    /**
     * controlBackground at 2130968752 sits two above contentPaddingTop at 2130968750, and
     * currentView jumps from coordinatorLayoutStyle's 2130968753 to 2130968759, so these short
     * gaps leave one and then five values unnamed.
     */
    public static final int controlBackground = 2130968752;
    public static final int coordinatorLayoutStyle = 2130968753;
    public static final int currentView = 2130968759;
    public static final int customNavigationLayout = 2130968760;
    public static final int darkTheme = 2130968761;
    public static final int defaultQueryHint = 2130968762;
    public static final int dialogCornerRadius = 2130968763;
    public static final int dialogPreferredPadding = 2130968764;
    public static final int dialogTheme = 2130968765;
    public static final int displayOptions = 2130968766;
    public static final int distribute_event = 2130968767;
    public static final int divider = 2130968768;
    public static final int dividerHorizontal = 2130968769;
    public static final int dividerPadding = 2130968770;
    public static final int dividerVertical = 2130968771;
    public static final int drawableSize = 2130968772;
    public static final int drawerArrowStyle = 2130968773;
    public static final int dropDownItemView = 2130968774;
    public static final int dropDownListViewStyle = 2130968775;
    public static final int dropDownResource = 2130968776;
    public static final int dropdownListPreferredItemHeight = 2130968777;
    public static final int editTextBackground = 2130968778;
    public static final int editTextColor = 2130968779;
    public static final int editTextStyle = 2130968780;
    public static final int elevation = 2130968781;
    /**
     * expandActivityOverflowButtonDrawable at 2130968786 follows elevation at 2130968781, so the
     * four values 2130968782 to 2130968785 have no field. The next jump, to fastScrollEnabled at
     * 2130968801, leaves fourteen more, 2130968787 to 2130968800.
     */
    public static final int expandActivityOverflowButtonDrawable = 2130968786;
    public static final int fastScrollEnabled = 2130968801;
    public static final int fastScrollHorizontalThumbDrawable = 2130968802;
    public static final int fastScrollHorizontalTrackDrawable = 2130968803;
    public static final int fastScrollVerticalThumbDrawable = 2130968804;
    public static final int fastScrollVerticalTrackDrawable = 2130968805;
    public static final int firstBaselineToTopHeight = 2130968807;
    /**
     * font and the ten names from fontFamily to fontWeight take the eleven consecutive values
     * 2130968810 to 2130968820. The bare name comes first because a shorter string that starts a
     * longer one sorts ahead of it.
     */
    public static final int font = 2130968810;
    public static final int fontFamily = 2130968811;
    public static final int fontProviderAuthority = 2130968812;
    public static final int fontProviderCerts = 2130968813;
    public static final int fontProviderFetchStrategy = 2130968814;
    public static final int fontProviderFetchTimeout = 2130968815;
    public static final int fontProviderPackage = 2130968816;
    public static final int fontProviderQuery = 2130968817;
    public static final int fontStyle = 2130968818;
    public static final int fontVariationSettings = 2130968819;
    public static final int fontWeight = 2130968820;
    public static final int frameColor = 2130968822;
    public static final int gapBetweenBars = 2130968824;
    public static final int goIcon = 2130968825;
    public static final int gridLineManager = 2130968826;
    public static final int height = 2130968828;
    public static final int hideOnContentScroll = 2130968833;
    public static final int homeAsUpIndicator = 2130968838;
    public static final int homeLayout = 2130968839;
    public static final int icon = 2130968841;
    public static final int iconChecked = 2130968842;
    /**
     * iconChecked is 2130968842 and iconNormal is 2130968845, so the two values between them have
     * no name here. iconTint and iconTintMode come before iconifiedByDefault because uppercase
     * 'T', code 84, is below lowercase 'i', code 105.
     */
    public static final int iconNormal = 2130968845;
    public static final int iconTint = 2130968849;
    public static final int iconTintMode = 2130968850;
    public static final int iconifiedByDefault = 2130968851;
    public static final int imageButtonStyle = 2130968852;
    public static final int indeterminateProgressStyle = 2130968853;
    public static final int initialActivityCount = 2130968854;
    /**
     * isLastComplete through isVisible hold 2130968856 to 2130968861 without a gap, but
     * isLastComplete sits two above the 2130968854 of initialActivityCount, which leaves
     * 2130968855 unnamed.
     */
    public static final int isLastComplete = 2130968856;
    public static final int isLightTheme = 2130968857;
    public static final int isShowAnimation = 2130968858;
    public static final int isShowFrame = 2130968859;
    public static final int isThrottleFirst = 2130968860;
    public static final int isVisible = 2130968861;
    public static final int itemAnimator = 2130968862;
    public static final int itemBinding = 2130968864;
    public static final int itemDatas = 2130968865;
    /**
     * itemIds at 2130968871 is six above itemDatas at 2130968865, and itemView at 2130968879 is
     * six above itemPadding at 2130968873, so each step leaves five values unnamed. items then
     * follows itemView at 2130968880 because uppercase 'V', code 86, is below lowercase 's', code
     * 115.
     */
    public static final int itemIds = 2130968871;
    public static final int itemIsEnabled = 2130968872;
    public static final int itemPadding = 2130968873;
    public static final int itemView = 2130968879;
    public static final int items = 2130968880;
    public static final int keylines = 2130968881;
    public static final int lastBaselineToBottomHeight = 2130968883;
    public static final int layout = 2130968884;
    public static final int layoutManager = 2130968885;
    /**
     * layout_anchor and the other underscored layout names follow layoutManager because the
     * underscore, code 95, sorts after uppercase 'M', code 77. Their values climb from 2130968886
     * and skip 2130968889 and 2130968890 before layout_dodgeInsetEdges.
     */
    public static final int layout_anchor = 2130968886;
    public static final int layout_anchorGravity = 2130968887;
    public static final int layout_behavior = 2130968888;
    public static final int layout_dodgeInsetEdges = 2130968891;
    public static final int layout_insetEdge = 2130968892;
    public static final int layout_keyline = 2130968893;
    public static final int lineHeight = 2130968897;
    public static final int lineManager = 2130968898;
    public static final int listChoiceBackgroundIndicator = 2130968900;
    public static final int listDividerAlertDialog = 2130968901;
    public static final int listItemLayout = 2130968902;
    public static final int listLayout = 2130968903;
    public static final int listMenuViewStyle = 2130968904;
    public static final int listPopupWindowStyle = 2130968905;
    public static final int listPreferredItemHeight = 2130968906;
    public static final int listPreferredItemHeightLarge = 2130968907;
    public static final int listPreferredItemHeightSmall = 2130968908;
    public static final int listPreferredItemPaddingLeft = 2130968909;
    public static final int listPreferredItemPaddingRight = 2130968910;
    public static final int localUrl = 2130968911;
    public static final int logo = 2130968912;
    public static final int logoDescription = 2130968913;
    public static final int maxButtonHeight = 2130968917;
    public static final int maxCount = 2130968918;
    /**
     * The 29 md_-prefixed fields hold the consecutive values 2130968920 to 2130968948.
     * measureWithLargestChild follows them at 2130968949 because 'd' sorts before 'e' at the
     * second character.
     */
    public static final int md_background_color = 2130968920;
    public static final int md_btn_negative_selector = 2130968921;
    public static final int md_btn_neutral_selector = 2130968922;
    public static final int md_btn_positive_selector = 2130968923;
    public static final int md_btn_ripple_color = 2130968924;
    public static final int md_btn_stacked_selector = 2130968925;
    public static final int md_btnstacked_gravity = 2130968926;
    public static final int md_buttons_gravity = 2130968927;
    public static final int md_content_color = 2130968928;
    public static final int md_content_gravity = 2130968929;
    public static final int md_dark_theme = 2130968930;
    public static final int md_divider = 2130968931;
    public static final int md_divider_color = 2130968932;
    public static final int md_icon = 2130968933;
    public static final int md_icon_limit_icon_to_default_size = 2130968934;
    public static final int md_icon_max_size = 2130968935;
    public static final int md_item_color = 2130968936;
    public static final int md_items_gravity = 2130968937;
    public static final int md_link_color = 2130968938;
    public static final int md_list_selector = 2130968939;
    public static final int md_medium_font = 2130968940;
    public static final int md_negative_color = 2130968941;
    public static final int md_neutral_color = 2130968942;
    public static final int md_positive_color = 2130968943;
    public static final int md_reduce_padding_no_title_no_buttons = 2130968944;
    public static final int md_regular_font = 2130968945;
    public static final int md_title_color = 2130968946;
    public static final int md_title_gravity = 2130968947;
    public static final int md_widget_color = 2130968948;
    public static final int measureWithLargestChild = 2130968949;
    /**
     * The 13 mpb_-prefixed fields run from 2130968956 to 2130968968 with no gap. They come after a
     * jump of seven from measureWithLargestChild that leaves 2130968950 to 2130968955 unnamed.
     */
    public static final int mpb_determinateCircularProgressStyle = 2130968956;
    public static final int mpb_indeterminateTint = 2130968957;
    public static final int mpb_indeterminateTintMode = 2130968958;
    public static final int mpb_progressBackgroundTint = 2130968959;
    public static final int mpb_progressBackgroundTintMode = 2130968960;
    public static final int mpb_progressStyle = 2130968961;
    public static final int mpb_progressTint = 2130968962;
    public static final int mpb_progressTintMode = 2130968963;
    public static final int mpb_secondaryProgressTint = 2130968964;
    public static final int mpb_secondaryProgressTintMode = 2130968965;
    public static final int mpb_setBothDrawables = 2130968966;
    public static final int mpb_showProgressBackground = 2130968967;
    public static final int mpb_useIntrinsicPadding = 2130968968;
    /**
     * From mtEditText to mt_themeColor, 66 fields take 2130968969 to 2130969034 without a break.
     * mtEditText comes before every mt_ name because uppercase 'E', code 69, is below the
     * underscore, code 95. Within the run the mt_cab_, mt_cell_ and mt_edt_ groups hold 20, 24 and
     * 14 fields.
     */
    public static final int mtEditText = 2130968969;
    public static final int mt_btn_right_text_color = 2130968970;
    public static final int mt_cab_back_icon = 2130968971;
    public static final int mt_cab_back_visible = 2130968972;
    public static final int mt_cab_down_visible = 2130968973;
    public static final int mt_cab_head_visible = 2130968974;
    public static final int mt_cab_menu_color = 2130968975;
    public static final int mt_cab_menu_icon = 2130968976;
    public static final int mt_cab_menu_visible = 2130968977;
    public static final int mt_cab_operate_icon = 2130968978;
    public static final int mt_cab_operate_visible = 2130968979;
    public static final int mt_cab_right2_title = 2130968980;
    public static final int mt_cab_right2_visible = 2130968981;
    public static final int mt_cab_show_divider = 2130968982;
    public static final int mt_cab_status_bar_height = 2130968983;
    public static final int mt_cab_title = 2130968984;
    public static final int mt_cab_title_color = 2130968985;
    public static final int mt_cab_title_margin = 2130968986;
    public static final int mt_cab_title_size = 2130968987;
    public static final int mt_cab_transparent = 2130968988;
    public static final int mt_cab_txt = 2130968989;
    public static final int mt_cab_txt_size = 2130968990;
    public static final int mt_cell_accessory_icon = 2130968991;
    public static final int mt_cell_accessory_icon_hidden = 2130968992;
    public static final int mt_cell_avatar_img = 2130968993;
    public static final int mt_cell_avatar_img_rounded = 2130968994;
    public static final int mt_cell_avatar_img_size = 2130968995;
    public static final int mt_cell_hint = 2130968996;
    public static final int mt_cell_icon_size = 2130968997;
    public static final int mt_cell_padding_left = 2130968998;
    public static final int mt_cell_padding_right = 2130968999;
    /**
     * mt_cell_sub_title, 2130969000, and mt_cell_subtitle, 2130969001, are separate fields with
     * separate values. The underscore form sorts first because code 95 is below 't', code 116, so
     * a caller that uses one name in place of the other gets a different number.
     */
    public static final int mt_cell_sub_title = 2130969000;
    public static final int mt_cell_subtitle = 2130969001;
    public static final int mt_cell_subtitle_color = 2130969002;
    public static final int mt_cell_subtitle_padding_right = 2130969003;
    public static final int mt_cell_switch_open = 2130969004;
    public static final int mt_cell_title = 2130969005;
    public static final int mt_cell_title_color = 2130969006;
    public static final int mt_cell_title_icon = 2130969007;
    public static final int mt_cell_title_padding_left = 2130969008;
    public static final int mt_cell_title_size = 2130969009;
    public static final int mt_cell_title_visible = 2130969010;
    public static final int mt_cell_title_width = 2130969011;
    public static final int mt_cell_value_color = 2130969012;
    public static final int mt_cell_value_hint_color = 2130969013;
    public static final int mt_cell_value_size = 2130969014;
    public static final int mt_edt_error = 2130969015;
    public static final int mt_edt_hint = 2130969016;
    public static final int mt_edt_hint_color = 2130969017;
    public static final int mt_edt_imeOptions = 2130969018;
    public static final int mt_edt_input_type = 2130969019;
    public static final int mt_edt_left = 2130969020;
    public static final int mt_edt_limit = 2130969021;
    public static final int mt_edt_right = 2130969022;
    public static final int mt_edt_show_divider = 2130969023;
    public static final int mt_edt_show_error = 2130969024;
    public static final int mt_edt_text = 2130969025;
    public static final int mt_edt_text_color = 2130969026;
    public static final int mt_edt_text_size = 2130969027;
    public static final int mt_edt_title = 2130969028;
    public static final int mt_forward_visible_status = 2130969029;
    public static final int mt_isOpen = 2130969030;
    public static final int mt_max_height = 2130969031;
    public static final int mt_shape = 2130969032;
    public static final int mt_show_edtLeft = 2130969033;
    public static final int mt_themeColor = 2130969034;
    /**
     * multiChoiceItemLayout at 2130969037 skips two values after mt_themeColor, and
     * numericModifiers at 2130969043 skips one after navigationMode at 2130969041.
     */
    public static final int multiChoiceItemLayout = 2130969037;
    public static final int navigationContentDescription = 2130969039;
    public static final int navigationIcon = 2130969040;
    public static final int navigationMode = 2130969041;
    public static final int numericModifiers = 2130969043;
    public static final int observableList = 2130969044;
    /**
     * The 19 on-prefixed Command fields take 2130969045 to 2130969063 in one unbroken run.
     * onCheckedChangeCommand and onCheckedChangedCommand differ by one letter and by one value,
     * 2130969045 against 2130969046, so each name resolves only to its own number.
     */
    public static final int onCheckedChangeCommand = 2130969045;
    public static final int onCheckedChangedCommand = 2130969046;
    public static final int onClickCommand = 2130969047;
    public static final int onClickParameterCommand = 2130969048;
    public static final int onFailureCommand = 2130969049;
    public static final int onFocusChangeCommand = 2130969050;
    public static final int onItemClickCommand = 2130969051;
    public static final int onItemSelectedCommand = 2130969052;
    public static final int onLoadMoreCommand = 2130969053;
    public static final int onLongClickCommand = 2130969054;
    public static final int onPageScrollStateChangedCommand = 2130969055;
    public static final int onPageScrolledCommand = 2130969056;
    public static final int onPageSelectedCommand = 2130969057;
    public static final int onRefreshCommand = 2130969058;
    public static final int onScrollChangeCommand = 2130969059;
    public static final int onScrollStateChangedCommand = 2130969060;
    public static final int onSuccessCommand = 2130969061;
    public static final int onTextChangedCommand = 2130969062;
    public static final int onTouchCommand = 2130969063;
    public static final int overlapAnchor = 2130969064;
    public static final int paddingBottomNoButtons = 2130969065;
    public static final int paddingEnd = 2130969066;
    public static final int paddingStart = 2130969067;
    public static final int paddingTopNoTitle = 2130969068;
    public static final int pageTitles = 2130969069;
    public static final int panelBackground = 2130969070;
    public static final int panelMenuListTheme = 2130969071;
    public static final int panelMenuListWidth = 2130969072;
    public static final int parameter = 2130969073;
    /**
     * placeholderDra at 2130969079 is six above parameter at 2130969073, so the five values
     * 2130969074 to 2130969078 have no field here.
     */
    public static final int placeholderDra = 2130969079;
    public static final int placeholderRes = 2130969080;
    public static final int popupMenuStyle = 2130969081;
    public static final int popupTheme = 2130969082;
    public static final int popupWindowStyle = 2130969083;
    public static final int preserveIconSpacing = 2130969084;
    public static final int progressBarPadding = 2130969086;
    public static final int progressBarStyle = 2130969087;
    public static final int queryBackground = 2130969088;
    public static final int queryHint = 2130969089;
    public static final int radioButtonStyle = 2130969090;
    public static final int radius = 2130969091;
    public static final int ratingBarStyle = 2130969092;
    public static final int ratingBarStyleIndicator = 2130969093;
    public static final int ratingBarStyleSmall = 2130969094;
    /**
     * The 25 reference-prefixed fields fill 2130969095 to 2130969119 without a gap.
     * referenceStatusBarBackground2 lands one value above referenceStatusBarBackground because a
     * name that extends another sorts directly after it.
     */
    public static final int referenceBackground = 2130969095;
    public static final int referenceButtonBackground = 2130969096;
    public static final int referenceCellBackground = 2130969097;
    public static final int referenceCheckedItemBackground = 2130969098;
    public static final int referenceDialogBackground = 2130969099;
    public static final int referenceDialogEditTextBackground = 2130969100;
    public static final int referenceDialogItemBackground = 2130969101;
    public static final int referenceEditTextBackground = 2130969102;
    public static final int referenceEditTextHintBackground = 2130969103;
    public static final int referenceEmptyBackground = 2130969104;
    public static final int referenceFileBackground = 2130969105;
    public static final int referenceFolderBackground = 2130969106;
    public static final int referenceItemBackground = 2130969107;
    public static final int referenceItemLabelBackground = 2130969108;
    public static final int referenceItemTimeBackground = 2130969109;
    public static final int referenceLoginBackground = 2130969110;
    public static final int referenceMusicBackground = 2130969111;
    public static final int referenceOvalBackground = 2130969112;
    public static final int referenceProtocolText = 2130969113;
    public static final int referenceRegisterBackground = 2130969114;
    public static final int referenceStatusBarBackground = 2130969115;
    public static final int referenceStatusBarBackground2 = 2130969116;
    public static final int referenceText = 2130969117;
    public static final int referenceTextColorSecondary = 2130969118;
    public static final int referenceWidgetBackgroundDivider = 2130969119;
    public static final int refreshing = 2130969120;
    public static final int render = 2130969121;
    public static final int requestFocus = 2130969122;
    public static final int request_height = 2130969123;
    public static final int request_width = 2130969124;
    public static final int resource = 2130969125;
    public static final int reverseLayout = 2130969126;
    /**
     * roundedCornersUrl at 2130969137 follows reverseLayout at 2130969126, which leaves ten values
     * unnamed. searchHintIcon then skips nine more to reach 2130969147.
     */
    public static final int roundedCornersUrl = 2130969137;
    public static final int searchHintIcon = 2130969147;
    public static final int searchIcon = 2130969148;
    public static final int searchViewStyle = 2130969149;
    public static final int seekBarStyle = 2130969150;
    /**
     * selectableItemBackground at 2130969174 is 24 above seekBarStyle at 2130969150, wider than
     * any gap before it, so the 23 values between have no field.
     */
    public static final int selectableItemBackground = 2130969174;
    public static final int selectableItemBackgroundBorderless = 2130969175;
    public static final int showAsAction = 2130969176;
    public static final int showDividers = 2130969177;
    public static final int showText = 2130969179;
    public static final int showTitle = 2130969180;
    public static final int singleChoiceItemLayout = 2130969181;
    /**
     * space at 2130969194 follows singleChoiceItemLayout at 2130969181, which leaves twelve values
     * unnamed; srcCompat later jumps 18 from splitTrack, from 2130969199 to 2130969217.
     */
    public static final int space = 2130969194;
    public static final int spanCount = 2130969195;
    public static final int spinBars = 2130969196;
    public static final int spinnerDropDownItemStyle = 2130969197;
    public static final int spinnerStyle = 2130969198;
    public static final int splitTrack = 2130969199;
    public static final int srcCompat = 2130969217;
    public static final int stackFromEnd = 2130969218;
    public static final int state_above_anchor = 2130969219;
    public static final int statusBarBackground = 2130969224;
    public static final int subMenuArrow = 2130969231;
    public static final int submitBackground = 2130969232;
    public static final int subtitle = 2130969233;
    public static final int subtitleTextAppearance = 2130969234;
    public static final int subtitleTextColor = 2130969235;
    public static final int subtitleTextStyle = 2130969236;
    public static final int suggestionRowLayout = 2130969237;
    public static final int switchMinWidth = 2130969238;
    public static final int switchPadding = 2130969239;
    public static final int switchState = 2130969240;
    public static final int switchStyle = 2130969241;
    public static final int switchTextAppearance = 2130969242;
    /**
     * textAllCaps at 2130969269 sits 27 above switchTextAppearance at 2130969242, the widest gap
     * in the table, so the 26 values between them have no field in this class.
     */
    public static final int textAllCaps = 2130969269;
    public static final int textAppearanceLargePopupMenu = 2130969280;
    public static final int textAppearanceListItem = 2130969281;
    public static final int textAppearanceListItemSecondary = 2130969282;
    public static final int textAppearanceListItemSmall = 2130969283;
    public static final int textAppearancePopupMenuHeader = 2130969285;
    public static final int textAppearanceSearchResultSubtitle = 2130969286;
    public static final int textAppearanceSearchResultTitle = 2130969287;
    public static final int textAppearanceSmallPopupMenu = 2130969288;
    public static final int textChanged = 2130969291;
    public static final int textColorAlertDialogListItem = 2130969292;
    public static final int textColorSearchUrl = 2130969293;
    public static final int theme = 2130969297;
    public static final int thickness = 2130969298;
    public static final int thumbTextPadding = 2130969299;
    public static final int thumbTint = 2130969300;
    public static final int thumbTintMode = 2130969301;
    public static final int tickMark = 2130969302;
    public static final int tickMarkTint = 2130969303;
    public static final int tickMarkTintMode = 2130969304;
    public static final int tint = 2130969305;
    public static final int tintMode = 2130969306;
    public static final int title = 2130969307;
    public static final int titleMargin = 2130969309;
    public static final int titleMarginBottom = 2130969310;
    public static final int titleMarginEnd = 2130969311;
    public static final int titleMarginStart = 2130969312;
    public static final int titleMarginTop = 2130969313;
    public static final int titleMargins = 2130969314;
    public static final int titleTextAppearance = 2130969315;
    public static final int titleTextColor = 2130969316;
    public static final int titleTextStyle = 2130969317;
    public static final int toolbarNavigationButtonStyle = 2130969319;
    public static final int toolbarStyle = 2130969320;
    public static final int tooltipForegroundColor = 2130969321;
    public static final int tooltipFrameBackground = 2130969322;
    public static final int tooltipText = 2130969323;
    /**
     * track jumps from tooltipText's 2130969323 to 2130969344, so the 20 values 2130969324 to
     * 2130969343 have no name here.
     */
    public static final int track = 2130969344;
    public static final int trackTint = 2130969345;
    public static final int trackTintMode = 2130969346;
    public static final int ttcIndex = 2130969347;
    public static final int url = 2130969348;
    public static final int useStockLayout = 2130969351;
    public static final int valueReply = 2130969352;
    public static final int viewInflaterClass = 2130969353;
    public static final int voiceIcon = 2130969354;
    public static final int widgetBackground = 2130969361;
    public static final int widgetBackgroundDark = 2130969362;
    public static final int widgetBackgroundTitle = 2130969363;
    public static final int widgetSecondBackground = 2130969364;
    /**
     * The ten window-prefixed fields end the table at 2130969365 to 2130969374. windowNoTitle
     * holds the highest value, which is still 16514273 below Integer.MAX_VALUE, so every constant
     * here is a positive int.
     */
    public static final int windowActionBar = 2130969365;
    public static final int windowActionBarOverlay = 2130969366;
    public static final int windowActionModeOverlay = 2130969367;
    public static final int windowFixedHeightMajor = 2130969368;
    public static final int windowFixedHeightMinor = 2130969369;
    public static final int windowFixedWidthMajor = 2130969370;
    public static final int windowFixedWidthMinor = 2130969371;
    public static final int windowMinWidthMajor = 2130969372;
    public static final int windowMinWidthMinor = 2130969373;
    public static final int windowNoTitle = 2130969374;

    /**
     * Private and empty so that, because the class is also final, no ordinary code can create an
     * instance or a subclass, and callers reach the values only as static fields.
     */
    private R$attr() {
    }
}
