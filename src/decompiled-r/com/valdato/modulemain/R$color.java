/*
 * Gives the app's color resources stable int ids in one constant table, so code can name a color
 * by field instead of by number. Callers pass a field such as white or primary_text to the Android
 * resource APIs, such as ContextCompat.getColor or Resources.getColorStateList, which look the
 * color up in the app's compiled resources. The class has no state or methods, so call order does
 * not matter. The only rule it keeps is a fixed pairing of each name with one id. The number the
 * platform stores must be the one these fields hold, so the table and the resources must be built
 * together.
 */
package com.valdato.modulemain;

/**
 * Every member is a public static final int set from a literal, which makes each one a
 * compile-time constant. Java copies the number into each class that reads it, so classes compiled
 * against older numbers keep those numbers until they are recompiled. The dollar sign is part of
 * this top-level class's own name, so source that uses it writes R$color.white. As constant
 * expressions, the fields can also serve as switch case labels.
 */
public final class R$color {
  /**
   * The table's smallest id is 2131099648, and values rise down the list from here. Counting the
   * 555 fields in order, no value repeats, so two names never resolve to the same id. Every value
   * is positive and far below Integer.MAX_VALUE (2147483647). Zero therefore never collides with a
   * real entry and can mark an unset color.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
  
  public static final int abc_background_cache_hint_selector_material_light = 2131099649;
  
  public static final int abc_btn_colored_borderless_text_material = 2131099650;
  
  public static final int abc_btn_colored_text_material = 2131099651;
  
  public static final int abc_color_highlight_material = 2131099652;
  
  public static final int abc_hint_foreground_material_dark = 2131099653;
  
  public static final int abc_hint_foreground_material_light = 2131099654;
  
  public static final int abc_input_method_navigation_guard = 2131099655;
  
  public static final int abc_primary_text_disable_only_material_dark = 2131099656;
  
  public static final int abc_primary_text_disable_only_material_light = 2131099657;
  
  public static final int abc_primary_text_material_dark = 2131099658;
  
  public static final int abc_primary_text_material_light = 2131099659;
  
  /**
   * abc_search_url_text (2131099660) and its normal, pressed and selected variants take the next
   * four values, up to 2131099663. That run is one step apart only because of where the names fall
   * in this list. No code should reach a variant by adding an offset to the base id.
   */
  public static final int abc_search_url_text = 2131099660;
  
  public static final int abc_search_url_text_normal = 2131099661;
  
  public static final int abc_search_url_text_pressed = 2131099662;
  
  public static final int abc_search_url_text_selected = 2131099663;
  
  public static final int abc_secondary_text_material_dark = 2131099664;
  
  public static final int abc_secondary_text_material_light = 2131099665;
  
  /**
   * The abc_tint_ entries run from 2131099666 to 2131099671. The int itself does not say whether
   * the resource behind it is one color or a state list. Choose getColor or getColorStateList from
   * how the resource is defined, not from the field's type.
   */
  public static final int abc_tint_btn_checkable = 2131099666;
  
  public static final int abc_tint_default = 2131099667;
  
  public static final int abc_tint_edittext = 2131099668;
  
  public static final int abc_tint_seek_thumb = 2131099669;
  
  public static final int abc_tint_spinner = 2131099670;
  
  public static final int abc_tint_switch_track = 2131099671;
  
  /**
   * about_text_color is 2131099672, one more than abc_tint_switch_track (2131099671). Up to this
   * point the 25 ids from 2131099648 are gap-free, but that does not hold for the whole table.
   */
  public static final int about_text_color = 2131099672;
  
  public static final int accent = 2131099673;
  
  public static final int accent_color = 2131099674;
  
  public static final int accent_material_dark = 2131099675;
  
  public static final int accent_material_light = 2131099676;
  
  /**
   * The amber shades show that the numeric suffix does not predict the id. amber_400 is
   * 2131099680, amber_50 is 2131099681 and amber_500 is 2131099682, so 50 sorts between 400 and
   * 500. Computing amber_100 + 4 gives amber_50, not amber_500. Always pick the shade by its field
   * name.
   */
  public static final int amber_100 = 2131099677;
  
  public static final int amber_200 = 2131099678;
  
  public static final int amber_300 = 2131099679;
  
  public static final int amber_400 = 2131099680;
  
  public static final int amber_50 = 2131099681;
  
  public static final int amber_500 = 2131099682;
  
  public static final int amber_600 = 2131099683;
  
  public static final int amber_700 = 2131099684;
  
  public static final int amber_800 = 2131099685;
  
  public static final int amber_900 = 2131099686;
  
  /**
   * The A-suffixed amber accents follow all the plain shades, from amber_A100 (2131099687) to
   * amber_A700 (2131099690). Accent and plain shades of a hue are not interleaved by number.
   */
  public static final int amber_A100 = 2131099687;
  
  public static final int amber_A200 = 2131099688;
  
  public static final int amber_A400 = 2131099689;
  
  public static final int amber_A700 = 2131099690;
  
