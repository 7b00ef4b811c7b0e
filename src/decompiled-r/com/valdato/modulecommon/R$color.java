/*
 * Holds integer IDs for color resources, one public static final int per color, each marked
 * @ColorRes so Android lint can flag a non-color ID passed where a color resource is expected.
 * There are no methods and no mutable state: a caller reads a field and hands the number to a
 * resource lookup such as ContextCompat.getColor, which turns the ID into an actual color. Every
 * value lies between 0x7F060000 and 0x7F060272, so all share the top two bytes 0x7F06 and differ
 * only in the 16-bit entry index below them. The fields are listed in rising order of value, and
 * that order follows the character codes of the names. Because each field is a compile-time
 * constant, javac copies the number into every class that reads it, so editing a value here
 * reaches only code that is recompiled with it.
 */
package com.valdato.modulecommon;

import androidx.annotation.ColorRes;

/**
 * Declared final and made up only of static fields, so no caller needs an instance and no subclass
 * can add or hide IDs; fields are read by name, as in R$color.white, and never by position.
 */
public final class R$color {

    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark = 2131099648;

    /**
     * The dark and light variants are separate constants one apart, 0x7F060000 and 0x7F060001;
     * neither is derived from the other, so code that needs both must name both fields.
     */
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light = 2131099649;

    /**
     * Because every value here begins with 0x7F06, masking with 0xFFFF yields the entry index: for
     * this field, 2131099650 & 0xFFFF is 2.
     */
    @ColorRes
    public static final int abc_btn_colored_borderless_text_material = 2131099650;

    @ColorRes
    public static final int abc_btn_colored_text_material = 2131099651;

    /**
     * The abc_ run fills entries 0 through 0x17 (2131099648 to 2131099671) with no step larger
     * than one, but later groups do have larger steps, so this run is no model for the rest of the
     * class.
     */
    @ColorRes
    public static final int abc_color_highlight_material = 2131099652;

    @ColorRes
    public static final int abc_hint_foreground_material_dark = 2131099653;

    /**
     * Like every field here, this one is a static final int set from a literal, so javac writes
     * 2131099654 straight into each class that reads it; a caller compiled against an older value
     * keeps the old number until it is rebuilt.
     */
    @ColorRes
    public static final int abc_hint_foreground_material_light = 2131099654;

    @ColorRes
    public static final int abc_input_method_navigation_guard = 2131099655;

    @ColorRes
    public static final int abc_primary_text_disable_only_material_dark = 2131099656;

    @ColorRes
    public static final int abc_primary_text_disable_only_material_light = 2131099657;

    @ColorRes
    public static final int abc_primary_text_material_dark = 2131099658;

    @ColorRes
    public static final int abc_primary_text_material_light = 2131099659;

    /**
     * Since these are constant expressions, they can serve as case labels in a switch over a color
     * ID; no two labels in one switch may share a value, and that holds here because each value is
     * larger than the one above it.
     */
    @ColorRes
    public static final int abc_search_url_text = 2131099660;

    @ColorRes
    public static final int abc_search_url_text_normal = 2131099661;

    @ColorRes
    public static final int abc_search_url_text_pressed = 2131099662;

    @ColorRes
    public static final int abc_search_url_text_selected = 2131099663;

    @ColorRes
    public static final int abc_secondary_text_material_dark = 2131099664;

    @ColorRes
    public static final int abc_secondary_text_material_light = 2131099665;

    @ColorRes
    public static final int abc_tint_btn_checkable = 2131099666;

    @ColorRes
    public static final int abc_tint_default = 2131099667;

    @ColorRes
    public static final int abc_tint_edittext = 2131099668;

    @ColorRes
    public static final int abc_tint_seek_thumb = 2131099669;

    @ColorRes
    public static final int abc_tint_spinner = 2131099670;

    @ColorRes
    public static final int abc_tint_switch_track = 2131099671;

    @ColorRes
    public static final int about_text_color = 2131099672;

    /**
     * accent and accent_color are distinct IDs, 2131099673 (0x7F060019, entry 25) and 2131099674
     * (entry 26); sharing a prefix makes them neither aliases nor related entries.
     */
    @ColorRes
    public static final int accent = 2131099673;

    @ColorRes
    public static final int accent_color = 2131099674;

    @ColorRes
    public static final int accent_material_dark = 2131099675;

    @ColorRes
    public static final int accent_material_light = 2131099676;

    @ColorRes
    public static final int amber_100 = 2131099677;

    @ColorRes
    public static final int amber_200 = 2131099678;

    @ColorRes
    public static final int amber_300 = 2131099679;

    @ColorRes
    public static final int amber_400 = 2131099680;

    /**
     * amber_50 falls between amber_400 and amber_500 because names are ordered by character code
     * and '5' follows '4'; its value 2131099681 (entry 0x21) is therefore not the lowest in the
     * amber group, and amber_100 minus one does not give it.
     */
    @ColorRes
    public static final int amber_50 = 2131099681;

    @ColorRes
    public static final int amber_500 = 2131099682;

    @ColorRes
    public static final int amber_600 = 2131099683;

    @ColorRes
    public static final int amber_700 = 2131099684;

    @ColorRes
    public static final int amber_800 = 2131099685;

    @ColorRes
    public static final int amber_900 = 2131099686;

    /**
     * The A-suffixed entries follow the 900 entry because 'A' (65) sorts after '9' (57), which is
     * why amber_A100 is 2131099687, one above amber_900.
     */
    @ColorRes
    public static final int amber_A100 = 2131099687;

    @ColorRes
    public static final int amber_A200 = 2131099688;

    @ColorRes
    public static final int amber_A400 = 2131099689;

    @ColorRes
    public static final int amber_A700 = 2131099690;

    /**
     * androidColorA to androidColorE hold the consecutive values 2131099691 to 2131099695 (entries
     * 0x2B to 0x2F), but nothing in the class ties a letter to an offset; read each one by name
     * instead of adding to androidColorA.
     */
    @ColorRes
    public static final int androidColorA = 2131099691;

    @ColorRes
    public static final int androidColorB = 2131099692;

    @ColorRes
    public static final int androidColorC = 2131099693;

    @ColorRes
    public static final int androidColorD = 2131099694;

    @ColorRes
    public static final int androidColorE = 2131099695;

    @ColorRes
    public static final int background_floating_material_dark = 2131099696;

