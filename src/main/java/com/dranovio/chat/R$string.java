/*
 * Holds ids of string resources. An id stays fixed while the text behind it follows the current
 * locale and configuration, so text is fetched when needed through getString or handed over as an
 * id to setText(int). Values run from 2131820571 to 2131820909, a range that overlaps no other
 * resource class here.
 */
package com.dranovio.chat;

public final class R$string {
    /**
     * Turning an id into text with String.valueOf or string concatenation shows the number itself,
     * for example 2131820571, instead of the string it names.
     */
    public static final int account = 2131820571;

    public static final int age = 2131820572;

    public static final int age_tips = 2131820573;

    public static final int album_permission_str = 2131820574;

    public static final int app_name = 2131820577;

    public static final int b_dialog = 2131820579;

    public static final int b_method = 2131820580;

    public static final int black_list = 2131820581;

    public static final int busy_status = 2131820584;

    public static final int call_i_hint = 2131820585;

    public static final int camera_str = 2131820586;

    public static final int camera_tip_str = 2131820587;

    public static final int cancel_str = 2131820588;

    public static final int chat_str = 2131820592;

    public static final int check_str = 2131820593;

    public static final int cl_btn = 2131820595;

    public static final int comfirm_str = 2131820620;

    public static final int copy_str = 2131820639;

    public static final int copy_success = 2131820640;

    public static final int delete_all_str = 2131820641;

    /**
     * delete_count, delete_count_tip and delete_str are three strings, 2131820642 to 2131820644,
     * next to delete_all_str at 2131820641.
     */
    public static final int delete_count = 2131820642;

    public static final int delete_count_tip = 2131820643;

    public static final int delete_str = 2131820644;

    public static final int dialog_block = 2131820645;

    public static final int dialog_cancel = 2131820646;

    /**
     * The dialog_m_call ids, plain, _cc and _min, hold 2131820647 to 2131820649, and the
     * dialog_mc_ series follows from 2131820652 to 2131820657.
     */
    public static final int dialog_m_call = 2131820647;

    public static final int dialog_m_call_cc = 2131820648;

    public static final int dialog_m_call_min = 2131820649;

    public static final int dialog_m_get = 2131820650;

    public static final int dialog_m_re = 2131820651;

    public static final int dialog_mc_auto = 2131820652;

    public static final int dialog_mc_bo = 2131820653;

    public static final int dialog_mc_fe = 2131820654;

    public static final int dialog_mc_fr = 2131820655;

    public static final int dialog_mc_ma = 2131820656;

    public static final int dialog_mc_title = 2131820657;

    public static final int dialog_report = 2131820658;

    /**
     * dialog_trans_off and dialog_trans_on are two strings, 2131820659 and 2131820660, so showing
     * a state means picking one of the two ids.
     */
    public static final int dialog_trans_off = 2131820659;

    public static final int dialog_trans_on = 2131820660;

    public static final int dialog_unblock = 2131820661;

    public static final int email_str = 2131820662;

    public static final int facebook_app_id = 2131820720;

    public static final int facebook_client_token = 2131820721;

    public static final int fb_login_protocol_scheme = 2131820722;

    /**
     * feed_back, 2131820723, and feedback, 2131820724, are separate strings whose names differ
     * only by an underscore.
     */
    public static final int feed_back = 2131820723;

    public static final int feedback = 2131820724;

    public static final int fow_msg_2 = 2131820725;

    public static final int fow_msg_rcv = 2131820726;

    /**
     * fragment_follow, fragment_hot and fragment_new here, 2131820727 to 2131820729, share names
     * with R$layout entries, but the two classes' constants are not interchangeable.
     */
    public static final int fragment_follow = 2131820727;

    public static final int fragment_hot = 2131820728;

    public static final int fragment_new = 2131820729;

    public static final int g_title = 2131820730;

    public static final int g_title_more = 2131820731;

    public static final int info_desc_1 = 2131820734;

    public static final int info_follow = 2131820735;

    public static final int info_followed = 2131820736;