  /**
   * androidColorA through androidColorE hold five consecutive ids, 2131099691 to 2131099695. The
   * order here is only that of the list. Mapping a letter to an id by arithmetic would break as
   * soon as an entry with a nearby name is added.
   */
  public static final int androidColorA = 2131099691;
  
  public static final int androidColorB = 2131099692;
  
  public static final int androidColorC = 2131099693;
  
  public static final int androidColorD = 2131099694;
  
  public static final int androidColorE = 2131099695;
  
  public static final int background_floating_material_dark = 2131099696;
  
  public static final int background_floating_material_light = 2131099697;
  
  public static final int background_material_dark = 2131099698;
  
  public static final int background_material_light = 2131099699;
  
  public static final int bgColor_overlay = 2131099700;
  
  /**
   * black (2131099701) and its suffixed forms black20, black40, black60 and black80 (2131099702 to
   * 2131099705) are separate resources. A suffix in a name does not change an id's value, and ids
   * cannot be blended numerically to get an in-between shade.
   */
  public static final int black = 2131099701;
  
  public static final int black20 = 2131099702;
  
  public static final int black40 = 2131099703;
  
  public static final int black60 = 2131099704;
  
  public static final int black80 = 2131099705;
  
  public static final int black_de = 2131099706;
  
  public static final int black_overlay = 2131099707;
  
  public static final int blue = 2131099708;
  
  /**
   * blueGrey_100 (2131099709) comes before blue_100 (2131099719). Ordering by character code puts
   * 'G' (71) before '_' (95), which matches these values. Related-looking names can therefore sit
   * ten or more ids apart.
   */
  public static final int blueGrey_100 = 2131099709;
  
  public static final int blueGrey_200 = 2131099710;
  
  public static final int blueGrey_300 = 2131099711;
  
  public static final int blueGrey_400 = 2131099712;
  
  public static final int blueGrey_50 = 2131099713;
  
  public static final int blueGrey_500 = 2131099714;
  
  public static final int blueGrey_600 = 2131099715;
  
  public static final int blueGrey_700 = 2131099716;
  
  public static final int blueGrey_800 = 2131099717;
  
  public static final int blueGrey_900 = 2131099718;
  
  public static final int blue_100 = 2131099719;
  
  public static final int blue_200 = 2131099720;
  
  public static final int blue_300 = 2131099721;
  
  public static final int blue_400 = 2131099722;
  
  public static final int blue_50 = 2131099723;
  
  public static final int blue_500 = 2131099724;
  
  public static final int blue_600 = 2131099725;
  
  public static final int blue_700 = 2131099726;
  
  public static final int blue_800 = 2131099727;
  
  public static final int blue_900 = 2131099728;
  
  public static final int blue_A100 = 2131099729;
  
  public static final int blue_A200 = 2131099730;
  
  public static final int blue_A400 = 2131099731;
  
  public static final int blue_A700 = 2131099732;
  
  /**
   * blue_bright, blue_caryards, blue_dark and blue_light (2131099733 to 2131099736) sort after the
   * numbered blue shades because letters follow digits in character order. They are not part of
   * the blue_50 to blue_A700 series.
   */
  public static final int blue_bright = 2131099733;
  
  public static final int blue_caryards = 2131099734;
  
  public static final int blue_dark = 2131099735;
  
  public static final int blue_light = 2131099736;
  
  public static final int bright_foreground_disabled_material_dark = 2131099737;
  
  public static final int bright_foreground_disabled_material_light = 2131099738;
  
  public static final int bright_foreground_inverse_material_dark = 2131099739;
  
  public static final int bright_foreground_inverse_material_light = 2131099740;
  
  public static final int bright_foreground_material_dark = 2131099741;
  
  public static final int bright_foreground_material_light = 2131099742;
  
  public static final int brown_100 = 2131099743;
  
  public static final int brown_200 = 2131099744;
  
  public static final int brown_300 = 2131099745;
  
  public static final int brown_400 = 2131099746;
  
  public static final int brown_50 = 2131099747;
  
  public static final int brown_500 = 2131099748;
  
  public static final int brown_600 = 2131099749;
  
  public static final int brown_700 = 2131099750;
  
  public static final int brown_800 = 2131099751;
  
  public static final int brown_900 = 2131099752;
  
  public static final int button_material_dark = 2131099753;
  
  public static final int button_material_light = 2131099754;
  
  public static final int button_text_color = 2131099755;
  
  public static final int card_background = 2131099756;
  
  public static final int card_shadow = 2131099757;
  
  public static final int cardview_dark_background = 2131099758;
  
  public static final int cardview_light_background = 2131099759;
  
  public static final int cardview_shadow_end_color = 2131099760;
  
  public static final int cardview_shadow_start_color = 2131099761;
  
  /**
   * chuck_colorAccent is 2131099763, two above cardview_shadow_start_color (2131099761). From here
   * on, neighbouring fields can differ by more than one. A loop that walks ids by incrementing
   * would hit a value with no field in this class.
   */
  public static final int chuck_colorAccent = 2131099763;
  
