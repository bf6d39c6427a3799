/*
 * Holds ids that tag views inside layouts, so code can reach a view after inflation through
 * findViewById. An id only marks a view. The same id may tag views in several layouts, and
 * findViewById searches only the hierarchy it is called on, returning null when no view there
 * carries the id. Values run from 2131361811 to 2131362796, apart from every other resource class
 * here. The fields are compile-time constants, so they can serve as case labels in a switch on
 * View.getId().
 */
package com.dranovio.chat;

public final class R$id {
    /**
     * Similar-looking names do not share a value: aHView is 2131361811 and aa_vi is 2131361812.
     */
    public static final int aHView = 2131361811;

    public static final int aa_vi = 2131361812;

    public static final int account_arrow_iv = 2131361847;

    public static final int age_tv = 2131361871;

    public static final int album_empty_group = 2131361872;

    public static final int album_empty_iv = 2131361873;

    public static final int album_empty_tv = 2131361874;

    public static final int album_group = 2131361875;

    public static final int album_list = 2131361876;

    public static final int album_title_tv = 2131361877;

    public static final int arrow_iv = 2131361885;

    /**
     * ascending and descending, like horizontal and vertical further down, are view ids in this
     * table with values 2131361887, 2131362048, 2131362233 and 2131362752.
     */
    public static final int ascending = 2131361887;

    public static final int back_iv = 2131361894;

    public static final int balance_tv = 2131361895;

    public static final int banner_img = 2131361896;

    public static final int banner_line_view = 2131361897;

    public static final int bg_cl_bottom_iv = 2131361902;

    public static final int bg_cl_iv = 2131361903;

    public static final int bg_iv = 2131361904;

    public static final int big_fl = 2131361905;

    public static final int bl_iv = 2131361906;

    public static final int bl_tv = 2131361907;

    public static final int black_iv = 2131361908;

    public static final int black_tv = 2131361909;

    public static final int block_tv = 2131361910;

    public static final int bo_card_iv = 2131361912;

    public static final int bo_card_tv = 2131361913;

    public static final int bottom_tool_cl = 2131361915;

    public static final int btn_iv = 2131361923;

    public static final int buyprice_tv = 2131361926;

    public static final int c_tv = 2131361927;

    public static final int call_msg_tv = 2131361928;

    public static final int call_status_img = 2131361929;

    public static final int call_status_tv = 2131361930;

    public static final int camera_img = 2131361931;

    public static final int camera_tip_tv = 2131361932;

    public static final int camera_tv = 2131361933;

    public static final int cancel_tv = 2131361936;

    /**
     * card1, card_iv, card_progress, card_rel and card_tv are five ids, 2131361937 to 2131361941,
     * one per tagged view.
     */
    public static final int card1 = 2131361937;

    public static final int card_iv = 2131361938;

    public static final int card_progress = 2131361939;

    public static final int card_rel = 2131361940;

    public static final int card_tv = 2131361941;

    /**
     * The channel_ ids run from channel_close_iv 2131361949 to channel_time_tv 2131361974. Several
     * repeat a name found elsewhere without the prefix, such as channel_msg_list 2131361965 versus
     * msg_list 2131362425, and a lookup with one never finds a view tagged with the other.
     */
    public static final int channel_close_iv = 2131361949;

    public static final int channel_container = 2131361950;

    public static final int channel_country = 2131361951;

    public static final int channel_country_name = 2131361952;

    public static final int channel_giftAni_img = 2131361953;

    /**
     * channel_gift_fload_view_ll, 2131361954, and gift_fload_view_ll, 2131362204, are two ids, so
     * each layout using one needs lookups through that same constant.
     */
    public static final int channel_gift_fload_view_ll = 2131361954;

    public static final int channel_gift_iv = 2131361955;

    public static final int channel_i_bg_iv = 2131361956;

    public static final int channel_i_edit = 2131361957;

    public static final int channel_i_send_iv = 2131361958;

    public static final int channel_info_container = 2131361959;

    public static final int channel_input_container = 2131361960;

    public static final int channel_like_iv = 2131361961;

    public static final int channel_logo = 2131361962;

    public static final int channel_msg_frame = 2131361963;

    public static final int channel_msg_iv = 2131361964;

    public static final int channel_msg_list = 2131361965;

    public static final int channel_name = 2131361966;

    public static final int channel_operate_container = 2131361967;

