/*
 * Holds the integer IDs used to look up the drawable resources of the com.valdato.modulemain
 * package, with one public static final int per resource. Each value has the standard Android
 * resource ID layout 0xPPTTEEEE: 0x7f is the package byte, 0x08 is the type byte shared by every
 * field here, and the low 16 bits are the entry index, so abc_ab_share_pack_mtrl_alpha=0x7f080007
 * is entry 7. Most fields are compile-time constants, which javac copies into any class that reads
 * them. Eight are blank finals given their values in the static block at the end, so reads of
 * those go through the field and trigger this class's initialization first. The class has no
 * methods and no mutable state and is only ever read.
 */
package com.valdato.modulemain;

/**
 * Declared final so it cannot be extended. Besides the ID fields and the static initializer it has
 * no members, so callers read the IDs through the class name and never need an instance.
 */
public final class R$drawable {
  /**
   * This is the lowest index here. Entry indices ascend with the sort order of the field names, so
   * the next field, abc_action_bar_item_background_material, gets 0x7f080008.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f080007;

  public static final int abc_action_bar_item_background_material=0x7f080008;

  public static final int abc_btn_borderless_material=0x7f080009;

  public static final int abc_btn_check_material=0x7f08000a;

  public static final int abc_btn_check_material_anim=0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_000=0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015=0x7f08000d;

  public static final int abc_btn_colored_material=0x7f08000e;

  public static final int abc_btn_default_mtrl_shape=0x7f08000f;

  public static final int abc_btn_radio_material=0x7f080010;

  public static final int abc_btn_radio_material_anim=0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000=0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7f080013;

  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080015;

  public static final int abc_cab_background_internal_bg=0x7f080016;

  public static final int abc_cab_background_top_material=0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha=0x7f080018;

  public static final int abc_control_background_material=0x7f080019;

  public static final int abc_dialog_material_background=0x7f08001a;

  public static final int abc_edit_text_material=0x7f08001b;

  public static final int abc_ic_ab_back_material=0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001d;

  public static final int abc_ic_clear_material=0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08001f;

  public static final int abc_ic_go_search_api_material=0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080022;

  public static final int abc_ic_menu_overflow_material=0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7f080026;

  public static final int abc_ic_search_api_material=0x7f080027;

  public static final int abc_ic_star_black_16dp=0x7f080028;

  public static final int abc_ic_star_black_36dp=0x7f080029;

  public static final int abc_ic_star_black_48dp=0x7f08002a;

  public static final int abc_ic_star_half_black_16dp=0x7f08002b;

  public static final int abc_ic_star_half_black_36dp=0x7f08002c;

  public static final int abc_ic_star_half_black_48dp=0x7f08002d;

  public static final int abc_ic_voice_search_api_material=0x7f08002e;

  public static final int abc_item_background_holo_dark=0x7f08002f;

  public static final int abc_item_background_holo_light=0x7f080030;

  public static final int abc_list_divider_material=0x7f080031;

  public static final int abc_list_divider_mtrl_alpha=0x7f080032;

  public static final int abc_list_focused_holo=0x7f080033;

  public static final int abc_list_longpressed_holo=0x7f080034;

  public static final int abc_list_pressed_holo_dark=0x7f080035;

  public static final int abc_list_pressed_holo_light=0x7f080036;

  public static final int abc_list_selector_background_transition_holo_dark=0x7f080037;

  public static final int abc_list_selector_background_transition_holo_light=0x7f080038;

  public static final int abc_list_selector_disabled_holo_dark=0x7f080039;

  public static final int abc_list_selector_disabled_holo_light=0x7f08003a;

  public static final int abc_list_selector_holo_dark=0x7f08003b;

  public static final int abc_list_selector_holo_light=0x7f08003c;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08003d;

  public static final int abc_popup_background_mtrl_mult=0x7f08003e;

  public static final int abc_ratingbar_indicator_material=0x7f08003f;

  public static final int abc_ratingbar_material=0x7f080040;

  public static final int abc_ratingbar_small_material=0x7f080041;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080042;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080043;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080044;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7f080045;

  public static final int abc_scrubber_track_mtrl_alpha=0x7f080046;

  public static final int abc_seekbar_thumb_material=0x7f080047;

  public static final int abc_seekbar_tick_mark_material=0x7f080048;

  public static final int abc_seekbar_track_material=0x7f080049;

  public static final int abc_spinner_mtrl_am_alpha=0x7f08004a;

  public static final int abc_spinner_textfield_background_material=0x7f08004b;

  public static final int abc_switch_thumb_material=0x7f08004c;

  public static final int abc_switch_track_mtrl_alpha=0x7f08004d;

  public static final int abc_tab_indicator_material=0x7f08004e;

  public static final int abc_tab_indicator_mtrl_alpha=0x7f08004f;

  public static final int abc_text_cursor_material=0x7f080050;

  public static final int abc_text_select_handle_left_mtrl_dark=0x7f080051;

  public static final int abc_text_select_handle_left_mtrl_light=0x7f080052;

  public static final int abc_text_select_handle_middle_mtrl_dark=0x7f080053;

  public static final int abc_text_select_handle_middle_mtrl_light=0x7f080054;

  public static final int abc_text_select_handle_right_mtrl_dark=0x7f080055;

  public static final int abc_text_select_handle_right_mtrl_light=0x7f080056;

  public static final int abc_textfield_activated_mtrl_alpha=0x7f080057;

  public static final int abc_textfield_default_mtrl_alpha=0x7f080058;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080059;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7f08005a;

  public static final int abc_textfield_search_material=0x7f08005b;

  public static final int abc_vector_test=0x7f08005c;

  /**
   * A blank final with no initializer here, since the static block assigns it 0x7f08005d. Because
   * it is not a constant variable, it cannot serve as a case label in a switch, unlike
   * addressbook_shape below, and every read fetches it from this class.
   */
  public static final int addressbook_four_point;