  public static final int chuck_colorPrimary = 2131099764;
  
  public static final int chuck_colorPrimaryDark = 2131099765;
  
  public static final int chuck_status_300 = 2131099766;
  
  public static final int chuck_status_400 = 2131099767;
  
  public static final int chuck_status_500 = 2131099768;
  
  public static final int chuck_status_default = 2131099769;
  
  public static final int chuck_status_error = 2131099770;
  
  public static final int chuck_status_requested = 2131099771;
  
  /**
   * In the col_ and color_ fields, hex-like text is only part of the identifier. col_66000000
   * holds the resource id 2131099778, not a color value. Passing the field straight to an ARGB
   * setter such as setTextColor(int) paints with the id's bits. Resolve it through getColor first.
   */
  public static final int col_053118 = 2131099772;
  
  public static final int col_18AF69 = 2131099773;
  
  public static final int col_2196F3 = 2131099774;
  
  public static final int col_26C165 = 2131099775;
  
  /**
   * Short suffixes such as col_3, col_9 and col_97 sort by character, not by number. That is why
   * col_3 (2131099776) comes before col_3386EF (2131099777), and col_9 (2131099779) comes before
   * col_9496A0 (2131099780).
   */
  public static final int col_3 = 2131099776;
  
  public static final int col_3386EF = 2131099777;
  
  public static final int col_66000000 = 2131099778;
  
  public static final int col_9 = 2131099779;
  
  public static final int col_9496A0 = 2131099780;
  
  public static final int col_97 = 2131099781;
  
  public static final int col_B2 = 2131099782;
  
  public static final int col_C8 = 2131099783;
  
  public static final int col_D4D4D4 = 2131099784;
  
  public static final int col_E5 = 2131099785;
  
  public static final int col_F1585B = 2131099786;
  
  public static final int col_F3 = 2131099787;
  
  public static final int col_F9F9FB = 2131099788;
  
  public static final int col_FB = 2131099789;
  
  public static final int col_FF8400 = 2131099790;
  
  public static final int col_orange = 2131099791;
  
  /**
   * colorControlHighlight is 2131099793, two above col_orange (2131099791). This is another spot
   * where adjacent fields are not consecutive ids.
   */
  public static final int colorControlHighlight = 2131099793;
  
  /**
   * colorPrimary and colorPrimaryDark (2131099794 and 2131099795) are plain constants like the
   * rest of the table. Listing them here does not link them to any theme attribute. Whatever reads
   * them must still resolve them as color resources.
   */
  public static final int colorPrimary = 2131099794;
  
  public static final int colorPrimaryDark = 2131099795;
  
  public static final int color_00C45B = 2131099796;
  
  public static final int color_1E72FF = 2131099797;
  
  public static final int color_23white = 2131099798;
  
  public static final int color_25BF64 = 2131099799;
  
  /**
   * color_50_ffffff (2131099800) and color_ff888888 (2131099818) follow the same rule as the col_
   * fields. The digits in the name say nothing about the stored int, which is an id to look up.
   */
  public static final int color_50_ffffff = 2131099800;
  
  public static final int color_6 = 2131099801;
  
  public static final int color_9 = 2131099802;
  
  public static final int color_C5 = 2131099803;
  
  public static final int color_D3DEDA = 2131099804;
  
  public static final int color_E8 = 2131099805;
  
  public static final int color_F1 = 2131099806;
  
  public static final int color_F6 = 2131099807;
  
  public static final int color_FF5722 = 2131099808;
  
  public static final int color_FFAF2C = 2131099809;
  
  public static final int color_cdd9e6 = 2131099810;
  
  public static final int color_dddddd = 2131099811;
  
  public static final int color_dialog_gray = 2131099812;
  
  public static final int color_e0 = 2131099813;
  
  public static final int color_error = 2131099814;
  
  public static final int color_f9 = 2131099815;
  
  public static final int color_fa = 2131099816;
  
  public static final int color_ff4545 = 2131099817;
  
  public static final int color_ff888888 = 2131099818;
  
  public static final int color_guide_top = 2131099819;
  
  public static final int color_line = 2131099820;
  
  public static final int color_mine_top = 2131099821;
  
  /**
   * color_tab_text_selector (2131099822) is an int like every other entry. If the resource it
   * names is a state list, getColorStateList returns every state, while getColor returns only one
   * resolved color.
   */
  public static final int color_tab_text_selector = 2131099822;
  
  public static final int cyan_100 = 2131099823;
  
  public static final int cyan_200 = 2131099824;
  
  public static final int cyan_300 = 2131099825;
  
  public static final int cyan_400 = 2131099826;
  
  public static final int cyan_50 = 2131099827;
  
  public static final int cyan_500 = 2131099828;
  
  public static final int cyan_600 = 2131099829;
  
  public static final int cyan_700 = 2131099830;
  
  public static final int cyan_800 = 2131099831;
  
  public static final int cyan_900 = 2131099832;
  
  public static final int cyan_A100 = 2131099833;
  
  public static final int cyan_A200 = 2131099834;
  
