/*
 * Holds one public static final int per attribute name, each an Android attribute resource ID of
 * the kind taken by calls such as Theme.resolveAttribute or Context.obtainStyledAttributes. There
 * is no state and no logic; every field is a compile-time constant, so a class that references one
 * embeds the number itself instead of reading this class at run time. All 502 values share the
 * high half 0x7f04 and rise strictly from the first field to the last. The values leave gaps, so
 * no ID may be derived from another by arithmetic.
 */
package com.solmerio.share;

/**
 * Final, with the private constructor at the end, so the class can neither be subclassed nor
 * instantiated and every member is reached statically, as in R$attr.colorPrimary. The fields are
 * immutable primitives, so any thread may read them without locking. Being constant expressions,
 * they are also accepted as switch case labels and as annotation values.
 */
public final class R$attr {
  /**
   * Lowest value in the list. 0x7f040002 is 2130968578 in decimal, which is the base 0x7f040000
   * (2130968576) plus 2. When an ID appears in decimal, subtracting 2130968576 gives the low part
   * to match against the fields here. No field equals 0, and the top bit is clear, so every value
   * is a positive int.
   */
  public static final int actionBarDivider = 0x7f040002;

  public static final int actionBarItemBackground = 0x7f040003;

  public static final int actionBarPopupTheme = 0x7f040004;

  public static final int actionBarSize = 0x7f040005;

  public static final int actionBarSplitStyle = 0x7f040006;

  public static final int actionBarStyle = 0x7f040007;

  public static final int actionBarTabBarStyle = 0x7f040008;

  public static final int actionBarTabStyle = 0x7f040009;

  public static final int actionBarTabTextStyle = 0x7f04000a;

  public static final int actionBarTheme = 0x7f04000b;

  public static final int actionBarWidgetTheme = 0x7f04000c;

  public static final int actionButtonStyle = 0x7f04000d;

  public static final int actionDropDownStyle = 0x7f04000e;

  public static final int actionLayout = 0x7f04000f;

  public static final int actionMenuTextAppearance = 0x7f040010;

  public static final int actionMenuTextColor = 0x7f040011;

  public static final int actionModeBackground = 0x7f040012;

  public static final int actionModeCloseButtonStyle = 0x7f040013;

  public static final int actionModeCloseDrawable = 0x7f040014;

  public static final int actionModeCopyDrawable = 0x7f040015;

  public static final int actionModeCutDrawable = 0x7f040016;

  public static final int actionModeFindDrawable = 0x7f040017;

  public static final int actionModePasteDrawable = 0x7f040018;

  public static final int actionModePopupWindowStyle = 0x7f040019;

  public static final int actionModeSelectAllDrawable = 0x7f04001a;

  public static final int actionModeShareDrawable = 0x7f04001b;

  public static final int actionModeSplitBackground = 0x7f04001c;

  public static final int actionModeStyle = 0x7f04001d;

  public static final int actionModeWebSearchDrawable = 0x7f04001e;

  public static final int actionOverflowButtonStyle = 0x7f04001f;

  public static final int actionOverflowMenuStyle = 0x7f040020;

  public static final int actionProviderClass = 0x7f040021;

  public static final int actionViewClass = 0x7f040022;

  public static final int activityChooserViewStyle = 0x7f040023;

  public static final int adapter = 0x7f040024;

  public static final int afterTextChangedCommand = 0x7f040025;

  public static final int alertDialogButtonGroupStyle = 0x7f040026;

  public static final int alertDialogCenterButtons = 0x7f040027;

  public static final int alertDialogStyle = 0x7f040028;

  public static final int alertDialogTheme = 0x7f040029;

  public static final int allowStacking = 0x7f04002a;

  /**
   * alpha (0x7f04002b) is an identifier of this class only. Same-named attributes in
   * android.R.attr carry platform IDs whose high byte is 0x01, never 0x7f. Passing R$attr.alpha
   * where android.R.attr.alpha is expected therefore resolves a different attribute. The same
   * split holds for color, font, layout, theme and title below.
   */
  public static final int alpha = 0x7f04002b;

  public static final int alphabeticModifiers = 0x7f04002c;

  /**
   * app_logo, app_main_tab and app_splash take the consecutive values 0x7f04002d to 0x7f04002f.
   * Adjacent values say nothing about related meaning, so a lookup must always name the exact
   * field.
   */
  public static final int app_logo = 0x7f04002d;

  public static final int app_main_tab = 0x7f04002e;

  public static final int app_splash = 0x7f04002f;

  public static final int arrowHeadLength = 0x7f040030;

  public static final int arrowShaftLength = 0x7f040031;

