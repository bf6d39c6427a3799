/*
 * Holds ids of drawable resources, which setImageResource, setBackgroundResource or
 * ContextCompat.getDrawable turn into Drawable objects. Every value lies between 2131230808 and
 * 2131231227, a range no other resource class in this package reaches, so a drawable id cannot
 * equal a layout, string or view id. The fields are compile-time constants, so Java copies each
 * value into every class that reads it, and callers see a changed value only once they are built
 * again.
 */
package com.dranovio.chat;

public final class R$drawable {
    /**
     * Names that share a stem are still separate resources. bg_call_item, bg_call_item_c,
     * bg_call_item_c1, bg_call_item_r1 and bg_call_item_r2 hold five different ids, 2131230810 to
     * 2131230814.
     */
    public static final int bg_call_info = 2131230808;

    public static final int bg_call_input = 2131230809;

    public static final int bg_call_item = 2131230810;

    public static final int bg_call_item_c = 2131230811;

    public static final int bg_call_item_c1 = 2131230812;

    public static final int bg_call_item_r1 = 2131230813;

    public static final int bg_call_item_r2 = 2131230814;

    public static final int bg_call_item_send = 2131230815;

    public static final int bg_call_iv = 2131230816;

    public static final int bg_call_small_bottom = 2131230817;

    public static final int bg_call_small_frl = 2131230818;

    public static final int bg_cl_bottom = 2131230819;

    public static final int bg_country_list = 2131230820;

    public static final int bg_cover = 2131230821;

    public static final int bg_dialog_charge = 2131230822;

    public static final int bg_dialog_m_c = 2131230823;

    public static final int bg_dialog_m_get_btn = 2131230824;

    public static final int bg_dialog_mc_active = 2131230825;

    public static final int bg_dialog_mc_line = 2131230826;

    public static final int bg_dialog_more = 2131230827;

    public static final int bg_dialog_more20 = 2131230828;

    public static final int bg_dialog_rec_m_call = 2131230829;

    public static final int bg_dialog_rec_m_call_bl = 2131230830;

    /**
     * bg_dialog_rec_m_call, its _bl and _gr forms and bg_dialog_rec_m_shape are four ids,
     * 2131230829 to 2131230832. Swapping one for another changes which drawable loads.
     */
    public static final int bg_dialog_rec_m_call_gr = 2131230831;

    public static final int bg_dialog_rec_m_shape = 2131230832;

    public static final int bg_dialog_report = 2131230833;

    public static final int bg_dialog_w_more = 2131230834;

    public static final int bg_follow_iv = 2131230835;

    public static final int bg_follow_white = 2131230836;

    public static final int bg_followed_iv = 2131230837;

    public static final int bg_fow_gud = 2131230838;

    public static final int bg_fow_line = 2131230839;

    public static final int bg_fre_x = 2131230840;

    public static final int bg_g_item = 2131230841;

    public static final int bg_good_stroke = 2131230842;

    public static final int bg_host_left_h = 2131230843;

    public static final int bg_incoming_bg = 2131230844;

    public static final int bg_info_page = 2131230845;

    public static final int bg_item_country = 2131230846;

    public static final int bg_item_dialog_more = 2131230847;

    public static final int bg_item_dialog_more_1 = 2131230848;

    public static final int bg_item_dialog_more_2 = 2131230849;

    public static final int bg_item_info_album = 2131230850;

    public static final int bg_login_button = 2131230851;

    public static final int bg_m_fin_msg = 2131230852;

    public static final int bg_main = 2131230853;

    public static final int bg_main_tab = 2131230854;

    public static final int bg_match_d_get = 2131230855;

    public static final int bg_match_iv = 2131230856;

    public static final int bg_match_ma = 2131230857;

    /**
     * The four bg_match_round ids are consecutive, 2131230858 to 2131230861, in numeric order of
     * their suffixes.
     */
    public static final int bg_match_round_1 = 2131230858;