  public static final int addressbook_one_point;

  /**
   * Holds index 0x5f between two fields that are assigned later. Sort order places
   * addressbook_shape after addressbook_one_point (0x5e) and before addressbook_three_point
   * (0x60), and the numbering follows that order no matter where the value is written.
   */
  public static final int addressbook_shape=0x7f08005f;

  public static final int addressbook_three_point;

  public static final int addressbook_two_point;

  public static final int addressbook_white_point=0x7f080062;

  public static final int amap_bus=0x7f080063;

  public static final int amap_car=0x7f080064;

  public static final int amap_end=0x7f080065;

  public static final int amap_man=0x7f080066;

  public static final int amap_ride=0x7f080067;

  public static final int amap_start=0x7f080068;

  public static final int amap_through=0x7f080069;

  public static final int arrow_right_blue=0x7f08006a;

  public static final int avd_hide_password=0x7f08006b;

  public static final int avd_show_password=0x7f08006c;

  public static final int bg_bottom_bar=0x7f08006d;

  public static final int bg_circle_botom=0x7f08006e;

  public static final int bg_circle_eight=0x7f08006f;

  public static final int bg_circle_green=0x7f080070;

  public static final int bg_circle_red=0x7f080071;

  public static final int bg_gray2_shapes=0x7f080072;

  public static final int bg_gray_shapes=0x7f080073;

  /**
   * Another field set in the static block. It receives 0x7f080074, which fills the slot between
   * bg_gray_shapes (0x73) and bg_green_eight (0x75).
   */
  public static final int bg_green_circle;

  public static final int bg_green_eight=0x7f080075;

  /**
   * Set in the static block to 0x7f080076, between bg_green_eight (0x75) and bg_home_circle
   * (0x77).
   */
  public static final int bg_grey_circle;

  public static final int bg_home_circle=0x7f080077;

  public static final int bg_identify_shape=0x7f080078;

  public static final int bg_menban_shape=0x7f080079;

  public static final int bg_orange_rect=0x7f08007a;

  public static final int bg_round_grey=0x7f08007b;

  public static final int bg_round_white=0x7f08007c;

  public static final int bg_round_white17=0x7f08007d;

  public static final int bg_search_circle=0x7f08007e;

  /**
   * Follows bg_search_circle (0x7e) at 0x7f because '_' sorts before 'a', so every bg_ name comes
   * before every bga_ name.
   */
  public static final int bga_banner_point_disabled=0x7f08007f;

  public static final int bga_banner_point_enabled=0x7f080080;

  public static final int bga_banner_selector_point_hollow=0x7f080081;

  public static final int bga_banner_selector_point_solid=0x7f080082;

  public static final int bga_banner_unselector_point_solid=0x7f080083;

  public static final int big_loading_1=0x7f080084;

  public static final int blue_shape=0x7f080085;

  /**
   * blue_shape (0x85), blue_shape4 (0x86), blue_shape_point (0x87) and blue_shapes (0x88) show
   * character-by-character ordering: '4' sorts before '_', which sorts before 's'.
   */
  public static final int blue_shape4=0x7f080086;