    @ColorRes
    public static final int background_floating_material_light = 2131099697;

    @ColorRes
    public static final int background_material_dark = 2131099698;

    @ColorRes
    public static final int background_material_light = 2131099699;

    /**
     * bgColor_overlay (2131099700, entry 0x34) and pickerview_bgColor_overlay (2131100134, entry
     * 0x1E6) are two unrelated fields despite the shared suffix, so changing the code that uses
     * one leaves the other unaffected.
     */
    @ColorRes
    public static final int bgColor_overlay = 2131099700;

    /**
     * black (2131099701, entry 0x35) comes before black20 because a name that is a prefix of
     * another sorts first; black_de follows black80 because '_' (95) sorts after '8' (56).
     */
    @ColorRes
    public static final int black = 2131099701;

    @ColorRes
    public static final int black20 = 2131099702;

    @ColorRes
    public static final int black40 = 2131099703;

    @ColorRes
    public static final int black60 = 2131099704;

    @ColorRes
    public static final int black80 = 2131099705;

    @ColorRes
    public static final int black_de = 2131099706;

    @ColorRes
    public static final int black_overlay = 2131099707;

    @ColorRes
    public static final int blue = 2131099708;

    /**
     * blueGrey_100 (entry 0x3D) sits before blue_100 (entry 0x47) because 'G' (71) sorts before
     * '_' (95); the entire blueGrey run therefore falls between blue and blue_100.
     */
    @ColorRes
    public static final int blueGrey_100 = 2131099709;

    @ColorRes
    public static final int blueGrey_200 = 2131099710;

    @ColorRes
    public static final int blueGrey_300 = 2131099711;

    @ColorRes
    public static final int blueGrey_400 = 2131099712;

    @ColorRes
    public static final int blueGrey_50 = 2131099713;

    @ColorRes
    public static final int blueGrey_500 = 2131099714;

    @ColorRes
    public static final int blueGrey_600 = 2131099715;

    @ColorRes
    public static final int blueGrey_700 = 2131099716;

    @ColorRes
    public static final int blueGrey_800 = 2131099717;

    @ColorRes
    public static final int blueGrey_900 = 2131099718;

    @ColorRes
    public static final int blue_100 = 2131099719;

    @ColorRes
    public static final int blue_200 = 2131099720;

    @ColorRes
    public static final int blue_300 = 2131099721;

    @ColorRes
    public static final int blue_400 = 2131099722;

    @ColorRes
    public static final int blue_50 = 2131099723;

    @ColorRes
    public static final int blue_500 = 2131099724;

    @ColorRes
    public static final int blue_600 = 2131099725;

    @ColorRes
    public static final int blue_700 = 2131099726;

    @ColorRes
    public static final int blue_800 = 2131099727;

    @ColorRes
    public static final int blue_900 = 2131099728;

    @ColorRes
    public static final int blue_A100 = 2131099729;

    @ColorRes
    public static final int blue_A200 = 2131099730;

    @ColorRes
    public static final int blue_A400 = 2131099731;

    @ColorRes
    public static final int blue_A700 = 2131099732;

    /**
     * blue_bright, blue_caryards, blue_dark and blue_light follow blue_A700 because lower-case
     * letters sort after 'A'; use the names exactly as spelled.
     */
    @ColorRes
    public static final int blue_bright = 2131099733;

    @ColorRes
    public static final int blue_caryards = 2131099734;

    @ColorRes
    public static final int blue_dark = 2131099735;

    @ColorRes
    public static final int blue_light = 2131099736;

    @ColorRes
    public static final int bright_foreground_disabled_material_dark = 2131099737;

    @ColorRes
    public static final int bright_foreground_disabled_material_light = 2131099738;

    @ColorRes
    public static final int bright_foreground_inverse_material_dark = 2131099739;

    @ColorRes
    public static final int bright_foreground_inverse_material_light = 2131099740;

    @ColorRes
    public static final int bright_foreground_material_dark = 2131099741;

    @ColorRes
    public static final int bright_foreground_material_light = 2131099742;

    @ColorRes
    public static final int brown_100 = 2131099743;

    @ColorRes
    public static final int brown_200 = 2131099744;

    @ColorRes
    public static final int brown_300 = 2131099745;

    @ColorRes
    public static final int brown_400 = 2131099746;

    @ColorRes
    public static final int brown_50 = 2131099747;

    @ColorRes
    public static final int brown_500 = 2131099748;

    @ColorRes
    public static final int brown_600 = 2131099749;

    @ColorRes
    public static final int brown_700 = 2131099750;

    @ColorRes
    public static final int brown_800 = 2131099751;

    @ColorRes
    public static final int brown_900 = 2131099752;

    @ColorRes
    public static final int button_material_dark = 2131099753;

    @ColorRes
    public static final int button_material_light = 2131099754;

    /**
     * button_text_color (2131099755) is a different entry from text_color (2131100247) and from
     * textColor (2131100243), so picking the wrong one of these near-identical names compiles
     * cleanly and fails only visually.
     */
    @ColorRes
    public static final int button_text_color = 2131099755;

    @ColorRes
    public static final int card_background = 2131099756;

    @ColorRes
    public static final int card_shadow = 2131099757;

    @ColorRes
    public static final int cardview_dark_background = 2131099758;

    @ColorRes
    public static final int cardview_light_background = 2131099759;

    @ColorRes
    public static final int cardview_shadow_end_color = 2131099760;

    /**
     * 2131099761 (0x7F060071) is followed by chuck_colorAccent at 2131099763 (0x7F060073), a step
     * of two, so neighbouring fields do not always differ by one and no ID should be computed from
     * another by offset.
     */
    @ColorRes
    public static final int cardview_shadow_start_color = 2131099761;

    @ColorRes
    public static final int chuck_colorAccent = 2131099763;

    @ColorRes
    public static final int chuck_colorPrimary = 2131099764;

    @ColorRes
    public static final int chuck_colorPrimaryDark = 2131099765;

    @ColorRes
    public static final int chuck_status_300 = 2131099766;

    @ColorRes
    public static final int chuck_status_400 = 2131099767;

    @ColorRes
    public static final int chuck_status_500 = 2131099768;

    @ColorRes
    public static final int chuck_status_default = 2131099769;