  public static final int cyan_A400 = 2131099835;
  
  public static final int cyan_A700 = 2131099836;
  
  public static final int deepOrange_100 = 2131099837;
  
  public static final int deepOrange_200 = 2131099838;
  
  public static final int deepOrange_300 = 2131099839;
  
  public static final int deepOrange_400 = 2131099840;
  
  public static final int deepOrange_50 = 2131099841;
  
  public static final int deepOrange_500 = 2131099842;
  
  public static final int deepOrange_600 = 2131099843;
  
  public static final int deepOrange_700 = 2131099844;
  
  public static final int deepOrange_800 = 2131099845;
  
  public static final int deepOrange_900 = 2131099846;
  
  public static final int deepOrange_A100 = 2131099847;
  
  public static final int deepOrange_A200 = 2131099848;
  
  public static final int deepOrange_A400 = 2131099849;
  
  public static final int deepOrange_A700 = 2131099850;
  
  public static final int deepPurple_100 = 2131099851;
  
  public static final int deepPurple_200 = 2131099852;
  
  public static final int deepPurple_300 = 2131099853;
  
  public static final int deepPurple_400 = 2131099854;
  
  public static final int deepPurple_50 = 2131099855;
  
  public static final int deepPurple_500 = 2131099856;
  
  public static final int deepPurple_600 = 2131099857;
  
  public static final int deepPurple_700 = 2131099858;
  
  public static final int deepPurple_800 = 2131099859;
  
  public static final int deepPurple_900 = 2131099860;
  
  public static final int deepPurple_A100 = 2131099861;
  
  public static final int deepPurple_A200 = 2131099862;
  
  public static final int deepPurple_A400 = 2131099863;
  
  public static final int deepPurple_A700 = 2131099864;
  
  /**
   * The default_ text colors run from 2131099865 to 2131099873 in name order: normal, page,
   * pressed, selected, shadow, shadowback. The dark and light pairs sit next to each other only
   * because their names share a prefix.
   */
  public static final int default_normal_text_color_dark = 2131099865;
  
  public static final int default_normal_text_color_light = 2131099866;
  
  public static final int default_page_color = 2131099867;
  
  public static final int default_pressed_text_color_dark = 2131099868;
  
  public static final int default_pressed_text_color_light = 2131099869;
  
  public static final int default_selected_text_color_dark = 2131099870;
  
  public static final int default_selected_text_color_light = 2131099871;
  
  public static final int default_shadow_color = 2131099872;
  
  public static final int default_shadowback_color = 2131099873;
  
  /**
   * design_bottom_navigation_shadow_color is 2131099874 and the next field,
   * design_default_color_primary, is 2131099896, a jump of 22. Any code that caches a range of ids
   * must list them explicitly.
   */
  public static final int design_bottom_navigation_shadow_color = 2131099874;
  
  public static final int design_default_color_primary = 2131099896;
  
  public static final int design_default_color_primary_dark = 2131099897;
  
  /**
   * design_error (2131099902) is five above design_default_color_primary_dark (2131099897). The
   * design_fab_ block after it is consecutive again, up to 2131099909.
   */
  public static final int design_error = 2131099902;
  
  public static final int design_fab_shadow_end_color = 2131099903;
  
  public static final int design_fab_shadow_mid_color = 2131099904;
  
  public static final int design_fab_shadow_start_color = 2131099905;
  
  public static final int design_fab_stroke_end_inner_color = 2131099906;
  
  public static final int design_fab_stroke_end_outer_color = 2131099907;
  
  public static final int design_fab_stroke_top_inner_color = 2131099908;
  
  public static final int design_fab_stroke_top_outer_color = 2131099909;
  
  /**
   * design_snackbar_background_color is 2131099911, two above design_fab_stroke_top_outer_color
   * (2131099909).
   */
  public static final int design_snackbar_background_color = 2131099911;
  
  public static final int dim_foreground_disabled_material_dark = 2131099912;
  
  public static final int dim_foreground_disabled_material_light = 2131099913;
  
  public static final int dim_foreground_material_dark = 2131099914;
  
  public static final int dim_foreground_material_light = 2131099915;
  
  /**
   * dim_white (2131099916) and the dim_foreground_ fields before it are distinct resources.
   * Sharing a prefix does not make one id derive from another.
   */
  public static final int dim_white = 2131099916;
  
  public static final int divider = 2131099917;
  
  public static final int drawerArrowColor = 2131099918;
  
  public static final int dri_default_color = 2131099919;
  
  public static final int drivers_selected = 2131099920;
  
  public static final int error_color_material_dark = 2131099921;
  
  public static final int error_color_material_light = 2131099922;
  
  public static final int foreground_material_dark = 2131099923;
  
  public static final int foreground_material_light = 2131099924;
  
  public static final int gray = 2131099925;
  
  public static final int gray_bright = 2131099926;
  
  public static final int gray_light = 2131099927;
  
  public static final int green_100 = 2131099928;
  
  public static final int green_200 = 2131099929;
  
  public static final int green_300 = 2131099930;
  