  public static final int attrMTCustomActionBarStyleRef = 0x7f040032;

  public static final int autoCompleteTextViewStyle = 0x7f040033;

  public static final int autoSizeMaxTextSize = 0x7f040034;

  public static final int autoSizeMinTextSize = 0x7f040035;

  public static final int autoSizePresetSizes = 0x7f040036;

  public static final int autoSizeStepGranularity = 0x7f040037;

  public static final int autoSizeTextType = 0x7f040038;

  public static final int background = 0x7f040039;

  public static final int backgroundSplit = 0x7f04003a;

  public static final int backgroundStacked = 0x7f04003b;

  public static final int backgroundTint = 0x7f04003c;

  public static final int backgroundTintMode = 0x7f04003d;

  public static final int badge = 0x7f04003e;

  public static final int barLength = 0x7f04003f;

  public static final int beforeTextChangedCommand = 0x7f040040;

  /**
   * Here the value jumps from 0x7f040040 (beforeTextChangedCommand) to 0x7f04004e, leaving 13
   * values that no field holds. It jumps again by 14, to 0x7f04005c for buttonBarButtonStyle.
   * Stepping from one ID to the next by adding 1 would land on numbers that match nothing in this
   * class.
   */
  public static final int borderlessButtonStyle = 0x7f04004e;

  public static final int buttonBarButtonStyle = 0x7f04005c;

  public static final int buttonBarNegativeButtonStyle = 0x7f04005d;

  public static final int buttonBarNeutralButtonStyle = 0x7f04005e;

  public static final int buttonBarPositiveButtonStyle = 0x7f04005f;

  public static final int buttonBarStyle = 0x7f040060;

  public static final int buttonGravity = 0x7f040061;

  public static final int buttonIconDimen = 0x7f040062;

  public static final int buttonPanelSideLayout = 0x7f040063;

  public static final int buttonStyle = 0x7f040064;

  public static final int buttonStyleSmall = 0x7f040065;

  public static final int buttonTint = 0x7f040066;

  public static final int buttonTintMode = 0x7f040067;

  /**
   * cardBackgroundColor through cardUseCompatPadding fill the unbroken run 0x7f040068 to
   * 0x7f04006d, six values for six fields. Each should still be named directly rather than reached
   * by adding an index to cardBackgroundColor, because other runs in this class are broken by
   * gaps.
   */
  public static final int cardBackgroundColor = 0x7f040068;

  public static final int cardCornerRadius = 0x7f040069;

  public static final int cardElevation = 0x7f04006a;

  public static final int cardMaxElevation = 0x7f04006b;

  public static final int cardPreventCornerOverlap = 0x7f04006c;

  public static final int cardUseCompatPadding = 0x7f04006d;

  public static final int centerCropUrl = 0x7f04006f;

  public static final int centerInsideUrl = 0x7f040070;

  public static final int checkboxStyle = 0x7f040071;

  public static final int checkedTextViewStyle = 0x7f040076;

  public static final int closeIcon = 0x7f040089;

  public static final int closeItemLayout = 0x7f040090;

  public static final int collapseContentDescription = 0x7f040091;

  public static final int collapseIcon = 0x7f040092;

  /**
   * color is 0x7f040095, that is 2130968576 + 149 = 2130968725, and colorAccent follows at
   * 0x7f040096. The color* fields continue without a break up to colorPrimaryDark at 0x7f04009e.
   */
  public static final int color = 0x7f040095;

  public static final int colorAccent = 0x7f040096;

  public static final int colorBackgroundFloating = 0x7f040097;

  public static final int colorButtonNormal = 0x7f040098;

  public static final int colorControlActivated = 0x7f040099;

  public static final int colorControlHighlight = 0x7f04009a;

  public static final int colorControlNormal = 0x7f04009b;

  public static final int colorError = 0x7f04009c;

  public static final int colorPrimary = 0x7f04009d;

  public static final int colorPrimaryDark = 0x7f04009e;

  /**
   * colorSwitchThumbNormal is 0x7f0400a0, which leaves 0x7f0400a0 - 0x7f04009e - 1 = 1 unused
   * value, 0x7f04009f, right after colorPrimaryDark.
   */
  public static final int colorSwitchThumbNormal = 0x7f0400a0;

  public static final int commitIcon = 0x7f0400a1;

  public static final int commonBackground = 0x7f0400a2;

  public static final int contentDescription = 0x7f0400a3;

  public static final int contentInsetEnd = 0x7f0400a4;

  public static final int contentInsetEndWithActions = 0x7f0400a5;

  public static final int contentInsetLeft = 0x7f0400a6;

  public static final int contentInsetRight = 0x7f0400a7;