    /**
     * channel_pos1_iv to channel_pos4_iv hold 2131361968 to 2131361971. pos1_iv to pos4_iv,
     * 2131362515 to 2131362518, and match_connecting_pos1_iv to match_connecting_pos4_iv,
     * 2131362343 to 2131362346, are two further sets.
     */
    public static final int channel_pos1_iv = 2131361968;

    public static final int channel_pos2_iv = 2131361969;

    public static final int channel_pos3_iv = 2131361970;

    public static final int channel_pos4_iv = 2131361971;

    public static final int channel_small_card = 2131361972;

    public static final int channel_small_fl = 2131361973;

    public static final int channel_time_tv = 2131361974;

    public static final int chat_container = 2131361975;

    public static final int chat_txt_tv = 2131361976;

    public static final int check_tv = 2131361977;

    /**
     * cl_iv1, cl_iv2, cl_tv1 and cl_tv2 are consecutive, 2131361987 to 2131361990, and are not the
     * bare iv1 or tv1 ids.
     */
    public static final int cl_iv1 = 2131361987;

    public static final int cl_iv2 = 2131361988;

    public static final int cl_tv1 = 2131361989;

    public static final int cl_tv2 = 2131361990;

    public static final int click_tv = 2131361992;

    public static final int close_img = 2131361996;

    public static final int close_iv = 2131361997;

    /**
     * comfirm_tv, 2131362011, and ok_tv, 2131362485, are different ids. A handler switching on
     * View.getId() tells them apart only by these values.
     */
    public static final int comfirm_tv = 2131362011;

    public static final int container = 2131362016;

    public static final int content_checkbox = 2131362019;

    public static final int content_fl = 2131362020;

    public static final int content_tv = 2131362021;

    public static final int copy_tv = 2131362024;

    public static final int country_a = 2131362027;

    public static final int country_iv = 2131362028;

    public static final int country_list = 2131362029;

    public static final int country_list_group = 2131362030;

    public static final int country_tv = 2131362031;

    public static final int cover_iv = 2131362032;

    public static final int date_tv = 2131362038;

    public static final int de_tv = 2131362039;

    public static final int delcount_iv = 2131362044;

    public static final int delcount_tv = 2131362045;

    public static final int delete_tv = 2131362046;

    public static final int descending = 2131362048;

    public static final int dia_tv = 2131362054;

    public static final int dialog_ww_iv1 = 2131362056;

    public static final int dialog_ww_tv1 = 2131362057;

    public static final int dialog_ww_tv2 = 2131362058;

    public static final int dialog_ww_tv3 = 2131362059;

    public static final int diamond_img = 2131362060;

    public static final int diamond_tv = 2131362061;

    public static final int divider_view = 2131362069;

    public static final int drawerLayout = 2131362076;

    public static final int edit_rl = 2131362082;

    public static final int email_rl = 2131362084;

    public static final int email_tip = 2131362085;

    public static final int email_tv = 2131362086;

    public static final int end_tv = 2131362090;

    public static final int fe_card_iv = 2131362146;

    public static final int fe_card_tv = 2131362147;

    public static final int feedback_iv = 2131362148;

    public static final int feedback_tv = 2131362149;

    /**
     * first_charge_ ids and frest_charge_ ids are separate series, 2131362157 to 2131362160 and
     * 2131362187 to 2131362190.
     */
    public static final int first_charge_confirm_container = 2131362157;

    public static final int first_charge_price1 = 2131362158;

    public static final int first_charge_price2 = 2131362159;

    public static final int first_charge_timer = 2131362160;

    public static final int flBack = 2131362171;

    public static final int follow_bg_iv = 2131362177;

    public static final int follow_tv = 2131362178;

    public static final int footer_view = 2131362179;

    public static final int fow_guid_ll = 2131362181;

    public static final int fow_line = 2131362182;

    public static final int fow_line_tv = 2131362183;

    public static final int frame_gift_nums_root = 2131362185;

    public static final int free_tv = 2131362186;

    public static final int frest_charge_close = 2131362187;

    public static final int frest_charge_cost = 2131362188;

    public static final int frest_charge_cost_container = 2131362189;

    public static final int frest_charge_tv1 = 2131362190;

    public static final int full_view = 2131362191;

    public static final int g_RecyclerView = 2131362192;