    public static final int info_msg = 2131820737;

    /**
     * info_title_1 to info_title_3 hold 2131820738 to 2131820740 in suffix order.
     */
    public static final int info_title_1 = 2131820738;

    public static final int info_title_2 = 2131820739;

    public static final int info_title_3 = 2131820740;

    public static final int input_black_name = 2131820741;

    public static final int last_call_time = 2131820743;

    /**
     * login_policy_1, login_policy_2 and login_policy_content are three strings, 2131820744 to
     * 2131820746.
     */
    public static final int login_policy_1 = 2131820744;

    public static final int login_policy_2 = 2131820745;

    public static final int login_policy_content = 2131820746;

    public static final int login_title = 2131820747;

    public static final int login_tt = 2131820748;

    /**
     * The m_auto_ and m_fin_ strings run from 2131820774 to 2131820778, with m_fin_msg and
     * m_fin_msg2 as two entries.
     */
    public static final int m_auto_get = 2131820774;

    public static final int m_auto_msg = 2131820775;

    public static final int m_fin_match = 2131820776;

    public static final int m_fin_msg = 2131820777;

    public static final int m_fin_msg2 = 2131820778;

    public static final int mic_permission = 2131820800;

    public static final int mic_tip_str = 2131820801;

    public static final int msg_h_limit = 2131820802;

    public static final int msg_s_reply = 2131820803;

    public static final int msg_s_send = 2131820804;

    public static final int my_diamons = 2131820841;

    public static final int next_str = 2131820842;

    public static final int nick_name = 2131820843;

    public static final int no_data = 2131820844;

    public static final int not_enought_coin = 2131820845;

    public static final int official_str = 2131820846;

    /**
     * offline_status, 2131820847, online_status, 2131820848, and busy_status, 2131820584, are
     * three separate strings.
     */
    public static final int offline_status = 2131820847;

    public static final int online_status = 2131820848;

    public static final int page_fow_msg_2 = 2131820849;

    public static final int page_fow_msg_3 = 2131820850;

    public static final int page_fow_msg_rcv = 2131820851;

    public static final int permission_require_str = 2131820857;

    public static final int permission_tip_str = 2131820858;

    public static final int photo_list_title = 2131820859;

    public static final int please_input_age = 2131820860;

    public static final int please_input_name = 2131820861;

    public static final int point_help_tip = 2131820862;

    public static final int privacy_polick = 2131820863;

    public static final int profile_str = 2131820864;

    /**
     * r_content_1 to r_content_5 hold the consecutive ids 2131820865 to 2131820869, followed by
     * r_success and r_title.
     */
    public static final int r_content_1 = 2131820865;

    public static final int r_content_2 = 2131820866;

    public static final int r_content_3 = 2131820867;

    public static final int r_content_4 = 2131820868;

    public static final int r_content_5 = 2131820869;

    public static final int r_success = 2131820870;

    public static final int r_title = 2131820871;

    public static final int say_something = 2131820872;

    public static final int send_gift_to_user = 2131820874;

    public static final int send_str = 2131820875;

    public static final int send_to_str = 2131820876;

    public static final int setting = 2131820877;

    public static final int sign_out = 2131820878;

    public static final int terms_for_use = 2131820897;

    public static final int unblack_str = 2131820898;

    /**
     * unblack_success, 2131820899, and update_success, 2131820900, are separate strings with their
     * own ids.
     */
    public static final int unblack_success = 2131820899;

    public static final int update_success = 2131820900;

    public static final int user_id_str = 2131820901;

    public static final int verity_str = 2131820902;

    public static final int video_chat_fail_str = 2131820903;

    public static final int video_chat_str = 2131820904;

    public static final int video_list_title = 2131820905;

    public static final int wallet_str = 2131820906;

    public static final int ww_toast = 2131820907;

    public static final int you_send_str = 2131820908;

    public static final int your_weight = 2131820909;

    /**
     * The private constructor stops instances, so the class only carries static constants.
     */
    private R$string() {
    }
}