  public static final int contentInsetStart = 0x7f0400a8;

  public static final int contentInsetStartWithNavigation = 0x7f0400a9;

  public static final int contentPadding = 0x7f0400aa;

  public static final int contentPaddingBottom = 0x7f0400ab;

  public static final int contentPaddingLeft = 0x7f0400ac;

  public static final int contentPaddingRight = 0x7f0400ad;

  public static final int contentPaddingTop = 0x7f0400ae;

  public static final int controlBackground = 0x7f0400b0;

  public static final int coordinatorLayoutStyle = 0x7f0400b1;

  public static final int currentView = 0x7f0400b7;

  public static final int customNavigationLayout = 0x7f0400b8;

  public static final int darkTheme = 0x7f0400b9;

  public static final int defaultQueryHint = 0x7f0400ba;

  public static final int dialogCornerRadius = 0x7f0400bb;

  public static final int dialogPreferredPadding = 0x7f0400bc;

  public static final int dialogTheme = 0x7f0400bd;

  public static final int displayOptions = 0x7f0400be;

  public static final int distribute_event = 0x7f0400bf;

  public static final int divider = 0x7f0400c0;

  public static final int dividerHorizontal = 0x7f0400c1;

  public static final int dividerPadding = 0x7f0400c2;

  public static final int dividerVertical = 0x7f0400c3;

  public static final int drawableSize = 0x7f0400c4;

  public static final int drawerArrowStyle = 0x7f0400c5;

  public static final int dropDownItemView = 0x7f0400c6;

  public static final int dropDownListViewStyle = 0x7f0400c7;

  public static final int dropDownResource = 0x7f0400c8;

  public static final int dropdownListPreferredItemHeight = 0x7f0400c9;

  public static final int editTextBackground = 0x7f0400ca;

  public static final int editTextColor = 0x7f0400cb;

  public static final int editTextStyle = 0x7f0400cc;

  public static final int elevation = 0x7f0400cd;

  public static final int expandActivityOverflowButtonDrawable = 0x7f0400d2;

  public static final int fastScrollEnabled = 0x7f0400e1;

  public static final int fastScrollHorizontalThumbDrawable = 0x7f0400e2;

  public static final int fastScrollHorizontalTrackDrawable = 0x7f0400e3;

  public static final int fastScrollVerticalThumbDrawable = 0x7f0400e4;

  public static final int fastScrollVerticalTrackDrawable = 0x7f0400e5;

  public static final int firstBaselineToTopHeight = 0x7f0400e7;

  /**
   * font is 0x7f0400ea and fontFamily 0x7f0400eb, which is 2130968576 + 235 = 2130968811 in
   * decimal. The six fontProvider* fields then fill 0x7f0400ec to 0x7f0400f1 without a gap.
   */
  public static final int font = 0x7f0400ea;

  public static final int fontFamily = 0x7f0400eb;

  public static final int fontProviderAuthority = 0x7f0400ec;

  public static final int fontProviderCerts = 0x7f0400ed;

  public static final int fontProviderFetchStrategy = 0x7f0400ee;

  public static final int fontProviderFetchTimeout = 0x7f0400ef;

  public static final int fontProviderPackage = 0x7f0400f0;

  public static final int fontProviderQuery = 0x7f0400f1;

  public static final int fontStyle = 0x7f0400f2;

  public static final int fontVariationSettings = 0x7f0400f3;

  public static final int fontWeight = 0x7f0400f4;

  public static final int frameColor = 0x7f0400f6;

  public static final int gapBetweenBars = 0x7f0400f8;

  public static final int goIcon = 0x7f0400f9;

  public static final int gridLineManager = 0x7f0400fa;

  public static final int height = 0x7f0400fc;

  public static final int hideOnContentScroll = 0x7f040101;

  public static final int homeAsUpIndicator = 0x7f040106;

  public static final int homeLayout = 0x7f040107;

  public static final int icon = 0x7f040109;

  public static final int iconChecked = 0x7f04010a;

  public static final int iconNormal = 0x7f04010d;

  public static final int iconTint = 0x7f040111;

  public static final int iconTintMode = 0x7f040112;

  public static final int iconifiedByDefault = 0x7f040113;

  public static final int imageButtonStyle = 0x7f040114;

  public static final int indeterminateProgressStyle = 0x7f040115;

  public static final int initialActivityCount = 0x7f040116;

  public static final int isLastComplete = 0x7f040118;

  public static final int isLightTheme = 0x7f040119;

  public static final int isShowAnimation = 0x7f04011a;

  public static final int isShowFrame = 0x7f04011b;

  public static final int isThrottleFirst = 0x7f04011c;