    /**
     * chuck_status_error is 2131099770 (entry 0x7A); the chuck_ fields from 2131099763 to
     * 2131099771 are ordinary color IDs and are resolved like every other field here.
     */
    @ColorRes
    public static final int chuck_status_error = 2131099770;

    @ColorRes
    public static final int chuck_status_requested = 2131099771;

    /**
     * The col_ fields come ahead of colorControlHighlight and of all the color_ fields because
     * "col_" and "colo" first differ at '_' (95) against 'o' (111); within col_, digits sort
     * before upper-case letters, so col_053118 leads at 2131099772.
     */
    @ColorRes
    public static final int col_053118 = 2131099772;

    @ColorRes
    public static final int col_18AF69 = 2131099773;

    @ColorRes
    public static final int col_2196F3 = 2131099774;

    @ColorRes
    public static final int col_26C165 = 2131099775;

    /**
     * Another step of two: col_26C165 is 2131099775 (entry 0x7F) and this field is 2131099777
     * (entry 0x81).
     */
    @ColorRes
    public static final int col_3386EF = 2131099777;

    @ColorRes
    public static final int col_66000000 = 2131099778;

    @ColorRes
    public static final int col_9496A0 = 2131099780;

    @ColorRes
    public static final int col_97 = 2131099781;

    @ColorRes
    public static final int col_B2 = 2131099782;

    @ColorRes
    public static final int col_C8 = 2131099783;

    @ColorRes
    public static final int col_D4D4D4 = 2131099784;

    @ColorRes
    public static final int col_E5 = 2131099785;

    @ColorRes
    public static final int col_F1585B = 2131099786;

    /**
     * col_F1585B is 2131099786 (entry 0x8A) and this field is 2131099788 (entry 0x8C); as
     * elsewhere, the step between neighbours is not fixed.
     */
    @ColorRes
    public static final int col_F9F9FB = 2131099788;

    @ColorRes
    public static final int col_FB = 2131099789;

    @ColorRes
    public static final int col_FF8400 = 2131099790;

    /**
     * Upper-case names sort before lower-case ones, so col_orange comes after col_FF8400; it holds
     * 2131099791 (entry 0x8F), and the next field, colorControlHighlight, is two higher at
     * 2131099793 (entry 0x91).
     */
    @ColorRes
    public static final int col_orange = 2131099791;

    @ColorRes
    public static final int colorControlHighlight = 2131099793;

    /**
     * colorPrimary is 2131099794 (0x7F060092), a different entry from primary (0x7F0601FD) and
     * from design_default_color_primary (0x7F0600F8); code that mixes these names refers to three
     * separate resources.
     */
    @ColorRes
    public static final int colorPrimary = 2131099794;

    @ColorRes
    public static final int colorPrimaryDark = 2131099795;

    /**
     * The color_ entries come after colorPrimaryDark because 'P' (80) sorts before '_' (95), so
     * this run starts at 2131099796.
     */
    @ColorRes
    public static final int color_00C45B = 2131099796;

    @ColorRes
    public static final int color_1E72FF = 2131099797;

    @ColorRes
    public static final int color_23white = 2131099798;

    @ColorRes
    public static final int color_25BF64 = 2131099799;

    @ColorRes
    public static final int color_50_ffffff = 2131099800;

    @ColorRes
    public static final int color_6 = 2131099801;

    @ColorRes
    public static final int color_9 = 2131099802;

    @ColorRes
    public static final int color_C5 = 2131099803;

    @ColorRes
    public static final int color_D3DEDA = 2131099804;

    @ColorRes
    public static final int color_E8 = 2131099805;

    @ColorRes
    public static final int color_F1 = 2131099806;

    @ColorRes
    public static final int color_F6 = 2131099807;

    @ColorRes
    public static final int color_FF5722 = 2131099808;

    @ColorRes
    public static final int color_FFAF2C = 2131099809;

    /**
     * color_FFAF2C (2131099809, entry 0xA1) comes before this field (2131099810, entry 0xA2)
     * because 'F' (70) sorts before 'c' (99); Java names are case sensitive, so an upper-case and
     * a lower-case spelling of one name would be two separate fields.
     */
    @ColorRes
    public static final int color_cdd9e6 = 2131099810;

    @ColorRes
    public static final int color_dddddd = 2131099811;

    @ColorRes
    public static final int color_dialog_gray = 2131099812;

    @ColorRes
    public static final int color_e0 = 2131099813;

    @ColorRes
    public static final int color_error = 2131099814;

    @ColorRes
    public static final int color_f9 = 2131099815;

    @ColorRes
    public static final int color_fa = 2131099816;

    @ColorRes
    public static final int color_ff4545 = 2131099817;

    @ColorRes
    public static final int color_ff888888 = 2131099818;

    @ColorRes
    public static final int color_guide_top = 2131099819;

    /**
     * color_line (2131099820, entry 0xAC), line_color (2131100027, entry 0x17B) and
     * main_line_color (2131100035, entry 0x183) are three distinct IDs; choose by exact name.
     */
    @ColorRes
    public static final int color_line = 2131099820;

    @ColorRes
    public static final int color_mine_top = 2131099821;

    @ColorRes
    public static final int color_tab_text_selector = 2131099822;

    @ColorRes
    public static final int cyan_100 = 2131099823;

    @ColorRes
    public static final int cyan_200 = 2131099824;

    @ColorRes
    public static final int cyan_300 = 2131099825;

    @ColorRes
    public static final int cyan_400 = 2131099826;

    /**
     * cyan_50 is 2131099827 (entry 0xB3); like amber_50, it sits between the 400 and 500 entries,
     * not at the start of its group.
     */
    @ColorRes
    public static final int cyan_50 = 2131099827;

    @ColorRes
    public static final int cyan_500 = 2131099828;

    @ColorRes
    public static final int cyan_600 = 2131099829;

    @ColorRes
    public static final int cyan_700 = 2131099830;

    @ColorRes
    public static final int cyan_800 = 2131099831;

    @ColorRes
    public static final int cyan_900 = 2131099832;

    @ColorRes
    public static final int cyan_A100 = 2131099833;

    @ColorRes
    public static final int cyan_A200 = 2131099834;

    @ColorRes
    public static final int cyan_A400 = 2131099835;

    @ColorRes
    public static final int cyan_A700 = 2131099836;

    @ColorRes
    public static final int deepOrange_100 = 2131099837;

    @ColorRes
    public static final int deepOrange_200 = 2131099838;

