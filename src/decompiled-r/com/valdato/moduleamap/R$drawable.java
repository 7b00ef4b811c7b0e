/*
 * Maps drawable resource names to fixed int identifiers that Android resource APIs accept, so code
 * can refer to a drawable by a compile-time constant instead of looking up a name at run time.
 * Every value shares the high bytes 0x7f08, which in the Android resource ID layout mark the app's
 * own package and the drawable type, and only the low 16 bits differ per entry. Values rise
 * strictly with the names in plain string order. The table has no methods and no mutable state, so
 * reads need no ordering or synchronization.
 */
package com.valdato.moduleamap;

/**
 * Being final with only static final primitive fields set from constants, each field is a
 * compile-time constant that javac copies into every class that reads it; a caller compiled
 * against one value keeps that value even if this table changes, so this class and its callers
 * must be rebuilt together with the resource table they describe.
 */
public final class R$drawable {
  /**
   * Lowest value in the table, entry index 7; indexes 0 through 6 have no field here, so an index
   * cannot be assumed to start at zero or to equal a field's position in the class.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  
  public static final int abc_btn_borderless_material = 0x7f080009;
  
  public static final int abc_btn_check_material = 0x7f08000a;
  
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  
  public static final int abc_btn_colored_material = 0x7f08000e;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  
  public static final int abc_btn_radio_material = 0x7f080010;
  
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
  
  public static final int abc_cab_background_internal_bg = 0x7f080016;
  
  public static final int abc_cab_background_top_material = 0x7f080017;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
  
  public static final int abc_control_background_material = 0x7f080019;
  
  public static final int abc_dialog_material_background = 0x7f08001a;
  
  public static final int abc_edit_text_material = 0x7f08001b;
  
  public static final int abc_ic_ab_back_material = 0x7f08001c;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
  
  public static final int abc_ic_clear_material = 0x7f08001e;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
  
  public static final int abc_ic_go_search_api_material = 0x7f080020;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
  
  public static final int abc_ic_menu_overflow_material = 0x7f080023;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
  
  public static final int abc_ic_search_api_material = 0x7f080027;
  
  public static final int abc_ic_star_black_16dp = 0x7f080028;
  
  public static final int abc_ic_star_black_36dp = 0x7f080029;
  
  public static final int abc_ic_star_black_48dp = 0x7f08002a;
  
  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
  
  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
  
  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
  
  public static final int abc_ic_voice_search_api_material = 0x7f08002e;
  
  public static final int abc_item_background_holo_dark = 0x7f08002f;
  
  public static final int abc_item_background_holo_light = 0x7f080030;
  
  public static final int abc_list_divider_material = 0x7f080031;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
  
  public static final int abc_list_focused_holo = 0x7f080033;
  
  public static final int abc_list_longpressed_holo = 0x7f080034;
  
  public static final int abc_list_pressed_holo_dark = 0x7f080035;
  
  public static final int abc_list_pressed_holo_light = 0x7f080036;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
  
  public static final int abc_list_selector_holo_dark = 0x7f08003b;
  
  public static final int abc_list_selector_holo_light = 0x7f08003c;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
  
  public static final int abc_ratingbar_indicator_material = 0x7f08003f;
  
  public static final int abc_ratingbar_material = 0x7f080040;
  
  public static final int abc_ratingbar_small_material = 0x7f080041;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
  
  public static final int abc_seekbar_thumb_material = 0x7f080047;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f080048;
  
  public static final int abc_seekbar_track_material = 0x7f080049;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
  
  public static final int abc_spinner_textfield_background_material = 0x7f08004b;
  
  public static final int abc_switch_thumb_material = 0x7f08004c;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
  
  public static final int abc_tab_indicator_material = 0x7f08004e;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
  
  public static final int abc_text_cursor_material = 0x7f080050;
  
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
  
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
  
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
  
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
  
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
  
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
  
  public static final int abc_textfield_search_material = 0x7f08005b;
  
  /**
   * Last entry with the abc prefix, at 0x5c; that group runs contiguously from 0x07 up to here, 86
   * fields taking 86 consecutive indexes.
   */
  public static final int abc_vector_test = 0x7f08005c;
  