    public static final int g_title_arrow_iv = 2131362193;

    public static final int g_title_arrow_tv = 2131362194;

    public static final int g_title_tv = 2131362195;

    public static final int g_tsk_recyclerview = 2131362196;

    public static final int gender_iv = 2131362197;

    public static final int get_tv = 2131362198;

    public static final int giftAni_img = 2131362201;

    public static final int gift_bottom_rl = 2131362202;

    public static final int gift_btn = 2131362203;

    public static final int gift_fload_view_ll = 2131362204;

    public static final int gift_group = 2131362205;

    public static final int gift_icon = 2131362206;

    public static final int gift_img = 2131362207;

    public static final int gift_item_view = 2131362208;

    public static final int gift_iv = 2131362209;

    public static final int gift_list = 2131362210;

    public static final int gift_num_view_ll = 2131362211;

    public static final int gift_numx_img = 2131362212;

    public static final int gift_title_tv = 2131362213;

    public static final int giftcount_tv = 2131362214;

    public static final int giftfloat_ll = 2131362215;

    public static final int giftfloat_rl = 2131362216;

    public static final int gifticon_img = 2131362217;

    /**
     * group_call, gift_group, album_group, video_group, i_group and w_group are ids like any other
     * view id here.
     */
    public static final int group_call = 2131362221;

    public static final int head_img = 2131362225;

    public static final int head_iv = 2131362226;

    public static final int header_view = 2131362228;

    public static final int horizontal = 2131362233;

    /**
     * i_bg_iv, i_edit and i_send_iv, 2131362234 to 2131362237, recur under channel_ and
     * match_connecting_ prefixes with different values, for example channel_i_edit 2131361957 and
     * match_connecting_i_edit 2131362332.
     */
    public static final int i_bg_iv = 2131362234;

    public static final int i_edit = 2131362235;

    public static final int i_group = 2131362236;

    public static final int i_send_iv = 2131362237;

    public static final int ic1 = 2131362238;

    public static final int ic2 = 2131362239;

    public static final int imgBack = 2131362247;

    public static final int imgCall = 2131362248;

    public static final int imgCountry = 2131362249;

    public static final int imgHead = 2131362250;

    public static final int imgRight = 2131362251;

    public static final int imgTab = 2131362252;

    public static final int img_gift_icon = 2131362253;

    /**
     * The incoming_ ids span 2131362257 to 2131362269, and incoming_message_ ids form a sub-series
     * inside that range, 2131362264 to 2131362267.
     */
    public static final int incoming_container = 2131362257;

    public static final int incoming_country = 2131362258;

    public static final int incoming_country_name = 2131362259;

    public static final int incoming_gole_container = 2131362260;

    public static final int incoming_iv1 = 2131362261;

    public static final int incoming_iv2 = 2131362262;

    public static final int incoming_logo = 2131362263;

    public static final int incoming_message_container = 2131362264;

    public static final int incoming_message_iv1 = 2131362265;

    public static final int incoming_message_tv1 = 2131362266;

    public static final int incoming_message_tv2 = 2131362267;

    public static final int incoming_name = 2131362268;

    public static final int incoming_tv1 = 2131362269;

    public static final int indicator_view = 2131362270;

    public static final int info_bg_iv = 2131362272;

    public static final int item_c_flag = 2131362277;

    public static final int item_cardview = 2131362278;

    public static final int item_country = 2131362279;

    public static final int item_head = 2131362280;

    public static final int item_iv = 2131362281;

    public static final int item_tv = 2131362283;

    public static final int item_tv1 = 2131362284;

    public static final int item_tv2 = 2131362285;

    /**
     * iv1 to iv5, 2131362286 to 2131362290, and tv1 to tv7, 2131362720 to 2131362726, are generic
     * ids. Any layout may reuse them, so a lookup returns whichever matching view lies in the
     * searched hierarchy.
     */
    public static final int iv1 = 2131362286;

    public static final int iv2 = 2131362287;

    public static final int iv3 = 2131362288;

    public static final int iv4 = 2131362289;

    public static final int iv5 = 2131362290;

    public static final int like_iv = 2131362299;

    public static final int line1 = 2131362300;

    public static final int line_view = 2131362302;

    public static final int list = 2131362304;

    public static final int llAccount = 2131362307;

    public static final int llSeeting = 2131362308;

    public static final int loading_view = 2131362309;