    @ColorRes
    public static final int deepOrange_300 = 2131099839;

    @ColorRes
    public static final int deepOrange_400 = 2131099840;

    /**
     * deepOrange_50 sits between deepOrange_400 and deepOrange_500 at 2131099841 (entry 0xC1),
     * following the same character-order rule as the other _50 fields.
     */
    @ColorRes
    public static final int deepOrange_50 = 2131099841;

    @ColorRes
    public static final int deepOrange_500 = 2131099842;

    @ColorRes
    public static final int deepOrange_600 = 2131099843;

    @ColorRes
    public static final int deepOrange_700 = 2131099844;

    @ColorRes
    public static final int deepOrange_800 = 2131099845;

    @ColorRes
    public static final int deepOrange_900 = 2131099846;

    @ColorRes
    public static final int deepOrange_A100 = 2131099847;

    @ColorRes
    public static final int deepOrange_A200 = 2131099848;

    @ColorRes
    public static final int deepOrange_A400 = 2131099849;

    @ColorRes
    public static final int deepOrange_A700 = 2131099850;

    @ColorRes
    public static final int deepPurple_100 = 2131099851;

    @ColorRes
    public static final int deepPurple_200 = 2131099852;

    @ColorRes
    public static final int deepPurple_300 = 2131099853;

    @ColorRes
    public static final int deepPurple_400 = 2131099854;

    @ColorRes
    public static final int deepPurple_50 = 2131099855;

    @ColorRes
    public static final int deepPurple_500 = 2131099856;

    @ColorRes
    public static final int deepPurple_600 = 2131099857;

    @ColorRes
    public static final int deepPurple_700 = 2131099858;

    @ColorRes
    public static final int deepPurple_800 = 2131099859;

    @ColorRes
    public static final int deepPurple_900 = 2131099860;

    @ColorRes
    public static final int deepPurple_A100 = 2131099861;

    @ColorRes
    public static final int deepPurple_A200 = 2131099862;

    @ColorRes
    public static final int deepPurple_A400 = 2131099863;

    @ColorRes
    public static final int deepPurple_A700 = 2131099864;

    /**
     * The default_ fields run from 2131099865 (entry 0xD9) to 2131099873 (entry 0xE1) in steps of
     * one; the _dark and _light variants are separate constants and do not refer to each other.
     */
    @ColorRes
    public static final int default_normal_text_color_dark = 2131099865;

    @ColorRes
    public static final int default_normal_text_color_light = 2131099866;

    @ColorRes
    public static final int default_page_color = 2131099867;

    @ColorRes
    public static final int default_pressed_text_color_dark = 2131099868;

    @ColorRes
    public static final int default_pressed_text_color_light = 2131099869;

    @ColorRes
    public static final int default_selected_text_color_dark = 2131099870;

    @ColorRes
    public static final int default_selected_text_color_light = 2131099871;

    @ColorRes
    public static final int default_shadow_color = 2131099872;

    @ColorRes
    public static final int default_shadowback_color = 2131099873;

    /**
     * Entry 0xE2 (2131099874); the next field, design_default_color_primary, is 2131099896, entry
     * 0xF8, 22 higher and the widest step in the file up to this point.
     */
    @ColorRes
    public static final int design_bottom_navigation_shadow_color = 2131099874;

    @ColorRes
    public static final int design_default_color_primary = 2131099896;

    @ColorRes
    public static final int design_default_color_primary_dark = 2131099897;

    /**
     * design_error is 2131099902 (entry 0xFE), five above design_default_color_primary_dark at
     * entry 0xF9.
     */
    @ColorRes
    public static final int design_error = 2131099902;

    @ColorRes
    public static final int design_fab_shadow_end_color = 2131099903;

    /**
     * 2131099904 is 0x7F060100: the entry index has passed 0xFF and carried into the second byte
     * of the 16-bit entry field while the 0x7F06 prefix stayed the same, so the low byte alone
     * cannot serve as the index.
     */
    @ColorRes
    public static final int design_fab_shadow_mid_color = 2131099904;

    @ColorRes
    public static final int design_fab_shadow_start_color = 2131099905;

    @ColorRes
    public static final int design_fab_stroke_end_inner_color = 2131099906;

    @ColorRes
    public static final int design_fab_stroke_end_outer_color = 2131099907;

    @ColorRes
    public static final int design_fab_stroke_top_inner_color = 2131099908;

    @ColorRes
    public static final int design_fab_stroke_top_outer_color = 2131099909;

    /**
     * 2131099911 (entry 0x107) follows design_fab_stroke_top_outer_color at entry 0x105, a step of
     * two.
     */
    @ColorRes
    public static final int design_snackbar_background_color = 2131099911;

    @ColorRes
    public static final int dim_foreground_disabled_material_dark = 2131099912;

    @ColorRes
    public static final int dim_foreground_disabled_material_light = 2131099913;

    @ColorRes
    public static final int dim_foreground_material_dark = 2131099914;

    @ColorRes
    public static final int dim_foreground_material_light = 2131099915;

    @ColorRes
    public static final int dim_white = 2131099916;

    @ColorRes
    public static final int divider = 2131099917;

    @ColorRes
    public static final int drawerArrowColor = 2131099918;

    @ColorRes
    public static final int dri_default_color = 2131099919;

    @ColorRes
    public static final int drivers_selected = 2131099920;

    @ColorRes
    public static final int error_color_material_dark = 2131099921;

    @ColorRes
    public static final int error_color_material_light = 2131099922;

    @ColorRes
    public static final int foreground_material_dark = 2131099923;

    @ColorRes
    public static final int foreground_material_light = 2131099924;

    /**
     * gray (2131099925, entry 0x115) and the grey_ group starting at grey_100 (2131099945, entry
     * 0x129) are separate sets with no link between them; gray_bright and gray_light belong to the
     * gray spelling.
     */
    @ColorRes
    public static final int gray = 2131099925;

    @ColorRes
    public static final int gray_bright = 2131099926;

    @ColorRes
    public static final int gray_light = 2131099927;

    @ColorRes
    public static final int green_100 = 2131099928;

    @ColorRes
    public static final int green_200 = 2131099929;

    @ColorRes
    public static final int green_300 = 2131099930;

    @ColorRes
    public static final int green_400 = 2131099931;

    @ColorRes
    public static final int green_50 = 2131099932;

