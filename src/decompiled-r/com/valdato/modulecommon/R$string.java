/*
 * Holds one compile-time int constant per named Android string resource, so code can pass a number
 * to resource lookups instead of the text itself. Nothing here runs: there are no methods and no
 * mutable state, only fixed values. The values rise with the names in ASCII order, names starting
 * in uppercase before lowercase, and no two fields share a value, so each name picks exactly one
 * entry. Every field is a static final int with a literal initializer, so Java copies the value
 * into each class that reads it at compile time, and a changed value here reaches only callers
 * that are recompiled.
 */
package com.valdato.modulecommon;

/**
 * Being final, the class cannot be subclassed to add or shadow IDs, and every use is a plain
 * static read such as R$string.ok, which yields 2131820771.
 */
public final class R$string {
    /**
     * Names starting in uppercase sort before all lowercase ones. That is why this block opens the
     * file at 2131820544, and why WECHAT_APPSECRECT at 2131820556 sits just below
     * abc_action_bar_home_description at 2131820557.
     */
    public static final int ALIPAY_APPID = 2131820544;
    public static final int LocationMonitoring = 2131820545;
    public static final int PUSH_APPID = 2131820546;
    public static final int PUSH_APPKEY = 2131820547;
    public static final int PUSH_APPSECRECT = 2131820548;
    public static final int Playback_failed = 2131820549;
    public static final int QQ_APPID = 2131820550;
    public static final int QQ_APPSECRECT = 2131820551;
    public static final int TTS = 2131820552;
    public static final int TTS_input = 2131820553;
    public static final int UMENG_APPKEY = 2131820554;
    public static final int WECHAT_APPID = 2131820555;
    public static final int WECHAT_APPSECRECT = 2131820556;
    /**
     * The abc_ entries fill 2131820557 to 2131820583 with no gap, 27 IDs. A range test over those
     * bounds matches exactly this prefix with the values shown, but referring to each entry by
     * name keeps code correct whatever the numbers are.
     */
    public static final int abc_action_bar_home_description = 2131820557;
    public static final int abc_action_bar_up_description = 2131820558;
    public static final int abc_action_menu_overflow_description = 2131820559;
    public static final int abc_action_mode_done = 2131820560;
    public static final int abc_activity_chooser_view_see_all = 2131820561;
    public static final int abc_activitychooserview_choose_application = 2131820562;
    public static final int abc_capital_off = 2131820563;
    public static final int abc_capital_on = 2131820564;
    public static final int abc_menu_alt_shortcut_label = 2131820565;
    public static final int abc_menu_ctrl_shortcut_label = 2131820566;
    public static final int abc_menu_delete_shortcut_label = 2131820567;
    public static final int abc_menu_enter_shortcut_label = 2131820568;
    public static final int abc_menu_function_shortcut_label = 2131820569;
    public static final int abc_menu_meta_shortcut_label = 2131820570;
    public static final int abc_menu_shift_shortcut_label = 2131820571;
    public static final int abc_menu_space_shortcut_label = 2131820572;
    public static final int abc_menu_sym_shortcut_label = 2131820573;
    public static final int abc_prepend_shortcut_label = 2131820574;
    public static final int abc_search_hint = 2131820575;
    public static final int abc_searchview_description_clear = 2131820576;
    public static final int abc_searchview_description_query = 2131820577;
    public static final int abc_searchview_description_search = 2131820578;
    public static final int abc_searchview_description_submit = 2131820579;
    public static final int abc_searchview_description_voice = 2131820580;
    public static final int abc_shareactionprovider_share_with = 2131820581;
    public static final int abc_shareactionprovider_share_with_application = 2131820582;
    public static final int abc_toolbar_collapse_description = 2131820583;
    /**
     * The add_tag entries are one base name, nine error variants, a success and an
     * unknown-exception entry, from 2131820584 through 2131820595. They sit in alphabetical order
     * and not outcome order, so mapping a result to one of them has to go name by name.
     */
    public static final int add_tag = 2131820584;
    public static final int add_tag_error_black_list = 2131820585;
    public static final int add_tag_error_count = 2131820586;
    public static final int add_tag_error_exceed = 2131820587;
    public static final int add_tag_error_frequency = 2131820588;
    public static final int add_tag_error_not_online = 2131820589;
    public static final int add_tag_error_null = 2131820590;
    public static final int add_tag_error_repeat = 2131820591;
    public static final int add_tag_error_tagIllegal = 2131820592;
    public static final int add_tag_error_unbind = 2131820593;
    public static final int add_tag_success = 2131820594;
    public static final int add_tag_unknown_exception = 2131820595;
    /**
     * IDs are not contiguous: the field above is 2131820595 and this one is 2131820610, a step of
     * 15. Code must never step through IDs by adding one and expect each value to match a field
     * here.
     */
    public static final int all_media = 2131820610;
    public static final int all_video = 2131820611;
    public static final int app_name = 2131820612;
    public static final int appbar_scrolling_view_behavior = 2131820613;
    public static final int appid = 2131820614;
    public static final int appkey = 2131820615;
    public static final int appraisehint = 2131820616;
    public static final int appsecret = 2131820617;
    public static final int battery = 2131820618;
    public static final int battery_hint = 2131820619;
    public static final int begin = 2131820620;
    public static final int behavior_scroll = 2131820621;
    /**
     * Each bind_alias entry from 2131820622 to 2131820631 has an unbind_alias twin with the same
     * suffix exactly 246 higher, for example bind_alias_error_frequency 2131820626 and
     * unbind_alias_error_frequency 2131820872. That offset is only a property of these values, so
     * converting one to the other should go by name.
     */
    public static final int bind_alias = 2131820622;
    public static final int bind_alias_error_alias_invalid = 2131820623;
    public static final int bind_alias_error_cid_lost = 2131820624;
    public static final int bind_alias_error_connect_lost = 2131820625;
    public static final int bind_alias_error_frequency = 2131820626;
    public static final int bind_alias_error_param_error = 2131820627;
    public static final int bind_alias_error_request_filter = 2131820628;
    public static final int bind_alias_error_sn_invalid = 2131820629;
    public static final int bind_alias_success = 2131820630;
    public static final int bind_alias_unknown_exception = 2131820631;
    public static final int bind_hint = 2131820632;
    public static final int bindcell = 2131820633;
    public static final int bottom_sheet_behavior = 2131820634;
    public static final int brvah_load_complete = 2131820635;
    public static final int brvah_load_end = 2131820636;
    public static final int brvah_load_failed = 2131820637;
    public static final int brvah_loading = 2131820638;
    /**
     * There is no field for 2131820640, between cancel at 2131820639 and carlist at 2131820641.
     * Single gaps also occur at 2131820643, 2131820645, 2131820674, 2131820691, 2131820693,
     * 2131820711, 2131820729 and 2131820852, so any ID-to-name table built by offset would be
     * wrong.
     */
    public static final int cancel = 2131820639;
    public static final int carlist = 2131820641;
    public static final int character_counter_content_description = 2131820642;
    public static final int character_counter_pattern = 2131820644;
    /**
     * The 27 chuck_ entries fill 2131820646 to 2131820672 with no gap. chuck_yes and chuck_no are
     * separate from ok at 2131820771, so swapping one for the other changes which resource is
     * read.
     */
    public static final int chuck_body_content_truncated = 2131820646;
    public static final int chuck_body_omitted = 2131820647;
    public static final int chuck_body_unexpected_eof = 2131820648;
    public static final int chuck_browse_sql_database = 2131820649;
    public static final int chuck_clear = 2131820650;
    public static final int chuck_duration = 2131820651;
    public static final int chuck_method = 2131820652;
    public static final int chuck_name = 2131820653;
    public static final int chuck_no = 2131820654;
    public static final int chuck_notification_title = 2131820655;
    public static final int chuck_overview = 2131820656;
    public static final int chuck_protocol = 2131820657;
    public static final int chuck_request = 2131820658;
    public static final int chuck_request_size = 2131820659;
    public static final int chuck_request_time = 2131820660;
    public static final int chuck_response = 2131820661;
    public static final int chuck_response_size = 2131820662;
    public static final int chuck_response_time = 2131820663;
    public static final int chuck_search = 2131820664;
    public static final int chuck_share = 2131820665;
    public static final int chuck_share_as_curl = 2131820666;
    public static final int chuck_share_as_text = 2131820667;
    public static final int chuck_ssl = 2131820668;
    public static final int chuck_status = 2131820669;
    public static final int chuck_total_size = 2131820670;
    public static final int chuck_url = 2131820671;
    public static final int chuck_yes = 2131820672;
    /**
     * clear at 2131820673 and chuck_clear at 2131820650 are distinct IDs, and so are duration and
     * chuck_duration. dura at 2131820682, one below duration at 2131820683, is its own entry as
     * well.
     */
    public static final int clear = 2131820673;
    public static final int clientid = 2131820675;
    public static final int confirm = 2131820676;
    public static final int confirm_msg = 2131820677;
    public static final int copy_toast = 2131820678;
    public static final int cv_app_name = 2131820679;
    public static final int drivercall = 2131820680;
    public static final int driverschedule_edit_hint = 2131820681;
    public static final int dura = 2131820682;
    public static final int duration = 2131820683;
    /**
     * empty_nodata at 2131820687 is a different entry from nodata at 2131820768 and no_result at
     * 2131820767, so a lookup with one of them never yields the others.
     */
    public static final int empty_error = 2131820684;
    public static final int empty_error_net = 2131820685;
    public static final int empty_loading = 2131820686;
    public static final int empty_nodata = 2131820687;
    public static final int empty_retry = 2131820688;
    public static final int enablelog = 2131820689;
    public static final int end = 2131820690;
    public static final int exit = 2131820692;
    public static final int fab_transformation_scrim_behavior = 2131820694;
    public static final int fab_transformation_sheet_behavior = 2131820695;
    /**
     * The seven fgh_ entries run 2131820696 to 2131820702. The mask_ names come before the text_
     * names only because of their spelling.
     */
    public static final int fgh_mask_bottom = 2131820696;
    public static final int fgh_mask_top_pull = 2131820697;
    public static final int fgh_mask_top_release = 2131820698;
    public static final int fgh_text_game_over = 2131820699;
    public static final int fgh_text_loading = 2131820700;
    public static final int fgh_text_loading_failed = 2131820701;
    public static final int fgh_text_loading_finish = 2131820702;
    public static final int findcar = 2131820703;
    /**
     * Weekday names are spread by spelling, not by calendar: fri 2131820704, mon 2131820728, sat
     * 2131820807, sun 2131820851, thu 2131820854, tue 2131820861, wed 2131820886. A weekday list
     * must name the seven fields in the wanted order rather than sort the IDs.
     */
    public static final int fri = 2131820704;
    public static final int getclientid = 2131820705;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820706;
    public static final int hintimagenum = 2131820707;
    public static final int hintphone = 2131820708;
    public static final int hintpwd = 2131820709;
    public static final int hintvercode = 2131820710;
    public static final int image_num = 2131820712;
    public static final int image_picker = 2131820713;
    public static final int image_select = 2131820714;
    public static final int intelligent_assistants = 2131820715;
    public static final int ishand_back = 2131820716;
    public static final int ishand_put = 2131820717;
    public static final int ishand_reset = 2131820718;
    public static final int jumper_to_main = 2131820719;
    public static final int large_text = 2131820720;
    public static final int linesort = 2131820721;
    public static final int location = 2131820722;
    public static final int mastersecret = 2131820723;
    public static final int men_noavail = 2131820724;
    public static final int men_valid = 2131820725;
    public static final int modify = 2131820726;
    public static final int modify_service = 2131820727;
    public static final int mon = 2131820728;
    /**
     * The step from 2131820730 here to 2131820763 on the next field is 33, the largest jump
     * between neighbouring fields in this class.
     */
    public static final int mtrl_chip_close_icon_content_description = 2131820730;
    public static final int nav_app_bar_navigate_up_description = 2131820763;
    public static final int nav_app_bar_open_drawer_description = 2131820764;
    public static final int network_invalid = 2131820765;
    public static final int no_clientid = 2131820766;
    public static final int no_result = 2131820767;
    public static final int nodata = 2131820768;
    public static final int objectbox_objectBrowserNotificationText = 2131820769;
    public static final int objectbox_objectBrowserNotificationTitle = 2131820770;
    public static final int ok = 2131820771;
    public static final int password_toggle_content_description = 2131820772;
    public static final int path_password_eye = 2131820773;
    public static final int path_password_eye_mask_strike_through = 2131820774;
    public static final int path_password_eye_mask_visible = 2131820775;
    public static final int path_password_strike_through = 2131820776;
    public static final int permission_tip = 2131820777;
    /**
     * The pickerview_ unit labels run day 2131820779, hours, minutes, month, seconds, then submit
     * at 2131820784 before year at 2131820785. Sorting these IDs therefore gives alphabetical
     * order, not year-to-second order.
     */
    public static final int pickerview_cancel = 2131820778;
    public static final int pickerview_day = 2131820779;
    public static final int pickerview_hours = 2131820780;
    public static final int pickerview_minutes = 2131820781;
    public static final int pickerview_month = 2131820782;
    public static final int pickerview_seconds = 2131820783;
    public static final int pickerview_submit = 2131820784;
    public static final int pickerview_year = 2131820785;
    public static final int pleseinput = 2131820786;
    public static final int pmsg = 2131820787;
    public static final int progressActivityEmptyContentPlaceholder = 2131820788;
    public static final int progressActivityErrorContentPlaceholder = 2131820789;
    public static final int psmsg = 2131820790;
    /**
     * The pull_to_refresh_ set is three labels at 2131820791 to 2131820793 followed by three view_
     * entries at 2131820794 to 2131820796. These are separate from the srl_ entries, whatever
     * their texts share.
     */
    public static final int pull_to_refresh_pull_label = 2131820791;
    public static final int pull_to_refresh_refreshing_label = 2131820792;
    public static final int pull_to_refresh_release_label = 2131820793;
    public static final int pull_to_refresh_view_loading = 2131820794;
    public static final int pull_to_refresh_view_loading_error = 2131820795;
    public static final int pull_to_refresh_view_loading_nomore = 2131820796;
    public static final int push_notification_msg_content = 2131820797;
    public static final int push_notification_msg_title = 2131820798;
    public static final int push_notification_title = 2131820799;
    public static final int push_transmission_data = 2131820800;
    public static final int pwd = 2131820801;
    public static final int refund_cause = 2131820802;
    public static final int refund_info = 2131820803;
    public static final int refund_proof = 2131820804;
    public static final int remark = 2131820805;
    public static final int round_star = 2131820806;
    public static final int sat = 2131820807;
    /**
     * From scan_tip at 2131820808 to scanner_image at 2131820815 is a step of 7, and 2131820817 is
     * skipped just below.
     */
    public static final int scan_tip = 2131820808;
    public static final int scanner_image = 2131820815;
    public static final int scanner_image_no_found = 2131820816;
    public static final int search_menu_title = 2131820818;
    public static final int select_image_max = 2131820819;
    public static final int send_msg = 2131820820;
    public static final int set_heartbeat = 2131820821;
    public static final int set_silenttime = 2131820822;
    public static final int show_cid = 2131820823;
    public static final int show_version = 2131820824;
    public static final int silentime = 2131820825;
    public static final int single_type_choose = 2131820826;
    /**
     * The footer entries, 2131820829 to 2131820835, come before the header entries, 2131820836 to
     * 2131820843, because f sorts before h. The sets do not match: only the footer has nothing,
     * and only the header has secondary and update, so header and footer code cannot share one
     * suffix table.
     */
    public static final int srl_component_falsify = 2131820827;
    public static final int srl_content_empty = 2131820828;
    public static final int srl_footer_failed = 2131820829;
    public static final int srl_footer_finish = 2131820830;
    public static final int srl_footer_loading = 2131820831;
    public static final int srl_footer_nothing = 2131820832;
    public static final int srl_footer_pulling = 2131820833;
    public static final int srl_footer_refreshing = 2131820834;
    public static final int srl_footer_release = 2131820835;
    public static final int srl_header_failed = 2131820836;
    public static final int srl_header_finish = 2131820837;
    public static final int srl_header_loading = 2131820838;
    public static final int srl_header_pulling = 2131820839;
    public static final int srl_header_refreshing = 2131820840;
    public static final int srl_header_release = 2131820841;
    public static final int srl_header_secondary = 2131820842;
    public static final int srl_header_update = 2131820843;
    public static final int start = 2131820844;
    public static final int station = 2131820845;
    public static final int statistical_info = 2131820846;
    public static final int status_bar_notification_info_overflow = 2131820847;
    public static final int stay = 2131820848;
    public static final int stop = 2131820849;
    public static final int string_count = 2131820850;
    public static final int sun = 2131820851;
    public static final int take_photo = 2131820853;
    public static final int thu = 2131820854;
    public static final int time = 2131820855;
    public static final int time_hint = 2131820856;
    public static final int title_activity_scrolling = 2131820857;
    public static final int track = 2131820858;
    public static final int trackreplay = 2131820859;
    public static final int transmit = 2131820860;
    public static final int tue = 2131820861;
    /**
     * The six umeng_socialize_ IDs run 2131820862 to 2131820867 in the alphabetical order of their
     * final word.
     */
    public static final int umeng_socialize_sharetodouban = 2131820862;
    public static final int umeng_socialize_sharetolinkin = 2131820863;
    public static final int umeng_socialize_sharetorenren = 2131820864;
    public static final int umeng_socialize_sharetosina = 2131820865;
    public static final int umeng_socialize_sharetotencent = 2131820866;
    public static final int umeng_socialize_sharetotwitter = 2131820867;
    public static final int unbind_alias = 2131820868;
    public static final int unbind_alias_error_alias_invalid = 2131820869;
    public static final int unbind_alias_error_cid_lost = 2131820870;
    public static final int unbind_alias_error_connect_lost = 2131820871;
    public static final int unbind_alias_error_frequency = 2131820872;
    public static final int unbind_alias_error_param_error = 2131820873;
    public static final int unbind_alias_error_request_filter = 2131820874;
    public static final int unbind_alias_error_sn_invalid = 2131820875;
    public static final int unbind_alias_success = 2131820876;
    public static final int unbind_alias_unknown_exception = 2131820877;
    /**
     * The four update_ entries sort as complete 2131820878, fail, ing, then start 2131820881,
     * which is not start-to-finish order, so progress code should pick each one by name.
     */
    public static final int update_complete = 2131820878;
    public static final int update_fail = 2131820879;
    public static final int update_ing = 2131820880;
    public static final int update_start = 2131820881;
    public static final int version = 2131820882;
    public static final int video = 2131820883;
    public static final int videoplay = 2131820884;
    public static final int wait = 2131820885;
    /**
     * At 2131820886, wed is the highest value here, 342 above ALIPAY_APPID. An array indexed by id
     * minus 2131820544 would need 343 slots for the 281 fields declared.
     */
    public static final int wed = 2131820886;
}