    public static final int loginBtn = 2131362310;

    /**
     * mGiftQuantity, mGiftQuantityLayout and mIvMultiplicationSign are view ids, 2131362311 to
     * 2131362313, not fields of any class.
     */
    public static final int mGiftQuantity = 2131362311;

    public static final int mGiftQuantityLayout = 2131362312;

    public static final int mIvMultiplicationSign = 2131362313;

    /**
     * m_img1 to m_img6 hold 2131362314 to 2131362319 in suffix order.
     */
    public static final int m_img1 = 2131362314;

    public static final int m_img2 = 2131362315;

    public static final int m_img3 = 2131362316;

    public static final int m_img4 = 2131362317;

    public static final int m_img5 = 2131362318;

    public static final int m_img6 = 2131362319;

    public static final int ma_dia_iv = 2131362320;

    public static final int ma_dia_tv = 2131362321;

    public static final int main_head_iv = 2131362322;

    public static final int match_c_tv = 2131362324;

    /**
     * The match_connecting_ ids run from 2131362325 to 2131362352. Their tv1 to tv4 members,
     * 2131362349 to 2131362352, are not tv1 to tv4 from the generic series.
     */
    public static final int match_connecting_close_iv = 2131362325;

    public static final int match_connecting_container = 2131362326;

    public static final int match_connecting_country = 2131362327;

    public static final int match_connecting_country_name = 2131362328;

    public static final int match_connecting_gift_iv = 2131362329;

    public static final int match_connecting_head_container = 2131362330;

    public static final int match_connecting_i_bg_iv = 2131362331;

    public static final int match_connecting_i_edit = 2131362332;

    public static final int match_connecting_i_send_iv = 2131362333;

    public static final int match_connecting_input_container = 2131362334;

    public static final int match_connecting_iv1 = 2131362335;

    public static final int match_connecting_iv2 = 2131362336;

    public static final int match_connecting_iv3 = 2131362337;

    public static final int match_connecting_logo = 2131362338;

    public static final int match_connecting_msg_iv = 2131362339;

    public static final int match_connecting_msg_list = 2131362340;

    public static final int match_connecting_name = 2131362341;

    public static final int match_connecting_operate_container = 2131362342;

    public static final int match_connecting_pos1_iv = 2131362343;

    public static final int match_connecting_pos2_iv = 2131362344;

    public static final int match_connecting_pos3_iv = 2131362345;

    public static final int match_connecting_pos4_iv = 2131362346;

    public static final int match_connecting_recharge = 2131362347;

    public static final int match_connecting_timer = 2131362348;

    public static final int match_connecting_tv1 = 2131362349;

    public static final int match_connecting_tv2 = 2131362350;

    public static final int match_connecting_tv3 = 2131362351;

    public static final int match_connecting_tv4 = 2131362352;

    public static final int match_iv1 = 2131362353;

    public static final int match_loading = 2131362354;

    public static final int match_ma_iv = 2131362355;

    public static final int match_ma_line = 2131362356;

    public static final int match_ma_tv = 2131362357;

    public static final int match_next = 2131362358;

    public static final int match_next_container = 2131362359;

    public static final int match_number = 2131362360;

    /**
     * match_search_container1 to match_search_container3 and match_search_iv1 to match_search_iv5
     * are separate runs, 2131362361 to 2131362363 and 2131362365 to 2131362369, apart from
     * match_search_iv 2131362364.
     */
    public static final int match_search_container1 = 2131362361;

    public static final int match_search_container2 = 2131362362;

    public static final int match_search_container3 = 2131362363;

    public static final int match_search_iv = 2131362364;

    public static final int match_search_iv1 = 2131362365;

    public static final int match_search_iv2 = 2131362366;

    public static final int match_search_iv3 = 2131362367;

    public static final int match_search_iv4 = 2131362368;

    public static final int match_search_iv5 = 2131362369;

    public static final int match_search_number = 2131362370;

    public static final int match_tv = 2131362371;

    public static final int materia_group = 2131362372;

    public static final int mic_img = 2131362396;

    public static final int mic_tip_tv = 2131362397;

    public static final int mic_tv = 2131362398;

    public static final int more_iv = 2131362407;

    public static final int more_tv = 2131362408;

    public static final int mp_iv = 2131362410;

    public static final int mp_tv = 2131362411;