    @ColorRes
    public static final int green_500 = 2131099933;

    @ColorRes
    public static final int green_600 = 2131099934;

    @ColorRes
    public static final int green_700 = 2131099935;

    @ColorRes
    public static final int green_800 = 2131099936;

    @ColorRes
    public static final int green_900 = 2131099937;

    @ColorRes
    public static final int green_A100 = 2131099938;

    @ColorRes
    public static final int green_A200 = 2131099939;

    @ColorRes
    public static final int green_A400 = 2131099940;

    @ColorRes
    public static final int green_A700 = 2131099941;

    @ColorRes
    public static final int green_dark = 2131099942;

    @ColorRes
    public static final int green_light = 2131099943;

    @ColorRes
    public static final int green_text_selector = 2131099944;

    @ColorRes
    public static final int grey_100 = 2131099945;

    @ColorRes
    public static final int grey_200 = 2131099946;

    @ColorRes
    public static final int grey_300 = 2131099947;

    @ColorRes
    public static final int grey_400 = 2131099948;

    @ColorRes
    public static final int grey_50 = 2131099949;

    @ColorRes
    public static final int grey_500 = 2131099950;

    @ColorRes
    public static final int grey_600 = 2131099951;

    @ColorRes
    public static final int grey_700 = 2131099952;

    @ColorRes
    public static final int grey_800 = 2131099953;

    @ColorRes
    public static final int grey_900 = 2131099954;

    @ColorRes
    public static final int group_green_bright = 2131099955;

    @ColorRes
    public static final int group_green_dark = 2131099956;

    @ColorRes
    public static final int group_green_light = 2131099957;

    /**
     * group_green_lightg (2131099958, entry 0x136) and group_green_lightw (2131099959, entry
     * 0x137) differ only in their last letter; use the names as they stand.
     */
    @ColorRes
    public static final int group_green_lightg = 2131099958;

    @ColorRes
    public static final int group_green_lightw = 2131099959;

    @ColorRes
    public static final int group_white = 2131099960;

    @ColorRes
    public static final int highlighted_text_material_dark = 2131099961;

    @ColorRes
    public static final int highlighted_text_material_light = 2131099962;

    /**
     * The name is spelled historyview_cirle_color and must be referenced that way; its value is
     * 2131099963 (entry 0x13B).
     */
    @ColorRes
    public static final int historyview_cirle_color = 2131099963;

    @ColorRes
    public static final int historyview_line_color = 2131099964;

    @ColorRes
    public static final int historyview_text_color = 2131099965;

    @ColorRes
    public static final int home_default_color = 2131099966;

    @ColorRes
    public static final int home_selected_color = 2131099967;

    @ColorRes
    public static final int icons = 2131099968;

    @ColorRes
    public static final int indigo_100 = 2131099969;

    @ColorRes
    public static final int indigo_200 = 2131099970;

    @ColorRes
    public static final int indigo_300 = 2131099971;

    @ColorRes
    public static final int indigo_400 = 2131099972;

    /**
     * indigo_50 is 2131099973 (entry 0x145) and lies between indigo_400 and indigo_500, following
     * the same ordering as the other _50 fields.
     */
    @ColorRes
    public static final int indigo_50 = 2131099973;

    @ColorRes
    public static final int indigo_500 = 2131099974;

    @ColorRes
    public static final int indigo_600 = 2131099975;

    @ColorRes
    public static final int indigo_700 = 2131099976;

    @ColorRes
    public static final int indigo_800 = 2131099977;

    @ColorRes
    public static final int indigo_900 = 2131099978;

    @ColorRes
    public static final int indigo_A100 = 2131099979;

    @ColorRes
    public static final int indigo_A200 = 2131099980;

    @ColorRes
    public static final int indigo_A400 = 2131099981;

    @ColorRes
    public static final int indigo_A700 = 2131099982;

    @ColorRes
    public static final int item_color = 2131099983;

    /**
     * lightBlue_100 is 2131099984 (0x7F060150, entry 336); the lightBlue group precedes lightGreen
     * because 'B' sorts before 'G'.
     */
    @ColorRes
    public static final int lightBlue_100 = 2131099984;

    @ColorRes
    public static final int lightBlue_200 = 2131099985;

    @ColorRes
    public static final int lightBlue_300 = 2131099986;

    @ColorRes
    public static final int lightBlue_400 = 2131099987;

    @ColorRes
    public static final int lightBlue_50 = 2131099988;

    @ColorRes
    public static final int lightBlue_500 = 2131099989;

    @ColorRes
    public static final int lightBlue_600 = 2131099990;

    @ColorRes
    public static final int lightBlue_700 = 2131099991;

    @ColorRes
    public static final int lightBlue_800 = 2131099992;

    @ColorRes
    public static final int lightBlue_900 = 2131099993;

    @ColorRes
    public static final int lightBlue_A100 = 2131099994;

    @ColorRes
    public static final int lightBlue_A200 = 2131099995;

    @ColorRes
    public static final int lightBlue_A400 = 2131099996;

    @ColorRes
    public static final int lightBlue_A700 = 2131099997;

    @ColorRes
    public static final int lightGreen_100 = 2131099998;

    @ColorRes
    public static final int lightGreen_200 = 2131099999;

    /**
     * Here the value reaches 2131100000, a round decimal figure with no special place in the ID
     * layout; in hex it is 0x7F060160, entry 352, one above lightGreen_200.
     */
    @ColorRes
    public static final int lightGreen_300 = 2131100000;

    @ColorRes
    public static final int lightGreen_400 = 2131100001;

    @ColorRes
    public static final int lightGreen_50 = 2131100002;

    @ColorRes
    public static final int lightGreen_500 = 2131100003;

    @ColorRes
    public static final int lightGreen_600 = 2131100004;

    @ColorRes
    public static final int lightGreen_700 = 2131100005;

    @ColorRes
    public static final int lightGreen_800 = 2131100006;

    @ColorRes
    public static final int lightGreen_900 = 2131100007;

    @ColorRes
    public static final int lightGreen_A100 = 2131100008;

    @ColorRes
    public static final int lightGreen_A200 = 2131100009;

    @ColorRes
    public static final int lightGreen_A400 = 2131100010;

    @ColorRes
    public static final int lightGreen_A700 = 2131100011;