  public static final int green_400 = 2131099931;
  
  public static final int green_50 = 2131099932;
  
  public static final int green_500 = 2131099933;
  
  public static final int green_600 = 2131099934;
  
  public static final int green_700 = 2131099935;
  
  public static final int green_800 = 2131099936;
  
  public static final int green_900 = 2131099937;
  
  public static final int green_A100 = 2131099938;
  
  public static final int green_A200 = 2131099939;
  
  public static final int green_A400 = 2131099940;
  
  public static final int green_A700 = 2131099941;
  
  /**
   * green_dark, green_light and green_text_selector (2131099942 to 2131099944) follow green_A700
   * (2131099941) for the same letter-after-digit ordering seen in the blue fields.
   */
  public static final int green_dark = 2131099942;
  
  public static final int green_light = 2131099943;
  
  public static final int green_text_selector = 2131099944;
  
  public static final int grey_100 = 2131099945;
  
  public static final int grey_200 = 2131099946;
  
  public static final int grey_300 = 2131099947;
  
  public static final int grey_400 = 2131099948;
  
  public static final int grey_50 = 2131099949;
  
  public static final int grey_500 = 2131099950;
  
  public static final int grey_600 = 2131099951;
  
  public static final int grey_700 = 2131099952;
  
  public static final int grey_800 = 2131099953;
  
  public static final int grey_900 = 2131099954;
  
  /**
   * The group_ colors take six consecutive ids, 2131099955 to 2131099960. group_white (2131099960)
   * is an entry separate from white (2131100258), so the two names can resolve to different
   * colors.
   */
  public static final int group_green_bright = 2131099955;
  
  public static final int group_green_dark = 2131099956;
  
  public static final int group_green_light = 2131099957;
  
  public static final int group_green_lightg = 2131099958;
  
  public static final int group_green_lightw = 2131099959;
  
  public static final int group_white = 2131099960;
  
  public static final int highlighted_text_material_dark = 2131099961;
  
  public static final int highlighted_text_material_light = 2131099962;
  
  public static final int historyview_cirle_color = 2131099963;
  
  public static final int historyview_line_color = 2131099964;
  
  public static final int historyview_text_color = 2131099965;
  
  public static final int home_default_color = 2131099966;
  
  public static final int home_selected_color = 2131099967;
  
  public static final int icons = 2131099968;
  
  public static final int indigo_100 = 2131099969;
  
  public static final int indigo_200 = 2131099970;
  
  public static final int indigo_300 = 2131099971;
  
  public static final int indigo_400 = 2131099972;
  
  public static final int indigo_50 = 2131099973;
  
  public static final int indigo_500 = 2131099974;
  
  public static final int indigo_600 = 2131099975;
  
  public static final int indigo_700 = 2131099976;
  
  public static final int indigo_800 = 2131099977;
  
  public static final int indigo_900 = 2131099978;
  
  public static final int indigo_A100 = 2131099979;
  
  public static final int indigo_A200 = 2131099980;
  
  public static final int indigo_A400 = 2131099981;
  
  public static final int indigo_A700 = 2131099982;
  
  public static final int item_color = 2131099983;
  
  public static final int lightBlue_100 = 2131099984;
  
  public static final int lightBlue_200 = 2131099985;
  
  public static final int lightBlue_300 = 2131099986;
  
  public static final int lightBlue_400 = 2131099987;
  
  public static final int lightBlue_50 = 2131099988;
  
  public static final int lightBlue_500 = 2131099989;
  
  public static final int lightBlue_600 = 2131099990;
  
  public static final int lightBlue_700 = 2131099991;
  
  public static final int lightBlue_800 = 2131099992;
  
  public static final int lightBlue_900 = 2131099993;
  
  public static final int lightBlue_A100 = 2131099994;
  
  public static final int lightBlue_A200 = 2131099995;
  
  public static final int lightBlue_A400 = 2131099996;
  
  public static final int lightBlue_A700 = 2131099997;
  
  /**
   * lightGreen_ shades start at 2131099998, and lightGreen_300 holds 2131100000. Crossing a round
   * decimal number has no meaning for resource lookup.
   */
  public static final int lightGreen_100 = 2131099998;
  
  public static final int lightGreen_200 = 2131099999;
  
  public static final int lightGreen_300 = 2131100000;
  
  public static final int lightGreen_400 = 2131100001;
  
  public static final int lightGreen_50 = 2131100002;
  
  public static final int lightGreen_500 = 2131100003;
  
  public static final int lightGreen_600 = 2131100004;
  
  public static final int lightGreen_700 = 2131100005;
  
  public static final int lightGreen_800 = 2131100006;
  
  public static final int lightGreen_900 = 2131100007;
  
  public static final int lightGreen_A100 = 2131100008;
  
  public static final int lightGreen_A200 = 2131100009;
  
  public static final int lightGreen_A400 = 2131100010;
  
  public static final int lightGreen_A700 = 2131100011;
  