  /**
   * Numbering jumps from 0x5c on the previous field to 0x63 here, skipping six indexes, so IDs are
   * not contiguous across the whole table and adding an offset to one ID does not reliably reach
   * its neighbour in this list.
   */
  public static final int amap_bus = 0x7f080063;
  
  public static final int amap_car = 0x7f080064;
  
  public static final int amap_end = 0x7f080065;
  
  public static final int amap_man = 0x7f080066;
  
  public static final int amap_ride = 0x7f080067;
  
  public static final int amap_start = 0x7f080068;
  
  public static final int amap_through = 0x7f080069;
  
  public static final int arrow_right_blue = 0x7f08006a;
  
  public static final int avd_hide_password = 0x7f08006b;
  
  public static final int avd_show_password = 0x7f08006c;
  
  public static final int bg_bottom_bar = 0x7f08006d;
  
  /**
   * Skips 0x6e through 0x72 after bg_bottom_bar; those indexes have no field in this class, so no
   * value in that range names any drawable listed here.
   */
  public static final int bg_gray_shapes = 0x7f080073;
  
  public static final int bga_banner_point_disabled = 0x7f08007f;
  
  public static final int bga_banner_point_enabled = 0x7f080080;
  
  public static final int bga_banner_selector_point_hollow = 0x7f080081;
  
  public static final int bga_banner_selector_point_solid = 0x7f080082;
  
  public static final int brvah_sample_footer_loading = 0x7f08008a;
  
  public static final int brvah_sample_footer_loading_progress = 0x7f08008b;
  
  public static final int btn_checkbox_checked_mtrl = 0x7f08008c;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08008d;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f08008e;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08008f;
  
  public static final int btn_radio_off_mtrl = 0x7f080092;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080093;
  
  public static final int btn_radio_on_mtrl = 0x7f080094;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080095;
  
  /**
   * These five icons take consecutive IDs 0x9f to 0xa3 after a gap that follows 0x95 on the
   * previous field.
   */
  public static final int chuck_ic_delete_white_24dp = 0x7f08009f;
  
  public static final int chuck_ic_https_grey_24dp = 0x7f0800a0;
  
  public static final int chuck_ic_notification_white_24dp = 0x7f0800a1;
  
  public static final int chuck_ic_search_white_24dp = 0x7f0800a2;
  
  public static final int chuck_ic_share_white_24dp = 0x7f0800a3;
  
  public static final int cv_bg_material = 0x7f0800a7;
  
  public static final int design_bottom_navigation_item_background = 0x7f0800ab;
  
  public static final int design_fab_background = 0x7f0800ac;
  
  public static final int design_ic_visibility = 0x7f0800ad;
  
  public static final int design_ic_visibility_off = 0x7f0800ae;
  
  public static final int design_password_eye = 0x7f0800af;
  
  public static final int design_snackbar_background = 0x7f0800b0;
  
  /**
   * The dir fields follow string order, not the numeric order of their suffix: dir1 is 0x7f0800b2,
   * dir10 through dir16 take 0xb3 to 0xb9, and dir2 only comes at 0xba. Code that builds an ID
   * from a number, such as dir1 plus n minus 1, would pick the wrong drawable for any n of 2 or
   * more, so a lookup by name or an explicit array in suffix order is needed.
   */
  public static final int dir1 = 0x7f0800b2;
  
  public static final int dir10 = 0x7f0800b3;
  
  public static final int dir11 = 0x7f0800b4;
  
  public static final int dir12 = 0x7f0800b5;
  
  public static final int dir13 = 0x7f0800b6;
  
  public static final int dir14 = 0x7f0800b7;
  
  public static final int dir15 = 0x7f0800b8;
  
  public static final int dir16 = 0x7f0800b9;
  