    /**
     * light_gray follows the whole lightGreen run because '_' (95) sorts after 'G' (71), giving
     * 2131100012 rather than a place next to the gray fields.
     */
    @ColorRes
    public static final int light_gray = 2131100012;

    @ColorRes
    public static final int lime_100 = 2131100013;

    @ColorRes
    public static final int lime_200 = 2131100014;

    @ColorRes
    public static final int lime_300 = 2131100015;

    @ColorRes
    public static final int lime_400 = 2131100016;

    @ColorRes
    public static final int lime_50 = 2131100017;

    @ColorRes
    public static final int lime_500 = 2131100018;

    @ColorRes
    public static final int lime_600 = 2131100019;

    @ColorRes
    public static final int lime_700 = 2131100020;

    @ColorRes
    public static final int lime_800 = 2131100021;

    @ColorRes
    public static final int lime_900 = 2131100022;

    @ColorRes
    public static final int lime_A100 = 2131100023;

    @ColorRes
    public static final int lime_A200 = 2131100024;

    @ColorRes
    public static final int lime_A400 = 2131100025;

    @ColorRes
    public static final int lime_A700 = 2131100026;

    @ColorRes
    public static final int line_color = 2131100027;

    /**
     * lite_blue follows line_color because 'n' sorts before 't'; it holds 2131100028 and has no
     * link to lightBlue_ or blue_light.
     */
    @ColorRes
    public static final int lite_blue = 2131100028;

    @ColorRes
    public static final int main_color = 2131100029;

    @ColorRes
    public static final int main_color_light = 2131100030;

    @ColorRes
    public static final int main_default_bg_color = 2131100031;

    @ColorRes
    public static final int main_default_color = 2131100032;

    @ColorRes
    public static final int main_default_text_color = 2131100033;

    @ColorRes
    public static final int main_edit_color = 2131100034;

    @ColorRes
    public static final int main_line_color = 2131100035;

    @ColorRes
    public static final int main_text_default_color = 2131100036;

    @ColorRes
    public static final int material_blue_grey_800 = 2131100037;

    @ColorRes
    public static final int material_blue_grey_900 = 2131100038;

    @ColorRes
    public static final int material_blue_grey_950 = 2131100039;

    @ColorRes
    public static final int material_deep_teal_200 = 2131100040;

    @ColorRes
    public static final int material_deep_teal_500 = 2131100041;

    @ColorRes
    public static final int material_grey_100 = 2131100042;

    @ColorRes
    public static final int material_grey_300 = 2131100043;

    @ColorRes
    public static final int material_grey_50 = 2131100044;

    @ColorRes
    public static final int material_grey_600 = 2131100045;

    @ColorRes
    public static final int material_grey_800 = 2131100046;

    /**
     * material_grey_850 is 2131100047 (entry 0x18F) and material_grey_900 is the next value; the
     * material_ names have their own values, separate from grey_800 and grey_900.
     */
    @ColorRes
    public static final int material_grey_850 = 2131100047;

    @ColorRes
    public static final int material_grey_900 = 2131100048;

    /**
     * Reference this field with its exact spelling; it holds 2131100058 (entry 0x19A), ten above
     * material_grey_900 at entry 0x190.
     */
    @ColorRes
    public static final int material_relatvelayout_color = 2131100058;

    @ColorRes
    public static final int mc = 2131100059;

    @ColorRes
    public static final int message_text_default_color = 2131100060;

    @ColorRes
    public static final int mtrl_bottom_nav_colored_item_tint = 2131100061;

    /**
     * mtrl_bottom_nav_colored_item_tint is 2131100061 and this field is 2131100063, a step of two;
     * the next field, mtrl_btn_bg_color_selector, is two higher again.
     */
    @ColorRes
    public static final int mtrl_bottom_nav_item_tint = 2131100063;

    @ColorRes
    public static final int mtrl_btn_bg_color_selector = 2131100065;

    @ColorRes
    public static final int mtrl_btn_ripple_color = 2131100066;

    @ColorRes
    public static final int mtrl_btn_stroke_color_selector = 2131100067;

    @ColorRes
    public static final int mtrl_btn_text_btn_ripple_color = 2131100069;

    @ColorRes
    public static final int mtrl_btn_text_color_disabled = 2131100070;

    @ColorRes
    public static final int mtrl_btn_text_color_selector = 2131100071;

    @ColorRes
    public static final int mtrl_btn_transparent_bg_color = 2131100072;

    /**
     * 2131100077 (entry 0x1AD) is five above mtrl_btn_transparent_bg_color at 2131100072, so even
     * fields under one prefix need not be consecutive.
     */
    @ColorRes
    public static final int mtrl_chip_background_color = 2131100077;

    @ColorRes
    public static final int mtrl_chip_close_icon_tint = 2131100078;

    @ColorRes
    public static final int mtrl_chip_ripple_color = 2131100079;

    @ColorRes
    public static final int mtrl_chip_text_color = 2131100081;

    @ColorRes
    public static final int mtrl_fab_ripple_color = 2131100089;

    /**
     * mtrl_fab_ripple_color is entry 0x1B9 (2131100089) and mtrl_scrim_color is entry 0x1C5
     * (2131100101), a step of twelve.
     */
    @ColorRes
    public static final int mtrl_scrim_color = 2131100101;

    @ColorRes
    public static final int mtrl_tabs_colored_ripple_color = 2131100102;

    @ColorRes
    public static final int mtrl_tabs_icon_color_selector = 2131100103;

    @ColorRes
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100104;

    @ColorRes
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100105;

    @ColorRes
    public static final int mtrl_tabs_ripple_color = 2131100106;

    @ColorRes
    public static final int mtrl_text_btn_text_color_selector = 2131100107;

    @ColorRes
    public static final int mtrl_textinput_default_box_stroke_color = 2131100108;

    @ColorRes
    public static final int mtrl_textinput_disabled_color = 2131100109;

    @ColorRes
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100110;

    @ColorRes
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100112;

    /**
     * navigationBarColor is an ordinary color ID, 2131100113 (0x7F0601D1); it must be resolved to
     * a color first, because window setters such as Window.setNavigationBarColor take an ARGB
     * value, not a resource ID.
     */
    @ColorRes
    public static final int navigationBarColor = 2131100113;

    @ColorRes
    public static final int notification_action_color_filter = 2131100114;

    @ColorRes
    public static final int notification_icon_bg_color = 2131100115;

    @ColorRes
    public static final int notification_material_background_media_default_color = 2131100116;