    public static final int ms_det_iv = 2131362412;

    public static final int ms_det_tv = 2131362413;

    public static final int ms_fr_line = 2131362414;

    public static final int msg2_tv = 2131362415;

    public static final int msgContent_rl = 2131362416;

    public static final int msg_bg_iv = 2131362417;

    public static final int msg_call_ll = 2131362418;

    public static final int msg_content_tv = 2131362419;

    public static final int msg_edit = 2131362420;

    public static final int msg_frame = 2131362421;

    public static final int msg_h_iv = 2131362422;

    public static final int msg_iv = 2131362423;

    public static final int msg_le_tv = 2131362424;

    public static final int msg_list = 2131362425;

    public static final int msg_tv = 2131362426;

    public static final int msh_iv = 2131362427;

    public static final int name_tv = 2131362452;

    public static final int navigationRecyclerView = 2131362453;

    public static final int navigationTv = 2131362454;

    public static final int navigationView = 2131362455;

    public static final int navigationView_linear = 2131362456;

    public static final int next_bg = 2131362466;

    public static final int next_iv = 2131362467;

    public static final int next_tv = 2131362468;

    /**
     * np_numberpicker_input, 2131362476, is a view id, unrelated to the np_ attribute ids in
     * R$attr despite the shared prefix.
     */
    public static final int np_numberpicker_input = 2131362476;

    public static final int numLL = 2131362477;

    public static final int num_tv = 2131362478;

    public static final int official_img = 2131362480;

    public static final int official_view = 2131362481;

    public static final int offline_container = 2131362482;

    public static final int offline_info = 2131362483;

    public static final int offline_video = 2131362484;

    public static final int ok_tv = 2131362485;

    public static final int onLineView = 2131362487;

    public static final int page_tv = 2131362494;

    public static final int photo_b_list = 2131362506;

    public static final int photo_list = 2131362507;

    public static final int photo_view = 2131362508;

    public static final int pic_img = 2131362509;

    public static final int play_iv = 2131362511;

    public static final int playvideo_img = 2131362512;

    public static final int policy_check_view = 2131362513;

    public static final int policy_tv = 2131362514;

    public static final int pos1_iv = 2131362515;

    public static final int pos2_iv = 2131362516;

    public static final int pos3_iv = 2131362517;

    public static final int pos4_iv = 2131362518;

    public static final int privacy_iv = 2131362521;

    public static final int privacy_tv = 2131362522;

    public static final int progress_bar = 2131362523;

    public static final int progress_tv = 2131362526;

    public static final int progressbar_view = 2131362527;

    public static final int recharge_ll = 2131362530;

    public static final int recharge_sorry_close = 2131362531;

    public static final int recharge_sorry_iv1 = 2131362532;

    public static final int recharge_sorry_next = 2131362533;

    public static final int recharge_sorry_tv1 = 2131362534;

    public static final int recharge_sorry_tv2 = 2131362535;

    public static final int recieveuser_tv = 2131362536;

    public static final int recyclerView = 2131362538;

    public static final int reply_tv = 2131362539;

    public static final int report_tv = 2131362540;

    public static final int right_iv = 2131362545;

    public static final int rlCoin = 2131362547;

    public static final int rlView = 2131362548;

    public static final int roomView = 2131362549;

    public static final int search_img = 2131362570;

    /**
     * selectedTextAlignCenter, Left and Right hold 2131362577 to 2131362579, and textAlignCenter,
     * Left and Right hold 2131362669 to 2131362671, so the six are distinct ids.
     */
    public static final int selectedTextAlignCenter = 2131362577;

    public static final int selectedTextAlignLeft = 2131362578;

    public static final int selectedTextAlignRight = 2131362579;

    public static final int send_img = 2131362581;

    public static final int sendname_tv = 2131362582;

    public static final int setting_arrow_iv = 2131362583;

    public static final int showprice_tv = 2131362588;

    public static final int side_lines = 2131362589;

    public static final int signout_iv = 2131362590;

    public static final int signout_tv = 2131362591;

    public static final int small_card = 2131362596;

    public static final int small_fg_iv = 2131362597;

    public static final int small_fl = 2131362598;

    public static final int smartLayout = 2131362599;

    /**
     * space_1 to space_4 hold 2131362604 to 2131362607.
     */
    public static final int space_1 = 2131362604;

    public static final int space_2 = 2131362605;

