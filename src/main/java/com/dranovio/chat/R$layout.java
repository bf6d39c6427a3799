/*
 * Holds ids of layout resources, which LayoutInflater.inflate, Activity.setContentView or
 * Dialog.setContentView take to build a view tree. The views inside those trees are tagged with
 * ids from R$id, not with these values. Values run from 2131558428 to 2131558643, a range no other
 * resource class here reaches, and as compile-time constants they are copied into each caller.
 */
package com.dranovio.chat;

public final class R$layout {
    public static final int activity_base_for_fragment = 2131558428;

    public static final int activity_chat = 2131558429;

    public static final int activity_host_info = 2131558430;

    public static final int activity_login = 2131558431;

    public static final int activity_main = 2131558432;

    public static final int activity_match_connecting = 2131558433;

    public static final int activity_photo_explore = 2131558434;

    public static final int activity_video_explore = 2131558435;

    /**
     * The dialog_ layouts span 2131558459 to 2131558476. dialog_more, dialog_more_action and
     * dialog_msg_more_action are three separate layouts, 2131558468, 2131558469 and 2131558472.
     */
    public static final int dialog_call_layout = 2131558459;

    public static final int dialog_delete_account = 2131558460;

    public static final int dialog_delete_msg = 2131558461;

    public static final int dialog_frest_charge = 2131558462;

    public static final int dialog_gift_board = 2131558463;

    public static final int dialog_match_choose = 2131558464;

    public static final int dialog_match_get = 2131558465;

    public static final int dialog_match_get_auto = 2131558466;

    public static final int dialog_match_rl = 2131558467;

    public static final int dialog_more = 2131558468;

    public static final int dialog_more_action = 2131558469;

    public static final int dialog_ms_limit = 2131558470;

    public static final int dialog_ms_ms = 2131558471;

    public static final int dialog_msg_more_action = 2131558472;

    public static final int dialog_permission_layout = 2131558473;

    public static final int dialog_recharge_sorry = 2131558474;

    public static final int dialog_report_action = 2131558475;

    public static final int dialog_ww = 2131558476;

    public static final int fragment_account = 2131558488;

    public static final int fragment_base_root = 2131558489;

    public static final int fragment_blacklist = 2131558490;

    public static final int fragment_call = 2131558491;

    public static final int fragment_chat = 2131558492;

    public static final int fragment_common_webview = 2131558493;

    /**
     * fragment_follow, fragment_hot and fragment_new here share names with entries in R$string but
     * not values. Layout fragment_follow is 2131558494 while string fragment_follow is 2131820727,
     * and passing the layout constant to getString throws Resources.NotFoundException.
     */
    public static final int fragment_follow = 2131558494;

    public static final int fragment_g_tsk = 2131558495;

    public static final int fragment_home = 2131558496;

    public static final int fragment_hot = 2131558497;

    public static final int fragment_match = 2131558498;

    public static final int fragment_match_call = 2131558499;

    public static final int fragment_match_fin = 2131558500;

    public static final int fragment_match_search = 2131558501;

    public static final int fragment_message = 2131558502;

    public static final int fragment_mine = 2131558503;

    public static final int fragment_new = 2131558504;

    public static final int fragment_official = 2131558505;

    public static final int fragment_photo = 2131558506;

    public static final int fragment_photo_list = 2131558507;

    public static final int fragment_setting = 2131558508;

    public static final int fragment_user_info = 2131558509;

    public static final int fragment_video = 2131558510;

    public static final int fragment_video_list = 2131558511;

    public static final int fragment_wallet = 2131558512;

    /**
     * The item_ layouts run from 2131558513 to 2131558545. Paired names stay distinct, for example
     * item_msg_receive_txt 2131558532 and item_msg_send_txt 2131558536.
     */
    public static final int item_big_g_list = 2131558513;

    public static final int item_black_list_view = 2131558514;

    public static final int item_call_common = 2131558515;

    public static final int item_call_rcv = 2131558516;

    public static final int item_call_send = 2131558517;

    public static final int item_call_send_gift = 2131558518;

    public static final int item_dialog_country = 2131558519;

    public static final int item_dialog_more = 2131558520;

    public static final int item_fast_send_view = 2131558521;

    public static final int item_g_list = 2131558522;

    public static final int item_gift_view = 2131558523;

    public static final int item_home_view = 2131558524;

    public static final int item_info_album = 2131558525;

    public static final int item_info_gift = 2131558526;

    public static final int item_info_video = 2131558527;

    public static final int item_message_list_view = 2131558528;

    public static final int item_msg_call_history = 2131558529;

    public static final int item_msg_hh_txt = 2131558530;

    /**
     * item_msg_receive_pic, _txt, _video and _voice hold 2131558531 to 2131558534, four
     * consecutive ids in alphabetical order of their suffixes.
     */
    public static final int item_msg_receive_pic = 2131558531;

    public static final int item_msg_receive_txt = 2131558532;

    public static final int item_msg_receive_video = 2131558533;

    public static final int item_msg_receive_voice = 2131558534;

    public static final int item_msg_send_gift = 2131558535;

    public static final int item_msg_send_txt = 2131558536;

    public static final int item_official_message_list_view = 2131558537;

    public static final int item_official_view = 2131558538;

    public static final int item_photo_full = 2131558539;

    public static final int item_photo_list = 2131558540;

    public static final int item_photo_status = 2131558541;

    public static final int item_recent_view = 2131558542;

    public static final int item_report = 2131558543;

    public static final int item_video_list = 2131558544;

    public static final int item_wallet_good = 2131558545;

    public static final int layout_loading_view = 2131558546;

    public static final int match_item_photo_list = 2131558550;

    /**
     * number_picker_material, 2131558615, is a layout id, unrelated in value to
     * R$id.np_numberpicker_input or to any np_ attribute.
     */
    public static final int number_picker_material = 2131558615;

    public static final int tab_home_item = 2131558622;

    public static final int tab_main_item = 2131558623;

    public static final int top_titlebar_layout = 2131558639;

    public static final int view_call_incoming = 2131558640;

    public static final int view_gift_float = 2131558641;

    public static final int view_message_incoming = 2131558642;

    public static final int view_online_status = 2131558643;

    /**
     * The private constructor stops instances, so the class only carries static constants.
     */
    private R$layout() {
    }
}
