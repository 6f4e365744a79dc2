/*
 * Maps each layout name to a fixed int identifier, held as compile-time constants that are inlined
 * into the code reading them, so changing a value here requires recompiling those callers too. All
 * values share the upper half 0x7F0A and ascend down the file, with gaps in the lower half.
 */
package app.resource;

public final class LayoutIds {
  public static final int abc_action_bar_title_item = 0x7F0A0000;
  public static final int abc_action_bar_up_container = 0x7F0A0001;
  public static final int abc_action_menu_item_layout = 0x7F0A0002;
  public static final int abc_action_menu_layout = 0x7F0A0003;
  public static final int abc_action_mode_bar = 0x7F0A0004;
  public static final int abc_action_mode_close_item_material = 0x7F0A0005;
  public static final int abc_activity_chooser_view = 0x7F0A0006;
  public static final int abc_activity_chooser_view_list_item = 0x7F0A0007;
  public static final int abc_alert_dialog_button_bar_material = 0x7F0A0008;
  public static final int abc_alert_dialog_material = 0x7F0A0009;
  public static final int abc_alert_dialog_title_material = 0x7F0A000A;
  public static final int abc_cascading_menu_item_layout = 0x7F0A000B;
  public static final int abc_dialog_title_material = 0x7F0A000C;
  public static final int abc_expanded_menu_layout = 0x7F0A000D;
  public static final int abc_list_menu_item_checkbox = 0x7F0A000E;
  public static final int abc_list_menu_item_icon = 0x7F0A000F;
  public static final int abc_list_menu_item_layout = 0x7F0A0010;
  public static final int abc_list_menu_item_radio = 0x7F0A0011;
  public static final int abc_popup_menu_header_item_layout = 0x7F0A0012;
  public static final int abc_popup_menu_item_layout = 0x7F0A0013;
  public static final int abc_screen_content_include = 0x7F0A0014;
  public static final int abc_screen_simple = 0x7F0A0015;
  public static final int abc_screen_simple_overlay_action_mode = 0x7F0A0016;
  public static final int abc_screen_toolbar = 0x7F0A0017;
  public static final int abc_search_dropdown_item_icons_2line = 0x7F0A0018;
  public static final int abc_search_view = 0x7F0A0019;
  public static final int abc_select_dialog_material = 0x7F0A001A;
  public static final int abc_tooltip = 0x7F0A001B;
  /**
   * Skips from 0x001B to 0x0022, leaving the six values 0x001C through 0x0021 unassigned. The
   * first 28 constants, 0x0000 through 0x001B, form the only run here that starts at zero, unlike
   * DrawableIds, whose first value is 0x0001.
   */
  public static final int custom_dialog = 0x7F0A0022;
  /**
   * Another six-value gap, 0x0023 through 0x0028, comes before this pair at 0x0029 and 0x002A.
   */
  public static final int notification_action = 0x7F0A0029;
  public static final int notification_action_tombstone = 0x7F0A002A;
  /**
   * Six more values, 0x002B through 0x0030, are skipped before this pair at 0x0031 and 0x0032.
   */
  public static final int notification_template_custom_big = 0x7F0A0031;
  public static final int notification_template_icon_group = 0x7F0A0032;
  /**
   * Three values, 0x0033 through 0x0035, are skipped. From here the ids run without gaps to
   * 0x003B, the highest in this class, across six constants.
   */
  public static final int notification_template_part_chronometer = 0x7F0A0036;
  public static final int notification_template_part_time = 0x7F0A0037;
  public static final int select_dialog_item_material = 0x7F0A0038;
  public static final int select_dialog_multichoice_material = 0x7F0A0039;
  public static final int select_dialog_singlechoice_material = 0x7F0A003A;
  public static final int support_simple_spinner_dropdown_item = 0x7F0A003B;
}
