/*
 * Holds a fixed table of int identifiers, one public static final field per drawable name, for
 * other code to read; nothing here computes anything. Most fields get their value in their
 * declaration, which makes them compile-time constants. Fourteen fields are blank finals that get
 * their values once, in the static block at the bottom. Fields are declared in ASCII order of
 * their names, and their values rise in that same order, every one sharing the upper half 0x7f08.
 * The class is final and its only constructor is private, so it serves purely as a holder of
 * static values.
 */
package com.solmerio.middle;

/**
 * Final, with a private constructor, so no instance or subclass can exist; every member is a
 * static field read through the class name.
 */
public final class R$drawable
{

    /**
     * A field initialised in its declaration like this one is a constant expression. A reader
     * compiled against this class gets the literal 0x7f080006 copied into its own bytecode and
     * never touches R$drawable at run time for it. So changing a value here does not reach such a
     * reader until that reader is recompiled too. Such fields can also serve as case labels in a
     * switch.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
    public static final int abc_action_bar_item_background_material = 0x7f080007;
    public static final int abc_btn_borderless_material = 0x7f080008;
    public static final int abc_btn_check_material = 0x7f080009;
    /**
     * The suffixes _000 and _015 sort as text, and the values follow that order: _000 gets
     * 0x7f08000a and _015 gets the next value, 0x7f08000b.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
    public static final int abc_btn_colored_material = 0x7f08000c;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000d;
    public static final int abc_btn_radio_material = 0x7f08000e;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
    public static final int abc_cab_background_internal_bg = 0x7f080013;
    public static final int abc_cab_background_top_material = 0x7f080014;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;
    public static final int abc_control_background_material = 0x7f080016;
    public static final int abc_dialog_material_background = 0x7f080017;
    public static final int abc_edit_text_material = 0x7f080018;
    public static final int abc_ic_ab_back_material = 0x7f080019;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;
    public static final int abc_ic_clear_material = 0x7f08001b;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;
    public static final int abc_ic_go_search_api_material = 0x7f08001d;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_menu_overflow_material = 0x7f080020;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;
    public static final int abc_ic_search_api_material = 0x7f080024;
    public static final int abc_ic_star_black_16dp = 0x7f080025;
    public static final int abc_ic_star_black_36dp = 0x7f080026;
    public static final int abc_ic_star_black_48dp = 0x7f080027;
    public static final int abc_ic_star_half_black_16dp = 0x7f080028;
    public static final int abc_ic_star_half_black_36dp = 0x7f080029;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002a;
    public static final int abc_ic_voice_search_api_material = 0x7f08002b;
    public static final int abc_item_background_holo_dark = 0x7f08002c;
    public static final int abc_item_background_holo_light = 0x7f08002d;
    public static final int abc_list_divider_material = 0x7f08002e;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;
    public static final int abc_list_focused_holo = 0x7f080030;
    public static final int abc_list_longpressed_holo = 0x7f080031;
    public static final int abc_list_pressed_holo_dark = 0x7f080032;
    public static final int abc_list_pressed_holo_light = 0x7f080033;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080037;
    public static final int abc_list_selector_holo_dark = 0x7f080038;
    public static final int abc_list_selector_holo_light = 0x7f080039;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003b;
    public static final int abc_ratingbar_indicator_material = 0x7f08003c;
    public static final int abc_ratingbar_material = 0x7f08003d;
    public static final int abc_ratingbar_small_material = 0x7f08003e;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;
    public static final int abc_seekbar_thumb_material = 0x7f080044;
    public static final int abc_seekbar_tick_mark_material = 0x7f080045;
    public static final int abc_seekbar_track_material = 0x7f080046;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;
    public static final int abc_spinner_textfield_background_material = 0x7f080048;
    public static final int abc_switch_thumb_material = 0x7f080049;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
    public static final int abc_tab_indicator_material = 0x7f08004b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
    public static final int abc_text_cursor_material = 0x7f08004d;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_search_material = 0x7f080058;
    /**
     * Values run without a break from 0x7f080006 up to this field's 0x7f080059. The next field
     * jumps to 0x7f08005e, so 0x7f08005a to 0x7f08005d have no field in this class. Gaps like this
     * recur further down.
     */
    public static final int abc_vector_test = 0x7f080059;
    public static final int bottom_left_radius_light = 0x7f08005e;
    public static final int bottom_left_radius_pressed_light = 0x7f08005f;
    public static final int bottom_right_radius_light = 0x7f080060;
    public static final int bottom_right_radius_pressed_light = 0x7f080061;
    /**
     * Sorting is by the whole name as text, so this field follows the bottom_ group and takes
     * 0x7f08006e after bottom_right_radius_pressed_light at 0x7f080061.
     */
    public static final int customactivityoncrash_error_image = 0x7f08006e;
    public static final int dialog_button_bg = 0x7f080075;
    public static final int dialog_button_translucent_bg = 0x7f080076;
    /**
     * First of the fourteen blank finals. The declaration carries no value, and Java requires the
     * static block to assign it exactly once, or the class does not compile. Because it is not a
     * constant expression, a read from other code loads the field at run time and first triggers
     * initialisation of this class. It also cannot be used as a switch case label.
     */
    public static final int dialog_item_button_bg;
    public static final int dialog_item_button_bg2;
    public static final int dialog_item_middle_bg;
    public static final int dialog_item_single_bg;
    public static final int dialog_item_top_bg;
    /**
     * The static block gives dialog_item_button_bg through dialog_item_top_bg the values
     * 0x7f080077 to 0x7f08007b. These fit between dialog_button_translucent_bg at 0x7f080076 and
     * this field's 0x7f08007c, so the rising order holds across both ways of assigning.
     */
    public static final int dialog_left_button_bg = 0x7f08007c;
    public static final int dialog_list_bg = 0x7f08007d;
    public static final int dialog_loading_bg = 0x7f08007e;
    public static final int dialog_right_button_bg = 0x7f08007f;
    public static final int dialog_top_radius_background = 0x7f080084;
    public static final int gray_circle = 0x7f080085;
    public static final int ic_yunyue_add_dark = 0x7f080091;
    /**
     * Set in the static block to 0x7f080092, between ic_yunyue_add_dark at 0x7f080091 and
     * ic_yunyue_arrow_right at 0x7f080093.
     */
    public static final int ic_yunyue_add_light;
    public static final int ic_yunyue_arrow_right = 0x7f080093;
    public static final int ic_yunyue_arrow_right_login = 0x7f080094;
    public static final int ic_yunyue_back_dark = 0x7f080095;
    /**
     * Set in the static block to 0x7f080096, the one value left between ic_yunyue_back_dark at
     * 0x7f080095 and ic_yunyue_check at 0x7f080097.
     */
    public static final int ic_yunyue_back_light;
    public static final int ic_yunyue_check = 0x7f080097;
    public static final int ic_yunyue_clear = 0x7f080099;
    public static final int ic_yunyue_clear2 = 0x7f08009a;
    public static final int ic_yunyue_detail_fps_play = 0x7f0800a2;
    public static final int ic_yunyue_detail_full = 0x7f0800a3;
    public static final int ic_yunyue_detail_full_screen_play_stop = 0x7f0800a4;
    public static final int ic_yunyue_detail_full_screen_playing = 0x7f0800a5;
    public static final int ic_yunyue_detail_message = 0x7f0800a6;
    public static final int ic_yunyue_detail_more = 0x7f0800a7;
    public static final int ic_yunyue_detail_music = 0x7f0800a8;
    public static final int ic_yunyue_detail_music_bg = 0x7f0800a9;
    public static final int ic_yunyue_detail_play_stop = 0x7f0800aa;
    public static final int ic_yunyue_detail_playing = 0x7f0800ab;
    /**
     * This pair receives 0x7f0800ac and 0x7f0800ad from the static block, directly after
     * ic_yunyue_detail_playing at 0x7f0800ab. ic_yunyue_down_dark then jumps to 0x7f0800b7.
     */
    public static final int ic_yunyue_detail_repeat_play_disable;
    public static final int ic_yunyue_detail_repeat_play_enable;
    public static final int ic_yunyue_down_dark = 0x7f0800b7;
    public static final int ic_yunyue_down_light = 0x7f0800b8;
    public static final int ic_yunyue_file_item_dark = 0x7f0800c2;
    public static final int ic_yunyue_file_item_light = 0x7f0800c3;
    public static final int ic_yunyue_folder_bg_dark = 0x7f0800c4;
    public static final int ic_yunyue_folder_bg_light = 0x7f0800c5;
    public static final int ic_yunyue_forward = 0x7f0800c8;
    /**
     * Assigned 0x7f0800c9 in the static block, one past ic_yunyue_forward at 0x7f0800c8.
     */
    public static final int ic_yunyue_head_dafulat;
    public static final int ic_yunyue_loading = 0x7f0800ce;
    public static final int ic_yunyue_menu_dark = 0x7f0800d6;
    /**
     * Assigned 0x7f0800d7 in the static block, one past ic_yunyue_menu_dark at 0x7f0800d6.
     */
    public static final int ic_yunyue_menu_light;
    public static final int ic_yunyue_music_bg_dark = 0x7f0800e1;
    public static final int ic_yunyue_progress_dialog_loading_white = 0x7f0800e8;
    public static final int ic_yunyue_splash_dark = 0x7f0800fc;
    public static final int ic_yunyue_splash_light = 0x7f0800fd;
    public static final int jz_add_volume = 0x7f080112;
    public static final int jz_back_normal = 0x7f080113;
    public static final int jz_back_pressed = 0x7f080114;
    public static final int jz_back_tiny_normal = 0x7f080115;
    public static final int jz_back_tiny_pressed = 0x7f080116;
    public static final int jz_backward_icon = 0x7f080117;
    /**
     * Names sort as text, so the 100 variant sits between 10 and 30. jz_battery_level_10 is
     * 0x7f080118, _100 is 0x7f080119 and _30 is 0x7f08011a; the numeric suffix plays no part in
     * the value.
     */
    public static final int jz_battery_level_10 = 0x7f080118;
    public static final int jz_battery_level_100 = 0x7f080119;
    public static final int jz_battery_level_30 = 0x7f08011a;
    public static final int jz_battery_level_50 = 0x7f08011b;
    public static final int jz_battery_level_70 = 0x7f08011c;
    public static final int jz_battery_level_90 = 0x7f08011d;
    public static final int jz_bottom_bg = 0x7f08011e;
    public static final int jz_bottom_progress = 0x7f08011f;
    public static final int jz_bottom_progress_mt_yy = 0x7f080120;
    public static final int jz_bottom_seek_poster = 0x7f080121;
    public static final int jz_bottom_seek_progress = 0x7f080122;
    public static final int jz_bottom_seek_progress_mt_yy = 0x7f080123;
    public static final int jz_brightness_video = 0x7f080124;
    public static final int jz_clarity_popwindow_bg = 0x7f080125;
    public static final int jz_click_back_selector = 0x7f080126;
    public static final int jz_click_back_tiny_selector = 0x7f080127;
    public static final int jz_click_pause_selector = 0x7f080128;
    public static final int jz_click_play_selector = 0x7f080129;
    public static final int jz_click_play_selector_yy = 0x7f08012a;
    public static final int jz_click_replay_selector = 0x7f08012b;
    public static final int jz_click_share_selector = 0x7f08012c;
    public static final int jz_close_volume = 0x7f08012d;
    public static final int jz_dialog_progress = 0x7f08012e;
    public static final int jz_dialog_progress_bg = 0x7f08012f;
    public static final int jz_enlarge = 0x7f080130;
    public static final int jz_forward_icon = 0x7f080131;
    public static final int jz_loading = 0x7f080132;
    public static final int jz_loading_bg = 0x7f080133;
    public static final int jz_pause_normal = 0x7f080134;
    public static final int jz_pause_pressed = 0x7f080135;
    public static final int jz_play_normal = 0x7f080136;
    public static final int jz_play_pressed = 0x7f080137;
    public static final int jz_restart_normal = 0x7f080138;
    public static final int jz_restart_pressed = 0x7f080139;
    public static final int jz_retry = 0x7f08013a;
    public static final int jz_seek_poster_normal = 0x7f08013b;
    public static final int jz_seek_poster_pressed = 0x7f08013c;
    public static final int jz_share_normal = 0x7f08013d;
    public static final int jz_share_pressed = 0x7f08013e;
    public static final int jz_shrink = 0x7f08013f;
    public static final int jz_title_bg = 0x7f080140;
    public static final int jz_volume_icon = 0x7f080141;
    public static final int jz_volume_progress_bg = 0x7f080142;
    /**
     * The md_ group starts at 0x7f080146. jz_volume_progress_bg above is 0x7f080142, so 0x7f080143
     * to 0x7f080145 have no field here.
     */
    public static final int md_btn_selected = 0x7f080146;
    public static final int md_btn_selected_dark = 0x7f080147;
    public static final int md_btn_selector = 0x7f080148;
    public static final int md_btn_selector_dark = 0x7f080149;
    public static final int md_btn_selector_ripple = 0x7f08014a;
    public static final int md_btn_selector_ripple_dark = 0x7f08014b;
    public static final int md_btn_shape = 0x7f08014c;
    public static final int md_item_selected = 0x7f08014d;
    public static final int md_item_selected_dark = 0x7f08014e;
    public static final int md_nav_back = 0x7f08014f;
    public static final int md_selector = 0x7f080150;
    public static final int md_selector_dark = 0x7f080151;
    public static final int md_transparent = 0x7f080152;
    /**
     * Blank final set to 0x7f080157 in the static block. That keeps it above md_transparent at
     * 0x7f080152 and below notification_action_background at 0x7f080158.
     */
    public static final int no_selected_dot;
    public static final int notification_action_background = 0x7f080158;
    public static final int notification_bg = 0x7f080159;
    public static final int notification_bg_low = 0x7f08015a;
    public static final int notification_bg_low_normal = 0x7f08015b;
    public static final int notification_bg_low_pressed = 0x7f08015c;
    public static final int notification_bg_normal = 0x7f08015d;
    public static final int notification_bg_normal_pressed = 0x7f08015e;
    public static final int notification_icon_background = 0x7f08015f;
    public static final int notification_template_icon_bg = 0x7f080160;
    public static final int notification_template_icon_low_bg = 0x7f080161;
    public static final int notification_tile_bg = 0x7f080162;
    /**
     * notify_ sorts after every notification_ name because 'y' is above 'i', so this field takes
     * 0x7f080163, right after notification_tile_bg.
     */
    public static final int notify_panel_notification_icon_bg = 0x7f080163;
    public static final int reference_backgound_item_label_dark = 0x7f080165;
    public static final int reference_backgound_item_label_light = 0x7f080166;
    public static final int reference_background_accent = 0x7f080167;
    public static final int reference_background_button_dark = 0x7f080168;
    public static final int reference_background_button_light = 0x7f080169;
    public static final int reference_background_cell_dark = 0x7f08016a;
    public static final int reference_background_cell_light = 0x7f08016b;
    public static final int reference_background_dark = 0x7f08016c;
    public static final int reference_background_edittext_dark = 0x7f08016d;
    public static final int reference_background_edittext_dialog_dark = 0x7f08016e;
    public static final int reference_background_edittext_dialog_light = 0x7f08016f;
    public static final int reference_background_edittext_light = 0x7f080170;
    public static final int reference_background_input_dialog = 0x7f080171;
    public static final int reference_background_light = 0x7f080172;
    public static final int reference_background_login_button_dark = 0x7f080173;
    public static final int reference_background_login_button_light = 0x7f080174;
    public static final int reference_background_normal_dark = 0x7f080175;
    public static final int reference_background_normal_light = 0x7f080176;
    public static final int reference_background_picker_dialog = 0x7f080177;
    public static final int reference_background_picker_window_dialog = 0x7f080178;
    public static final int reference_background_picker_window_dialog2 = 0x7f080179;
    public static final int reference_background_register_button_dark = 0x7f08017a;
    public static final int reference_background_register_button_light = 0x7f08017b;
    public static final int reference_main_tab_background_dark = 0x7f08017c;
    public static final int reference_main_tab_background_light = 0x7f08017d;
    /**
     * The double underscore sorts before a letter in ASCII. So this field, 0x7f08017e, precedes
     * reference_oval_background_button_light at 0x7f08017f.
     */
    public static final int reference_oval__background_button_dark = 0x7f08017e;
    public static final int reference_oval_background_button_light = 0x7f08017f;
    /**
     * Set to 0x7f080185 in the static block, between reference_oval_background_button_light at
     * 0x7f08017f and shap_line at 0x7f080187.
     */
    public static final int selected_dot;
    /**
     * Every shap_ field comes before every shape_ field because '_' is below 'e' in ASCII. Their
     * values, 0x7f080187 to 0x7f080189, likewise precede 0x7f08018c.
     */
    public static final int shap_line = 0x7f080187;
    public static final int shap_oval_empty_background_dark = 0x7f080188;
    public static final int shap_oval_empty_background_light = 0x7f080189;
    public static final int shape_background_button_disable_dark = 0x7f08018c;
    public static final int shape_background_button_disable_light = 0x7f08018d;
    public static final int shape_background_button_enable_dark = 0x7f08018e;
    public static final int shape_background_button_enable_light = 0x7f08018f;
    public static final int shape_background_register_button_disable_dark = 0x7f080190;
    public static final int shape_background_register_button_disable_light = 0x7f080191;
    public static final int shape_background_register_button_enable_dark = 0x7f080192;
    public static final int shape_background_register_button_enable_light = 0x7f080193;
    public static final int shape_gradientl_background_dark = 0x7f08019a;
    public static final int shape_music_bg = 0x7f08019c;
    public static final int shape_music_bg_dark = 0x7f08019d;
    public static final int shape_oval_background_dark = 0x7f08019e;
    public static final int shape_oval_background_disable_light = 0x7f08019f;
    public static final int shape_oval_background_disenable_dark = 0x7f0801a0;
    public static final int shape_oval_background_light = 0x7f0801a1;
    public static final int shape_oval_clear_background = 0x7f0801a3;
    /**
     * Last blank final, set to 0x7f0801a6 in the static block. That places it after
     * shape_oval_clear_background at 0x7f0801a3 and before tooltip_frame_dark.
     */
    public static final int shape_ovsl_clear;
    /**
     * Nothing in this class rejects two fields that share a value; a duplicate would compile
     * silently. Each value from 0x7f080006 to this field's 0x7f0801b3 is distinct only because
     * each was written that way.
     */
    public static final int tooltip_frame_dark = 0x7f0801b3;
    public static final int tooltip_frame_light = 0x7f0801b4;