    @ColorRes
    public static final int orange_100 = 2131100117;

    @ColorRes
    public static final int orange_200 = 2131100118;

    @ColorRes
    public static final int orange_300 = 2131100119;

    @ColorRes
    public static final int orange_400 = 2131100120;

    @ColorRes
    public static final int orange_50 = 2131100121;

    @ColorRes
    public static final int orange_500 = 2131100122;

    @ColorRes
    public static final int orange_600 = 2131100123;

    @ColorRes
    public static final int orange_700 = 2131100124;

    @ColorRes
    public static final int orange_800 = 2131100125;

    @ColorRes
    public static final int orange_900 = 2131100126;

    @ColorRes
    public static final int orange_A100 = 2131100127;

    @ColorRes
    public static final int orange_A200 = 2131100128;

    @ColorRes
    public static final int orange_A400 = 2131100129;

    @ColorRes
    public static final int orange_A700 = 2131100130;

    /**
     * orange_dark is 2131100131 (entry 0x1E3) and orange_light the next value; both follow
     * orange_A700 because lower-case letters sort after 'A'.
     */
    @ColorRes
    public static final int orange_dark = 2131100131;

    @ColorRes
    public static final int orange_light = 2131100132;

    /**
     * The pickerview_ fields run in steps of one from 2131100133 (entry 0x1E5) to 2131100141
     * (entry 0x1ED).
     */
    @ColorRes
    public static final int pickerview_bgColor_default = 2131100133;

    @ColorRes
    public static final int pickerview_bgColor_overlay = 2131100134;

    @ColorRes
    public static final int pickerview_bg_topbar = 2131100135;

    @ColorRes
    public static final int pickerview_timebtn_nor = 2131100136;

    @ColorRes
    public static final int pickerview_timebtn_pre = 2131100137;

    @ColorRes
    public static final int pickerview_topbar_title = 2131100138;

    @ColorRes
    public static final int pickerview_wheelview_textcolor_center = 2131100139;

    @ColorRes
    public static final int pickerview_wheelview_textcolor_divider = 2131100140;

    @ColorRes
    public static final int pickerview_wheelview_textcolor_out = 2131100141;

    @ColorRes
    public static final int pink_100 = 2131100142;

    @ColorRes
    public static final int pink_200 = 2131100143;

    @ColorRes
    public static final int pink_300 = 2131100144;

    @ColorRes
    public static final int pink_400 = 2131100145;

    @ColorRes
    public static final int pink_50 = 2131100146;

    @ColorRes
    public static final int pink_500 = 2131100147;

    @ColorRes
    public static final int pink_600 = 2131100148;

    @ColorRes
    public static final int pink_700 = 2131100149;

    @ColorRes
    public static final int pink_800 = 2131100150;

    @ColorRes
    public static final int pink_900 = 2131100151;

    @ColorRes
    public static final int pink_A100 = 2131100152;

    @ColorRes
    public static final int pink_A200 = 2131100153;

    @ColorRes
    public static final int pink_A400 = 2131100154;

    @ColorRes
    public static final int pink_A700 = 2131100155;

    @ColorRes
    public static final int possible_result_points = 2131100156;

    /**
     * primary is 2131100157 (0x7F0601FD); it and primary_dark, primary_light and primary_text each
     * name their own entry, and none of them is an offset from colorPrimary.
     */
    @ColorRes
    public static final int primary = 2131100157;

    @ColorRes
    public static final int primary_dark = 2131100158;

    @ColorRes
    public static final int primary_dark_material_dark = 2131100159;

    @ColorRes
    public static final int primary_dark_material_light = 2131100160;

    @ColorRes
    public static final int primary_light = 2131100161;

    @ColorRes
    public static final int primary_material_dark = 2131100162;

    @ColorRes
    public static final int primary_material_light = 2131100163;

    @ColorRes
    public static final int primary_text = 2131100164;

    @ColorRes
    public static final int primary_text_default_material_dark = 2131100165;

    @ColorRes
    public static final int primary_text_default_material_light = 2131100166;

    @ColorRes
    public static final int primary_text_disabled_material_dark = 2131100167;

    @ColorRes
    public static final int primary_text_disabled_material_light = 2131100168;

    /**
     * purple (2131100169) comes before purple_100 (2131100170) because a name that is a prefix of
     * a longer name sorts first.
     */
    @ColorRes
    public static final int purple = 2131100169;

    @ColorRes
    public static final int purple_100 = 2131100170;

    @ColorRes
    public static final int purple_200 = 2131100171;

    @ColorRes
    public static final int purple_300 = 2131100172;

    @ColorRes
    public static final int purple_400 = 2131100173;

    @ColorRes
    public static final int purple_50 = 2131100174;

    @ColorRes
    public static final int purple_500 = 2131100175;

    @ColorRes
    public static final int purple_600 = 2131100176;

    @ColorRes
    public static final int purple_700 = 2131100177;

    @ColorRes
    public static final int purple_800 = 2131100178;

    @ColorRes
    public static final int purple_900 = 2131100179;

    @ColorRes
    public static final int purple_A100 = 2131100180;

    @ColorRes
    public static final int purple_A200 = 2131100181;

    @ColorRes
    public static final int purple_A400 = 2131100182;

    @ColorRes
    public static final int purple_A700 = 2131100183;

    @ColorRes
    public static final int red_100 = 2131100184;

    @ColorRes
    public static final int red_200 = 2131100185;

    @ColorRes
    public static final int red_300 = 2131100186;

    @ColorRes
    public static final int red_400 = 2131100187;

    @ColorRes
    public static final int red_50 = 2131100188;

    @ColorRes
    public static final int red_500 = 2131100189;

    @ColorRes
    public static final int red_600 = 2131100190;

    @ColorRes
    public static final int red_700 = 2131100191;

    @ColorRes
    public static final int red_800 = 2131100192;

    @ColorRes
    public static final int red_900 = 2131100193;

    @ColorRes
    public static final int red_A100 = 2131100194;

    @ColorRes
    public static final int red_A200 = 2131100195;

    @ColorRes
    public static final int red_A400 = 2131100196;

    @ColorRes
    public static final int red_A700 = 2131100197;

    /**
     * red_dark (2131100198, entry 0x226) and red_light (2131100199) follow red_A700, as the
     * lower-case suffixes do in the other color groups.
     */
    @ColorRes
    public static final int red_dark = 2131100198;