  /**
   * light_gray (2131100012) sorts after all lightGreen_ entries, because 'G' in lightGreen comes
   * before '_' in light_gray.
   */
  public static final int light_gray = 2131100012;
  
  public static final int lime_100 = 2131100013;
  
  public static final int lime_200 = 2131100014;
  
  public static final int lime_300 = 2131100015;
  
  public static final int lime_400 = 2131100016;
  
  public static final int lime_50 = 2131100017;
  
  public static final int lime_500 = 2131100018;
  
  public static final int lime_600 = 2131100019;
  
  public static final int lime_700 = 2131100020;
  
  public static final int lime_800 = 2131100021;
  
  public static final int lime_900 = 2131100022;
  
  public static final int lime_A100 = 2131100023;
  
  public static final int lime_A200 = 2131100024;
  
  public static final int lime_A400 = 2131100025;
  
  public static final int lime_A700 = 2131100026;
  
  public static final int line_color = 2131100027;
  
  public static final int lite_blue = 2131100028;
  
  public static final int main_color = 2131100029;
  
  public static final int main_color_light = 2131100030;
  
  public static final int main_default_bg_color = 2131100031;
  
  public static final int main_default_color = 2131100032;
  
  public static final int main_default_text_color = 2131100033;
  
  public static final int main_edit_color = 2131100034;
  
  public static final int main_line_color = 2131100035;
  
  public static final int main_text_default_color = 2131100036;
  
  /**
   * The material_ grey and teal entries run consecutively from 2131100037 to 2131100048.
   */
  public static final int material_blue_grey_800 = 2131100037;
  
  public static final int material_blue_grey_900 = 2131100038;
  
  public static final int material_blue_grey_950 = 2131100039;
  
  public static final int material_deep_teal_200 = 2131100040;
  
  public static final int material_deep_teal_500 = 2131100041;
  
  public static final int material_grey_100 = 2131100042;
  
  public static final int material_grey_300 = 2131100043;
  
  public static final int material_grey_50 = 2131100044;
  
  public static final int material_grey_600 = 2131100045;
  
  public static final int material_grey_800 = 2131100046;
  
  public static final int material_grey_850 = 2131100047;
  
  public static final int material_grey_900 = 2131100048;
  
  /**
   * material_relatvelayout_color is 2131100058, ten above material_grey_900 (2131100048). That is
   * the widest step in this part of the table, so ids here must not be treated as a dense array.
   */
  public static final int material_relatvelayout_color = 2131100058;
  
  public static final int mc = 2131100059;
  
  public static final int message_text_default_color = 2131100060;
  
  /**
   * From here the mtrl_ fields step unevenly. For example, mtrl_bottom_nav_colored_item_tint is
   * 2131100061, mtrl_bottom_nav_item_tint is 2131100063 and mtrl_btn_bg_color_selector is
   * 2131100065, each two apart.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 2131100061;
  
  public static final int mtrl_bottom_nav_item_tint = 2131100063;
  
  public static final int mtrl_btn_bg_color_selector = 2131100065;
  
  public static final int mtrl_btn_ripple_color = 2131100066;
  
  public static final int mtrl_btn_stroke_color_selector = 2131100067;
  
  public static final int mtrl_btn_text_btn_ripple_color = 2131100069;
  
  public static final int mtrl_btn_text_color_disabled = 2131100070;
  
  public static final int mtrl_btn_text_color_selector = 2131100071;
  
  public static final int mtrl_btn_transparent_bg_color = 2131100072;
  
  /**
   * mtrl_chip_background_color is 2131100077, five above mtrl_btn_transparent_bg_color
   * (2131100072). Nothing in this class offers a lookup from name string to id. Callers needing
   * that must go through the platform's resource lookup by name.
   */
  public static final int mtrl_chip_background_color = 2131100077;
  
  public static final int mtrl_chip_close_icon_tint = 2131100078;
  
  public static final int mtrl_chip_ripple_color = 2131100079;
  
  public static final int mtrl_chip_text_color = 2131100081;
  
  /**
   * mtrl_fab_ripple_color (2131100089) and mtrl_scrim_color (2131100101) are twelve apart even
   * though they are neighbouring fields.
   */
  public static final int mtrl_fab_ripple_color = 2131100089;
  
  public static final int mtrl_scrim_color = 2131100101;
  
  public static final int mtrl_tabs_colored_ripple_color = 2131100102;
  
  public static final int mtrl_tabs_icon_color_selector = 2131100103;
  
  public static final int mtrl_tabs_icon_color_selector_colored = 2131100104;
  
  public static final int mtrl_tabs_legacy_text_color_selector = 2131100105;
  
  public static final int mtrl_tabs_ripple_color = 2131100106;
  
  public static final int mtrl_text_btn_text_color_selector = 2131100107;
  
  public static final int mtrl_textinput_default_box_stroke_color = 2131100108;
  
  public static final int mtrl_textinput_disabled_color = 2131100109;
  
  public static final int mtrl_textinput_filled_box_default_background_color = 2131100110;
  
  public static final int mtrl_textinput_hovered_box_stroke_color = 2131100112;
  