    public static final int bg_match_round_2 = 2131230859;

    public static final int bg_match_round_3 = 2131230860;

    public static final int bg_match_round_4 = 2131230861;

    public static final int bg_mh_a = 2131230862;

    public static final int bg_mh_b = 2131230863;

    public static final int bg_ming_coin = 2131230864;

    public static final int bg_ms_bge = 2131230865;

    public static final int bg_msg_iv = 2131230866;

    public static final int bg_radio_button = 2131230867;

    public static final int bg_radio_button_check = 2131230868;

    public static final int bg_report_button = 2131230869;

    public static final int bg_wallet = 2131230870;

    public static final int bg_wallte_timer = 2131230871;

    public static final int bg_while = 2131230872;

    /**
     * fg_item_info_album, 2131231007, and bg_item_info_album, 2131230850, are unrelated ids
     * despite the shared tail of their names.
     */
    public static final int fg_item_info_album = 2131231007;

    public static final int home_select = 2131231010;

    public static final int ic_agree = 2131231011;

    public static final int ic_ani_h_msg = 2131231012;

    public static final int ic_call_close = 2131231013;

    public static final int ic_call_gift = 2131231014;

    public static final int ic_call_input = 2131231015;

    public static final int ic_call_like = 2131231016;

    public static final int ic_call_msg = 2131231017;

    /**
     * The ic_call_pos ids come in plain, _disable and _rvs forms, each with its own value. Showing
     * another form means setting another id, for example ic_call_pos2 2131231020 versus
     * ic_call_pos2_rvs 2131231021.
     */
    public static final int ic_call_pos1 = 2131231018;

    public static final int ic_call_pos1_disable = 2131231019;

    public static final int ic_call_pos2 = 2131231020;

    public static final int ic_call_pos2_rvs = 2131231021;

    public static final int ic_call_pos3 = 2131231022;

    public static final int ic_call_pos3_rvs = 2131231023;

    public static final int ic_call_pos4 = 2131231024;

    public static final int ic_call_pos4_rvs = 2131231025;

    public static final int ic_cl_iv1 = 2131231026;

    public static final int ic_close = 2131231028;

    public static final int ic_close1 = 2131231029;

    public static final int ic_country_a1 = 2131231030;

    public static final int ic_country_a2 = 2131231031;

    public static final int ic_country_a3 = 2131231032;

    public static final int ic_dia_re_top = 2131231033;

    public static final int ic_dialog_mc1 = 2131231034;

    public static final int ic_dialog_mc2 = 2131231035;

    public static final int ic_dialog_mc3 = 2131231036;

    public static final int ic_diamond = 2131231037;

    public static final int ic_diamond1 = 2131231038;

    public static final int ic_diamond2 = 2131231039;

    public static final int ic_diamond3 = 2131231040;

    public static final int ic_diamond4 = 2131231041;

    public static final int ic_fow_arrow = 2131231042;

    public static final int ic_fow_mid = 2131231043;

    public static final int ic_fow_st = 2131231044;

    public static final int ic_freset_charge = 2131231045;

    public static final int ic_host_msg1 = 2131231046;

    public static final int ic_host_msg2 = 2131231047;

    public static final int ic_item_info_album_1 = 2131231048;

    /**
     * ic_launcher_foreground here, 2131231051, and R$mipmap.ic_launcher_foreground, 2131623937,
     * share a name but are separate resources, so importing the other class's constant loads the
     * other image.
     */
    public static final int ic_launcher_background = 2131231050;

    public static final int ic_launcher_foreground = 2131231051;

    public static final int ic_login_logo = 2131231052;

    public static final int ic_login_title = 2131231053;

    public static final int ic_ma_both = 2131231057;

    public static final int ic_ma_card = 2131231058;

    public static final int ic_ma_fe = 2131231059;

    public static final int ic_ma_ma = 2131231060;

