/*
 * Maps each mipmap image of the module to the integer ID that Android resource lookups expect, so
 * code can name an image by a field instead of a literal number. Every field is a static final int
 * set from a literal, which makes it a compile-time constant that javac copies into each class
 * that reads it. All values share the high 16 bits 0x7f0e and rise with the field names, which run
 * in alphabetical order. The class holds no state and needs no calls in any order; it is read only
 * through its static fields.
 */
package com.valdato.modulemain;

/**
 * Because the fields are constants, a changed value reaches only classes compiled after the
 * change, while classes already compiled keep the old number, so this class and its readers must
 * be rebuilt together. Each value must match the entry that the packaged resource table holds
 * under the same name; a number that names no entry makes a lookup such as Resources.getDrawable
 * throw Resources.NotFoundException.
 */
public final class R$mipmap {
  /**
   * Under Android's ID packing, the top byte 0x7f marks the app's own package, the next byte 0x0e
   * is the resource type shared by all fields here, and the low 16 bits are the entry index, so
   * this first field has index 0x0000.
   */
  public static final int addressbook_group = 0x7f0e0000;
  public static final int addressbook_linkman = 0x7f0e0001;
  public static final int addressbook_search = 0x7f0e0002;
  public static final int application_add = 0x7f0e0003;
  public static final int application_delete = 0x7f0e0004;
  public static final int bbg_popup_bg = 0x7f0e0005;
  /**
   * close and icon_close (0x7f0e009a) are separate entries with separate IDs, so swapping one for
   * the other loads a different image and raises no error.
   */
  public static final int close = 0x7f0e0006;
  public static final int default_ptr_flip = 0x7f0e0007;
  public static final int default_ptr_rotate = 0x7f0e0008;
  /**
   * empty_nodata and empty_nonetwork differ by one in the low bits (0x0009, 0x000a), as do most
   * neighbours here; the ID alone says nothing about which image is which, only the name does.
   */
  public static final int empty_nodata = 0x7f0e0009;
  public static final int empty_nonetwork = 0x7f0e000a;
  public static final int ic_alipay_bind = 0x7f0e000b;
  public static final int ic_btn_bg = 0x7f0e000c;
  public static final int ic_call = 0x7f0e000d;
  public static final int ic_cost_bg = 0x7f0e000e;
  /**
   * The ic_coupon names take ten consecutive IDs, 0x000f through 0x0018 (0x18 - 0x0f + 1 = 10),
   * with bare ic_coupon first because a shorter name sorts before its extensions.
   */
  public static final int ic_coupon = 0x7f0e000f;
  public static final int ic_coupon_down = 0x7f0e0010;
  public static final int ic_coupon_get = 0x7f0e0011;
  public static final int ic_coupon_has = 0x7f0e0012;
  public static final int ic_coupon_nostand = 0x7f0e0013;
  public static final int ic_coupon_open = 0x7f0e0014;
  public static final int ic_coupon_over = 0x7f0e0015;
  public static final int ic_coupon_timego = 0x7f0e0016;
  public static final int ic_coupon_timeout = 0x7f0e0017;
  public static final int ic_coupon_used = 0x7f0e0018;
  public static final int ic_deposit = 0x7f0e0019;
  public static final int ic_dismiss = 0x7f0e001a;
  public static final int ic_disposit = 0x7f0e001b;
  /**
   * ic_down, ic_online and ic_outline each come with _no, _non_vio and _stop variants, four IDs
   * per base name: 0x001c to 0x001f here, then 0x0035 to 0x0038 and 0x0039 to 0x003c.
   */
  public static final int ic_down = 0x7f0e001c;
  public static final int ic_down_no = 0x7f0e001d;
  public static final int ic_down_non_vio = 0x7f0e001e;
  public static final int ic_down_stop = 0x7f0e001f;
  public static final int ic_electrical = 0x7f0e0020;
  public static final int ic_end_bg = 0x7f0e0021;
  public static final int ic_filter = 0x7f0e0022;
  public static final int ic_green_bg = 0x7f0e0023;
  public static final int ic_greenline = 0x7f0e0024;
  public static final int ic_grey_bg = 0x7f0e0025;
  public static final int ic_grey_shortline = 0x7f0e0026;
  public static final int ic_greyline = 0x7f0e0027;
  /**
   * ic_gun (0x0028) and icon_gun (0x00b4) are distinct entries, and the same holds for ic_pile and
   * icon_pile, ic_money and icon_money, ic_scan and icon_scan, ic_filter and icon_filter,
   * ic_mine_update and icon_mine_update.
   */
  public static final int ic_gun = 0x7f0e0028;
  public static final int ic_horn = 0x7f0e0029;
  /**
   * The index jumps here from 0x0029 (ic_horn) to 0x002c, so 0x002a and 0x002b belong to no field
   * in this class. An ID must therefore never be computed as a neighbour's ID plus an offset:
   * across this jump the result names the wrong entry or none.
   */
  public static final int ic_llyt_top = 0x7f0e002c;
  public static final int ic_map = 0x7f0e002d;
  public static final int ic_mine_update = 0x7f0e002e;
  public static final int ic_money = 0x7f0e002f;
  public static final int ic_msg = 0x7f0e0030;
  public static final int ic_navigate = 0x7f0e0031;
  public static final int ic_near = 0x7f0e0032;
  public static final int ic_newbalance_bg = 0x7f0e0033;
  public static final int ic_news = 0x7f0e0034;
  public static final int ic_online = 0x7f0e0035;
  public static final int ic_online_no = 0x7f0e0036;
  public static final int ic_online_non_vio = 0x7f0e0037;
  public static final int ic_online_stop = 0x7f0e0038;
  public static final int ic_outline = 0x7f0e0039;
  public static final int ic_outline_no = 0x7f0e003a;
  public static final int ic_outline_non_vio = 0x7f0e003b;
  public static final int ic_outline_stop = 0x7f0e003c;
  public static final int ic_phone = 0x7f0e003d;
  public static final int ic_pile = 0x7f0e003e;
  public static final int ic_ps_search_bg = 0x7f0e003f;
  public static final int ic_scan = 0x7f0e0040;
  public static final int ic_selclose = 0x7f0e0041;
  public static final int ic_selopen = 0x7f0e0042;
  public static final int ic_serach = 0x7f0e0043;
  public static final int ic_service = 0x7f0e0044;
  public static final int ic_shortgreen = 0x7f0e0045;
  public static final int ic_star = 0x7f0e0046;
  public static final int ic_stations = 0x7f0e0047;
  public static final int ic_thunderbolt = 0x7f0e0048;
  public static final int ic_time = 0x7f0e0049;
  public static final int ic_topbag = 0x7f0e004a;
  public static final int ic_topview = 0x7f0e004b;
  public static final int ic_waitgo = 0x7f0e004c;
  /**
   * icon_account opens the icon_ names at index 0x004d (77); ic_waitgo at 0x004c sorts before it
   * because '_' (0x5F) is below 'o' (0x6F) in ASCII, which is why all ic_ names precede all icon_
   * names.
   */
  public static final int icon_account = 0x7f0e004d;
  /**
   * This default and selected pair sits at adjacent IDs (0x004e, 0x004f), but icon_home_default
   * (0x00c0) and icon_home_selected (0x00c2) have icon_home_newstrends_default between them, so
   * adjacency follows only from alphabetical order, never from pairing.
   */
  public static final int icon_addressbook_default = 0x7f0e004e;
  public static final int icon_addressbook_selected = 0x7f0e004f;
  public static final int icon_alarmrecord = 0x7f0e0050;
  public static final int icon_alarmrecords = 0x7f0e0051;
  public static final int icon_album_index = 0x7f0e0052;
  public static final int icon_alipay = 0x7f0e0053;
  /**
   * The icon_analog_ block holds 24 IDs, 0x0054 through 0x006b (0x6b - 0x54 + 1 = 24): prefixes
   * down and up, each with lostline, offline and online, each of those with plain, _non, _vio and
   * _vio_non endings, 2 × 3 × 4 = 24.
   */
  public static final int icon_analog_down_lostline = 0x7f0e0054;
  public static final int icon_analog_down_lostline_non = 0x7f0e0055;
  public static final int icon_analog_down_lostline_vio = 0x7f0e0056;
  public static final int icon_analog_down_lostline_vio_non = 0x7f0e0057;
  public static final int icon_analog_down_offline = 0x7f0e0058;
  public static final int icon_analog_down_offline_non = 0x7f0e0059;
  public static final int icon_analog_down_offline_vio = 0x7f0e005a;
  public static final int icon_analog_down_offline_vio_non = 0x7f0e005b;
  public static final int icon_analog_down_online = 0x7f0e005c;
  public static final int icon_analog_down_online_non = 0x7f0e005d;
  public static final int icon_analog_down_online_vio = 0x7f0e005e;
  public static final int icon_analog_down_online_vio_non = 0x7f0e005f;
  /**
   * The up half starts at 0x0060, exactly 12 past 0x0054, because the down half holds 3 × 4 = 12
   * entries.
   */
  public static final int icon_analog_up_lostline = 0x7f0e0060;
  public static final int icon_analog_up_lostline_non = 0x7f0e0061;
  public static final int icon_analog_up_lostline_vio = 0x7f0e0062;
  public static final int icon_analog_up_lostline_vio_non = 0x7f0e0063;
  public static final int icon_analog_up_offline = 0x7f0e0064;
  public static final int icon_analog_up_offline_non = 0x7f0e0065;
  public static final int icon_analog_up_offline_vio = 0x7f0e0066;
  public static final int icon_analog_up_offline_vio_non = 0x7f0e0067;
  public static final int icon_analog_up_online = 0x7f0e0068;
  public static final int icon_analog_up_online_non = 0x7f0e0069;
  public static final int icon_analog_up_online_vio = 0x7f0e006a;
  public static final int icon_analog_up_online_vio_non = 0x7f0e006b;
  /**
   * icon_analogline and its five suffixed names follow directly at 0x006c to 0x0071. Fields must
   * be referenced exactly as spelled, such as icon_analogline_bigsattion; any other spelling does
   * not compile.
   */
  public static final int icon_analogline = 0x7f0e006c;
  public static final int icon_analogline_bigsattion = 0x7f0e006d;
  public static final int icon_analogline_down_arrow = 0x7f0e006e;
  public static final int icon_analogline_smallstation = 0x7f0e006f;
  public static final int icon_analogline_transferstation = 0x7f0e0070;
  public static final int icon_analogline_up_arrow = 0x7f0e0071;
  public static final int icon_app_banner = 0x7f0e0072;
  public static final int icon_app_default = 0x7f0e0073;
  public static final int icon_app_more = 0x7f0e0074;
  public static final int icon_app_notice = 0x7f0e0075;
  public static final int icon_app_selector = 0x7f0e0076;
  public static final int icon_appraise = 0x7f0e0077;
  /**
   * The icon_assistant_ and icon_assitant_ names are separate groups with different spellings; 's'
   * (0x73) sorts before 't' (0x74), so the icon_assistant_ trio comes first at 0x0078 to 0x007a.
   */
  public static final int icon_assistant_add = 0x7f0e0078;
  public static final int icon_assistant_delete = 0x7f0e0079;
  public static final int icon_assistant_move = 0x7f0e007a;
  public static final int icon_assitant_alarm = 0x7f0e007b;
  public static final int icon_assitant_calendar = 0x7f0e007c;
  public static final int icon_assitant_mileage = 0x7f0e007d;
  public static final int icon_assitant_news = 0x7f0e007e;
  public static final int icon_assitant_today = 0x7f0e007f;
  public static final int icon_assitant_trip = 0x7f0e0080;
  public static final int icon_assitant_violation = 0x7f0e0081;
  public static final int icon_assitant_weather = 0x7f0e0082;
  public static final int icon_battery = 0x7f0e0083;
  public static final int icon_bg_big = 0x7f0e0084;
  public static final int icon_bg_center = 0x7f0e0085;
  public static final int icon_bg_menu = 0x7f0e0086;
  public static final int icon_bg_msg = 0x7f0e0087;
  public static final int icon_bg_search = 0x7f0e0088;
  public static final int icon_bg_small = 0x7f0e0089;
  public static final int icon_bigbg = 0x7f0e008a;
  public static final int icon_bigstationrate = 0x7f0e008b;
  public static final int icon_bus_station = 0x7f0e008c;
  public static final int icon_busline_endstation = 0x7f0e008d;
  public static final int icon_busline_startstation = 0x7f0e008e;
  public static final int icon_busz_station = 0x7f0e008f;
  public static final int icon_calendar = 0x7f0e0090;
  public static final int icon_callphone = 0x7f0e0091;
  public static final int icon_carinfo_classes = 0x7f0e0092;
  public static final int icon_carinfo_invalid = 0x7f0e0093;
  public static final int icon_carinfo_valid = 0x7f0e0094;
  public static final int icon_carinfo_vehicle = 0x7f0e0095;
  public static final int icon_cartripspunctualityrate = 0x7f0e0096;
  public static final int icon_changephone_prompt = 0x7f0e0097;
  public static final int icon_charge = 0x7f0e0098;
  public static final int icon_charging = 0x7f0e0099;
  public static final int icon_close = 0x7f0e009a;
  public static final int icon_close_arrow = 0x7f0e009b;
  public static final int icon_close_notice = 0x7f0e009c;
  public static final int icon_contactdetail_top = 0x7f0e009d;
  public static final int icon_crop_selected = 0x7f0e009e;
  public static final int icon_dailyplan = 0x7f0e009f;
  public static final int icon_default = 0x7f0e00a0;
  public static final int icon_delete = 0x7f0e00a1;
  public static final int icon_delete_task = 0x7f0e00a2;
  public static final int icon_deletephoto = 0x7f0e00a3;
  public static final int icon_depart = 0x7f0e00a4;
  public static final int icon_device_manage = 0x7f0e00a5;
  public static final int icon_dispatchlineallocation = 0x7f0e00a6;
  public static final int icon_down = 0x7f0e00a7;
  public static final int icon_down_arrow = 0x7f0e00a8;
  public static final int icon_drivernum = 0x7f0e00a9;
  public static final int icon_drivingrecord = 0x7f0e00aa;
  public static final int icon_drivingrecordoperation = 0x7f0e00ab;
  public static final int icon_feedbacklistdefault = 0x7f0e00ac;
  public static final int icon_feedbackreply = 0x7f0e00ad;
  public static final int icon_filter = 0x7f0e00ae;
  public static final int icon_filtrate = 0x7f0e00af;
  public static final int icon_findfeedback = 0x7f0e00b0;
  public static final int icon_findingacar = 0x7f0e00b1;
  public static final int icon_gif = 0x7f0e00b2;
  public static final int icon_grey_gunright = 0x7f0e00b3;
  public static final int icon_gun = 0x7f0e00b4;
  public static final int icon_gunright = 0x7f0e00b5;
  public static final int icon_gx = 0x7f0e00b6;
  public static final int icon_header_default = 0x7f0e00b7;
  public static final int icon_header_line = 0x7f0e00b8;
  /**
   * The four icon_header_refresh_ entries run 0x00b9 to 0x00bc with endings or, qing, xue and yu;
   * icon_main_or, icon_main_qing, icon_main_xue and icon_main_yu carry the same endings but are
   * distinct entries elsewhere in the range.
   */
  public static final int icon_header_refresh_or = 0x7f0e00b9;
  public static final int icon_header_refresh_qing = 0x7f0e00ba;
  public static final int icon_header_refresh_xue = 0x7f0e00bb;
  public static final int icon_header_refresh_yu = 0x7f0e00bc;
  public static final int icon_heavyrain = 0x7f0e00bd;
  public static final int icon_heavysnow = 0x7f0e00be;
  public static final int icon_highesttimes = 0x7f0e00bf;
  public static final int icon_home_default = 0x7f0e00c0;
  public static final int icon_home_newstrends_default = 0x7f0e00c1;
  public static final int icon_home_selected = 0x7f0e00c2;
  public static final int icon_image_camera = 0x7f0e00c3;
  /**
   * icon_image_check (0x00c4) and icon_image_checked (0x00c5) differ only by a trailing letter, as
   * do icon_image_folder and icon_image_folder_checked, so a slip between them still compiles and
   * shows the other image.
   */
  public static final int icon_image_check = 0x7f0e00c4;
  public static final int icon_image_checked = 0x7f0e00c5;
  public static final int icon_image_default = 0x7f0e00c6;
  public static final int icon_image_folder = 0x7f0e00c7;
  public static final int icon_image_folder_checked = 0x7f0e00c8;
  public static final int icon_image_picker = 0x7f0e00c9;
  public static final int icon_input_del = 0x7f0e00ca;
  public static final int icon_land_updateb = 0x7f0e00cb;
  public static final int icon_left_arrow_black = 0x7f0e00cc;
  public static final int icon_left_arrow_grey = 0x7f0e00cd;
  public static final int icon_light = 0x7f0e00ce;
  public static final int icon_linecollection = 0x7f0e00cf;
  public static final int icon_locationsurveillance = 0x7f0e00d0;
  public static final int icon_locusplayback = 0x7f0e00d1;
  public static final int icon_logo = 0x7f0e00d2;
  public static final int icon_longday = 0x7f0e00d3;
  public static final int icon_main_add = 0x7f0e00d4;
  public static final int icon_main_address = 0x7f0e00d5;
  public static final int icon_main_carnum = 0x7f0e00d6;
  public static final int icon_main_first = 0x7f0e00d7;
  public static final int icon_main_line = 0x7f0e00d8;
  public static final int icon_main_notrip = 0x7f0e00d9;
  public static final int icon_main_null = 0x7f0e00da;
  public static final int icon_main_opreation = 0x7f0e00db;
  public static final int icon_main_or = 0x7f0e00dc;
  public static final int icon_main_qing = 0x7f0e00dd;
  public static final int icon_main_right = 0x7f0e00de;
  public static final int icon_main_second = 0x7f0e00df;
  public static final int icon_main_third = 0x7f0e00e0;
  public static final int icon_main_time = 0x7f0e00e1;
  public static final int icon_main_violation = 0x7f0e00e2;
  public static final int icon_main_warnig = 0x7f0e00e3;
  public static final int icon_main_xue = 0x7f0e00e4;
  public static final int icon_main_yestrip = 0x7f0e00e5;
  public static final int icon_main_yu = 0x7f0e00e6;
  public static final int icon_management = 0x7f0e00e7;
  public static final int icon_management_vehicles = 0x7f0e00e8;
  public static final int icon_map_station = 0x7f0e00e9;
  public static final int icon_message = 0x7f0e00ea;
  public static final int icon_mian_left = 0x7f0e00eb;
  public static final int icon_mileagealarm = 0x7f0e00ec;
  public static final int icon_milrecords = 0x7f0e00ed;
  public static final int icon_mine_about = 0x7f0e00ee;
  public static final int icon_mine_bg = 0x7f0e00ef;
  public static final int icon_mine_changephone = 0x7f0e00f0;
  public static final int icon_mine_company = 0x7f0e00f1;
  public static final int icon_mine_coupon = 0x7f0e00f2;
  public static final int icon_mine_default = 0x7f0e00f3;
  public static final int icon_mine_download = 0x7f0e00f4;
  public static final int icon_mine_feedback = 0x7f0e00f5;
  public static final int icon_mine_header = 0x7f0e00f6;
  public static final int icon_mine_header_bg = 0x7f0e00f7;
  public static final int icon_mine_idea = 0x7f0e00f8;
  public static final int icon_mine_next = 0x7f0e00f9;
  public static final int icon_mine_selected = 0x7f0e00fa;
  public static final int icon_mine_setting = 0x7f0e00fb;
  public static final int icon_mine_share = 0x7f0e00fc;
  public static final int icon_mine_update = 0x7f0e00fd;
  public static final int icon_money = 0x7f0e00fe;
  public static final int icon_more = 0x7f0e00ff;
  /**
   * icon_nav_back, icon_navi_back and icon_new_back take 0x0100, 0x0102 and 0x0103, with
   * icon_nav_closes at 0x0101 between them; each is its own entry.
   */
  public static final int icon_nav_back = 0x7f0e0100;
  public static final int icon_nav_closes = 0x7f0e0101;
  public static final int icon_navi_back = 0x7f0e0102;
  public static final int icon_new_back = 0x7f0e0103;
  public static final int icon_new_next = 0x7f0e0104;
  public static final int icon_next = 0x7f0e0105;
  public static final int icon_nocharge = 0x7f0e0106;
  public static final int icon_nonoperating = 0x7f0e0107;
  public static final int icon_notice_default = 0x7f0e0108;
  public static final int icon_notice_sub = 0x7f0e0109;
  public static final int icon_notice_title = 0x7f0e010a;
  public static final int icon_nowifi = 0x7f0e010b;
  public static final int icon_onewayduration = 0x7f0e010c;
  public static final int icon_open = 0x7f0e010d;
  public static final int icon_openslide = 0x7f0e010e;
  public static final int icon_operatingplan = 0x7f0e010f;
  public static final int icon_operatingtime = 0x7f0e0110;
  public static final int icon_operationdaily = 0x7f0e0111;
  public static final int icon_order = 0x7f0e0112;
  public static final int icon_order_await = 0x7f0e0113;
  public static final int icon_order_end = 0x7f0e0114;
  public static final int icon_organizeemployees = 0x7f0e0115;
  public static final int icon_pageone = 0x7f0e0116;
  public static final int icon_pagethree = 0x7f0e0117;
  public static final int icon_pagetwo = 0x7f0e0118;
  public static final int icon_pile = 0x7f0e0119;
  public static final int icon_point = 0x7f0e011a;
  public static final int icon_power_station_default = 0x7f0e011b;
  public static final int icon_power_station_selected = 0x7f0e011c;
  public static final int icon_punch = 0x7f0e011d;
  public static final int icon_punctualityrate = 0x7f0e011e;
  /**
   * icon_queueofdriving_add and _filter (0x011f, 0x0120) and the icon_queueoffriving_ names
   * (0x0121 to 0x0123) differ in spelling, so each must be referenced exactly as written.
   */
  public static final int icon_queueofdriving_add = 0x7f0e011f;
  public static final int icon_queueofdriving_filter = 0x7f0e0120;
  public static final int icon_queueoffriving_compile = 0x7f0e0121;
  public static final int icon_queueoffriving_delete = 0x7f0e0122;
  public static final int icon_queueoffriving_time = 0x7f0e0123;
  public static final int icon_quickdispatch = 0x7f0e0124;
  public static final int icon_raterecords = 0x7f0e0125;
  public static final int icon_recharge_bg = 0x7f0e0126;
  public static final int icon_refund_add = 0x7f0e0127;
  public static final int icon_reports = 0x7f0e0128;
  public static final int icon_resttimes = 0x7f0e0129;
  public static final int icon_right_arrow_black = 0x7f0e012a;
  public static final int icon_right_arrow_grey = 0x7f0e012b;
  public static final int icon_scan = 0x7f0e012c;
  public static final int icon_scancode = 0x7f0e012d;
  public static final int icon_scard = 0x7f0e012e;
  /**
   * icon_search (0x012f) and icon_serach (0x0134) are different entries, as are ic_serach (0x0043)
   * and serchgray (0x0154); a lookup by one never yields another's image.
   */
  public static final int icon_search = 0x7f0e012f;
  public static final int icon_search_power_down = 0x7f0e0130;
  public static final int icon_search_power_up = 0x7f0e0131;
  public static final int icon_select = 0x7f0e0132;
  public static final int icon_sendcartime = 0x7f0e0133;
  public static final int icon_serach = 0x7f0e0134;
  public static final int icon_share = 0x7f0e0135;
  public static final int icon_small_back = 0x7f0e0136;
  public static final int icon_staffrotation = 0x7f0e0137;
  public static final int icon_stationmonitoring = 0x7f0e0138;
  /**
   * These two, like icon_select (0x0132) and icon_unselect (0x013e), are separate IDs, so code
   * switching between such images must switch the whole field reference.
   */
  public static final int icon_switchcompanies_selected = 0x7f0e0139;
  public static final int icon_switchcompanies_unselected = 0x7f0e013a;
  public static final int icon_text_one = 0x7f0e013b;
  public static final int icon_text_three = 0x7f0e013c;
  public static final int icon_text_two = 0x7f0e013d;
  public static final int icon_unselect = 0x7f0e013e;
  public static final int icon_up = 0x7f0e013f;
  public static final int icon_up_arrow = 0x7f0e0140;
  public static final int icon_up_more = 0x7f0e0141;
  public static final int icon_update = 0x7f0e0142;
  public static final int icon_vehicle_offline = 0x7f0e0143;
  public static final int icon_vehicle_online = 0x7f0e0144;
  public static final int icon_vehicle_onlinenew = 0x7f0e0145;
  public static final int icon_vehicle_unonline = 0x7f0e0146;
  public static final int icon_video = 0x7f0e0147;
  public static final int icon_video_play = 0x7f0e0148;
  public static final int icon_videosurveillance = 0x7f0e0149;
  public static final int icon_violationrecords = 0x7f0e014a;
  public static final int icon_wallet = 0x7f0e014b;
  public static final int icon_workingschedule = 0x7f0e014c;
  public static final int icon_wxpay = 0x7f0e014d;
  /**
   * From here the names no longer share an ic_ or icon_ prefix, yet the IDs keep rising by one in
   * alphabetical order from 0x014e.
   */
  public static final int ll_appraise = 0x7f0e014e;
  public static final int navi_guide_turn = 0x7f0e014f;
  public static final int open = 0x7f0e0150;
  public static final int qqimage = 0x7f0e0151;
  public static final int qqzone = 0x7f0e0152;
  public static final int scan_light = 0x7f0e0153;
  public static final int serchgray = 0x7f0e0154;
  public static final int tracklined = 0x7f0e0155;
  public static final int trm_popup_middle_pressed = 0x7f0e0156;
  public static final int updateshanchu = 0x7f0e0157;
  public static final int updatetext = 0x7f0e0158;
  public static final int watermelon_shadow = 0x7f0e0159;
  public static final int wechat = 0x7f0e015a;
  /**
   * wechatimage holds the highest index, 0x015b (347); with the two skipped indexes that gives 348
   * - 2 = 346 fields in this class.
   */
  public static final int wechatimage = 0x7f0e015b;
}