  /**
   * navigationBarColor (2131100113) is only an id, as are its neighbours. Applying it to a window
   * needs the resolved color from getColor.
   */
  public static final int navigationBarColor = 2131100113;
  
  public static final int notification_action_color_filter = 2131100114;
  
  public static final int notification_icon_bg_color = 2131100115;
  
  public static final int notification_material_background_media_default_color = 2131100116;
  
  public static final int orange_100 = 2131100117;
  
  public static final int orange_200 = 2131100118;
  
  public static final int orange_300 = 2131100119;
  
  public static final int orange_400 = 2131100120;
  
  public static final int orange_50 = 2131100121;
  
  public static final int orange_500 = 2131100122;
  
  public static final int orange_600 = 2131100123;
  
  public static final int orange_700 = 2131100124;
  
  public static final int orange_800 = 2131100125;
  
  public static final int orange_900 = 2131100126;
  
  public static final int orange_A100 = 2131100127;
  
  public static final int orange_A200 = 2131100128;
  
  public static final int orange_A400 = 2131100129;
  
  public static final int orange_A700 = 2131100130;
  
  public static final int orange_dark = 2131100131;
  
  public static final int orange_light = 2131100132;
  
  /**
   * The pickerview_ entries hold nine consecutive ids, 2131100133 to 2131100141. Their order here
   * follows their names.
   */
  public static final int pickerview_bgColor_default = 2131100133;
  
  public static final int pickerview_bgColor_overlay = 2131100134;
  
  public static final int pickerview_bg_topbar = 2131100135;
  
  public static final int pickerview_timebtn_nor = 2131100136;
  
  public static final int pickerview_timebtn_pre = 2131100137;
  
  public static final int pickerview_topbar_title = 2131100138;
  
  public static final int pickerview_wheelview_textcolor_center = 2131100139;
  
  public static final int pickerview_wheelview_textcolor_divider = 2131100140;
  
  public static final int pickerview_wheelview_textcolor_out = 2131100141;
  
  public static final int pink_100 = 2131100142;
  
  public static final int pink_200 = 2131100143;
  
  public static final int pink_300 = 2131100144;
  
  public static final int pink_400 = 2131100145;
  
  public static final int pink_50 = 2131100146;
  
  public static final int pink_500 = 2131100147;
  
  public static final int pink_600 = 2131100148;
  
  public static final int pink_700 = 2131100149;
  
  public static final int pink_800 = 2131100150;
  
  public static final int pink_900 = 2131100151;
  
  public static final int pink_A100 = 2131100152;
  
  public static final int pink_A200 = 2131100153;
  
  public static final int pink_A400 = 2131100154;
  
  public static final int pink_A700 = 2131100155;
  
  /**
   * possible_result_points (2131100156) is one more than pink_A700 (2131100155). Unrelated names
   * can be adjacent ids, so closeness in value means nothing about the colors.
   */
  public static final int possible_result_points = 2131100156;
  
  public static final int primary = 2131100157;
  
  public static final int primary_dark = 2131100158;
  
  public static final int primary_dark_material_dark = 2131100159;
  
  public static final int primary_dark_material_light = 2131100160;
  
  public static final int primary_light = 2131100161;
  
  public static final int primary_material_dark = 2131100162;
  
  public static final int primary_material_light = 2131100163;
  
  /**
   * primary_text is 2131100164. It is separate from primary_text_default_material_dark and _light
   * (2131100165 and 2131100166), and each can resolve to its own color.
   */
  public static final int primary_text = 2131100164;
  
  public static final int primary_text_default_material_dark = 2131100165;
  
  public static final int primary_text_default_material_light = 2131100166;
  
  public static final int primary_text_disabled_material_dark = 2131100167;
  
  public static final int primary_text_disabled_material_light = 2131100168;
  
  public static final int purple = 2131100169;
  
  public static final int purple_100 = 2131100170;
  
  public static final int purple_200 = 2131100171;
  
  public static final int purple_300 = 2131100172;
  
  public static final int purple_400 = 2131100173;
  
  public static final int purple_50 = 2131100174;
  
  public static final int purple_500 = 2131100175;
  
  public static final int purple_600 = 2131100176;
  
  public static final int purple_700 = 2131100177;
  
  public static final int purple_800 = 2131100178;
  
  public static final int purple_900 = 2131100179;
  
  public static final int purple_A100 = 2131100180;
  
  public static final int purple_A200 = 2131100181;
  
  public static final int purple_A400 = 2131100182;
  
  public static final int purple_A700 = 2131100183;
  
  public static final int red_100 = 2131100184;
  
  public static final int red_200 = 2131100185;
  
  public static final int red_300 = 2131100186;
  
  public static final int red_400 = 2131100187;
  
  public static final int red_50 = 2131100188;
  
  public static final int red_500 = 2131100189;
  
  public static final int red_600 = 2131100190;
  
  public static final int red_700 = 2131100191;
  
  public static final int red_800 = 2131100192;
  
  public static final int red_900 = 2131100193;
  