  public static final int blue_shape_point=0x7f080087;

  public static final int blue_shapes=0x7f080088;

  public static final int blue_shapes_grey=0x7f080089;

  public static final int brvah_sample_footer_loading=0x7f08008a;

  public static final int brvah_sample_footer_loading_progress=0x7f08008b;

  public static final int btn_checkbox_checked_mtrl=0x7f08008c;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f08008d;

  public static final int btn_checkbox_unchecked_mtrl=0x7f08008e;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f08008f;

  public static final int btn_ok_selector=0x7f080090;

  public static final int btn_pressed=0x7f080091;

  public static final int btn_radio_off_mtrl=0x7f080092;

  public static final int btn_radio_off_to_on_mtrl_animation=0x7f080093;

  public static final int btn_radio_on_mtrl=0x7f080094;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7f080095;

  public static final int btn_selected=0x7f080096;

  public static final int calendarbg_gradient=0x7f080097;

  public static final int calendarbg_strock=0x7f080098;

  public static final int cb_bg_selector=0x7f080099;

  public static final int cb_selector=0x7f08009a;

  public static final int charger_gun_text_selector=0x7f08009b;

  public static final int checked_bg=0x7f08009c;

  public static final int choice_blue_shapes=0x7f08009d;

  public static final int choice_gray_shapes=0x7f08009e;

  public static final int chuck_ic_delete_white_24dp=0x7f08009f;

  public static final int chuck_ic_https_grey_24dp=0x7f0800a0;

  public static final int chuck_ic_notification_white_24dp=0x7f0800a1;

  public static final int chuck_ic_search_white_24dp=0x7f0800a2;

  public static final int chuck_ic_share_white_24dp=0x7f0800a3;

  public static final int cloors=0x7f0800a4;

  public static final int close_shape=0x7f0800a5;

  public static final int color_cursor=0x7f0800a6;

  public static final int cv_bg_material=0x7f0800a7;

  public static final int datetime_myorder_default_shape=0x7f0800a8;

  public static final int datetime_myorder_selected_shape=0x7f0800a9;

  public static final int deepgreen_shapes=0x7f0800aa;

  public static final int design_bottom_navigation_item_background=0x7f0800ab;

  public static final int design_fab_background=0x7f0800ac;

  public static final int design_ic_visibility=0x7f0800ad;

  public static final int design_ic_visibility_off=0x7f0800ae;

  public static final int design_password_eye=0x7f0800af;

  public static final int design_snackbar_background=0x7f0800b0;

  public static final int dialog_round_shape=0x7f0800b1;

  /**
   * The dir entries are numbered in string order, not numeric order. dir1 is 0xb2, dir10 through
   * dir16 take 0xb3 to 0xb9, and dir2 comes only at 0xba. Code that maps a number n to dirN must
   * look the field up by name or keep an explicit table, rather than adding n to dir1.
   */
  public static final int dir1=0x7f0800b2;

  public static final int dir10=0x7f0800b3;

  public static final int dir11=0x7f0800b4;

  public static final int dir12=0x7f0800b5;

  public static final int dir13=0x7f0800b6;

  public static final int dir14=0x7f0800b7;

  public static final int dir15=0x7f0800b8;

  public static final int dir16=0x7f0800b9;

  /**
   * dir2 through dir9 take 0xba to 0xc1, one step each, after all the two-digit names.
   */
  public static final int dir2=0x7f0800ba;

  public static final int dir3=0x7f0800bb;

  public static final int dir4=0x7f0800bc;

  public static final int dir5=0x7f0800bd;

  public static final int dir6=0x7f0800be;

  public static final int dir7=0x7f0800bf;

  public static final int dir8=0x7f0800c0;

  public static final int dir9=0x7f0800c1;

  public static final int dotted_horizon=0x7f0800c2;

  public static final int edit_ll_shape=0x7f0800c3;

  public static final int feedback_reply_shapes=0x7f0800c4;

  public static final int green_shape=0x7f0800c5;

  public static final int grey_shape=0x7f0800c6;

  /**
   * The index jumps from 0xc6 on grey_shape to 0xcc here. IDs in this class do not form a dense
   * range and must not be derived from one another by offset.
   */
  public static final int ic_launcher_background=0x7f0800cc;

  /**
   * Another jump, from 0xcc to 0xd1, between neighbouring fields.
   */
  public static final int ic_mtrl_chip_checked_black=0x7f0800d1;

  public static final int ic_mtrl_chip_checked_circle=0x7f0800d2;

  public static final int ic_mtrl_chip_close_circle=0x7f0800d3;