  /**
   * Worked case of the ordering above: dir2 is 0x7f0800ba, eight above dir1, because the seven
   * fields dir10 through dir16 sort between them.
   */
  public static final int dir2 = 0x7f0800ba;
  
  public static final int dir3 = 0x7f0800bb;
  
  public static final int dir4 = 0x7f0800bc;
  
  public static final int dir5 = 0x7f0800bd;
  
  public static final int dir6 = 0x7f0800be;
  
  public static final int dir7 = 0x7f0800bf;
  
  public static final int dir8 = 0x7f0800c0;
  
  /**
   * dir9 closes the run at 0x7f0800c1, so the sixteen dir fields fill 0xb2 to 0xc1 without gaps,
   * but in name order rather than suffix order.
   */
  public static final int dir9 = 0x7f0800c1;
  
  /**
   * After dir9 the indexes skip 0xc2 through 0xd0 before this entry at 0xd1.
   */
  public static final int ic_mtrl_chip_checked_black = 0x7f0800d1;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f0800d2;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f0800d3;
  
  public static final int ic_video = 0x7f0800d4;
  
  public static final int icon_line = 0x7f0800d5;
  
  /**
   * Largest gap in the table: from icon_line at 0xd5 to 0xf7 here, 33 indexes with no field.
   */
  public static final int mtrl_tabs_default_indicator = 0x7f0800f7;
  
  public static final int navigation_empty_icon = 0x7f0800f9;
  
  public static final int notification_action_background = 0x7f0800fb;
  
  public static final int notification_bg = 0x7f0800fc;
  
  public static final int notification_bg_low = 0x7f0800fd;
  
  public static final int notification_bg_low_normal = 0x7f0800fe;
  
  public static final int notification_bg_low_pressed = 0x7f0800ff;
  
  public static final int notification_bg_normal = 0x7f080100;
  
  public static final int notification_bg_normal_pressed = 0x7f080101;
  
  public static final int notification_icon_background = 0x7f080102;
  
  public static final int notification_template_icon_bg = 0x7f080103;
  
  public static final int notification_template_icon_low_bg = 0x7f080104;
  
  public static final int notification_tile_bg = 0x7f080105;
  
  public static final int notify_panel_notification_icon_bg = 0x7f080106;
  
  /**
   * These two entries, 0x107 and 0x108, follow notify_panel_notification_icon_bg at 0x106 with no
   * gap, while the next field jumps to 0x119.
   */
  public static final int objectbox_notification = 0x7f080107;
  
  public static final int objectbox_stop = 0x7f080108;
  
  /**
   * The route fields pair a normal and a select drawable for bus, drive and walk, each select
   * value exactly one above its normal value here: 0x119 and 0x11a, 0x11b and 0x11c, 0x11d and
   * 0x11e. That adjacency comes only from name order, so referring to each constant by name stays
   * correct if other entries are later placed between them, whereas adding one to a normal ID
   * would not.
   */
  public static final int route_bus_normal = 0x7f080119;
  
  public static final int route_bus_select = 0x7f08011a;
  
  public static final int route_drive_normal = 0x7f08011b;
  
  public static final int route_drive_select = 0x7f08011c;
  
  public static final int route_walk_normal = 0x7f08011d;
  
  public static final int route_walk_select = 0x7f08011e;
  
  /**
   * Indexes are skipped between 0x11e and this entry at 0x12e, and again from here up to
   * title_background at 0x13d.
   */
  public static final int selector_pickerview_btn = 0x7f08012e;
  
  public static final int title_background = 0x7f08013d;
  
  public static final int tooltip_frame_dark = 0x7f08013e;
  
  /**
   * Highest value, entry index 0x13f or 319. Every field lies between 0x7f080007 and this value
   * and is positive, because the top byte 0x7f leaves the int sign bit clear. None is 0, the value
   * Android resource APIs treat as no resource.
   */
  public static final int tooltip_frame_light = 0x7f08013f;
}
