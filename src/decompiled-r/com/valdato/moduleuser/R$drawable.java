/*
 * Holds the integer IDs under which the module's drawable resources are registered, one public
 * static final int per drawable, so code can pass an ID such as bg_round_white to an Android
 * resource lookup instead of a file path. The class holds no behavior and no mutable state; every
 * field is a compile-time constant. Field names run in ASCII order from top to bottom, and each
 * value is larger than the one above it, usually by exactly one. Each value packs the package byte
 * 0x7F, the type byte 0x08 and a 16-bit entry index. The numbering has holes, so IDs cannot be
 * computed from one another.
 */
package com.valdato.moduleuser;

/**
 * Because every member is a static final int initialized with a literal, Java treats each as a
 * constant variable and copies its value into any class that reads it when that class is compiled.
 * Editing a number here therefore changes nothing for already-compiled callers until they are
 * rebuilt. A caller that compares IDs in a switch needs them to stay distinct, which the strictly
 * rising values guarantee.
 */
public final class R$drawable {
    /**
     * The first value is 2131230727, which is 0x7F080007: the top byte 0x7F, then 0x08, then entry
     * index 7 in the low 16 bits. Subtracting the shared base 2131230720 (0x7F080000) gives the
     * entry index of any field in this class.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    /**
     * The _anim variant sorts directly after its plain counterpart because the longer name shares
     * the whole shorter one as a prefix. It therefore gets the next number, 2131230731, one above
     * abc_btn_check_material.
     */
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    /**
     * The numeric suffixes here are text, not numbers, so ordering follows the characters. 00001
     * sorts before 00012, and the two IDs are consecutive at 2131230740 and 2131230741.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    /**
     * These transition and selector entries are ordered by the character after "selector_": b,
     * then d, then h. That is why the background_transition pair at 2131230775 and 2131230776
     * comes before the disabled pair.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    public static final int abc_list_selector_holo_dark = 2131230779;
    public static final int abc_list_selector_holo_light = 2131230780;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    public static final int abc_ratingbar_indicator_material = 2131230783;
    public static final int abc_ratingbar_material = 2131230784;
    public static final int abc_ratingbar_small_material = 2131230785;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material = 2131230791;
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    public static final int abc_seekbar_track_material = 2131230793;
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    public static final int abc_spinner_textfield_background_material = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    public static final int abc_vector_test = 2131230812;
    /**
     * Inside this group the names sort alphabetically rather than by the counting word. four_point
     * gets 2131230813 (entry 93), one_point gets 2131230814, three_point 2131230816 and two_point
     * 2131230817. Code that walks the points by adding one to an ID would visit them in that
     * alphabetical order.
     */
    public static final int addressbook_four_point = 2131230813;
    public static final int addressbook_one_point = 2131230814;
    public static final int addressbook_shape = 2131230815;
    public static final int addressbook_three_point = 2131230816;
    public static final int addressbook_two_point = 2131230817;
    public static final int addressbook_white_point = 2131230818;
    public static final int amap_bus = 2131230819;
    public static final int amap_car = 2131230820;
    public static final int amap_end = 2131230821;
    public static final int amap_man = 2131230822;
    public static final int amap_ride = 2131230823;
    public static final int amap_start = 2131230824;
    public static final int amap_through = 2131230825;
    public static final int arrow_right_blue = 2131230826;
    public static final int avd_hide_password = 2131230827;
    public static final int avd_show_password = 2131230828;
    /**
     * The bg_ entries all precede the bga_ entries because the underscore (0x5F) sorts before the
     * letter a (0x61). For example, bg_search_circle is 2131230846 and bga_banner_point_disabled
     * is 2131230847.
     */
    public static final int bg_bottom_bar = 2131230829;
    public static final int bg_circle_botom = 2131230830;
    public static final int bg_circle_eight = 2131230831;
    public static final int bg_circle_green = 2131230832;
    public static final int bg_circle_red = 2131230833;
    /**
     * A digit sorts before the underscore, so bg_gray2_shapes comes first at 2131230834 and
     * bg_gray_shapes follows at 2131230835.
     */
    public static final int bg_gray2_shapes = 2131230834;
    public static final int bg_gray_shapes = 2131230835;
    public static final int bg_green_circle = 2131230836;
    public static final int bg_green_eight = 2131230837;
    public static final int bg_grey_circle = 2131230838;
    public static final int bg_home_circle = 2131230839;
    public static final int bg_identify_shape = 2131230840;
    public static final int bg_menban_shape = 2131230841;
    public static final int bg_orange_rect = 2131230842;
    public static final int bg_round_grey = 2131230843;
    public static final int bg_round_white = 2131230844;
    public static final int bg_round_white17 = 2131230845;
    public static final int bg_search_circle = 2131230846;
    public static final int bga_banner_point_disabled = 2131230847;
    public static final int bga_banner_point_enabled = 2131230848;
    public static final int bga_banner_selector_point_hollow = 2131230849;
    public static final int bga_banner_selector_point_solid = 2131230850;
    public static final int bga_banner_unselector_point_solid = 2131230851;
    public static final int big_loading_1 = 2131230852;
    /**
     * The same character ordering places blue_shape4 ('4') before blue_shape_point ('_'), which
     * comes before blue_shapes ('s'). The three IDs are consecutive, 2131230854 to 2131230856.
     */
    public static final int blue_shape = 2131230853;
    public static final int blue_shape4 = 2131230854;
    public static final int blue_shape_point = 2131230855;
    public static final int blue_shapes = 2131230856;
    public static final int blue_shapes_grey = 2131230857;
    public static final int brvah_sample_footer_loading = 2131230858;
    public static final int brvah_sample_footer_loading_progress = 2131230859;
    /**
     * The four checkbox entries pair a static state with the animation that leaves it: checked,
     * checked-to-unchecked, unchecked, unchecked-to-checked. Their IDs run 2131230860 to
     * 2131230863 in that order.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230860;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230861;
    public static final int btn_checkbox_unchecked_mtrl = 2131230862;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230863;
    public static final int btn_ok_selector = 2131230864;
    public static final int btn_pressed = 2131230865;
    public static final int btn_radio_off_mtrl = 2131230866;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230867;
    public static final int btn_radio_on_mtrl = 2131230868;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230869;
    public static final int btn_selected = 2131230870;
    public static final int calendarbg_gradient = 2131230871;
    public static final int calendarbg_strock = 2131230872;
    public static final int cb_bg_selector = 2131230873;
    public static final int cb_selector = 2131230874;
    public static final int charger_gun_text_selector = 2131230875;
    public static final int checked_bg = 2131230876;
    public static final int choice_blue_shapes = 2131230877;
    public static final int choice_gray_shapes = 2131230878;
    public static final int chuck_ic_delete_white_24dp = 2131230879;
    public static final int chuck_ic_https_grey_24dp = 2131230880;
    public static final int chuck_ic_notification_white_24dp = 2131230881;
    public static final int chuck_ic_search_white_24dp = 2131230882;
    public static final int chuck_ic_share_white_24dp = 2131230883;
    public static final int cloors = 2131230884;
    public static final int close_shape = 2131230885;
    public static final int color_cursor = 2131230886;
    public static final int cv_bg_material = 2131230887;
    public static final int datetime_myorder_default_shape = 2131230888;
    public static final int datetime_myorder_selected_shape = 2131230889;
    public static final int deepgreen_shapes = 2131230890;
    public static final int design_bottom_navigation_item_background = 2131230891;
    public static final int design_fab_background = 2131230892;
    public static final int design_ic_visibility = 2131230893;
    public static final int design_ic_visibility_off = 2131230894;
    public static final int design_password_eye = 2131230895;
    public static final int design_snackbar_background = 2131230896;
    public static final int dialog_round_shape = 2131230897;
    /**
     * Because ordering is by characters, dir10 to dir16 sit between dir1 and dir2. dir1 is
     * 2131230898 and dir2 is 2131230906, eight apart, so dir1 + n is not dirN. Code that picks one
     * of these sixteen by a number must map each number to its field explicitly.
     */
    public static final int dir1 = 2131230898;
    public static final int dir10 = 2131230899;
    public static final int dir11 = 2131230900;
    public static final int dir12 = 2131230901;
    public static final int dir13 = 2131230902;
    public static final int dir14 = 2131230903;
    public static final int dir15 = 2131230904;
    public static final int dir16 = 2131230905;
    public static final int dir2 = 2131230906;
    public static final int dir3 = 2131230907;
    public static final int dir4 = 2131230908;
    public static final int dir5 = 2131230909;
    public static final int dir6 = 2131230910;
    public static final int dir7 = 2131230911;
    public static final int dir8 = 2131230912;
    public static final int dir9 = 2131230913;
    public static final int dotted_horizon = 2131230914;
    public static final int edit_ll_shape = 2131230915;
    public static final int feedback_reply_shapes = 2131230916;
    public static final int green_shape = 2131230917;
    public static final int grey_shape = 2131230918;
    /**
     * The numbering jumps here: grey_shape above is 2131230918 and this is 2131230924, so entries
     * 199 to 203 have no field in this class. Any loop that walks IDs by adding one from a known
     * field would land on values that appear nowhere below.
     */
    public static final int ic_launcher_background = 2131230924;
    public static final int ic_mtrl_chip_checked_black = 2131230929;
    public static final int ic_mtrl_chip_checked_circle = 2131230930;
    public static final int ic_mtrl_chip_close_circle = 2131230931;
    public static final int ic_video = 2131230932;
    public static final int icon_line = 2131230933;
    public static final int icon_main_blue = 2131230934;
    public static final int icon_select_app = 2131230935;
    public static final int icon_select_book = 2131230936;
    public static final int icon_select_home = 2131230937;
    public static final int icon_select_mine = 2131230938;
    public static final int indicator_bg_bottom = 2131230939;
    public static final int indicator_bg_top = 2131230940;
    public static final int lightgreen_shape = 2131230941;
    public static final int lightred_shape = 2131230942;
    public static final int line_left_pop = 2131230943;
    public static final int line_normalbg = 2131230944;
    public static final int line_right_pop = 2131230945;
    public static final int line_selectbg = 2131230946;
    public static final int line_transparentbg = 2131230947;
    /**
     * loading_011 through loading_077 are consecutive, 2131230948 to 2131230954, and
     * loading_default follows at 2131230955. Within this block alone, loading_011 + k (k from 0 to
     * 6) gives the k-th frame. That offset holds only while no loading_ name is added that sorts
     * between them.
     */
    public static final int loading_011 = 2131230948;
    public static final int loading_022 = 2131230949;
    public static final int loading_033 = 2131230950;
    public static final int loading_044 = 2131230951;
    public static final int loading_055 = 2131230952;
    public static final int loading_066 = 2131230953;
    public static final int loading_077 = 2131230954;
    public static final int loading_default = 2131230955;
    public static final int login_btn_press = 2131230956;
    public static final int login_btn_selected = 2131230957;
    public static final int main_progressbar = 2131230958;
    /**
     * Another hole precedes this field: main_progressbar is 2131230958 and this is 2131230967, so
     * entries 239 to 246 are absent from this class.
     */
    public static final int mtrl_tabs_default_indicator = 2131230967;
    public static final int myorder_ll_shape = 2131230968;
    public static final int navigation_empty_icon = 2131230969;
    public static final int normal_bg = 2131230970;
    /**
     * The notification_ names sort so that each base name sits just before its longer variants.
     * For example, notification_bg (2131230972) precedes notification_bg_low (2131230973), and
     * that precedes notification_bg_low_normal and notification_bg_low_pressed.
     */
    public static final int notification_action_background = 2131230971;
    public static final int notification_bg = 2131230972;
    public static final int notification_bg_low = 2131230973;
    public static final int notification_bg_low_normal = 2131230974;
    public static final int notification_bg_low_pressed = 2131230975;
    public static final int notification_bg_normal = 2131230976;
    public static final int notification_bg_normal_pressed = 2131230977;
    public static final int notification_icon_background = 2131230978;
    public static final int notification_template_icon_bg = 2131230979;
    public static final int notification_template_icon_low_bg = 2131230980;
    public static final int notification_tile_bg = 2131230981;
    public static final int notify_panel_notification_icon_bg = 2131230982;
    public static final int objectbox_notification = 2131230983;
    public static final int objectbox_stop = 2131230984;
    public static final int orderinfo_ll_shape = 2131230985;
    public static final int orderinfo_ll_un_shape = 2131230986;
    public static final int orderinfo_round_red_shape = 2131230987;
    public static final int orderinfo_round_red_un_shape = 2131230988;
    /**
     * pop_bottom_update sorts before popback_update_shape because the underscore is lower than b.
     * The two are adjacent at 2131230989 and 2131230990.
     */
    public static final int pop_bottom_update = 2131230989;
    public static final int popback_update_shape = 2131230990;
    public static final int popback_update_topshape = 2131230991;
    public static final int powerstation_item_zhi_shape = 2131230992;
    public static final int progress = 2131230993;
    public static final int progressbar_drawable = 2131230994;
    public static final int pull_to_loading_animation_refresh = 2131230995;
    public static final int pull_to_refresh_animation_refresh = 2131230996;
    public static final int push = 2131230997;
    public static final int push_small = 2131230998;
    public static final int red_shape = 2131230999;
    public static final int round_green_shapes = 2131231000;
    /**
     * Each route mode has a normal and a select drawable with adjacent IDs, normal first. For
     * example, route_bus_normal is 2131231001 and route_bus_select is 2131231002. A toggle can
     * find one from the other only because no name sorts between each pair.
     */
    public static final int route_bus_normal = 2131231001;
    public static final int route_bus_select = 2131231002;
    public static final int route_drive_normal = 2131231003;
    public static final int route_drive_select = 2131231004;
    public static final int route_walk_normal = 2131231005;
    public static final int route_walk_select = 2131231006;
    public static final int scancharger_gun_shape_normal = 2131231007;
    public static final int scancharger_gun_shape_pressed = 2131231008;
    /**
     * After scancharger_gun_shape_pressed at 2131231008 the numbering skips to 2131231015, leaving
     * entries 289 to 294 without fields here.
     */
    public static final int search_queue_top = 2131231015;
    /**
     * sel_def_gray and sel_def_gray_left come before every selector_ entry, since "sel_" beats
     * "sele" at the fourth character. The IDs are 2131231016 and 2131231017.
     */
    public static final int sel_def_gray = 2131231016;
    public static final int sel_def_gray_left = 2131231017;
    public static final int selector_banner_point = 2131231018;
    public static final int selector_bt_commit = 2131231019;
    public static final int selector_guide_open_shape = 2131231020;
    public static final int selector_guide_shape = 2131231021;
    public static final int selector_pickerview_btn = 2131231022;
    public static final int shape_accounts_bottom_default = 2131231023;
    public static final int shape_bottom_default = 2131231024;
    public static final int shape_corners_bottom = 2131231025;
    public static final int shape_corners_bottom_normal = 2131231026;
    public static final int shape_home_search_bg = 2131231027;
    public static final int shape_left_bottom = 2131231028;
    public static final int shape_left_bottom_normal = 2131231029;
    public static final int shape_normal = 2131231030;
    public static final int shape_pressed = 2131231031;
    public static final int shape_top = 2131231032;
    public static final int tag_bg = 2131231033;
    public static final int tag_text_selector = 2131231034;
    /**
     * One more single gap: tag_text_selector is 2131231034 and this field is 2131231036, so entry
     * 315 has no field in this class.
     */
    public static final int text_select_bottom_color = 2131231036;
    public static final int title_background = 2131231037;
    public static final int tooltip_frame_dark = 2131231038;
    public static final int tooltip_frame_light = 2131231039;
    /**
     * The umeng_socialize_ entries form one unbroken run from 2131231040 to 2131231058, ordered by
     * the suffix: alipay, back_icon, btn_bg, copy, copyurl and so on down to wxcircle. copy
     * precedes copyurl because it is a prefix of it.
     */
    public static final int umeng_socialize_alipay = 2131231040;
    public static final int umeng_socialize_back_icon = 2131231041;
    public static final int umeng_socialize_btn_bg = 2131231042;
    public static final int umeng_socialize_copy = 2131231043;
    public static final int umeng_socialize_copyurl = 2131231044;
    public static final int umeng_socialize_delete = 2131231045;
    public static final int umeng_socialize_ding = 2131231046;
    public static final int umeng_socialize_edit_bg = 2131231047;
    public static final int umeng_socialize_fav = 2131231048;
    public static final int umeng_socialize_menu_default = 2131231049;
    public static final int umeng_socialize_more = 2131231050;
    public static final int umeng_socialize_qq = 2131231051;
    public static final int umeng_socialize_qzone = 2131231052;
    public static final int umeng_socialize_share_music = 2131231053;
    public static final int umeng_socialize_share_video = 2131231054;
    public static final int umeng_socialize_share_web = 2131231055;
    public static final int umeng_socialize_sina = 2131231056;
    public static final int umeng_socialize_wechat = 2131231057;
    public static final int umeng_socialize_wxcircle = 2131231058;
    /**
     * update_version_bg precedes updown_shapes because "upda" sorts before "updo". The IDs are
     * 2131231059 and 2131231060.
     */
    public static final int update_version_bg = 2131231059;
    public static final int updown_shapes = 2131231060;
    public static final int vehicle_selected_shape = 2131231061;
    public static final int verify_shape_top = 2131231062;
    public static final int white_feedback_shapes = 2131231063;
    public static final int white_main_header_shape = 2131231064;
    public static final int white_main_shape = 2131231065;
    /**
     * The last and highest value, 2131231066, is 0x7F08015A, entry index 346. All IDs in this
     * class therefore lie between entry 7 and entry 346 under the same 0x7F08 prefix. A new
     * drawable name would take a slot by sort order and renumber the fields after it in a
     * regenerated class.
     */
    public static final int yellow_shapebg = 2131231066;
}