    @ColorRes
    public static final int red_light = 2131100199;

    @ColorRes
    public static final int result_view = 2131100200;

    @ColorRes
    public static final int ripple_material_dark = 2131100201;

    @ColorRes
    public static final int ripple_material_light = 2131100202;

    /**
     * secondary_text is 2131100209 (entry 0x231), seven above ripple_material_light at entry
     * 0x22A.
     */
    @ColorRes
    public static final int secondary_text = 2131100209;

    @ColorRes
    public static final int secondary_text_default_material_dark = 2131100210;

    @ColorRes
    public static final int secondary_text_default_material_light = 2131100211;

    @ColorRes
    public static final int secondary_text_disabled_material_dark = 2131100212;

    @ColorRes
    public static final int secondary_text_disabled_material_light = 2131100213;

    @ColorRes
    public static final int showmethod_end_color = 2131100214;

    @ColorRes
    public static final int showmethod_start_color = 2131100215;

    @ColorRes
    public static final int snack_alert_bkgnd = 2131100216;

    @ColorRes
    public static final int snack_bkgnd = 2131100217;

    @ColorRes
    public static final int start_page_color = 2131100218;

    /**
     * statusBarColor is 2131100219 (0x7F06023B); like navigationBarColor, it has to be resolved to
     * an ARGB value before it reaches Window.setStatusBarColor.
     */
    @ColorRes
    public static final int statusBarColor = 2131100219;

    @ColorRes
    public static final int switch_thumb_disabled_material_dark = 2131100220;

    @ColorRes
    public static final int switch_thumb_disabled_material_light = 2131100221;

    @ColorRes
    public static final int switch_thumb_material_dark = 2131100222;

    @ColorRes
    public static final int switch_thumb_material_light = 2131100223;

    @ColorRes
    public static final int switch_thumb_normal_material_dark = 2131100224;

    @ColorRes
    public static final int switch_thumb_normal_material_light = 2131100225;

    @ColorRes
    public static final int teal_100 = 2131100226;

    @ColorRes
    public static final int teal_200 = 2131100227;

    @ColorRes
    public static final int teal_300 = 2131100228;

    @ColorRes
    public static final int teal_400 = 2131100229;

    @ColorRes
    public static final int teal_50 = 2131100230;

    @ColorRes
    public static final int teal_500 = 2131100231;

    @ColorRes
    public static final int teal_600 = 2131100232;

    @ColorRes
    public static final int teal_700 = 2131100233;

    @ColorRes
    public static final int teal_800 = 2131100234;

    @ColorRes
    public static final int teal_900 = 2131100235;

    @ColorRes
    public static final int teal_A100 = 2131100236;

    @ColorRes
    public static final int teal_A200 = 2131100237;

    @ColorRes
    public static final int teal_A400 = 2131100238;

    @ColorRes
    public static final int teal_A700 = 2131100239;

    /**
     * textBlueColor is 2131100242 (entry 0x252), three above teal_A700 at entry 0x24F;
     * textBlueColor comes before textColor, which comes before text_bg_gray, because 'B' (66) <
     * 'C' (67) < '_' (95).
     */
    @ColorRes
    public static final int textBlueColor = 2131100242;

    @ColorRes
    public static final int textColor = 2131100243;

    @ColorRes
    public static final int textColorHint = 2131100244;

    @ColorRes
    public static final int textGrayColor = 2131100245;

    @ColorRes
    public static final int text_bg_gray = 2131100246;

    @ColorRes
    public static final int text_color = 2131100247;

    @ColorRes
    public static final int text_color_normal = 2131100248;

    @ColorRes
    public static final int text_color_white = 2131100249;

    @ColorRes
    public static final int text_selected = 2131100250;

    @ColorRes
    public static final int tooltip_background_dark = 2131100251;

    @ColorRes
    public static final int tooltip_background_light = 2131100252;

    /**
     * transparent is still an ID, 2131100253, not the color value 0; read directly as ARGB,
     * 0x7F06025D would give alpha 0x7F, so always resolve it before use as a color.
     */
    @ColorRes
    public static final int transparent = 2131100253;

    @ColorRes
    public static final int txttheme = 2131100254;

    /**
     * The viewfinder_ fields hold three consecutive values, 2131100255 to 2131100257.
     */
    @ColorRes
    public static final int viewfinder_frame = 2131100255;

    @ColorRes
    public static final int viewfinder_laser = 2131100256;

    @ColorRes
    public static final int viewfinder_mask = 2131100257;

    /**
     * white is 2131100258 (0x7F060262, entry 610); like every field here, it is a key into the
     * resource table, not a color.
     */
    @ColorRes
    public static final int white = 2131100258;

    /**
     * window_background is 2131100259 (entry 0x263), one above white, placed here by name order
     * alone.
     */
    @ColorRes
    public static final int window_background = 2131100259;

    @ColorRes
    public static final int yellow_100 = 2131100260;

    @ColorRes
    public static final int yellow_200 = 2131100261;

    @ColorRes
    public static final int yellow_300 = 2131100262;

    @ColorRes
    public static final int yellow_400 = 2131100263;

    @ColorRes
    public static final int yellow_50 = 2131100264;

    @ColorRes
    public static final int yellow_500 = 2131100265;

    @ColorRes
    public static final int yellow_600 = 2131100266;

    @ColorRes
    public static final int yellow_700 = 2131100267;

    @ColorRes
    public static final int yellow_800 = 2131100268;

    /**
     * yellow_900 is 2131100269; the yellow_A100 to yellow_A700 entries follow it, because 'A'
     * sorts after '9'.
     */
    @ColorRes
    public static final int yellow_900 = 2131100269;

    @ColorRes
    public static final int yellow_A100 = 2131100270;

    @ColorRes
    public static final int yellow_A200 = 2131100271;

    @ColorRes
    public static final int yellow_A400 = 2131100272;

    @ColorRes
    public static final int yellow_A700 = 2131100273;

    /**
     * Highest value: 2131100274 = 0x7F060272, entry 626. With the top byte 0x7F the sign bit is
     * clear, so every value in the class is a positive int below Integer.MAX_VALUE (2147483647),
     * and a 0 found where one of these IDs is expected did not come from this class.
     */
    @ColorRes
    public static final int zhcx_colorAccent = 2131100274;
}