    /**
     * ic_match_1 to ic_match_9 hold 2131231061 to 2131231069 in suffix order. Adding an offset to
     * ic_match_1 gives a right id only while this run stays unbroken, so naming each constant
     * avoids depending on it.
     */
    public static final int ic_match_1 = 2131231061;

    public static final int ic_match_2 = 2131231062;

    public static final int ic_match_3 = 2131231063;

    public static final int ic_match_4 = 2131231064;

    public static final int ic_match_5 = 2131231065;

    public static final int ic_match_6 = 2131231066;

    public static final int ic_match_7 = 2131231067;

    public static final int ic_match_8 = 2131231068;

    public static final int ic_match_9 = 2131231069;

    public static final int ic_match_connecting_1 = 2131231070;

    public static final int ic_match_d_get = 2131231071;

    /**
     * ic_match_fin1 to ic_match_fin6 run from 2131231072 to 2131231077, and ic_mget_auto1 to
     * ic_mget_auto5 from 2131231081 to 2131231085.
     */
    public static final int ic_match_fin1 = 2131231072;

    public static final int ic_match_fin2 = 2131231073;

    public static final int ic_match_fin3 = 2131231074;

    public static final int ic_match_fin4 = 2131231075;

    public static final int ic_match_fin5 = 2131231076;

    public static final int ic_match_fin6 = 2131231077;

    public static final int ic_match_ma_more = 2131231078;

    public static final int ic_match_search = 2131231079;

    public static final int ic_match_sorry = 2131231080;

    public static final int ic_mget_auto1 = 2131231081;

    public static final int ic_mget_auto2 = 2131231082;

    public static final int ic_mget_auto3 = 2131231083;

    public static final int ic_mget_auto4 = 2131231084;

    public static final int ic_mget_auto5 = 2131231085;

    public static final int ic_more = 2131231086;

    public static final int ic_ms_det = 2131231087;

    public static final int ic_ms_limit = 2131231088;

    /**
     * ic_msh_1 to ic_msh_4 hold 2131231089 to 2131231092, separate from the ic_match and ic_mget
     * series around them.
     */
    public static final int ic_msh_1 = 2131231089;

    public static final int ic_msh_2 = 2131231090;

    public static final int ic_msh_3 = 2131231091;

    public static final int ic_msh_4 = 2131231092;

    public static final int ic_msms = 2131231093;

    public static final int ic_mtfbdg = 2131231094;

    public static final int ic_refuse = 2131231099;

    public static final int ic_report_check = 2131231100;

    public static final int ic_report_normal = 2131231101;

    public static final int icon_call_status = 2131231102;

    public static final int icon_call_status_green = 2131231103;

    public static final int icon_call_status_red = 2131231104;

    public static final int icon_data_empty = 2131231105;

    public static final int icon_gift_back = 2131231106;

    public static final int icon_gift_board_default = 2131231107;

    public static final int icon_gift_coin = 2131231108;

    /**
     * The ten icon_gift_num digit ids hold 2131231109 to 2131231118 in digit order, and
     * icon_gift_numx follows at 2131231119. For a digit d, icon_gift_num0 + d gives that digit's
     * id, for example 2131231109 + 7 = 2131231116 = icon_gift_num7, but only while the run stays
     * unbroken.
     */
    public static final int icon_gift_num0 = 2131231109;

    public static final int icon_gift_num1 = 2131231110;

    public static final int icon_gift_num2 = 2131231111;

    public static final int icon_gift_num3 = 2131231112;

    public static final int icon_gift_num4 = 2131231113;

    public static final int icon_gift_num5 = 2131231114;

    public static final int icon_gift_num6 = 2131231115;

    public static final int icon_gift_num7 = 2131231116;

    public static final int icon_gift_num8 = 2131231117;

    public static final int icon_gift_num9 = 2131231118;

    public static final int icon_gift_numx = 2131231119;

