/*
 * Maps color resource names to the int IDs that the Android resource system uses to look colors
 * up, one public static final int per name, with no methods and no mutable state. Each ID packs
 * three parts: the top byte 0x7f, the next byte 0x06, which every field here shares, and a 16-bit
 * entry index in the low half. Callers hand a field to a lookup such as Resources.getColor or
 * ContextCompat.getColor and get the real color back. The field value is itself only a key, not an
 * ARGB color, so passing it straight to a method that expects a color int paints with a
 * meaningless value.
 */
package com.valdato.modulepublic;

/**
 * Holds only constants, so nothing needs an instance. With no constructor written, Java still
 * supplies a public no-argument one. Each field is a compile-time constant, so javac copies its
 * value into every class that reads it. Changing a value here therefore has no effect on classes
 * compiled against the old value until those classes are rebuilt too.
 */
public final class R$color {
    /**
     * This is the lowest entry in the class: 0x7f060000 splits into 0x7f, type 0x06 and entry 0.
     * The fields below are ordered by the character codes of their names, and each ID is larger
     * than the one before it. A name's place in the list therefore matches its ID's place among
     * the IDs.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060000;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060001;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060002;
    public static final int abc_btn_colored_text_material = 0x7f060003;
    public static final int abc_color_highlight_material = 0x7f060004;
    public static final int abc_hint_foreground_material_dark = 0x7f060005;
    public static final int abc_hint_foreground_material_light = 0x7f060006;
    public static final int abc_input_method_navigation_guard = 0x7f060007;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060008;
    public static final int abc_primary_text_disable_only_material_light = 0x7f060009;
    public static final int abc_primary_text_material_dark = 0x7f06000a;
    public static final int abc_primary_text_material_light = 0x7f06000b;
    /**
     * abc_search_url_text, entry 0x000c = 12, comes before abc_search_url_text_normal at 0x000d
     * because a name that is a prefix of another sorts first. The three suffixed names then follow
     * in the order normal, pressed, selected, at entries 13 to 15.
     */
    public static final int abc_search_url_text = 0x7f06000c;
    public static final int abc_search_url_text_normal = 0x7f06000d;
    public static final int abc_search_url_text_pressed = 0x7f06000e;
    public static final int abc_search_url_text_selected = 0x7f06000f;
    public static final int abc_secondary_text_material_dark = 0x7f060010;
    public static final int abc_secondary_text_material_light = 0x7f060011;
    public static final int abc_tint_btn_checkable = 0x7f060012;
    public static final int abc_tint_default = 0x7f060013;
    public static final int abc_tint_edittext = 0x7f060014;
    public static final int abc_tint_seek_thumb = 0x7f060015;
    public static final int abc_tint_spinner = 0x7f060016;
    public static final int abc_tint_switch_track = 0x7f060017;
    /**
     * about_text_color lands at entry 0x0018 = 24, right after the last abc_ name, because 'o'
     * follows 'b' as the second character. Every entry from 0x0000 to 0x0017 (24 fields) begins
     * with abc_.
     */
    public static final int about_text_color = 0x7f060018;
    /**
     * accent (0x0019) precedes accent_color (0x001a) and accent_material_dark (0x001b) because the
     * bare word is a prefix of both. Between the two longer names, 'c' sorts before 'm'.
     */
    public static final int accent = 0x7f060019;
    public static final int accent_color = 0x7f06001a;
    public static final int accent_material_dark = 0x7f06001b;
    public static final int accent_material_light = 0x7f06001c;
    /**
     * amber_100 through amber_900 fill entries 0x001d to 0x0026, but the shades are not in numeric
     * order. amber_50 (0x0021) sits between amber_400 (0x0020) and amber_500 (0x0022) because
     * names compare one character at a time, and '5' follows '4'.
     */
    public static final int amber_100 = 0x7f06001d;
    public static final int amber_200 = 0x7f06001e;
    public static final int amber_300 = 0x7f06001f;
    public static final int amber_400 = 0x7f060020;
    public static final int amber_50 = 0x7f060021;
    public static final int amber_500 = 0x7f060022;
    public static final int amber_600 = 0x7f060023;
    public static final int amber_700 = 0x7f060024;
    public static final int amber_800 = 0x7f060025;
    public static final int amber_900 = 0x7f060026;
    /**
     * The A-prefixed shades come after the digit shades, so amber_A100 at 0x0027 directly follows
     * amber_900 at 0x0026. The character 'A' has a higher code than any digit, and the same layout
     * repeats in each palette group below.
     */
    public static final int amber_A100 = 0x7f060027;
    public static final int amber_A200 = 0x7f060028;
    public static final int amber_A400 = 0x7f060029;
    public static final int amber_A700 = 0x7f06002a;
    /**
     * The five androidColor fields take consecutive entries, 0x002b to 0x002f, ordered by their
     * final letter. A capital letter as the eighth character sorts them after "amber" and before
     * "background".
     */
    public static final int androidColorA = 0x7f06002b;
    public static final int androidColorB = 0x7f06002c;
    public static final int androidColorC = 0x7f06002d;
    public static final int androidColorD = 0x7f06002e;
    public static final int androidColorE = 0x7f06002f;
    /**
     * Each _dark/_light pair takes adjacent entries with _dark first, because 'd' sorts before
     * 'l'. Here background_floating_material_dark is 0x0030 and its _light twin is 0x0031.
     */
    public static final int background_floating_material_dark = 0x7f060030;
    public static final int background_floating_material_light = 0x7f060031;
    public static final int background_material_dark = 0x7f060032;
    public static final int background_material_light = 0x7f060033;
    public static final int bgColor_overlay = 0x7f060034;
    /**
     * black (0x0035) comes before black20 through black80, and those come before black_de and
     * black_overlay. A bare prefix sorts first, and digits have lower codes than the underscore.
     */
    public static final int black = 0x7f060035;
    public static final int black20 = 0x7f060036;
    public static final int black40 = 0x7f060037;
    public static final int black60 = 0x7f060038;
    public static final int black80 = 0x7f060039;
    public static final int black_de = 0x7f06003a;
    public static final int black_overlay = 0x7f06003b;
    public static final int blue = 0x7f06003c;
    /**
     * blueGrey_100 (0x003d) precedes blue_100 (0x0047) even though both begin with "blue", because
     * capital 'G' has a lower code than '_'. Code that walks these entries expecting the blue_
     * shades first will instead meet ten blueGrey digit shades, 0x003d to 0x0046.
     */
    public static final int blueGrey_100 = 0x7f06003d;
    public static final int blueGrey_200 = 0x7f06003e;
    public static final int blueGrey_300 = 0x7f06003f;
    public static final int blueGrey_400 = 0x7f060040;
    public static final int blueGrey_50 = 0x7f060041;
    public static final int blueGrey_500 = 0x7f060042;
    public static final int blueGrey_600 = 0x7f060043;
    public static final int blueGrey_700 = 0x7f060044;
    public static final int blueGrey_800 = 0x7f060045;
    public static final int blueGrey_900 = 0x7f060046;
    public static final int blue_100 = 0x7f060047;
    public static final int blue_200 = 0x7f060048;
    public static final int blue_300 = 0x7f060049;
    public static final int blue_400 = 0x7f06004a;
    public static final int blue_50 = 0x7f06004b;
    public static final int blue_500 = 0x7f06004c;
    public static final int blue_600 = 0x7f06004d;
    public static final int blue_700 = 0x7f06004e;
    public static final int blue_800 = 0x7f06004f;
    public static final int blue_900 = 0x7f060050;
    public static final int blue_A100 = 0x7f060051;
    public static final int blue_A200 = 0x7f060052;
    public static final int blue_A400 = 0x7f060053;
    public static final int blue_A700 = 0x7f060054;
    /**
     * blue_bright (0x0055) follows blue_A700 (0x0054) because lowercase letters have higher codes
     * than uppercase ones. The four named blue variants, bright, caryards, dark and light,
     * therefore sit after every numbered shade, at 0x0055 to 0x0058.
     */
    public static final int blue_bright = 0x7f060055;
    public static final int blue_caryards = 0x7f060056;
    public static final int blue_dark = 0x7f060057;
    public static final int blue_light = 0x7f060058;
    public static final int bright_foreground_disabled_material_dark = 0x7f060059;
    public static final int bright_foreground_disabled_material_light = 0x7f06005a;
    public static final int bright_foreground_inverse_material_dark = 0x7f06005b;
    public static final int bright_foreground_inverse_material_light = 0x7f06005c;
    public static final int bright_foreground_material_dark = 0x7f06005d;
    public static final int bright_foreground_material_light = 0x7f06005e;
    public static final int brown_100 = 0x7f06005f;
    public static final int brown_200 = 0x7f060060;
    public static final int brown_300 = 0x7f060061;
    public static final int brown_400 = 0x7f060062;
    public static final int brown_50 = 0x7f060063;
    public static final int brown_500 = 0x7f060064;
    public static final int brown_600 = 0x7f060065;
    public static final int brown_700 = 0x7f060066;
    public static final int brown_800 = 0x7f060067;
    public static final int brown_900 = 0x7f060068;
    /**
     * button_material_dark and button_material_light take 0x0069 and 0x006a, in the same
     * dark-before-light order as the other material pairs. button_text_color follows at 0x006b
     * because 't' sorts after 'm'.
     */
    public static final int button_material_dark = 0x7f060069;
    public static final int button_material_light = 0x7f06006a;
    public static final int button_text_color = 0x7f06006b;
    public static final int card_background = 0x7f06006c;
    public static final int card_shadow = 0x7f06006d;
    public static final int cardview_dark_background = 0x7f06006e;
    public static final int cardview_light_background = 0x7f06006f;
    public static final int cardview_shadow_end_color = 0x7f060070;
    public static final int cardview_shadow_start_color = 0x7f060071;
    /**
     * chuck_colorAccent is 0x7f060073, while the field just before it holds 0x7f060071. No field
     * in this class holds 0x7f060072, so adding one to an ID here does not always give another ID
     * listed in this class.
     */
    public static final int chuck_colorAccent = 0x7f060073;
    public static final int chuck_colorPrimary = 0x7f060074;
    public static final int chuck_colorPrimaryDark = 0x7f060075;
    public static final int chuck_status_300 = 0x7f060076;
    public static final int chuck_status_400 = 0x7f060077;
    public static final int chuck_status_500 = 0x7f060078;
    public static final int chuck_status_default = 0x7f060079;
    public static final int chuck_status_error = 0x7f06007a;
    public static final int chuck_status_requested = 0x7f06007b;
    /**
     * The col_ fields keep the rest of their names as they stand. Their IDs start at entry 0x007c
     * = 124 and, like every ID here, tell nothing about the color they resolve to.
     */
    public static final int col_053118 = 0x7f06007c;
    public static final int col_18AF69 = 0x7f06007d;
    public static final int col_2196F3 = 0x7f06007e;
    public static final int col_26C165 = 0x7f06007f;
    /**
     * col_3386EF is entry 0x0081, and the field before it is 0x007f. Entry 0x0080 belongs to no
     * field in this class.
     */
    public static final int col_3386EF = 0x7f060081;
    public static final int col_66000000 = 0x7f060082;
    /**
     * col_9496A0 is entry 0x0084, after col_66000000 at 0x0082. Entry 0x0083 is held by no field
     * here, so IDs in this run are not contiguous either.
     */
    public static final int col_9496A0 = 0x7f060084;
    public static final int col_97 = 0x7f060085;
    public static final int col_B2 = 0x7f060086;
    public static final int col_C8 = 0x7f060087;
    public static final int col_D4D4D4 = 0x7f060088;
    public static final int col_E5 = 0x7f060089;
    public static final int col_F1585B = 0x7f06008a;
    /**
     * col_F9F9FB is entry 0x008c, after col_F1585B at 0x008a. Entry 0x008b has no field here.
     */
    public static final int col_F9F9FB = 0x7f06008c;
    public static final int col_FB = 0x7f06008d;
    public static final int col_FF8400 = 0x7f06008e;
    public static final int col_orange = 0x7f06008f;
    /**
     * colorControlHighlight at 0x0091 comes after col_orange at 0x008f because, at the fourth
     * character, '_' has a lower code than 'o'. Entry 0x0090 between them is held by no field in
     * this class.
     */
    public static final int colorControlHighlight = 0x7f060091;
    public static final int colorPrimary = 0x7f060092;
    public static final int colorPrimaryDark = 0x7f060093;
    /**
     * color_00C45B (0x0094) follows colorPrimaryDark (0x0093) because 'P' has a lower code than
     * '_' at the sixth character. The color_ group therefore starts only after all colorX names.
     */
    public static final int color_00C45B = 0x7f060094;
    public static final int color_1E72FF = 0x7f060095;
    public static final int color_23white = 0x7f060096;
    public static final int color_25BF64 = 0x7f060097;
    public static final int color_50_ffffff = 0x7f060098;
    public static final int color_6 = 0x7f060099;
    public static final int color_9 = 0x7f06009a;
    public static final int color_C5 = 0x7f06009b;
    public static final int color_D3DEDA = 0x7f06009c;
    public static final int color_E8 = 0x7f06009d;
    public static final int color_F1 = 0x7f06009e;
    public static final int color_F6 = 0x7f06009f;
    public static final int color_FF5722 = 0x7f0600a0;
    public static final int color_FFAF2C = 0x7f0600a1;
    public static final int color_cdd9e6 = 0x7f0600a2;
    public static final int color_dddddd = 0x7f0600a3;
    public static final int color_dialog_gray = 0x7f0600a4;
    public static final int color_e0 = 0x7f0600a5;
    public static final int color_error = 0x7f0600a6;
    public static final int color_f9 = 0x7f0600a7;
    public static final int color_fa = 0x7f0600a8;
    public static final int color_ff4545 = 0x7f0600a9;
    public static final int color_ff888888 = 0x7f0600aa;
    public static final int color_guide_top = 0x7f0600ab;
    public static final int color_line = 0x7f0600ac;
    public static final int color_mine_top = 0x7f0600ad;
    /**
     * color_tab_text_selector (0x00ae) closes the color_ run; every name starting "color_" sits
     * between 0x0094 and 0x00ae. The name alone does not show what kind of resource stands behind
     * the ID.
     */
    public static final int color_tab_text_selector = 0x7f0600ae;
    /**
     * cyan_100 starts a fourteen-entry palette group, 0x00af to 0x00bc: ten digit shades, with
     * cyan_50 placed after cyan_400, then four A shades.
     */
    public static final int cyan_100 = 0x7f0600af;
    public static final int cyan_200 = 0x7f0600b0;
    public static final int cyan_300 = 0x7f0600b1;
    public static final int cyan_400 = 0x7f0600b2;
    public static final int cyan_50 = 0x7f0600b3;
    public static final int cyan_500 = 0x7f0600b4;
    public static final int cyan_600 = 0x7f0600b5;
    public static final int cyan_700 = 0x7f0600b6;
    public static final int cyan_800 = 0x7f0600b7;
    public static final int cyan_900 = 0x7f0600b8;
    public static final int cyan_A100 = 0x7f0600b9;
    public static final int cyan_A200 = 0x7f0600ba;
    public static final int cyan_A400 = 0x7f0600bb;
    public static final int cyan_A700 = 0x7f0600bc;
    /**
     * deepOrange (0x00bd to 0x00ca) comes before deepPurple (0x00cb to 0x00d8) because 'O' sorts
     * before 'P'. Each group holds fourteen entries in the same digit-then-A layout as amber.
     */
    public static final int deepOrange_100 = 0x7f0600bd;
    public static final int deepOrange_200 = 0x7f0600be;
    public static final int deepOrange_300 = 0x7f0600bf;
    public static final int deepOrange_400 = 0x7f0600c0;
    public static final int deepOrange_50 = 0x7f0600c1;
    public static final int deepOrange_500 = 0x7f0600c2;
    public static final int deepOrange_600 = 0x7f0600c3;
    public static final int deepOrange_700 = 0x7f0600c4;
    public static final int deepOrange_800 = 0x7f0600c5;
    public static final int deepOrange_900 = 0x7f0600c6;
    public static final int deepOrange_A100 = 0x7f0600c7;
    public static final int deepOrange_A200 = 0x7f0600c8;
    public static final int deepOrange_A400 = 0x7f0600c9;
    public static final int deepOrange_A700 = 0x7f0600ca;
    public static final int deepPurple_100 = 0x7f0600cb;
    public static final int deepPurple_200 = 0x7f0600cc;
    public static final int deepPurple_300 = 0x7f0600cd;
    public static final int deepPurple_400 = 0x7f0600ce;
    public static final int deepPurple_50 = 0x7f0600cf;
    public static final int deepPurple_500 = 0x7f0600d0;
    public static final int deepPurple_600 = 0x7f0600d1;
    public static final int deepPurple_700 = 0x7f0600d2;
    public static final int deepPurple_800 = 0x7f0600d3;
    public static final int deepPurple_900 = 0x7f0600d4;
    public static final int deepPurple_A100 = 0x7f0600d5;
    public static final int deepPurple_A200 = 0x7f0600d6;
    public static final int deepPurple_A400 = 0x7f0600d7;
    public static final int deepPurple_A700 = 0x7f0600d8;
    /**
     * The default_ fields run from 0x00d9 to 0x00e1. default_page_color (0x00db) sits between the
     * normal and pressed text pairs because "pa" sorts before "pr".
     */
    public static final int default_normal_text_color_dark = 0x7f0600d9;
    public static final int default_normal_text_color_light = 0x7f0600da;
    public static final int default_page_color = 0x7f0600db;
    public static final int default_pressed_text_color_dark = 0x7f0600dc;
    public static final int default_pressed_text_color_light = 0x7f0600dd;
    public static final int default_selected_text_color_dark = 0x7f0600de;
    public static final int default_selected_text_color_light = 0x7f0600df;
    public static final int default_shadow_color = 0x7f0600e0;
    public static final int default_shadowback_color = 0x7f0600e1;
    public static final int design_bottom_navigation_shadow_color = 0x7f0600e2;
    /**
     * design_default_color_primary is entry 0x00f8, while the field before it is 0x00e2. The 21
     * entries 0x00e3 to 0x00f7 belong to no field in this class.
     */
    public static final int design_default_color_primary = 0x7f0600f8;
    public static final int design_default_color_primary_dark = 0x7f0600f9;
    /**
     * design_error is entry 0x00fe, following design_default_color_primary_dark at 0x00f9. The
     * four entries 0x00fa to 0x00fd are held by no field here.
     */
    public static final int design_error = 0x7f0600fe;
    public static final int design_fab_shadow_end_color = 0x7f0600ff;
    /**
     * design_fab_shadow_mid_color is 0x7f060100. The entry index has passed 0xff, so the index
     * uses the full low 16 bits: this ID is entry 256, not an overflow into the type byte.
     */
    public static final int design_fab_shadow_mid_color = 0x7f060100;
    public static final int design_fab_shadow_start_color = 0x7f060101;
    public static final int design_fab_stroke_end_inner_color = 0x7f060102;
    public static final int design_fab_stroke_end_outer_color = 0x7f060103;
    public static final int design_fab_stroke_top_inner_color = 0x7f060104;
    public static final int design_fab_stroke_top_outer_color = 0x7f060105;
    /**
     * design_snackbar_background_color is entry 0x0107, after design_fab_stroke_top_outer_color at
     * 0x0105. Entry 0x0106 has no field here.
     */
    public static final int design_snackbar_background_color = 0x7f060107;
    public static final int dim_foreground_disabled_material_dark = 0x7f060108;
    public static final int dim_foreground_disabled_material_light = 0x7f060109;
    public static final int dim_foreground_material_dark = 0x7f06010a;
    public static final int dim_foreground_material_light = 0x7f06010b;
    public static final int dim_white = 0x7f06010c;
    public static final int divider = 0x7f06010d;
    public static final int drawerArrowColor = 0x7f06010e;
    public static final int dri_default_color = 0x7f06010f;
    public static final int drivers_selected = 0x7f060110;
    public static final int error_color_material_dark = 0x7f060111;
    public static final int error_color_material_light = 0x7f060112;
    public static final int foreground_material_dark = 0x7f060113;
    public static final int foreground_material_light = 0x7f060114;
    /**
     * gray (0x0115) sorts before green (0x0118), which sorts before grey (0x0129). "gray" differs
     * from the others at the third character ('a' versus 'e'), and "green" beats "grey" at the
     * fourth ('e' versus 'y').
     */
    public static final int gray = 0x7f060115;
    public static final int gray_bright = 0x7f060116;
    public static final int gray_light = 0x7f060117;
    public static final int green_100 = 0x7f060118;
    public static final int green_200 = 0x7f060119;
    public static final int green_300 = 0x7f06011a;
    public static final int green_400 = 0x7f06011b;
    public static final int green_50 = 0x7f06011c;
    public static final int green_500 = 0x7f06011d;
    public static final int green_600 = 0x7f06011e;
    public static final int green_700 = 0x7f06011f;
    public static final int green_800 = 0x7f060120;
    public static final int green_900 = 0x7f060121;
    public static final int green_A100 = 0x7f060122;
    public static final int green_A200 = 0x7f060123;
    public static final int green_A400 = 0x7f060124;
    public static final int green_A700 = 0x7f060125;
    public static final int green_dark = 0x7f060126;
    public static final int green_light = 0x7f060127;
    public static final int green_text_selector = 0x7f060128;
    public static final int grey_100 = 0x7f060129;
    public static final int grey_200 = 0x7f06012a;
    public static final int grey_300 = 0x7f06012b;
    public static final int grey_400 = 0x7f06012c;
    public static final int grey_50 = 0x7f06012d;
    public static final int grey_500 = 0x7f06012e;
    public static final int grey_600 = 0x7f06012f;
    public static final int grey_700 = 0x7f060130;
    public static final int grey_800 = 0x7f060131;
    public static final int grey_900 = 0x7f060132;
    /**
     * The group_ names take 0x0133 to 0x0138. group_green_light precedes group_green_lightg and
     * group_green_lightw because it is their common prefix.
     */
    public static final int group_green_bright = 0x7f060133;
    public static final int group_green_dark = 0x7f060134;
    public static final int group_green_light = 0x7f060135;
    public static final int group_green_lightg = 0x7f060136;
    public static final int group_green_lightw = 0x7f060137;
    public static final int group_white = 0x7f060138;
    public static final int highlighted_text_material_dark = 0x7f060139;
    public static final int highlighted_text_material_light = 0x7f06013a;
    /**
     * historyview_cirle_color, historyview_line_color and historyview_text_color hold consecutive
     * entries 0x013b to 0x013d, sorted by the word after the underscore.
     */
    public static final int historyview_cirle_color = 0x7f06013b;
    public static final int historyview_line_color = 0x7f06013c;
    public static final int historyview_text_color = 0x7f06013d;
    public static final int home_default_color = 0x7f06013e;
    public static final int home_selected_color = 0x7f06013f;
    public static final int icons = 0x7f060140;
    public static final int indigo_100 = 0x7f060141;
    public static final int indigo_200 = 0x7f060142;
    public static final int indigo_300 = 0x7f060143;
    public static final int indigo_400 = 0x7f060144;
    public static final int indigo_50 = 0x7f060145;
    public static final int indigo_500 = 0x7f060146;
    public static final int indigo_600 = 0x7f060147;
    public static final int indigo_700 = 0x7f060148;
    public static final int indigo_800 = 0x7f060149;
    public static final int indigo_900 = 0x7f06014a;
    public static final int indigo_A100 = 0x7f06014b;
    public static final int indigo_A200 = 0x7f06014c;
    public static final int indigo_A400 = 0x7f06014d;
    public static final int indigo_A700 = 0x7f06014e;
    public static final int item_color = 0x7f06014f;
    /**
     * lightBlue_ (0x0150 to 0x015d) and lightGreen_ (0x015e to 0x016b) both come before light_gray
     * (0x016c) because capital letters sort below '_'.
     */
    public static final int lightBlue_100 = 0x7f060150;
    public static final int lightBlue_200 = 0x7f060151;
    public static final int lightBlue_300 = 0x7f060152;
    public static final int lightBlue_400 = 0x7f060153;
    public static final int lightBlue_50 = 0x7f060154;
    public static final int lightBlue_500 = 0x7f060155;
    public static final int lightBlue_600 = 0x7f060156;
    public static final int lightBlue_700 = 0x7f060157;
    public static final int lightBlue_800 = 0x7f060158;
    public static final int lightBlue_900 = 0x7f060159;
    public static final int lightBlue_A100 = 0x7f06015a;
    public static final int lightBlue_A200 = 0x7f06015b;
    public static final int lightBlue_A400 = 0x7f06015c;
    public static final int lightBlue_A700 = 0x7f06015d;
    public static final int lightGreen_100 = 0x7f06015e;
    public static final int lightGreen_200 = 0x7f06015f;
    public static final int lightGreen_300 = 0x7f060160;
    public static final int lightGreen_400 = 0x7f060161;
    public static final int lightGreen_50 = 0x7f060162;
    public static final int lightGreen_500 = 0x7f060163;
    public static final int lightGreen_600 = 0x7f060164;
    public static final int lightGreen_700 = 0x7f060165;
    public static final int lightGreen_800 = 0x7f060166;
    public static final int lightGreen_900 = 0x7f060167;
    public static final int lightGreen_A100 = 0x7f060168;
    public static final int lightGreen_A200 = 0x7f060169;
    public static final int lightGreen_A400 = 0x7f06016a;
    public static final int lightGreen_A700 = 0x7f06016b;
    public static final int light_gray = 0x7f06016c;
    public static final int lime_100 = 0x7f06016d;
    public static final int lime_200 = 0x7f06016e;
    public static final int lime_300 = 0x7f06016f;
    public static final int lime_400 = 0x7f060170;
    public static final int lime_50 = 0x7f060171;
    public static final int lime_500 = 0x7f060172;
    public static final int lime_600 = 0x7f060173;
    public static final int lime_700 = 0x7f060174;
    public static final int lime_800 = 0x7f060175;
    public static final int lime_900 = 0x7f060176;
    public static final int lime_A100 = 0x7f060177;
    public static final int lime_A200 = 0x7f060178;
    public static final int lime_A400 = 0x7f060179;
    public static final int lime_A700 = 0x7f06017a;
    /**
     * line_color (0x017b) follows the whole lime_ group (0x016d to 0x017a) because "lim" sorts
     * before "lin".
     */
    public static final int line_color = 0x7f06017b;
    public static final int lite_blue = 0x7f06017c;
    public static final int main_color = 0x7f06017d;
    public static final int main_color_light = 0x7f06017e;
    public static final int main_default_bg_color = 0x7f06017f;
    public static final int main_default_color = 0x7f060180;
    public static final int main_default_text_color = 0x7f060181;
    public static final int main_edit_color = 0x7f060182;
    public static final int main_line_color = 0x7f060183;
    public static final int main_text_default_color = 0x7f060184;
    /**
     * The material_ palette fields run from 0x0185 to 0x0190, with material_grey_50 placed after
     * material_grey_300 by character order.
     */
    public static final int material_blue_grey_800 = 0x7f060185;
    public static final int material_blue_grey_900 = 0x7f060186;
    public static final int material_blue_grey_950 = 0x7f060187;
    public static final int material_deep_teal_200 = 0x7f060188;
    public static final int material_deep_teal_500 = 0x7f060189;
    public static final int material_grey_100 = 0x7f06018a;
    public static final int material_grey_300 = 0x7f06018b;
    public static final int material_grey_50 = 0x7f06018c;
    public static final int material_grey_600 = 0x7f06018d;
    public static final int material_grey_800 = 0x7f06018e;
    public static final int material_grey_850 = 0x7f06018f;
    public static final int material_grey_900 = 0x7f060190;
    /**
     * material_relatvelayout_color is entry 0x019a, after material_grey_900 at 0x0190. The nine
     * entries 0x0191 to 0x0199 have no field here.
     */
    public static final int material_relatvelayout_color = 0x7f06019a;
    public static final int mc = 0x7f06019b;
    public static final int message_text_default_color = 0x7f06019c;
    /**
     * The mtrl_ IDs skip several entries: 0x019e, 0x01a0, 0x01a4, 0x01a9 to 0x01ac, 0x01b0, 0x01b2
     * to 0x01b8, 0x01ba to 0x01c4 and 0x01cf are held by no field in this class. Any range walk
     * over this run would hit those values.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f06019d;
    public static final int mtrl_bottom_nav_item_tint = 0x7f06019f;
    public static final int mtrl_btn_bg_color_selector = 0x7f0601a1;
    public static final int mtrl_btn_ripple_color = 0x7f0601a2;
    public static final int mtrl_btn_stroke_color_selector = 0x7f0601a3;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f0601a5;
    public static final int mtrl_btn_text_color_disabled = 0x7f0601a6;
    public static final int mtrl_btn_text_color_selector = 0x7f0601a7;
    public static final int mtrl_btn_transparent_bg_color = 0x7f0601a8;
    /**
     * mtrl_chip_background_color is 0x01ad, the first ID after the skipped block 0x01a9 to 0x01ac.
     */
    public static final int mtrl_chip_background_color = 0x7f0601ad;
    public static final int mtrl_chip_close_icon_tint = 0x7f0601ae;
    public static final int mtrl_chip_ripple_color = 0x7f0601af;
    public static final int mtrl_chip_text_color = 0x7f0601b1;
    public static final int mtrl_fab_ripple_color = 0x7f0601b9;
    public static final int mtrl_scrim_color = 0x7f0601c5;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f0601c6;
    public static final int mtrl_tabs_icon_color_selector = 0x7f0601c7;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0601c8;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0601c9;
    public static final int mtrl_tabs_ripple_color = 0x7f0601ca;
    public static final int mtrl_text_btn_text_color_selector = 0x7f0601cb;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0601cc;
    public static final int mtrl_textinput_disabled_color = 0x7f0601cd;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0601ce;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0601d0;
    /**
     * navigationBarColor (0x01d1) starts the n names. Its capital 'B' sorts it before any
     * navigation_ name, though none appears here.
     */
    public static final int navigationBarColor = 0x7f0601d1;
    public static final int notification_action_color_filter = 0x7f0601d2;
    public static final int notification_icon_bg_color = 0x7f0601d3;
    public static final int notification_material_background_media_default_color = 0x7f0601d4;
    /**
     * orange_ takes 0x01d5 to 0x01e4, fourteen palette shades followed by orange_dark and
     * orange_light, in the same layout as the blue group.
     */
    public static final int orange_100 = 0x7f0601d5;
    public static final int orange_200 = 0x7f0601d6;
    public static final int orange_300 = 0x7f0601d7;
    public static final int orange_400 = 0x7f0601d8;
    public static final int orange_50 = 0x7f0601d9;
    public static final int orange_500 = 0x7f0601da;
    public static final int orange_600 = 0x7f0601db;
    public static final int orange_700 = 0x7f0601dc;
    public static final int orange_800 = 0x7f0601dd;
    public static final int orange_900 = 0x7f0601de;
    public static final int orange_A100 = 0x7f0601df;
    public static final int orange_A200 = 0x7f0601e0;
    public static final int orange_A400 = 0x7f0601e1;
    public static final int orange_A700 = 0x7f0601e2;
    public static final int orange_dark = 0x7f0601e3;
    public static final int orange_light = 0x7f0601e4;
    /**
     * The pickerview_ fields take nine consecutive entries, 0x01e5 to 0x01ed.
     * pickerview_bgColor_default sorts before pickerview_bg_topbar because 'C' is lower than '_'.
     */
    public static final int pickerview_bgColor_default = 0x7f0601e5;
    public static final int pickerview_bgColor_overlay = 0x7f0601e6;
    public static final int pickerview_bg_topbar = 0x7f0601e7;
    public static final int pickerview_timebtn_nor = 0x7f0601e8;
    public static final int pickerview_timebtn_pre = 0x7f0601e9;
    public static final int pickerview_topbar_title = 0x7f0601ea;
    public static final int pickerview_wheelview_textcolor_center = 0x7f0601eb;
    public static final int pickerview_wheelview_textcolor_divider = 0x7f0601ec;
    public static final int pickerview_wheelview_textcolor_out = 0x7f0601ed;
    public static final int pink_100 = 0x7f0601ee;
    public static final int pink_200 = 0x7f0601ef;
    public static final int pink_300 = 0x7f0601f0;
    public static final int pink_400 = 0x7f0601f1;
    public static final int pink_50 = 0x7f0601f2;
    public static final int pink_500 = 0x7f0601f3;
    public static final int pink_600 = 0x7f0601f4;
    public static final int pink_700 = 0x7f0601f5;
    public static final int pink_800 = 0x7f0601f6;
    public static final int pink_900 = 0x7f0601f7;
    public static final int pink_A100 = 0x7f0601f8;
    public static final int pink_A200 = 0x7f0601f9;
    public static final int pink_A400 = 0x7f0601fa;
    public static final int pink_A700 = 0x7f0601fb;
    /**
     * possible_result_points (0x01fc) sits between pink_A700 (0x01fb) and primary (0x01fd), since
     * "po" falls between "pi" and "pr".
     */
    public static final int possible_result_points = 0x7f0601fc;
    public static final int primary = 0x7f0601fd;
    public static final int primary_dark = 0x7f0601fe;
    public static final int primary_dark_material_dark = 0x7f0601ff;
    public static final int primary_dark_material_light = 0x7f060200;
    public static final int primary_light = 0x7f060201;
    public static final int primary_material_dark = 0x7f060202;
    public static final int primary_material_light = 0x7f060203;
    public static final int primary_text = 0x7f060204;
    public static final int primary_text_default_material_dark = 0x7f060205;
    public static final int primary_text_default_material_light = 0x7f060206;
    public static final int primary_text_disabled_material_dark = 0x7f060207;
    public static final int primary_text_disabled_material_light = 0x7f060208;
    /**
     * purple (0x0209) precedes purple_100 (0x020a) as a bare prefix, so the palette group that
     * follows is offset by one entry.
     */
    public static final int purple = 0x7f060209;
    public static final int purple_100 = 0x7f06020a;
    public static final int purple_200 = 0x7f06020b;
    public static final int purple_300 = 0x7f06020c;
    public static final int purple_400 = 0x7f06020d;
    public static final int purple_50 = 0x7f06020e;
    public static final int purple_500 = 0x7f06020f;
    public static final int purple_600 = 0x7f060210;
    public static final int purple_700 = 0x7f060211;
    public static final int purple_800 = 0x7f060212;
    public static final int purple_900 = 0x7f060213;
    public static final int purple_A100 = 0x7f060214;
    public static final int purple_A200 = 0x7f060215;
    public static final int purple_A400 = 0x7f060216;
    public static final int purple_A700 = 0x7f060217;
    /**
     * red_ covers 0x0218 to 0x0227, fourteen shades then red_dark and red_light. red_50 again sits
     * after red_400.
     */
    public static final int red_100 = 0x7f060218;
    public static final int red_200 = 0x7f060219;
    public static final int red_300 = 0x7f06021a;
    public static final int red_400 = 0x7f06021b;
    public static final int red_50 = 0x7f06021c;
    public static final int red_500 = 0x7f06021d;
    public static final int red_600 = 0x7f06021e;
    public static final int red_700 = 0x7f06021f;
    public static final int red_800 = 0x7f060220;
    public static final int red_900 = 0x7f060221;
    public static final int red_A100 = 0x7f060222;
    public static final int red_A200 = 0x7f060223;
    public static final int red_A400 = 0x7f060224;
    public static final int red_A700 = 0x7f060225;
    public static final int red_dark = 0x7f060226;
    public static final int red_light = 0x7f060227;
    public static final int result_view = 0x7f060228;
    public static final int ripple_material_dark = 0x7f060229;
    public static final int ripple_material_light = 0x7f06022a;
    /**
     * secondary_text is entry 0x0231, after ripple_material_light at 0x022a. The six entries
     * 0x022b to 0x0230 belong to no field here.
     */
    public static final int secondary_text = 0x7f060231;
    public static final int secondary_text_default_material_dark = 0x7f060232;
    public static final int secondary_text_default_material_light = 0x7f060233;
    public static final int secondary_text_disabled_material_dark = 0x7f060234;
    public static final int secondary_text_disabled_material_light = 0x7f060235;
    public static final int showmethod_end_color = 0x7f060236;
    public static final int showmethod_start_color = 0x7f060237;
    public static final int snack_alert_bkgnd = 0x7f060238;
    public static final int snack_bkgnd = 0x7f060239;
    public static final int start_page_color = 0x7f06023a;
    public static final int statusBarColor = 0x7f06023b;
    public static final int switch_thumb_disabled_material_dark = 0x7f06023c;
    public static final int switch_thumb_disabled_material_light = 0x7f06023d;
    public static final int switch_thumb_material_dark = 0x7f06023e;
    public static final int switch_thumb_material_light = 0x7f06023f;
    public static final int switch_thumb_normal_material_dark = 0x7f060240;
    public static final int switch_thumb_normal_material_light = 0x7f060241;
    /**
     * teal_ spans 0x0242 to 0x024f, the standard fourteen-shade layout.
     */
    public static final int teal_100 = 0x7f060242;
    public static final int teal_200 = 0x7f060243;
    public static final int teal_300 = 0x7f060244;
    public static final int teal_400 = 0x7f060245;
    public static final int teal_50 = 0x7f060246;
    public static final int teal_500 = 0x7f060247;
    public static final int teal_600 = 0x7f060248;
    public static final int teal_700 = 0x7f060249;
    public static final int teal_800 = 0x7f06024a;
    public static final int teal_900 = 0x7f06024b;
    public static final int teal_A100 = 0x7f06024c;
    public static final int teal_A200 = 0x7f06024d;
    public static final int teal_A400 = 0x7f06024e;
    public static final int teal_A700 = 0x7f06024f;
    /**
     * textBlueColor is entry 0x0252, after teal_A700 at 0x024f. Entries 0x0250 and 0x0251 have no
     * field here, and textBlueColor precedes text_bg_gray because 'B' sorts below '_'.
     */
    public static final int textBlueColor = 0x7f060252;
    public static final int textColor = 0x7f060253;
    public static final int textColorHint = 0x7f060254;
    public static final int textGrayColor = 0x7f060255;
    public static final int text_bg_gray = 0x7f060256;
    public static final int text_color = 0x7f060257;
    public static final int text_color_normal = 0x7f060258;
    public static final int text_color_white = 0x7f060259;
    public static final int text_selected = 0x7f06025a;
    public static final int tooltip_background_dark = 0x7f06025b;
    public static final int tooltip_background_light = 0x7f06025c;
    /**
     * transparent (0x025d) is a resource ID like the others. Its int value is not zero, so it
     * cannot be used directly as a fully transparent color int.
     */
    public static final int transparent = 0x7f06025d;
    public static final int txttheme = 0x7f06025e;
    public static final int viewfinder_frame = 0x7f06025f;
    public static final int viewfinder_laser = 0x7f060260;
    public static final int viewfinder_mask = 0x7f060261;
    /**
     * white (0x0262) is likewise only a key. Reading it as an ARGB value without resolving it
     * through the resource system gives an arbitrary color.
     */
    public static final int white = 0x7f060262;
    public static final int window_background = 0x7f060263;
    /**
     * yellow_ fills 0x0264 to 0x0271 with the same digit-then-A layout, yellow_50 after
     * yellow_400.
     */
    public static final int yellow_100 = 0x7f060264;
    public static final int yellow_200 = 0x7f060265;
    public static final int yellow_300 = 0x7f060266;
    public static final int yellow_400 = 0x7f060267;
    public static final int yellow_50 = 0x7f060268;
    public static final int yellow_500 = 0x7f060269;
    public static final int yellow_600 = 0x7f06026a;
    public static final int yellow_700 = 0x7f06026b;
    public static final int yellow_800 = 0x7f06026c;
    public static final int yellow_900 = 0x7f06026d;
    public static final int yellow_A100 = 0x7f06026e;
    public static final int yellow_A200 = 0x7f06026f;
    public static final int yellow_A400 = 0x7f060270;
    public static final int yellow_A700 = 0x7f060271;
    /**
     * zhcx_colorAccent holds the highest entry, 0x0272 = 626, because 'z' sorts after every other
     * leading letter used here.
     */
    public static final int zhcx_colorAccent = 0x7f060272;
}