  public static final int isVisible = 0x7f04011d;

  public static final int itemAnimator = 0x7f04011e;

  /**
   * itemBinding (0x7f040120) and itemDatas (0x7f040121) are adjacent. itemIds then jumps to
   * 0x7f040127, leaving 5 values unassigned in this class.
   */
  public static final int itemBinding = 0x7f040120;

  public static final int itemDatas = 0x7f040121;

  public static final int itemIds = 0x7f040127;

  public static final int itemIsEnabled = 0x7f040128;

  public static final int itemPadding = 0x7f040129;

  public static final int itemView = 0x7f04012f;

  public static final int items = 0x7f040130;

  public static final int keylines = 0x7f040131;

  public static final int lastBaselineToBottomHeight = 0x7f040133;

  public static final int layout = 0x7f040134;

  public static final int layoutManager = 0x7f040135;

  public static final int layout_anchor = 0x7f040136;

  public static final int layout_anchorGravity = 0x7f040137;

  public static final int layout_behavior = 0x7f040138;

  public static final int layout_dodgeInsetEdges = 0x7f04013b;

  public static final int layout_insetEdge = 0x7f04013c;

  public static final int layout_keyline = 0x7f04013d;

  public static final int lineHeight = 0x7f040141;

  public static final int lineManager = 0x7f040142;

  public static final int listChoiceBackgroundIndicator = 0x7f040144;

  public static final int listDividerAlertDialog = 0x7f040145;

  public static final int listItemLayout = 0x7f040146;

  public static final int listLayout = 0x7f040147;

  public static final int listMenuViewStyle = 0x7f040148;

  public static final int listPopupWindowStyle = 0x7f040149;

  public static final int listPreferredItemHeight = 0x7f04014a;

  public static final int listPreferredItemHeightLarge = 0x7f04014b;

  public static final int listPreferredItemHeightSmall = 0x7f04014c;

  public static final int listPreferredItemPaddingLeft = 0x7f04014d;

  public static final int listPreferredItemPaddingRight = 0x7f04014e;

  public static final int localUrl = 0x7f04014f;

  public static final int logo = 0x7f040150;

  public static final int logoDescription = 0x7f040151;

  public static final int maxButtonHeight = 0x7f040155;

  public static final int maxCount = 0x7f040156;

  /**
   * The md_ prefixed fields run unbroken from 0x7f040158 to 0x7f040174: 0x174 - 0x158 + 1 = 29
   * values for 29 fields. md_background_color in decimal is 2130968576 + 344 = 2130968920.
   */
  public static final int md_background_color = 0x7f040158;

  public static final int md_btn_negative_selector = 0x7f040159;

  public static final int md_btn_neutral_selector = 0x7f04015a;

  public static final int md_btn_positive_selector = 0x7f04015b;

  public static final int md_btn_ripple_color = 0x7f04015c;

  public static final int md_btn_stacked_selector = 0x7f04015d;

  public static final int md_btnstacked_gravity = 0x7f04015e;

  public static final int md_buttons_gravity = 0x7f04015f;

  public static final int md_content_color = 0x7f040160;

  public static final int md_content_gravity = 0x7f040161;

  public static final int md_dark_theme = 0x7f040162;

  public static final int md_divider = 0x7f040163;

  public static final int md_divider_color = 0x7f040164;

  public static final int md_icon = 0x7f040165;

  public static final int md_icon_limit_icon_to_default_size = 0x7f040166;

  public static final int md_icon_max_size = 0x7f040167;

  public static final int md_item_color = 0x7f040168;

  public static final int md_items_gravity = 0x7f040169;

  public static final int md_link_color = 0x7f04016a;

  public static final int md_list_selector = 0x7f04016b;

  public static final int md_medium_font = 0x7f04016c;

  public static final int md_negative_color = 0x7f04016d;

  public static final int md_neutral_color = 0x7f04016e;

  public static final int md_positive_color = 0x7f04016f;

  public static final int md_reduce_padding_no_title_no_buttons = 0x7f040170;

  public static final int md_regular_font = 0x7f040171;

  public static final int md_title_color = 0x7f040172;

  public static final int md_title_gravity = 0x7f040173;

  public static final int md_widget_color = 0x7f040174;

  public static final int measureWithLargestChild = 0x7f040175;

  /**
   * The mpb_ prefixed fields fill 0x7f04017c to 0x7f040188, 13 values for 13 fields. Before them,
   * measureWithLargestChild at 0x7f040175 leaves 6 values unused.
   */
  public static final int mpb_determinateCircularProgressStyle = 0x7f04017c;

  public static final int mpb_indeterminateTint = 0x7f04017d;