  public static final int red_A100 = 2131100194;
  
  public static final int red_A200 = 2131100195;
  
  public static final int red_A400 = 2131100196;
  
  public static final int red_A700 = 2131100197;
  
  public static final int red_dark = 2131100198;
  
  public static final int red_light = 2131100199;
  
  /**
   * result_view (2131100200) and the ripple_material_ pair (2131100201 and 2131100202) end one
   * consecutive run before the next gap.
   */
  public static final int result_view = 2131100200;
  
  public static final int ripple_material_dark = 2131100201;
  
  public static final int ripple_material_light = 2131100202;
  
  /**
   * secondary_text is 2131100209, seven above ripple_material_light (2131100202).
   */
  public static final int secondary_text = 2131100209;
  
  public static final int secondary_text_default_material_dark = 2131100210;
  
  public static final int secondary_text_default_material_light = 2131100211;
  
  public static final int secondary_text_disabled_material_dark = 2131100212;
  
  public static final int secondary_text_disabled_material_light = 2131100213;
  
  public static final int showmethod_end_color = 2131100214;
  
  public static final int showmethod_start_color = 2131100215;
  
  public static final int snack_alert_bkgnd = 2131100216;
  
  public static final int snack_bkgnd = 2131100217;
  
  public static final int start_page_color = 2131100218;
  
  /**
   * statusBarColor (2131100219) is only an id, like navigationBarColor. It must be resolved before
   * being passed to any setter that expects ARGB.
   */
  public static final int statusBarColor = 2131100219;
  
  public static final int switch_thumb_disabled_material_dark = 2131100220;
  
  public static final int switch_thumb_disabled_material_light = 2131100221;
  
  public static final int switch_thumb_material_dark = 2131100222;
  
  public static final int switch_thumb_material_light = 2131100223;
  
  public static final int switch_thumb_normal_material_dark = 2131100224;
  
  public static final int switch_thumb_normal_material_light = 2131100225;
  
  public static final int teal_100 = 2131100226;
  
  public static final int teal_200 = 2131100227;
  
  public static final int teal_300 = 2131100228;
  
  public static final int teal_400 = 2131100229;
  
  public static final int teal_50 = 2131100230;
  
  public static final int teal_500 = 2131100231;
  
  public static final int teal_600 = 2131100232;
  
  public static final int teal_700 = 2131100233;
  
  public static final int teal_800 = 2131100234;
  
  public static final int teal_900 = 2131100235;
  
  public static final int teal_A100 = 2131100236;
  
  public static final int teal_A200 = 2131100237;
  
  public static final int teal_A400 = 2131100238;
  
  public static final int teal_A700 = 2131100239;
  
  /**
   * textBlueColor is 2131100242, three above teal_A700 (2131100239). The text-related fields after
   * it are consecutive, up to text_selected at 2131100250.
   */
  public static final int textBlueColor = 2131100242;
  
  public static final int textColor = 2131100243;
  
  public static final int textColorHint = 2131100244;
  
  public static final int textGrayColor = 2131100245;
  
  public static final int text_bg_gray = 2131100246;
  
  public static final int text_color = 2131100247;
  
  public static final int text_color_normal = 2131100248;
  
  public static final int text_color_white = 2131100249;
  
  public static final int text_selected = 2131100250;
  
  public static final int tooltip_background_dark = 2131100251;
  
  public static final int tooltip_background_light = 2131100252;
  
  /**
   * transparent holds the id 2131100253, not a fully clear color. Using the field as a raw color
   * yields whatever those bits mean as ARGB, not transparency.
   */
  public static final int transparent = 2131100253;
  
  public static final int txttheme = 2131100254;
  
  public static final int viewfinder_frame = 2131100255;
  
  public static final int viewfinder_laser = 2131100256;
  
  public static final int viewfinder_mask = 2131100257;
  
  /**
   * white is 2131100258, which differs from group_white and text_color_white. Those three names
   * are separate resources and can resolve to different colors.
   */
  public static final int white = 2131100258;
  
  public static final int window_background = 2131100259;
  
  public static final int yellow_100 = 2131100260;
  
  public static final int yellow_200 = 2131100261;
  
  public static final int yellow_300 = 2131100262;
  
  public static final int yellow_400 = 2131100263;
  
  public static final int yellow_50 = 2131100264;
  
  public static final int yellow_500 = 2131100265;
  
  public static final int yellow_600 = 2131100266;
  
  public static final int yellow_700 = 2131100267;
  
  public static final int yellow_800 = 2131100268;
  
  public static final int yellow_900 = 2131100269;
  
  public static final int yellow_A100 = 2131100270;
  
  public static final int yellow_A200 = 2131100271;
  
  public static final int yellow_A400 = 2131100272;
  
  public static final int yellow_A700 = 2131100273;
  
  /**
   * zhcx_colorAccent holds 2131100274, the largest value in the table. The span from 2131099648
   * covers 627 possible values but holds 555 fields, so some values in between belong to no field
   * here.
   */
  public static final int zhcx_colorAccent = 2131100274;
}