    /**
     * Each tab name here has a normal and a select id, such as icon_home_normal 2131231120 and
     * icon_home_select 2131231121. home_select, match_select, message_select and mine_select
     * further down are separate entries again.
     */
    public static final int icon_home_normal = 2131231120;

    public static final int icon_home_select = 2131231121;

    public static final int icon_match_normal = 2131231122;

    public static final int icon_match_select = 2131231123;

    public static final int icon_mine_normal = 2131231124;

    public static final int icon_mine_select = 2131231125;

    public static final int icon_msg_gift = 2131231126;

    public static final int icon_msg_gift_default = 2131231127;

    public static final int icon_msg_normal = 2131231128;

    public static final int icon_msg_select = 2131231129;

    public static final int icon_msg_video_call = 2131231130;

    public static final int icon_official = 2131231131;

    public static final int icon_permission_album = 2131231132;

    public static final int icon_permission_camera = 2131231133;

    public static final int icon_permission_mic = 2131231134;

    public static final int icon_send_msg = 2131231135;

    public static final int icon_video_call = 2131231136;

    public static final int icon_video_temp = 2131231137;

    public static final int icon_white_account = 2131231138;

    public static final int icon_white_setting = 2131231139;

    /**
     * incoming_agree and incoming_refuse, 2131231140 and 2131231141, are distinct from ic_agree
     * 2131231011 and ic_refuse 2131231099.
     */
    public static final int incoming_agree = 2131231140;

    public static final int incoming_refuse = 2131231141;

    public static final int match_bg = 2131231150;

    public static final int match_select = 2131231151;

    public static final int message_select = 2131231162;

    public static final int mine_select = 2131231172;

    /**
     * selector_radio_check and selector_report_check are plain ids like the others, and any
     * per-state images they define live in the resource, not in the int.
     */
    public static final int selector_radio_check = 2131231196;

    public static final int selector_report_check = 2131231197;

    /**
     * The shape_ ids run from 2131231198 to 2131231227. shape_online_status, shape_offline_status
     * and shape_busy_status are three separate entries, 2131231220, 2131231219 and 2131231203.
     */
    public static final int shape_071b3d_corner = 2131231198;

    public static final int shape_agree_n = 2131231199;

    public static final int shape_agree_select = 2131231200;

    public static final int shape_bg_account = 2131231201;

    public static final int shape_btn_normal = 2131231202;

    public static final int shape_busy_status = 2131231203;

    public static final int shape_copy_bg = 2131231204;

    public static final int shape_edittext_bg = 2131231205;

    public static final int shape_editview_bg = 2131231206;

    public static final int shape_gift_board_bg = 2131231207;

    public static final int shape_gift_float_view_bg = 2131231208;

    public static final int shape_good_bg = 2131231209;

    public static final int shape_good_black_bg = 2131231210;

    public static final int shape_mine_tool_bg = 2131231211;

    public static final int shape_msg_bg = 2131231212;

    public static final int shape_msg_call_history = 2131231213;

    public static final int shape_msg_edit_bg = 2131231214;

    public static final int shape_msg_pic_bg = 2131231215;

    public static final int shape_msg_video_bg = 2131231216;

    public static final int shape_msg_voice_bg = 2131231217;

    public static final int shape_official_corner_bg = 2131231218;

    public static final int shape_offline_status = 2131231219;

    public static final int shape_online_status = 2131231220;

    public static final int shape_permission_dialog_ba = 2131231221;

    public static final int shape_select_gift = 2131231222;

    public static final int shape_send_msg_bg = 2131231223;

    public static final int shape_unblack_bg = 2131231224;

    public static final int shape_unread_more_msg_bg = 2131231225;

    public static final int shape_unread_msg_bg = 2131231226;

    public static final int shape_white_corner_4 = 2131231227;

    /**
     * The private constructor stops instances, so the class only carries static constants.
     */
    private R$drawable() {
    }
}
