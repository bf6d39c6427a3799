/*
 * Maps drawable resource names to int IDs so code can refer to each drawable through a named
 * field. Every field is a public static final int holding one ID. All the IDs shown share the
 * upper 16 bits 0x7f08, which under Android's resource ID layout places them in one package and
 * one resource type. Most fields get their value in the declaration. Seven are blank finals that
 * the static initializer assigns once, when the class is first initialized. The class holds no
 * other state and cannot be instantiated.
 */
package com.google.android.material;

/**
 * Final, with only a private constructor, so it serves purely as a namespace of ID constants. Each
 * value must match the entry the packaged resource table gives that name. Otherwise a lookup
 * through the field returns a different drawable or throws Resources.NotFoundException.
 */
public final class R$drawable {
        /**
         * Fields appear in alphabetical name order, and their values rise in the same order. This
         * first entry is 0x7f080007, so IDs 0x7f080000 through 0x7f080006 have no field in this
         * class.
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
        public static final int abc_ic_voice_search_api_material = 0x7f080028;
        public static final int abc_item_background_holo_dark = 0x7f080029;
        public static final int abc_item_background_holo_light = 0x7f08002a;
        public static final int abc_list_divider_material = 0x7f08002b;
        public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
        public static final int abc_list_focused_holo = 0x7f08002d;
        public static final int abc_list_longpressed_holo = 0x7f08002e;
        public static final int abc_list_pressed_holo_dark = 0x7f08002f;
        public static final int abc_list_pressed_holo_light = 0x7f080030;
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
        public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
        public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
        public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
        public static final int abc_list_selector_holo_dark = 0x7f080035;
        public static final int abc_list_selector_holo_light = 0x7f080036;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
        public static final int abc_popup_background_mtrl_mult = 0x7f080038;
        public static final int abc_ratingbar_indicator_material = 0x7f080039;
        public static final int abc_ratingbar_material = 0x7f08003a;
        public static final int abc_ratingbar_small_material = 0x7f08003b;
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
        public static final int abc_seekbar_thumb_material = 0x7f080041;
        public static final int abc_seekbar_tick_mark_material = 0x7f080042;
        public static final int abc_seekbar_track_material = 0x7f080043;
        public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
        public static final int abc_spinner_textfield_background_material = 0x7f080045;
        /**
         * The step from 0x7f080045 to 0x7f080048 leaves 0x7f080046 and 0x7f080047 without a field
         * here. Gaps like this recur through the list, so one field's value cannot be derived from
         * its neighbour's by adding one.
         */
        public static final int abc_switch_thumb_material = 0x7f080048;
        public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
        public static final int abc_tab_indicator_material = 0x7f08004a;
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
        public static final int abc_text_cursor_material = 0x7f08004c;
        /**
         * Another gap: 0x7f08004d through 0x7f08004f are skipped between the cursor entry and this
         * one.
         */
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
        public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
        public static final int abc_textfield_search_material = 0x7f080054;
        public static final int abc_vector_test = 0x7f080055;
        public static final int avd_hide_password = 0x7f080056;
        public static final int avd_show_password = 0x7f080057;
        /**
         * Between 0x7f080057 above and 0x7f080099 here lie 65 IDs that no field names (0x99 minus
         * 0x57 is 66, less one).
         */
        public static final int btn_checkbox_checked_mtrl = 0x7f080099;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08009a;
        public static final int btn_checkbox_unchecked_mtrl = 0x7f08009b;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08009c;
        public static final int btn_radio_off_mtrl = 0x7f08009d;
        public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08009e;
        public static final int btn_radio_on_mtrl = 0x7f08009f;
        public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800a0;
        /**
         * Jumps from 0x7f0800a0 to 0x7f0800cb, skipping 42 values.
         */
        public static final int design_fab_background = 0x7f0800cb;
        public static final int design_ic_visibility = 0x7f0800cc;
        public static final int design_ic_visibility_off = 0x7f0800cd;
        /**
         * Declared without an initializer, so the static block must assign it exactly once. Its
         * value, 0x7f0800ce, fills the slot between the neighbouring fields 0x7f0800cd and
         * 0x7f0800cf, keeping the run contiguous.
         */
        public static final int design_password_eye;
        public static final int design_snackbar_background = 0x7f0800cf;
        /**
         * The widest gap in this class: 0x7f0800cf to 0x7f080133 leaves 99 IDs unnamed here.
         */
        public static final int ic_clock_black_24dp = 0x7f080133;
        public static final int ic_keyboard_black_24dp = 0x7f080149;
        public static final int ic_m3_chip_check = 0x7f08014e;
        public static final int ic_m3_chip_checked_circle = 0x7f08014f;
        public static final int ic_m3_chip_close = 0x7f080150;
        public static final int ic_mtrl_checked_circle = 0x7f080177;
        public static final int ic_mtrl_chip_checked_black = 0x7f080178;
        public static final int ic_mtrl_chip_checked_circle = 0x7f080179;
        public static final int ic_mtrl_chip_close_circle = 0x7f08017a;
        public static final int m3_appbar_background = 0x7f0801a6;
        public static final int m3_popupmenu_background_overlay = 0x7f0801a7;
        public static final int m3_radiobutton_ripple = 0x7f0801a8;
        public static final int m3_selection_control_ripple = 0x7f0801a9;
        public static final int m3_tabs_background = 0x7f0801aa;
        public static final int m3_tabs_line_indicator = 0x7f0801ab;
        public static final int m3_tabs_rounded_line_indicator = 0x7f0801ac;
        public static final int m3_tabs_transparent_background = 0x7f0801ad;
        public static final int material_cursor_drawable = 0x7f0801b0;
        /**
         * Blank final assigned 0x7f0801b1 in the static block, between 0x7f0801b0 above and
         * 0x7f0801b2 below.
         */
        public static final int material_ic_calendar_black_24dp;
        public static final int material_ic_clear_black_24dp = 0x7f0801b2;
        /**
         * Blank final set to 0x7f0801b3 in the static block, filling the hole between its
         * neighbours.
         */
        public static final int material_ic_edit_black_24dp;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801b4;
        public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0801b5;
        public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801b6;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801b7;
        public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0801b8;
        public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0801b9;
        public static final int mtrl_dialog_background = 0x7f0801c5;
        /**
         * Assigned 0x7f0801c6 in the static block, between 0x7f0801c5 and 0x7f0801c7.
         */
        public static final int mtrl_dropdown_arrow;
        public static final int mtrl_ic_arrow_drop_down = 0x7f0801c7;
        public static final int mtrl_ic_arrow_drop_up = 0x7f0801c8;
        /**
         * Assigned 0x7f0801c9 in the static block, between 0x7f0801c8 and 0x7f0801ca.
         */
        public static final int mtrl_ic_cancel;
        public static final int mtrl_ic_error = 0x7f0801ca;
        /**
         * Assigned 0x7f0801cb in the static block, between 0x7f0801ca and 0x7f0801cc.
         */
        public static final int mtrl_navigation_bar_item_background;
        public static final int mtrl_popupmenu_background = 0x7f0801cc;
        public static final int mtrl_popupmenu_background_overlay = 0x7f0801cd;
        public static final int mtrl_tabs_default_indicator = 0x7f0801ce;
        /**
         * Assigned 0x7f0801cf in the static block, so the run from 0x7f0801ce to 0x7f0801d0 has no
         * hole.
         */
        public static final int navigation_empty_icon;
        public static final int notification_action_background = 0x7f0801d0;
        public static final int notification_bg = 0x7f0801d1;
        public static final int notification_bg_low = 0x7f0801d2;
        public static final int notification_bg_low_normal = 0x7f0801d3;
        public static final int notification_bg_low_pressed = 0x7f0801d4;
        public static final int notification_bg_normal = 0x7f0801d5;
        public static final int notification_bg_normal_pressed = 0x7f0801d6;
        public static final int notification_icon_background = 0x7f0801d7;
        public static final int notification_template_icon_bg = 0x7f0801d8;
        public static final int notification_template_icon_low_bg = 0x7f0801d9;
        public static final int notification_tile_bg = 0x7f0801da;
        public static final int notify_panel_notification_icon_bg = 0x7f0801db;
        /**
         * Skips from 0x7f0801db to 0x7f0801fc, leaving 32 IDs without a field.
         */
        public static final int test_custom_background = 0x7f0801fc;
        /**
         * 0x7f0801fd has no field, so the two tooltip entries are not adjacent to this one.
         */
        public static final int tooltip_frame_dark = 0x7f0801fe;
        public static final int tooltip_frame_light = 0x7f0801ff;

        static {
            // Runs once, when the class is first initialized, and gives each of the seven blank
            // finals its only value. Because these fields are set here rather than in their
            // declarations, they are not compile-time constants. Java does not inline them into
            // calling classes, and they cannot be used as switch case labels or annotation element
            // values, unlike every other field in this class. Removing any assignment here is a
            // compile error, because a blank static final must be definitely assigned.
            design_password_eye = 0x7f0800ce;
            material_ic_calendar_black_24dp = 0x7f0801b1;
            material_ic_edit_black_24dp = 0x7f0801b3;
            mtrl_dropdown_arrow = 0x7f0801c6;
            mtrl_ic_cancel = 0x7f0801c9;
            mtrl_navigation_bar_item_background = 0x7f0801cb;
            navigation_empty_icon = 0x7f0801cf;
        }

        /**
         * Private and empty, so no instance can be created from outside the class. All use goes
         * through the static fields.
         */
        private R$drawable() {}
    }