    /**
     * Runs once, when the class is first initialised, and assigns the fourteen blank finals
     * declared above. A read of any of them from another class first triggers this initialisation,
     * so the reader gets the value set here, not the default zero. Each blank final must be
     * assigned exactly once; a missing or repeated assignment is a compile error.
     */
    static
    {
        // Assignments follow the declaration order, and each value lies between the values of its
        // declared neighbours. For example, 0x7f080077 here sits between 0x7f080076 and 0x7f08007c
        // above.
        dialog_item_button_bg = 0x7f080077;
        dialog_item_button_bg2 = 0x7f080078;
        dialog_item_middle_bg = 0x7f080079;
        dialog_item_single_bg = 0x7f08007a;
        dialog_item_top_bg = 0x7f08007b;
        // Each field in this stretch fills a single slot left open by an inline neighbour. Here,
        // 0x7f080092 fills the slot next to 0x7f080091.
        ic_yunyue_add_light = 0x7f080092;
        ic_yunyue_back_light = 0x7f080096;
        ic_yunyue_detail_repeat_play_disable = 0x7f0800ac;
        ic_yunyue_detail_repeat_play_enable = 0x7f0800ad;
        ic_yunyue_head_dafulat = 0x7f0800c9;
        ic_yunyue_menu_light = 0x7f0800d7;
        // no_selected_dot and selected_dot fall far apart, at 0x7f080157 and 0x7f080185, because
        // their names sort far apart.
        no_selected_dot = 0x7f080157;
        selected_dot = 0x7f080185;
        shape_ovsl_clear = 0x7f0801a6;
    }

    /**
     * Private, empty and the only constructor, so no code outside this class can create an
     * instance.
     */
    private R$drawable()
    {
    }
}