  public static final int ic_video=0x7f0800d4;

  public static final int icon_line=0x7f0800d5;

  public static final int icon_main_blue=0x7f0800d6;

  public static final int icon_select_app=0x7f0800d7;

  public static final int icon_select_book=0x7f0800d8;

  public static final int icon_select_home=0x7f0800d9;

  public static final int icon_select_mine=0x7f0800da;

  public static final int indicator_bg_bottom=0x7f0800db;

  public static final int indicator_bg_top=0x7f0800dc;

  /**
   * Assigned 0x7f0800dd in the static block. Together with lightred_shape (0xde), it fills the
   * slots between indicator_bg_top (0xdc) and line_left_pop (0xdf).
   */
  public static final int lightgreen_shape;

  public static final int lightred_shape;

  public static final int line_left_pop=0x7f0800df;

  public static final int line_normalbg=0x7f0800e0;

  public static final int line_right_pop=0x7f0800e1;

  public static final int line_selectbg=0x7f0800e2;

  public static final int line_transparentbg=0x7f0800e3;

  /**
   * The seven loading_0NN entries sit at consecutive indices 0xe4 to 0xea. loading_default follows
   * directly at 0xeb because it sorts after them.
   */
  public static final int loading_011=0x7f0800e4;

  public static final int loading_022=0x7f0800e5;

  public static final int loading_033=0x7f0800e6;

  public static final int loading_044=0x7f0800e7;

  public static final int loading_055=0x7f0800e8;

  public static final int loading_066=0x7f0800e9;

  public static final int loading_077=0x7f0800ea;

  public static final int loading_default=0x7f0800eb;

  public static final int login_btn_press=0x7f0800ec;

  public static final int login_btn_selected=0x7f0800ed;

  public static final int main_progressbar=0x7f0800ee;

  /**
   * Index 0xf7 follows main_progressbar at 0xee, so eight indices in between are not assigned to
   * any field here.
   */
  public static final int mtrl_tabs_default_indicator=0x7f0800f7;

  public static final int myorder_ll_shape=0x7f0800f8;

  public static final int navigation_empty_icon=0x7f0800f9;

  public static final int normal_bg=0x7f0800fa;

  public static final int notification_action_background=0x7f0800fb;

  public static final int notification_bg=0x7f0800fc;

  public static final int notification_bg_low=0x7f0800fd;

  public static final int notification_bg_low_normal=0x7f0800fe;

  public static final int notification_bg_low_pressed=0x7f0800ff;

  public static final int notification_bg_normal=0x7f080100;

  public static final int notification_bg_normal_pressed=0x7f080101;

  public static final int notification_icon_background=0x7f080102;

  public static final int notification_template_icon_bg=0x7f080103;

  public static final int notification_template_icon_low_bg=0x7f080104;

  public static final int notification_tile_bg=0x7f080105;

  public static final int notify_panel_notification_icon_bg=0x7f080106;

  public static final int objectbox_notification=0x7f080107;

  public static final int objectbox_stop=0x7f080108;

  public static final int orderinfo_ll_shape=0x7f080109;

  public static final int orderinfo_ll_un_shape=0x7f08010a;

  public static final int orderinfo_round_red_shape=0x7f08010b;

  public static final int orderinfo_round_red_un_shape=0x7f08010c;

  public static final int pop_bottom_update=0x7f08010d;

  public static final int popback_update_shape=0x7f08010e;

  public static final int popback_update_topshape=0x7f08010f;

  public static final int powerstation_item_zhi_shape=0x7f080110;

  public static final int progress=0x7f080111;

  public static final int progressbar_drawable=0x7f080112;

  public static final int pull_to_loading_animation_refresh=0x7f080113;

  public static final int pull_to_refresh_animation_refresh=0x7f080114;

  public static final int push=0x7f080115;

  public static final int push_small=0x7f080116;

  public static final int red_shape=0x7f080117;

  public static final int round_green_shapes=0x7f080118;

  /**
   * Each normal/select pair is adjacent, with normal one lower: bus is 0x119/0x11a, drive is
   * 0x11b/0x11c, and walk is 0x11d/0x11e.
   */
  public static final int route_bus_normal=0x7f080119;

  public static final int route_bus_select=0x7f08011a;

  public static final int route_drive_normal=0x7f08011b;

  public static final int route_drive_select=0x7f08011c;

  public static final int route_walk_normal=0x7f08011d;

  public static final int route_walk_select=0x7f08011e;

  public static final int scancharger_gun_shape_normal=0x7f08011f;

