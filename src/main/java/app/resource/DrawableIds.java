/*
 * Maps each drawable name to a fixed int identifier, held as compile-time constants that callers
 * read directly by field name, with no lookup, shared state or call order involved. Every value
 * shares the upper half 0x7F06 and differs only in its lower 16 bits. Those bits rise down the
 * file but skip whole ranges, so the constants cannot serve as a dense array index or as a count
 * of entries. Because each initializer is a constant expression, javac copies the value into the
 * class files of code that reads it, so a changed value reaches those callers only after they are
 * recompiled as well.
 */
package app.resource;

/**
 * Holds only static constants and no instance state, so reading a value needs no object. The third
 * byte 0x06 is common to every field here, while LayoutIds uses 0x0A, which keeps the two sets of
 * numbers apart even where their low bytes match.
 */
public final class DrawableIds {
  /**
   * The first entry starts at lower half 0x0001 rather than 0x0000, and each following entry steps
   * up by exactly one through abc_vector_test.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7F060001;
  public static final int abc_action_bar_item_background_material = 0x7F060002;
  public static final int abc_btn_borderless_material = 0x7F060003;
  public static final int abc_btn_check_material = 0x7F060004;
  public static final int abc_btn_check_material_anim = 0x7F060005;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7F060006;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7F060007;
  public static final int abc_btn_colored_material = 0x7F060008;
  public static final int abc_btn_default_mtrl_shape = 0x7F060009;
  public static final int abc_btn_radio_material = 0x7F06000A;
  public static final int abc_btn_radio_material_anim = 0x7F06000B;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F06000C;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F06000D;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F06000E;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F06000F;
  public static final int abc_cab_background_internal_bg = 0x7F060010;
  public static final int abc_cab_background_top_material = 0x7F060011;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7F060012;
  public static final int abc_control_background_material = 0x7F060013;
  public static final int abc_dialog_material_background = 0x7F060014;
  public static final int abc_edit_text_material = 0x7F060015;
  public static final int abc_ic_ab_back_material = 0x7F060016;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F060017;
  public static final int abc_ic_clear_material = 0x7F060018;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7F060019;
  public static final int abc_ic_go_search_api_material = 0x7F06001A;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7F06001B;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7F06001C;
  public static final int abc_ic_menu_overflow_material = 0x7F06001D;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7F06001E;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7F06001F;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7F060020;
  public static final int abc_ic_search_api_material = 0x7F060021;
  public static final int abc_ic_star_black_16dp = 0x7F060022;
  public static final int abc_ic_star_black_36dp = 0x7F060023;
  public static final int abc_ic_star_black_48dp = 0x7F060024;
  public static final int abc_ic_star_half_black_16dp = 0x7F060025;
  public static final int abc_ic_star_half_black_36dp = 0x7F060026;
  public static final int abc_ic_star_half_black_48dp = 0x7F060027;
  public static final int abc_ic_voice_search_api_material = 0x7F060028;
  public static final int abc_item_background_holo_dark = 0x7F060029;
  public static final int abc_item_background_holo_light = 0x7F06002A;
  public static final int abc_list_divider_material = 0x7F06002B;
  public static final int abc_list_divider_mtrl_alpha = 0x7F06002C;
  public static final int abc_list_focused_holo = 0x7F06002D;
  public static final int abc_list_longpressed_holo = 0x7F06002E;
  public static final int abc_list_pressed_holo_dark = 0x7F06002F;
  public static final int abc_list_pressed_holo_light = 0x7F060030;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7F060031;
  public static final int abc_list_selector_background_transition_holo_light = 0x7F060032;
  public static final int abc_list_selector_disabled_holo_dark = 0x7F060033;
  public static final int abc_list_selector_disabled_holo_light = 0x7F060034;
  public static final int abc_list_selector_holo_dark = 0x7F060035;
  public static final int abc_list_selector_holo_light = 0x7F060036;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7F060037;
  public static final int abc_popup_background_mtrl_mult = 0x7F060038;
  public static final int abc_ratingbar_indicator_material = 0x7F060039;
  public static final int abc_ratingbar_material = 0x7F06003A;
  public static final int abc_ratingbar_small_material = 0x7F06003B;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F06003C;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F06003D;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F06003E;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7F06003F;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7F060040;
  public static final int abc_seekbar_thumb_material = 0x7F060041;
  public static final int abc_seekbar_tick_mark_material = 0x7F060042;
  public static final int abc_seekbar_track_material = 0x7F060043;
  public static final int abc_spinner_mtrl_am_alpha = 0x7F060044;
  public static final int abc_spinner_textfield_background_material = 0x7F060045;
  public static final int abc_switch_thumb_material = 0x7F060046;
  public static final int abc_switch_track_mtrl_alpha = 0x7F060047;
  public static final int abc_tab_indicator_material = 0x7F060048;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7F060049;
  public static final int abc_text_cursor_material = 0x7F06004A;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7F06004B;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7F06004C;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7F06004D;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7F06004E;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7F06004F;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7F060050;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7F060051;
  public static final int abc_textfield_default_mtrl_alpha = 0x7F060052;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7F060053;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7F060054;
  public static final int abc_textfield_search_material = 0x7F060055;
  /**
   * Ends the first contiguous run: 0x0056 is 86, so lower halves 1 through 86 are all taken and
   * this run holds 86 constants.
   */
  public static final int abc_vector_test = 0x7F060056;
  /**
   * Jumps from 0x0056 to 0x0069, leaving the 18 values 0x0057 through 0x0068 unassigned in this
   * class. Any constant added here must take a value not already listed, or two names would
   * resolve to the same identifier.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7F060069;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F06006A;
  public static final int btn_checkbox_unchecked_mtrl = 0x7F06006B;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F06006C;
  public static final int btn_radio_off_mtrl = 0x7F06006D;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7F06006E;
  public static final int btn_radio_on_mtrl = 0x7F06006F;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7F060070;
  /**
   * A second gap sits before this line: the run 0x0069 to 0x0070 holds eight constants, and the
   * next value 0x0111 (273) skips the 160 values 0x0071 through 0x0110.
   */
  public static final int notification_action_background = 0x7F060111;
  public static final int notification_bg = 0x7F060112;
  public static final int notification_bg_low = 0x7F060113;
  public static final int notification_bg_low_normal = 0x7F060114;
  public static final int notification_bg_low_pressed = 0x7F060115;
  public static final int notification_bg_normal = 0x7F060116;
  public static final int notification_bg_normal_pressed = 0x7F060117;
  public static final int notification_icon_background = 0x7F060118;
  public static final int notification_template_icon_bg = 0x7F060119;
  public static final int notification_template_icon_low_bg = 0x7F06011A;
  public static final int notification_tile_bg = 0x7F06011B;
  public static final int notify_panel_notification_icon_bg = 0x7F06011C;
  /**
   * The tooltip pair closes the file at 0x011D and 0x011E, so the highest value in this class is
   * 0x7F06011E and the last run, 0x0111 to 0x011E, holds 14 constants.
   */
  public static final int tooltip_frame_dark = 0x7F06011D;
  public static final int tooltip_frame_light = 0x7F06011E;
}