    public static final int space_3 = 2131362606;

    public static final int space_4 = 2131362607;

    public static final int start_iv = 2131362633;

    public static final int statusBar_view = 2131362636;

    public static final int status_iv = 2131362638;

    public static final int status_tv = 2131362639;

    public static final int tabLayout = 2131362645;

    public static final int tab_bg_iv = 2131362647;

    public static final int terms_iv = 2131362661;

    public static final int termsus_tv = 2131362662;

    public static final int textAlignCenter = 2131362669;

    public static final int textAlignLeft = 2131362670;

    public static final int textAlignRight = 2131362671;

    public static final int time_tv = 2131362688;

    public static final int tip_tv = 2131362689;

    public static final int title_iv = 2131362692;

    public static final int title_tv = 2131362694;

    public static final int topView = 2131362698;

    /**
     * The top_ ids, 2131362699 to 2131362707, include top_view, which differs from topView at
     * 2131362698 only in spelling, so each is matched only by its own constant.
     */
    public static final int top_coun_iv = 2131362699;

    public static final int top_dia_iv = 2131362700;

    public static final int top_dia_re_iv = 2131362701;

    public static final int top_dia_tv = 2131362702;

    public static final int top_head_iv = 2131362703;

    public static final int top_name_tv = 2131362704;

    public static final int top_tv1 = 2131362705;

    public static final int top_tv2 = 2131362706;

    public static final int top_view = 2131362707;

    public static final int touIv = 2131362708;

    public static final int trans_line = 2131362710;

    public static final int trans_tv = 2131362711;

    public static final int tv1 = 2131362720;

    public static final int tv2 = 2131362721;

    public static final int tv3 = 2131362722;

    public static final int tv4 = 2131362723;

    public static final int tv5 = 2131362724;

    public static final int tv6 = 2131362725;

    public static final int tv7 = 2131362726;

    public static final int tvAge = 2131362727;

    public static final int tvAgelo = 2131362728;

    public static final int tvCoin = 2131362729;

    public static final int tvName = 2131362730;

    public static final int tvNamelo = 2131362731;

    public static final int tvNextBtn = 2131362732;

    public static final int tvStatus = 2131362733;

    public static final int tvTitle = 2131362734;

    public static final int tvTopTitle = 2131362735;

    public static final int tvUserName = 2131362736;

    public static final int txt_sendtip = 2131362737;

    public static final int unblack_tv = 2131362738;

    public static final int underline = 2131362740;

    public static final int unread_tv = 2131362744;

    public static final int user_edit = 2131362747;

    public static final int userid_rl = 2131362748;

    public static final int userid_tip = 2131362749;

    public static final int userid_tv = 2131362750;

    public static final int verity_tv = 2131362751;

    public static final int vertical = 2131362752;

    public static final int video_call_img = 2131362753;

    public static final int video_group = 2131362755;

    public static final int video_list = 2131362756;

    public static final int video_rl = 2131362757;

    public static final int video_title_tv = 2131362758;

    public static final int video_view = 2131362759;

    public static final int view1 = 2131362760;

    public static final int viewPager = 2131362761;

    public static final int viewStatus = 2131362762;

    public static final int view_rl = 2131362764;

    public static final int view_root = 2131362765;

    public static final int voice_img = 2131362772;

    public static final int voice_length_tv = 2131362773;

    public static final int w_agree_iv = 2131362774;

    public static final int w_group = 2131362775;

    public static final int w_head_full_iv = 2131362776;

    public static final int w_head_iv = 2131362777;

    public static final int w_name_tv = 2131362778;

    public static final int w_refuse_iv = 2131362779;

    public static final int w_tv = 2131362780;

    /**
     * The wallet_ ids run from 2131362781 to 2131362786, and wallet_current_price and
     * wallet_original_price are two separate views.
     */
    public static final int wallet_current_price = 2131362781;

    public static final int wallet_first_container = 2131362782;

    public static final int wallet_gold = 2131362783;

    public static final int wallet_original_price = 2131362784;

    public static final int wallet_timer = 2131362785;

    public static final int wallet_tv1 = 2131362786;

    public static final int webview = 2131362787;

    public static final int ww_fl = 2131362795;

    public static final int x_tv = 2131362796;

    /**
     * The private constructor stops instances, so the class only carries static constants.
     */
    private R$id() {
    }
}