  public static final int scancharger_gun_shape_pressed=0x7f080120;

  /**
   * The index rises from 0x120 on scancharger_gun_shape_pressed to 0x127 here.
   */
  public static final int search_queue_top=0x7f080127;

  public static final int sel_def_gray=0x7f080128;

  public static final int sel_def_gray_left=0x7f080129;

  public static final int selector_banner_point=0x7f08012a;

  public static final int selector_bt_commit=0x7f08012b;

  public static final int selector_guide_open_shape=0x7f08012c;

  public static final int selector_guide_shape=0x7f08012d;

  public static final int selector_pickerview_btn=0x7f08012e;

  public static final int shape_accounts_bottom_default=0x7f08012f;

  public static final int shape_bottom_default=0x7f080130;

  public static final int shape_corners_bottom=0x7f080131;

  public static final int shape_corners_bottom_normal=0x7f080132;

  public static final int shape_home_search_bg=0x7f080133;

  public static final int shape_left_bottom=0x7f080134;

  public static final int shape_left_bottom_normal=0x7f080135;

  public static final int shape_normal=0x7f080136;

  public static final int shape_pressed=0x7f080137;

  public static final int shape_top=0x7f080138;

  public static final int tag_bg=0x7f080139;

  public static final int tag_text_selector=0x7f08013a;

  /**
   * 0x13c follows tag_text_selector at 0x13a, so 0x13b is not assigned to any field in this class.
   */
  public static final int text_select_bottom_color=0x7f08013c;

  public static final int title_background=0x7f08013d;

  public static final int tooltip_frame_dark=0x7f08013e;

  public static final int tooltip_frame_light=0x7f08013f;

  /**
   * The nineteen entries with this prefix take consecutive indices 0x140 to 0x152 with no gap.
   */
  public static final int umeng_socialize_alipay=0x7f080140;

  public static final int umeng_socialize_back_icon=0x7f080141;

  public static final int umeng_socialize_btn_bg=0x7f080142;

  public static final int umeng_socialize_copy=0x7f080143;

  public static final int umeng_socialize_copyurl=0x7f080144;

  public static final int umeng_socialize_delete=0x7f080145;

  public static final int umeng_socialize_ding=0x7f080146;

  public static final int umeng_socialize_edit_bg=0x7f080147;

  public static final int umeng_socialize_fav=0x7f080148;

  public static final int umeng_socialize_menu_default=0x7f080149;

  public static final int umeng_socialize_more=0x7f08014a;

  public static final int umeng_socialize_qq=0x7f08014b;

  public static final int umeng_socialize_qzone=0x7f08014c;

  public static final int umeng_socialize_share_music=0x7f08014d;

  public static final int umeng_socialize_share_video=0x7f08014e;

  public static final int umeng_socialize_share_web=0x7f08014f;

  public static final int umeng_socialize_sina=0x7f080150;

  public static final int umeng_socialize_wechat=0x7f080151;

  public static final int umeng_socialize_wxcircle=0x7f080152;

  public static final int update_version_bg=0x7f080153;

  public static final int updown_shapes=0x7f080154;

  public static final int vehicle_selected_shape=0x7f080155;

  public static final int verify_shape_top=0x7f080156;

  public static final int white_feedback_shapes=0x7f080157;

  public static final int white_main_header_shape=0x7f080158;

  public static final int white_main_shape=0x7f080159;

  /**
   * This is the last and highest index, 0x15a. Together with 0x07 on the first field, it bounds
   * every value in this class, static-block ones included, between 0x7f080007 and 0x7f08015a.
   */
  public static final int yellow_shapebg=0x7f08015a;

  static {
    // Runs once when the class is initialized, before any of these eight fields can be read
    // through it. javac requires each blank final to be assigned exactly once here and rejects
    // both a missing and a repeated assignment. The values follow the same sort-order numbering as
    // the constants above.
    addressbook_four_point=0x7f08005d;
    addressbook_one_point=0x7f08005e;
    // This is 0x60, not 0x5f, because 0x5f already belongs to addressbook_shape, which has its own
    // initializer.
    addressbook_three_point=0x7f080060;
    addressbook_two_point=0x7f080061;
    bg_green_circle=0x7f080074;
    bg_grey_circle=0x7f080076;
    // 0xdd and 0xde, on the next line, are the only indices between indicator_bg_top and
    // line_left_pop, so changing either value here would collide with or skip a neighbour.
    lightgreen_shape=0x7f0800dd;
    lightred_shape=0x7f0800de;
  }
}