  public static final int mpb_indeterminateTintMode = 0x7f04017e;

  public static final int mpb_progressBackgroundTint = 0x7f04017f;

  public static final int mpb_progressBackgroundTintMode = 0x7f040180;

  public static final int mpb_progressStyle = 0x7f040181;

  public static final int mpb_progressTint = 0x7f040182;

  public static final int mpb_progressTintMode = 0x7f040183;

  public static final int mpb_secondaryProgressTint = 0x7f040184;

  public static final int mpb_secondaryProgressTintMode = 0x7f040185;

  public static final int mpb_setBothDrawables = 0x7f040186;

  public static final int mpb_showProgressBackground = 0x7f040187;

  public static final int mpb_useIntrinsicPadding = 0x7f040188;

  /**
   * mtEditText (0x7f040189) is a separate ID from every mt_edt_ field. mt_edt_text, for example,
   * is 0x7f0401c1. A reference to one never resolves the other.
   */
  public static final int mtEditText = 0x7f040189;

  /**
   * The mt_ prefixed fields from here to mt_themeColor run unbroken from 0x7f04018a to 0x7f0401ca:
   * 0x1ca - 0x18a + 1 = 65 values for 65 fields.
   */
  public static final int mt_btn_right_text_color = 0x7f04018a;

  public static final int mt_cab_back_icon = 0x7f04018b;

  public static final int mt_cab_back_visible = 0x7f04018c;

  public static final int mt_cab_down_visible = 0x7f04018d;

  public static final int mt_cab_head_visible = 0x7f04018e;

  public static final int mt_cab_menu_color = 0x7f04018f;

  public static final int mt_cab_menu_icon = 0x7f040190;

  public static final int mt_cab_menu_visible = 0x7f040191;

  public static final int mt_cab_operate_icon = 0x7f040192;

  public static final int mt_cab_operate_visible = 0x7f040193;

  public static final int mt_cab_right2_title = 0x7f040194;

  public static final int mt_cab_right2_visible = 0x7f040195;

  public static final int mt_cab_show_divider = 0x7f040196;

  public static final int mt_cab_status_bar_height = 0x7f040197;

  public static final int mt_cab_title = 0x7f040198;

  public static final int mt_cab_title_color = 0x7f040199;

  public static final int mt_cab_title_margin = 0x7f04019a;

  public static final int mt_cab_title_size = 0x7f04019b;

  public static final int mt_cab_transparent = 0x7f04019c;

  public static final int mt_cab_txt = 0x7f04019d;

  public static final int mt_cab_txt_size = 0x7f04019e;

  public static final int mt_cell_accessory_icon = 0x7f04019f;

  public static final int mt_cell_accessory_icon_hidden = 0x7f0401a0;

  public static final int mt_cell_avatar_img = 0x7f0401a1;

  public static final int mt_cell_avatar_img_rounded = 0x7f0401a2;

  public static final int mt_cell_avatar_img_size = 0x7f0401a3;

  public static final int mt_cell_hint = 0x7f0401a4;

  public static final int mt_cell_icon_size = 0x7f0401a5;

  public static final int mt_cell_padding_left = 0x7f0401a6;

  public static final int mt_cell_padding_right = 0x7f0401a7;

  /**
   * mt_cell_sub_title (0x7f0401a8) and mt_cell_subtitle (0x7f0401a9) differ by one underscore but
   * are distinct IDs. Code must use the exact spelling that matches the attribute it reads.
   */
  public static final int mt_cell_sub_title = 0x7f0401a8;

  public static final int mt_cell_subtitle = 0x7f0401a9;

  public static final int mt_cell_subtitle_color = 0x7f0401aa;

  public static final int mt_cell_subtitle_padding_right = 0x7f0401ab;

  public static final int mt_cell_switch_open = 0x7f0401ac;

  public static final int mt_cell_title = 0x7f0401ad;

  public static final int mt_cell_title_color = 0x7f0401ae;

  public static final int mt_cell_title_icon = 0x7f0401af;

  public static final int mt_cell_title_padding_left = 0x7f0401b0;

  public static final int mt_cell_title_size = 0x7f0401b1;

  public static final int mt_cell_title_visible = 0x7f0401b2;

  public static final int mt_cell_title_width = 0x7f0401b3;

  public static final int mt_cell_value_color = 0x7f0401b4;

  public static final int mt_cell_value_hint_color = 0x7f0401b5;

  public static final int mt_cell_value_size = 0x7f0401b6;

  public static final int mt_edt_error = 0x7f0401b7;

  public static final int mt_edt_hint = 0x7f0401b8;

  public static final int mt_edt_hint_color = 0x7f0401b9;

