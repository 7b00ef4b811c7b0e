/*
 * Gives each mipmap image resource a fixed int identifier as a public static final field, so other
 * classes can name an image by constant rather than by string. The class has no state beyond these
 * constants and no methods. Each field is a compile-time constant, so the Java compiler copies its
 * value into every class that reads it. Values rise by exactly one per line, except for a single
 * skipped pair after ic_horn.
 */
package com.valdato.modulecommon;

/**
 * Because the class is final it cannot be extended to add or override identifiers. Because each
 * field is a compile-time constant, it can also serve as a case label in a switch. Changing a
 * value here does not change classes already compiled against the old value, since they hold their
 * own copy, so those callers must be recompiled along with this class.
 */
public final class R$mipmap {
    /**
     * The first entry sets the lowest value in this class, 2131623936, and each later name takes
     * the next integer: addressbook_linkman is 2131623936 + 1 and addressbook_search is 2131623936
     * + 2. Since the values only rise, no two names share an identifier.
     */
    public static final int addressbook_group = 2131623936;
    public static final int addressbook_linkman = 2131623937;
    public static final int addressbook_search = 2131623938;
    public static final int application_add = 2131623939;
    public static final int application_delete = 2131623940;
    public static final int bbg_popup_bg = 2131623941;
    /**
     * close (2131623942) and icon_close (2131624090) are separate identifiers, as are open and
     * icon_open further down. Swapping one for the other still compiles but selects a different
     * image.
     */
    public static final int close = 2131623942;
    public static final int default_ptr_flip = 2131623943;
    public static final int default_ptr_rotate = 2131623944;
    public static final int empty_nodata = 2131623945;
    public static final int empty_nonetwork = 2131623946;
    /**
     * The names starting with ic_ cover 2131623947 to 2131624012, 64 entries in all. An ic_ name
     * and an icon_ name with the same suffix never share a value; for example, ic_filter is
     * 2131623970 and icon_filter is 2131624110.
     */
    public static final int ic_alipay_bind = 2131623947;
    public static final int ic_btn_bg = 2131623948;
    public static final int ic_call = 2131623949;
    public static final int ic_cost_bg = 2131623950;
    /**
     * The ten ic_coupon entries hold consecutive values from 2131623951 to 2131623960. No formula
     * over these values is defined here, so code that picks one per state must map each case to
     * its own constant.
     */
    public static final int ic_coupon = 2131623951;
    public static final int ic_coupon_down = 2131623952;
    public static final int ic_coupon_get = 2131623953;
    public static final int ic_coupon_has = 2131623954;
    public static final int ic_coupon_nostand = 2131623955;
    public static final int ic_coupon_open = 2131623956;
    public static final int ic_coupon_over = 2131623957;
    public static final int ic_coupon_timego = 2131623958;
    public static final int ic_coupon_timeout = 2131623959;
    public static final int ic_coupon_used = 2131623960;
    public static final int ic_deposit = 2131623961;
    public static final int ic_dismiss = 2131623962;
    public static final int ic_disposit = 2131623963;
    /**
     * ic_down, ic_online and ic_outline each come with the same three suffixes, _no, _non_vio and
     * _stop. That gives three runs of four values: 2131623964 to 2131623967, 2131623989 to
     * 2131623992, and 2131623993 to 2131623996. The _stop form happens to sit 3 above its base
     * name in each run, but that offset is not a rule code should rely on.
     */
    public static final int ic_down = 2131623964;
    public static final int ic_down_no = 2131623965;
    public static final int ic_down_non_vio = 2131623966;
    public static final int ic_down_stop = 2131623967;
    public static final int ic_electrical = 2131623968;
    public static final int ic_end_bg = 2131623969;
    public static final int ic_filter = 2131623970;
    public static final int ic_green_bg = 2131623971;
    public static final int ic_greenline = 2131623972;
    public static final int ic_grey_bg = 2131623973;
    public static final int ic_grey_shortline = 2131623974;
    public static final int ic_greyline = 2131623975;
    public static final int ic_gun = 2131623976;
    /**
     * ic_horn is 2131623977 and the next entry, ic_llyt_top, is 2131623980, so no name in this
     * class holds 2131623978 or 2131623979. Code that walks identifiers by adding one would land
     * on these two values.
     */
    public static final int ic_horn = 2131623977;
    /**
     * From here to the end, values again rise by one per line, up to 2131624283 for wechatimage,
     * so this second run holds 304 identifiers.
     */
    public static final int ic_llyt_top = 2131623980;
    public static final int ic_map = 2131623981;
    /**
     * ic_mine_update (2131623982) and icon_mine_update (2131624189) differ only in prefix, as do
     * the pairs ic_money and icon_money, ic_pile and icon_pile, ic_scan and icon_scan, and ic_gun
     * and icon_gun. Each pair names two separate images.
     */
    public static final int ic_mine_update = 2131623982;
    public static final int ic_money = 2131623983;
    public static final int ic_msg = 2131623984;
    public static final int ic_navigate = 2131623985;
    public static final int ic_near = 2131623986;
    public static final int ic_newbalance_bg = 2131623987;
    public static final int ic_news = 2131623988;
    public static final int ic_online = 2131623989;
    public static final int ic_online_no = 2131623990;
    public static final int ic_online_non_vio = 2131623991;
    public static final int ic_online_stop = 2131623992;
    public static final int ic_outline = 2131623993;
    public static final int ic_outline_no = 2131623994;
    public static final int ic_outline_non_vio = 2131623995;
    public static final int ic_outline_stop = 2131623996;
    public static final int ic_phone = 2131623997;
    public static final int ic_pile = 2131623998;
    public static final int ic_ps_search_bg = 2131623999;
    public static final int ic_scan = 2131624000;
    public static final int ic_selclose = 2131624001;
    public static final int ic_selopen = 2131624002;
    /**
     * Here the spelling is ic_serach, and further down icon_serach (2131624244) is a different
     * constant from icon_search (2131624239). A reference must match one of these spellings
     * exactly, and the two icon_ spellings give different values.
     */
    public static final int ic_serach = 2131624003;
    public static final int ic_service = 2131624004;
    public static final int ic_shortgreen = 2131624005;
    public static final int ic_star = 2131624006;
    public static final int ic_stations = 2131624007;
    public static final int ic_thunderbolt = 2131624008;
    public static final int ic_time = 2131624009;
    public static final int ic_topbag = 2131624010;
    public static final int ic_topview = 2131624011;
    public static final int ic_waitgo = 2131624012;
    /**
     * icon_account starts the icon_ names at 2131624013, one past ic_waitgo. They run without a
     * break to icon_wxpay at 2131624269, 257 entries in all.
     */
    public static final int icon_account = 2131624013;
    public static final int icon_addressbook_default = 2131624014;
    public static final int icon_addressbook_selected = 2131624015;
    public static final int icon_alarmrecord = 2131624016;
    public static final int icon_alarmrecords = 2131624017;
    public static final int icon_album_index = 2131624018;
    public static final int icon_alipay = 2131624019;
    /**
     * The 24 icon_analog_ entries, 2131624020 to 2131624043, cover each mix of down or up with
     * lostline, offline or online. Each of these six bases has four forms, at offsets 0 to 3 in
     * this order: plain, _non, _vio and _vio_non.
     */
    public static final int icon_analog_down_lostline = 2131624020;
    public static final int icon_analog_down_lostline_non = 2131624021;
    public static final int icon_analog_down_lostline_vio = 2131624022;
    public static final int icon_analog_down_lostline_vio_non = 2131624023;
    public static final int icon_analog_down_offline = 2131624024;
    public static final int icon_analog_down_offline_non = 2131624025;
    public static final int icon_analog_down_offline_vio = 2131624026;
    public static final int icon_analog_down_offline_vio_non = 2131624027;
    public static final int icon_analog_down_online = 2131624028;
    public static final int icon_analog_down_online_non = 2131624029;
    public static final int icon_analog_down_online_vio = 2131624030;
    public static final int icon_analog_down_online_vio_non = 2131624031;
    /**
     * The up half begins 12 values after the down half: icon_analog_down_lostline is 2131624020
     * and icon_analog_up_lostline is 2131624032.
     */
    public static final int icon_analog_up_lostline = 2131624032;
    public static final int icon_analog_up_lostline_non = 2131624033;
    public static final int icon_analog_up_lostline_vio = 2131624034;
    public static final int icon_analog_up_lostline_vio_non = 2131624035;
    public static final int icon_analog_up_offline = 2131624036;
    public static final int icon_analog_up_offline_non = 2131624037;
    public static final int icon_analog_up_offline_vio = 2131624038;
    public static final int icon_analog_up_offline_vio_non = 2131624039;
    public static final int icon_analog_up_online = 2131624040;
    public static final int icon_analog_up_online_non = 2131624041;
    public static final int icon_analog_up_online_vio = 2131624042;
    public static final int icon_analog_up_online_vio_non = 2131624043;
    /**
     * icon_analogline and its five suffixed names follow straight on at 2131624044 to 2131624049.
     * They are separate entries from the icon_analog_ group above.
     */
    public static final int icon_analogline = 2131624044;
    public static final int icon_analogline_bigsattion = 2131624045;
    public static final int icon_analogline_down_arrow = 2131624046;
    public static final int icon_analogline_smallstation = 2131624047;
    public static final int icon_analogline_transferstation = 2131624048;
    public static final int icon_analogline_up_arrow = 2131624049;
    public static final int icon_app_banner = 2131624050;
    public static final int icon_app_default = 2131624051;
    public static final int icon_app_more = 2131624052;
    public static final int icon_app_notice = 2131624053;
    public static final int icon_app_selector = 2131624054;
    public static final int icon_appraise = 2131624055;
    /**
     * icon_assistant_add, icon_assistant_delete and icon_assistant_move (2131624056 to 2131624058)
     * are spelled differently from the eight icon_assitant_ names after them (2131624059 to
     * 2131624066). Each lookup has to use the spelling shown.
     */
    public static final int icon_assistant_add = 2131624056;
    public static final int icon_assistant_delete = 2131624057;
    public static final int icon_assistant_move = 2131624058;
    public static final int icon_assitant_alarm = 2131624059;
    public static final int icon_assitant_calendar = 2131624060;
    public static final int icon_assitant_mileage = 2131624061;
    public static final int icon_assitant_news = 2131624062;
    public static final int icon_assitant_today = 2131624063;
    public static final int icon_assitant_trip = 2131624064;
    public static final int icon_assitant_violation = 2131624065;
    public static final int icon_assitant_weather = 2131624066;
    public static final int icon_battery = 2131624067;
    public static final int icon_bg_big = 2131624068;
    public static final int icon_bg_center = 2131624069;
    public static final int icon_bg_menu = 2131624070;
    public static final int icon_bg_msg = 2131624071;
    public static final int icon_bg_search = 2131624072;
    public static final int icon_bg_small = 2131624073;
    public static final int icon_bigbg = 2131624074;
    public static final int icon_bigstationrate = 2131624075;
    public static final int icon_bus_station = 2131624076;
    public static final int icon_busline_endstation = 2131624077;
    public static final int icon_busline_startstation = 2131624078;
    public static final int icon_busz_station = 2131624079;
    public static final int icon_calendar = 2131624080;
    public static final int icon_callphone = 2131624081;
    public static final int icon_carinfo_classes = 2131624082;
    public static final int icon_carinfo_invalid = 2131624083;
    public static final int icon_carinfo_valid = 2131624084;
    public static final int icon_carinfo_vehicle = 2131624085;
    public static final int icon_cartripspunctualityrate = 2131624086;
    public static final int icon_changephone_prompt = 2131624087;
    public static final int icon_charge = 2131624088;
    public static final int icon_charging = 2131624089;
    public static final int icon_close = 2131624090;
    public static final int icon_close_arrow = 2131624091;
    public static final int icon_close_notice = 2131624092;
    public static final int icon_contactdetail_top = 2131624093;
    public static final int icon_crop_selected = 2131624094;
    public static final int icon_dailyplan = 2131624095;
    public static final int icon_default = 2131624096;
    public static final int icon_delete = 2131624097;
    public static final int icon_delete_task = 2131624098;
    public static final int icon_deletephoto = 2131624099;
    public static final int icon_depart = 2131624100;
    public static final int icon_device_manage = 2131624101;
    public static final int icon_dispatchlineallocation = 2131624102;
    public static final int icon_down = 2131624103;
    public static final int icon_down_arrow = 2131624104;
    public static final int icon_drivernum = 2131624105;
    public static final int icon_drivingrecord = 2131624106;
    public static final int icon_drivingrecordoperation = 2131624107;
    public static final int icon_feedbacklistdefault = 2131624108;
    public static final int icon_feedbackreply = 2131624109;
    public static final int icon_filter = 2131624110;
    public static final int icon_filtrate = 2131624111;
    public static final int icon_findfeedback = 2131624112;
    public static final int icon_findingacar = 2131624113;
    public static final int icon_gif = 2131624114;
    public static final int icon_grey_gunright = 2131624115;
    public static final int icon_gun = 2131624116;
    public static final int icon_gunright = 2131624117;
    public static final int icon_gx = 2131624118;
    public static final int icon_header_default = 2131624119;
    public static final int icon_header_line = 2131624120;
    /**
     * icon_header_refresh_or, _qing, _xue and _yu (2131624121 to 2131624124) share their suffixes
     * with icon_main_or, icon_main_qing, icon_main_xue and icon_main_yu further down. The two sets
     * hold distinct values, so one set cannot stand in for the other.
     */
    public static final int icon_header_refresh_or = 2131624121;
    public static final int icon_header_refresh_qing = 2131624122;
    public static final int icon_header_refresh_xue = 2131624123;
    public static final int icon_header_refresh_yu = 2131624124;
    public static final int icon_heavyrain = 2131624125;
    public static final int icon_heavysnow = 2131624126;
    public static final int icon_highesttimes = 2131624127;
    public static final int icon_home_default = 2131624128;
    public static final int icon_home_newstrends_default = 2131624129;
    public static final int icon_home_selected = 2131624130;
    public static final int icon_image_camera = 2131624131;
    /**
     * icon_image_check (2131624132) and icon_image_checked (2131624133) are adjacent but separate,
     * so an image with two states needs both constants.
     */
    public static final int icon_image_check = 2131624132;
    public static final int icon_image_checked = 2131624133;
    public static final int icon_image_default = 2131624134;
    public static final int icon_image_folder = 2131624135;
    public static final int icon_image_folder_checked = 2131624136;
    public static final int icon_image_picker = 2131624137;
    public static final int icon_input_del = 2131624138;
    public static final int icon_land_updateb = 2131624139;
    /**
     * The left arrows sit at 2131624140 and 2131624141, and the matching right arrows sit 94
     * values later, at 2131624234 and 2131624235.
     */
    public static final int icon_left_arrow_black = 2131624140;
    public static final int icon_left_arrow_grey = 2131624141;
    public static final int icon_light = 2131624142;
    public static final int icon_linecollection = 2131624143;
    public static final int icon_locationsurveillance = 2131624144;
    public static final int icon_locusplayback = 2131624145;
    public static final int icon_logo = 2131624146;
    public static final int icon_longday = 2131624147;
    public static final int icon_main_add = 2131624148;
    public static final int icon_main_address = 2131624149;
    public static final int icon_main_carnum = 2131624150;
    /**
     * icon_main_first, icon_main_second and icon_main_third are not consecutive. Their values are
     * 2131624151, 2131624159 and 2131624160, because other icon_main_ names come between them.
     */
    public static final int icon_main_first = 2131624151;
    public static final int icon_main_line = 2131624152;
    public static final int icon_main_notrip = 2131624153;
    public static final int icon_main_null = 2131624154;
    public static final int icon_main_opreation = 2131624155;
    public static final int icon_main_or = 2131624156;
    public static final int icon_main_qing = 2131624157;
    public static final int icon_main_right = 2131624158;
    public static final int icon_main_second = 2131624159;
    public static final int icon_main_third = 2131624160;
    public static final int icon_main_time = 2131624161;
    public static final int icon_main_violation = 2131624162;
    public static final int icon_main_warnig = 2131624163;
    public static final int icon_main_xue = 2131624164;
    public static final int icon_main_yestrip = 2131624165;
    public static final int icon_main_yu = 2131624166;
    public static final int icon_management = 2131624167;
    public static final int icon_management_vehicles = 2131624168;
    public static final int icon_map_station = 2131624169;
    public static final int icon_message = 2131624170;
    public static final int icon_mian_left = 2131624171;
    public static final int icon_mileagealarm = 2131624172;
    public static final int icon_milrecords = 2131624173;
    public static final int icon_mine_about = 2131624174;
    public static final int icon_mine_bg = 2131624175;
    public static final int icon_mine_changephone = 2131624176;
    public static final int icon_mine_company = 2131624177;
    public static final int icon_mine_coupon = 2131624178;
    public static final int icon_mine_default = 2131624179;
    public static final int icon_mine_download = 2131624180;
    public static final int icon_mine_feedback = 2131624181;
    public static final int icon_mine_header = 2131624182;
    public static final int icon_mine_header_bg = 2131624183;
    public static final int icon_mine_idea = 2131624184;
    public static final int icon_mine_next = 2131624185;
    public static final int icon_mine_selected = 2131624186;
    public static final int icon_mine_setting = 2131624187;
    public static final int icon_mine_share = 2131624188;
    public static final int icon_mine_update = 2131624189;
    public static final int icon_money = 2131624190;
    public static final int icon_more = 2131624191;
    public static final int icon_nav_back = 2131624192;
    public static final int icon_nav_closes = 2131624193;
    public static final int icon_navi_back = 2131624194;
    public static final int icon_new_back = 2131624195;
    public static final int icon_new_next = 2131624196;
    public static final int icon_next = 2131624197;
    public static final int icon_nocharge = 2131624198;
    public static final int icon_nonoperating = 2131624199;
    public static final int icon_notice_default = 2131624200;
    public static final int icon_notice_sub = 2131624201;
    public static final int icon_notice_title = 2131624202;
    public static final int icon_nowifi = 2131624203;
    public static final int icon_onewayduration = 2131624204;
    public static final int icon_open = 2131624205;
    public static final int icon_openslide = 2131624206;
    public static final int icon_operatingplan = 2131624207;
    public static final int icon_operatingtime = 2131624208;
    public static final int icon_operationdaily = 2131624209;
    public static final int icon_order = 2131624210;
    public static final int icon_order_await = 2131624211;
    public static final int icon_order_end = 2131624212;
    public static final int icon_organizeemployees = 2131624213;
    /**
     * icon_pageone, icon_pagethree and icon_pagetwo hold 2131624214, 2131624215 and 2131624216, so
     * sorting by identifier gives one, three, two. The same holds for icon_text_one,
     * icon_text_three and icon_text_two.
     */
    public static final int icon_pageone = 2131624214;
    public static final int icon_pagethree = 2131624215;
    public static final int icon_pagetwo = 2131624216;
    public static final int icon_pile = 2131624217;
    public static final int icon_point = 2131624218;
    public static final int icon_power_station_default = 2131624219;
    public static final int icon_power_station_selected = 2131624220;
    public static final int icon_punch = 2131624221;
    public static final int icon_punctualityrate = 2131624222;
    /**
     * The five icon_queueof names use two spellings, queueofdriving and queueoffriving, across
     * 2131624223 to 2131624227. Each constant has to be written exactly as shown.
     */
    public static final int icon_queueofdriving_add = 2131624223;
    public static final int icon_queueofdriving_filter = 2131624224;
    public static final int icon_queueoffriving_compile = 2131624225;
    public static final int icon_queueoffriving_delete = 2131624226;
    public static final int icon_queueoffriving_time = 2131624227;
    public static final int icon_quickdispatch = 2131624228;
    public static final int icon_raterecords = 2131624229;
    public static final int icon_recharge_bg = 2131624230;
    public static final int icon_refund_add = 2131624231;
    public static final int icon_reports = 2131624232;
    public static final int icon_resttimes = 2131624233;
    public static final int icon_right_arrow_black = 2131624234;
    public static final int icon_right_arrow_grey = 2131624235;
    public static final int icon_scan = 2131624236;
    public static final int icon_scancode = 2131624237;
    public static final int icon_scard = 2131624238;
    public static final int icon_search = 2131624239;
    public static final int icon_search_power_down = 2131624240;
    public static final int icon_search_power_up = 2131624241;
    public static final int icon_select = 2131624242;
    public static final int icon_sendcartime = 2131624243;
    public static final int icon_serach = 2131624244;
    public static final int icon_share = 2131624245;
    public static final int icon_small_back = 2131624246;
    public static final int icon_staffrotation = 2131624247;
    public static final int icon_stationmonitoring = 2131624248;
    public static final int icon_switchcompanies_selected = 2131624249;
    public static final int icon_switchcompanies_unselected = 2131624250;
    public static final int icon_text_one = 2131624251;
    public static final int icon_text_three = 2131624252;
    public static final int icon_text_two = 2131624253;
    /**
     * icon_select is 2131624242 and icon_unselect is 2131624254, 12 apart, so one cannot be
     * reached from the other by a small offset.
     */
    public static final int icon_unselect = 2131624254;
    public static final int icon_up = 2131624255;
    public static final int icon_up_arrow = 2131624256;
    public static final int icon_up_more = 2131624257;
    public static final int icon_update = 2131624258;
    /**
     * The four icon_vehicle_ states hold 2131624259 to 2131624262, in the order offline, online,
     * onlinenew, unonline. A status mapping should name each constant rather than count up from
     * icon_vehicle_offline.
     */
    public static final int icon_vehicle_offline = 2131624259;
    public static final int icon_vehicle_online = 2131624260;
    public static final int icon_vehicle_onlinenew = 2131624261;
    public static final int icon_vehicle_unonline = 2131624262;
    public static final int icon_video = 2131624263;
    public static final int icon_video_play = 2131624264;
    public static final int icon_videosurveillance = 2131624265;
    public static final int icon_violationrecords = 2131624266;
    public static final int icon_wallet = 2131624267;
    public static final int icon_workingschedule = 2131624268;
    public static final int icon_wxpay = 2131624269;
    /**
     * The last 14 names, ll_appraise through wechatimage, fill 2131624270 to 2131624283. No field
     * in this class holds a value above 2131624283.
     */
    public static final int ll_appraise = 2131624270;
    public static final int navi_guide_turn = 2131624271;
    public static final int open = 2131624272;
    public static final int qqimage = 2131624273;
    public static final int qqzone = 2131624274;
    public static final int scan_light = 2131624275;
    public static final int serchgray = 2131624276;
    public static final int tracklined = 2131624277;
    public static final int trm_popup_middle_pressed = 2131624278;
    public static final int updateshanchu = 2131624279;
    public static final int updatetext = 2131624280;
    public static final int watermelon_shadow = 2131624281;
    public static final int wechat = 2131624282;
    public static final int wechatimage = 2131624283;
}