  public static final int mt_edt_imeOptions = 0x7f0401ba;

  public static final int mt_edt_input_type = 0x7f0401bb;

  public static final int mt_edt_left = 0x7f0401bc;

  public static final int mt_edt_limit = 0x7f0401bd;

  public static final int mt_edt_right = 0x7f0401be;

  public static final int mt_edt_show_divider = 0x7f0401bf;

  public static final int mt_edt_show_error = 0x7f0401c0;

  public static final int mt_edt_text = 0x7f0401c1;

  public static final int mt_edt_text_color = 0x7f0401c2;

  public static final int mt_edt_text_size = 0x7f0401c3;

  public static final int mt_edt_title = 0x7f0401c4;

  public static final int mt_forward_visible_status = 0x7f0401c5;

  public static final int mt_isOpen = 0x7f0401c6;

  public static final int mt_max_height = 0x7f0401c7;

  public static final int mt_shape = 0x7f0401c8;

  public static final int mt_show_edtLeft = 0x7f0401c9;

  public static final int mt_themeColor = 0x7f0401ca;

  public static final int multiChoiceItemLayout = 0x7f0401cd;

  public static final int navigationContentDescription = 0x7f0401cf;

  public static final int navigationIcon = 0x7f0401d0;

  public static final int navigationMode = 0x7f0401d1;

  public static final int numericModifiers = 0x7f0401d3;

  public static final int observableList = 0x7f0401d4;

  /**
   * onCheckedChangeCommand (0x7f0401d5) and onCheckedChangedCommand (0x7f0401d6) differ only by a
   * d and carry distinct values, so the two are not interchangeable. With them, the on*Command
   * fields run unbroken to onTouchCommand at 0x7f0401e7, 19 values for 19 fields.
   */
  public static final int onCheckedChangeCommand = 0x7f0401d5;

  public static final int onCheckedChangedCommand = 0x7f0401d6;

  /**
   * onClickCommand is 0x7f0401d7, that is 2130968576 + 471 = 2130969047 in decimal.
   */
  public static final int onClickCommand = 0x7f0401d7;

  public static final int onClickParameterCommand = 0x7f0401d8;

  public static final int onFailureCommand = 0x7f0401d9;

  public static final int onFocusChangeCommand = 0x7f0401da;

  public static final int onItemClickCommand = 0x7f0401db;

  public static final int onItemSelectedCommand = 0x7f0401dc;

  public static final int onLoadMoreCommand = 0x7f0401dd;

  public static final int onLongClickCommand = 0x7f0401de;

  public static final int onPageScrollStateChangedCommand = 0x7f0401df;

  public static final int onPageScrolledCommand = 0x7f0401e0;

  public static final int onPageSelectedCommand = 0x7f0401e1;

  public static final int onRefreshCommand = 0x7f0401e2;

  public static final int onScrollChangeCommand = 0x7f0401e3;

  public static final int onScrollStateChangedCommand = 0x7f0401e4;

  public static final int onSuccessCommand = 0x7f0401e5;

  public static final int onTextChangedCommand = 0x7f0401e6;

  public static final int onTouchCommand = 0x7f0401e7;

  public static final int overlapAnchor = 0x7f0401e8;

  public static final int paddingBottomNoButtons = 0x7f0401e9;

  public static final int paddingEnd = 0x7f0401ea;

  public static final int paddingStart = 0x7f0401eb;

  public static final int paddingTopNoTitle = 0x7f0401ec;

  public static final int pageTitles = 0x7f0401ed;

  public static final int panelBackground = 0x7f0401ee;

  public static final int panelMenuListTheme = 0x7f0401ef;

  public static final int panelMenuListWidth = 0x7f0401f0;

  public static final int parameter = 0x7f0401f1;

  /**
   * placeholderDra (0x7f0401f7) and placeholderRes (0x7f0401f8) are two separate IDs. Before them,
   * parameter at 0x7f0401f1 leaves 5 values unused.
   */
  public static final int placeholderDra = 0x7f0401f7;

  public static final int placeholderRes = 0x7f0401f8;

  public static final int popupMenuStyle = 0x7f0401f9;

  public static final int popupTheme = 0x7f0401fa;

  public static final int popupWindowStyle = 0x7f0401fb;

  public static final int preserveIconSpacing = 0x7f0401fc;

  public static final int progressBarPadding = 0x7f0401fe;

  public static final int progressBarStyle = 0x7f0401ff;

  public static final int queryBackground = 0x7f040200;

  public static final int queryHint = 0x7f040201;

  public static final int radioButtonStyle = 0x7f040202;

  public static final int radius = 0x7f040203;

  public static final int ratingBarStyle = 0x7f040204;

  public static final int ratingBarStyleIndicator = 0x7f040205;

  public static final int ratingBarStyleSmall = 0x7f040206;

  /**
   * The reference* fields fill 0x7f040207 to 0x7f04021f without a gap, 25 values for 25 fields.
   * referenceBackground in decimal is 2130968576 + 519 = 2130969095.
   */
  public static final int referenceBackground = 0x7f040207;

  public static final int referenceButtonBackground = 0x7f040208;

  public static final int referenceCellBackground = 0x7f040209;

  public static final int referenceCheckedItemBackground = 0x7f04020a;

  public static final int referenceDialogBackground = 0x7f04020b;

  public static final int referenceDialogEditTextBackground = 0x7f04020c;

  public static final int referenceDialogItemBackground = 0x7f04020d;

  public static final int referenceEditTextBackground = 0x7f04020e;

  public static final int referenceEditTextHintBackground = 0x7f04020f;

  public static final int referenceEmptyBackground = 0x7f040210;

  public static final int referenceFileBackground = 0x7f040211;

  public static final int referenceFolderBackground = 0x7f040212;

  public static final int referenceItemBackground = 0x7f040213;

  public static final int referenceItemLabelBackground = 0x7f040214;

  public static final int referenceItemTimeBackground = 0x7f040215;

  public static final int referenceLoginBackground = 0x7f040216;

  public static final int referenceMusicBackground = 0x7f040217;

  public static final int referenceOvalBackground = 0x7f040218;

  public static final int referenceProtocolText = 0x7f040219;

  public static final int referenceRegisterBackground = 0x7f04021a;

  public static final int referenceStatusBarBackground = 0x7f04021b;

  /**
   * referenceStatusBarBackground2 (0x7f04021c) is its own ID, one above
   * referenceStatusBarBackground (0x7f04021b). Dropping the trailing 2 reaches the other
   * attribute.
   */
  public static final int referenceStatusBarBackground2 = 0x7f04021c;

  public static final int referenceText = 0x7f04021d;

  public static final int referenceTextColorSecondary = 0x7f04021e;

  public static final int referenceWidgetBackgroundDivider = 0x7f04021f;

  public static final int refreshing = 0x7f040220;

  public static final int render = 0x7f040221;

  public static final int requestFocus = 0x7f040222;

  public static final int request_height = 0x7f040223;

  public static final int request_width = 0x7f040224;

  public static final int resource = 0x7f040225;

  public static final int reverseLayout = 0x7f040226;

  public static final int roundedCornersUrl = 0x7f040231;

  public static final int searchHintIcon = 0x7f04023b;

  public static final int searchIcon = 0x7f04023c;

  public static final int searchViewStyle = 0x7f04023d;

  public static final int seekBarStyle = 0x7f04023e;

  /**
   * selectableItemBackground is 0x7f040256. Coming after seekBarStyle at 0x7f04023e, it leaves
   * 0x256 - 0x23e - 1 = 23 values unused.
   */
  public static final int selectableItemBackground = 0x7f040256;

  public static final int selectableItemBackgroundBorderless = 0x7f040257;

  public static final int showAsAction = 0x7f040258;

  public static final int showDividers = 0x7f040259;

  public static final int showText = 0x7f04025b;

  public static final int showTitle = 0x7f04025c;

  public static final int singleChoiceItemLayout = 0x7f04025d;

  public static final int space = 0x7f04026a;

  public static final int spanCount = 0x7f04026b;

  public static final int spinBars = 0x7f04026c;

  public static final int spinnerDropDownItemStyle = 0x7f04026d;

  public static final int spinnerStyle = 0x7f04026e;

  public static final int splitTrack = 0x7f04026f;

  public static final int srcCompat = 0x7f040281;

  public static final int stackFromEnd = 0x7f040282;

  public static final int state_above_anchor = 0x7f040283;

  public static final int statusBarBackground = 0x7f040288;

  public static final int subMenuArrow = 0x7f04028f;

  public static final int submitBackground = 0x7f040290;

  public static final int subtitle = 0x7f040291;

  public static final int subtitleTextAppearance = 0x7f040292;

  public static final int subtitleTextColor = 0x7f040293;

  public static final int subtitleTextStyle = 0x7f040294;

  public static final int suggestionRowLayout = 0x7f040295;

  public static final int switchMinWidth = 0x7f040296;

  public static final int switchPadding = 0x7f040297;

  public static final int switchState = 0x7f040298;

  public static final int switchStyle = 0x7f040299;

  public static final int switchTextAppearance = 0x7f04029a;

  /**
   * This is the widest gap in the class. From switchTextAppearance at 0x7f04029a to textAllCaps at
   * 0x7f0402b5, 26 values are unassigned. textAllCaps in decimal is 2130968576 + 693 = 2130969269.
   */
  public static final int textAllCaps = 0x7f0402b5;

  public static final int textAppearanceLargePopupMenu = 0x7f0402c0;

  public static final int textAppearanceListItem = 0x7f0402c1;

  public static final int textAppearanceListItemSecondary = 0x7f0402c2;

  public static final int textAppearanceListItemSmall = 0x7f0402c3;

  public static final int textAppearancePopupMenuHeader = 0x7f0402c5;

  public static final int textAppearanceSearchResultSubtitle = 0x7f0402c6;

  public static final int textAppearanceSearchResultTitle = 0x7f0402c7;

  public static final int textAppearanceSmallPopupMenu = 0x7f0402c8;

  public static final int textChanged = 0x7f0402cb;

  public static final int textColorAlertDialogListItem = 0x7f0402cc;

  public static final int textColorSearchUrl = 0x7f0402cd;

  /**
   * theme is 0x7f0402d1, that is 2130968576 + 721 = 2130969297. A lookup that needs the platform's
   * own theme attribute must use android.R.attr.theme instead.
   */
  public static final int theme = 0x7f0402d1;

  public static final int thickness = 0x7f0402d2;

  public static final int thumbTextPadding = 0x7f0402d3;

  public static final int thumbTint = 0x7f0402d4;

  public static final int thumbTintMode = 0x7f0402d5;

  public static final int tickMark = 0x7f0402d6;

  public static final int tickMarkTint = 0x7f0402d7;

  public static final int tickMarkTintMode = 0x7f0402d8;

  public static final int tint = 0x7f0402d9;

  public static final int tintMode = 0x7f0402da;

  public static final int title = 0x7f0402db;

  public static final int titleMargin = 0x7f0402dd;

  public static final int titleMarginBottom = 0x7f0402de;

  public static final int titleMarginEnd = 0x7f0402df;

  public static final int titleMarginStart = 0x7f0402e0;

  public static final int titleMarginTop = 0x7f0402e1;

  public static final int titleMargins = 0x7f0402e2;

  public static final int titleTextAppearance = 0x7f0402e3;

  public static final int titleTextColor = 0x7f0402e4;

  public static final int titleTextStyle = 0x7f0402e5;

  public static final int toolbarNavigationButtonStyle = 0x7f0402e7;

  public static final int toolbarStyle = 0x7f0402e8;

  public static final int tooltipForegroundColor = 0x7f0402e9;

  public static final int tooltipFrameBackground = 0x7f0402ea;

  public static final int tooltipText = 0x7f0402eb;

  /**
   * track jumps to 0x7f040300 from tooltipText at 0x7f0402eb, leaving 20 values unused. trackTint
   * and trackTintMode follow at 0x301 and 0x302.
   */
  public static final int track = 0x7f040300;

  public static final int trackTint = 0x7f040301;

  public static final int trackTintMode = 0x7f040302;

  public static final int ttcIndex = 0x7f040303;

  public static final int url = 0x7f040304;

  public static final int useStockLayout = 0x7f040307;

  public static final int valueReply = 0x7f040308;

  public static final int viewInflaterClass = 0x7f040309;

  public static final int voiceIcon = 0x7f04030a;

  public static final int widgetBackground = 0x7f040311;

  public static final int widgetBackgroundDark = 0x7f040312;

  public static final int widgetBackgroundTitle = 0x7f040313;

  public static final int widgetSecondBackground = 0x7f040314;

  public static final int windowActionBar = 0x7f040315;

  public static final int windowActionBarOverlay = 0x7f040316;

  public static final int windowActionModeOverlay = 0x7f040317;

  public static final int windowFixedHeightMajor = 0x7f040318;

  public static final int windowFixedHeightMinor = 0x7f040319;

  public static final int windowFixedWidthMajor = 0x7f04031a;

  public static final int windowFixedWidthMinor = 0x7f04031b;

  public static final int windowMinWidthMajor = 0x7f04031c;

  public static final int windowMinWidthMinor = 0x7f04031d;

  /**
   * Highest value in the list: 0x7f04031e, that is 2130968576 + 798 = 2130969374. The range 0x002
   * to 0x31e spans 797 values, and the 502 fields use 295 fewer than that. Because each value is
   * larger than the one above it, no two fields share an ID, and a binary search by value over
   * this list works.
   */
  public static final int windowNoTitle = 0x7f04031e;

  /**
   * The private, empty constructor means no instance is ever made. Together with the final
   * modifier, it limits the class to its static constants.
   */
  private R$attr() {}
}
