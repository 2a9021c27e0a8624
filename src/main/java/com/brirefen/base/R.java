package com.brirefen.base;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int anim_activity_left_in = 2130771980;
        public static int anim_activity_left_out = 2130771981;
        public static int anim_activity_right_in = 2130771982;
        public static int anim_activity_right_out = 2130771983;
        public static int anim_dialog_top_enter = 2130771984;
        public static int anim_dialog_top_exit = 2130771985;
        public static int anim_right_rotate_180 = 2130771986;
        public static int anim_right_top_in = 2130771987;
        public static int anim_right_top_out = 2130771988;
        public static int ios_dialog_enter = 2130772010;
        public static int ios_dialog_exit = 2130772011;

        private anim() {
        }
    }

    public static final class attr {
        public static int bottomLeftCornerRadius = 2130903162;
        public static int bottomRightCornerRadius = 2130903164;
        public static int cornerRadius = 2130903380;
        public static int mhv_HeightDimen = 2130903875;
        public static int mhv_HeightRatio = 2130903876;
        public static int mhv_MinHeightRatio = 2130903877;
        public static int topLeftCornerRadius = 2130904419;
        public static int topRightCornerRadius = 2130904420;

        private attr() {
        }
    }

    public static final class color {
        public static int base_000 = 2131034145;
        public static int base_333 = 2131034146;
        public static int base_f5f5f5 = 2131034147;
        public static int base_transparent = 2131034148;
        public static int base_white = 2131034149;
        public static int bg_medium = 2131034150;
        public static int bg_weak = 2131034151;
        public static int black = 2131034152;
        public static int border_infrared = 2131034154;
        public static int border_medium = 2131034155;
        public static int border_strong = 2131034156;
        public static int border_ultraweak = 2131034157;
        public static int border_weak = 2131034158;
        public static int color_000 = 2131034185;
        public static int color_0f0f0f = 2131034189;
        public static int color_111111 = 2131034190;
        public static int color_161616 = 2131034192;
        public static int color_202024 = 2131034195;
        public static int color_222 = 2131034196;
        public static int color_2978FF = 2131034198;
        public static int color_333333 = 2131034201;
        public static int color_383838 = 2131034204;
        public static int color_3E3E3E = 2131034205;
        public static int color_448BFB = 2131034206;
        public static int color_4a4a4a = 2131034209;
        public static int color_515253 = 2131034211;
        public static int color_552978FF = 2131034212;
        public static int color_666666 = 2131034215;
        public static int color_6F7694 = 2131034218;
        public static int color_7993CC = 2131034221;
        public static int color_7F000000 = 2131034222;
        public static int color_7FFFFFFF = 2131034223;
        public static int color_888888 = 2131034230;
        public static int color_8E8E93 = 2131034232;
        public static int color_8F8F90 = 2131034233;
        public static int color_979797 = 2131034236;
        public static int color_999 = 2131034237;
        public static int color_9ABFFF = 2131034238;
        public static int color_9B9B9B = 2131034239;
        public static int color_AECCFF = 2131034241;
        public static int color_B2000000 = 2131034242;
        public static int color_CFCCCF = 2131034249;
        public static int color_D9D9D9 = 2131034253;
        public static int color_DEEAFF = 2131034255;
        public static int color_E8E8E8 = 2131034258;
        public static int color_E9F1FF = 2131034259;
        public static int color_F1F1F1 = 2131034261;
        public static int color_F4F3FA = 2131034262;
        public static int color_FA5151 = 2131034264;
        public static int color_FE5D5D = 2131034268;
        public static int color_FF3737 = 2131034272;
        public static int color_FF3D3D = 2131034273;
        public static int color_FF4B4B = 2131034274;
        public static int color_FFD110 = 2131034282;
        public static int color_FFDE30 = 2131034284;
        public static int color_a3afc9 = 2131034286;
        public static int color_accent = 2131034287;
        public static int color_aeaeae = 2131034288;
        public static int color_b4b4b4 = 2131034289;
        public static int color_ccc = 2131034290;
        public static int color_ebf2ff = 2131034291;
        public static int color_f4f4f4 = 2131034294;
        public static int color_f7f8f9 = 2131034295;
        public static int color_fb6d33 = 2131034296;
        public static int color_message_forward_bg = 2131034297;
        public static int color_message_receive_bg = 2131034298;
        public static int color_message_send_bg = 2131034299;
        public static int color_title_bg = 2131034301;
        public static int color_title_text = 2131034302;
        public static int dividerLineColor = 2131034363;
        public static int fg_strong = 2131034366;
        public static int fill_infrared = 2131034367;
        public static int fill_medium = 2131034368;
        public static int fill_strong = 2131034369;
        public static int fill_ultraweak = 2131034370;
        public static int fill_weak = 2131034371;
        public static int ic_strong = 2131034378;
        public static int ic_ultraweak = 2131034379;
        public static int ic_weak = 2131034380;
        public static int main_tab_selected = 2131034817;
        public static int main_tab_unselected = 2131034818;
        public static int purple_200 = 2131035057;
        public static int purple_500 = 2131035058;
        public static int purple_700 = 2131035059;
        public static int teal_200 = 2131035072;
        public static int teal_700 = 2131035073;
        public static int text_infrared = 2131035074;
        public static int text_medium = 2131035075;
        public static int text_strong = 2131035076;
        public static int text_ultraweak = 2131035077;
        public static int text_weak = 2131035078;
        public static int transparent = 2131035081;
        public static int tsp_fill_medium = 2131035082;
        public static int tsp_fill_weak = 2131035083;
        public static int white = 2131035084;

        private color() {
        }
    }

    public static final class drawable {
        public static int anim_load_data = 2131165304;
        public static int base_shape_bottom_border = 2131165307;
        public static int beauty_seekbar = 2131165308;
        public static int bottom_b4b4b4 = 2131165328;
        public static int cir_24c873 = 2131165343;
        public static int cir_black = 2131165346;
        public static int cir_cfcccf = 2131165348;
        public static int cir_ff3d3d = 2131165349;
        public static int cir_ffd110 = 2131165350;
        public static int cir_white = 2131165351;
        public static int ic_av_arrow_right = 2131165367;
        public static int ic_btn_control_pause = 2131165368;
        public static int ic_live_ban = 2131165380;
        public static int ic_live_beauty = 2131165381;
        public static int ic_live_cart = 2131165382;
        public static int ic_live_category = 2131165383;
        public static int ic_live_edit = 2131165384;
        public static int ic_live_share = 2131165385;
        public static int ic_live_switch = 2131165386;
        public static int ic_right_arrow_black = 2131165394;
        public static int ic_right_blue = 2131165395;
        public static int ic_yes = 2131165397;
        public static int rect_000000_5 = 2131165489;
        public static int rect_121212_10 = 2131165491;
        public static int rect_202024_top = 2131165492;
        public static int rect_24c873_8 = 2131165493;
        public static int rect_2977ee_2 = 2131165494;
        public static int rect_2978ff_2 = 2131165495;
        public static int rect_2978ff_50 = 2131165496;
        public static int rect_2978ff_50_1 = 2131165497;
        public static int rect_2978ff_8 = 2131165498;
        public static int rect_2978ff_8_1 = 2131165499;
        public static int rect_333333_8 = 2131165500;
        public static int rect_383838_50_1 = 2131165501;
        public static int rect_515253_50 = 2131165502;
        public static int rect_7f000000_8 = 2131165504;
        public static int rect_7f000000_8_bottom = 2131165505;
        public static int rect_7fff0000_8 = 2131165506;
        public static int rect_7fffffff_10dp = 2131165507;
        public static int rect_b4b4b4_2 = 2131165508;
        public static int rect_b4b4b4_50 = 2131165509;
        public static int rect_b4b4b4_50_1 = 2131165510;
        public static int rect_black_10_1 = 2131165511;
        public static int rect_black_10_4 = 2131165512;
        public static int rect_black_white_8_4 = 2131165515;
        public static int rect_border_2_ff4b4b = 2131165516;
        public static int rect_e0ebff_8 = 2131165519;
        public static int rect_e8e8e8_10dp = 2131165520;
        public static int rect_f4f3fa_10dp = 2131165523;
        public static int rect_f7f8f9_50 = 2131165524;
        public static int rect_f7f8f9_50_1 = 2131165525;
        public static int rect_ff3d3d_8 = 2131165526;
        public static int rect_ffd110_8 = 2131165527;
        public static int rect_ffffff_000000_10_1 = 2131165528;
        public static int rect_ffffff_10_top = 2131165529;
        public static int rect_ffffff_10dp = 2131165530;
        public static int rect_ffffff_2 = 2131165531;
        public static int rect_ffffff_20 = 2131165532;
        public static int rect_ffffff_4 = 2131165534;
        public static int rect_ffffff_50 = 2131165535;
        public static int rect_ffffff_6 = 2131165537;
        public static int rect_ffffff_8 = 2131165538;
        public static int rect_ffffff_top_10 = 2131165539;
        public static int rect_ring_2978ff_2 = 2131165544;
        public static int rect_white_black_8_4 = 2131165548;
        public static int release_next = 2131165549;
        public static int right_b4b4b4 = 2131165550;
        public static int right_white = 2131165551;
        public static int shadow_background = 2131165562;
        public static int shape_24c873 = 2131165564;
        public static int shape_grap_base = 2131165565;
        public static int sw_message_thumb_off = 2131165569;
        public static int sw_message_thumb_selector = 2131165570;
        public static int sw_message_track_off = 2131165571;
        public static int sw_message_track_selector = 2131165572;
        public static int switch_ios_thumb_off = 2131165573;
        public static int switch_ios_thumb_on = 2131165574;
        public static int switch_ios_thumb_selector = 2131165575;
        public static int switch_ios_track_off = 2131165576;
        public static int switch_ios_track_on = 2131165577;
        public static int switch_ios_track_selector = 2131165578;
        public static int top_b4b4b4 = 2131165582;
        public static int vector_match_field_white = 2131165584;
        public static int vector_match_full_down = 2131165585;
        public static int vector_match_full_top = 2131165586;
        public static int vector_support = 2131165587;
        public static int vector_support_blue = 2131165588;
        public static int vector_video = 2131165589;
        public static int vector_video_blue = 2131165590;

        private drawable() {
        }
    }

    public static final class id {
        public static int content = 2131230886;
        public static int etSearch = 2131230944;
        public static int headerRefresh = 2131230989;
        public static int imageDown = 2131231003;
        public static int img_more = 2131231008;
        public static int ivLoading = 2131231025;
        public static int rlTitleBar = 2131231204;
        public static int titleBarCenter = 2131231319;
        public static int titleBarLeft = 2131231320;
        public static int titleBarRight = 2131231321;
        public static int toolbar = 2131231325;
        public static int tv_content = 2131231354;
        public static int tv_more = 2131231361;
        public static int ugsv_recorder_panel_countdown_cancel = 2131231378;
        public static int ugsv_recorder_panel_countdown_time = 2131231379;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_title_bar = 2131427370;
        public static int dialog_progress_bm = 2131427398;
        public static int dialog_rights_rv_item = 2131427399;
        public static int footer_loadmore = 2131427401;
        public static int header_refresh_common = 2131427405;
        public static int layout_empty = 2131427414;
        public static int layout_toast = 2131427424;
        public static int titlebar_normal = 2131427492;
        public static int ugsv_recorder_panel_countdown = 2131427493;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_base_back = 2131558405;
        public static int ic_base_back_white = 2131558406;
        public static int ic_black = 2131558407;
        public static int ic_cancel_black = 2131558408;
        public static int ic_float_person = 2131558412;
        public static int ic_home_no_night = 2131558413;
        public static int ic_live_close = 2131558416;
        public static int ic_member_selected_blue = 2131558417;
        public static int ic_member_selected_grey = 2131558418;
        public static int ic_member_unselect = 2131558419;
        public static int ic_message_create = 2131558420;
        public static int ic_message_team = 2131558421;
        public static int ic_no = 2131558424;
        public static int ic_no_night = 2131558425;
        public static int ic_search_gray = 2131558426;
        public static int ic_selected = 2131558427;
        public static int ic_team_logo = 2131558438;
        public static int ic_unselected = 2131558439;
        public static int ic_yellow = 2131558440;
        public static int icon_hot = 2131558441;
        public static int load1 = 2131558442;
        public static int loading = 2131558443;
        public static int loading_big = 2131558444;
        public static int match_top_bg = 2131558446;
        public static int search_no_goods = 2131558448;

        private mipmap() {
        }
    }

    public static final class string {
        public static int common_add_edit = 2131755059;
        public static int common_choices = 2131755060;
        public static int common_choose_date = 2131755061;
        public static int common_close = 2131755062;
        public static int common_commit = 2131755063;
        public static int common_commit_apply = 2131755064;
        public static int common_commit_success = 2131755065;
        public static int common_contact_service = 2131755066;
        public static int common_detail = 2131755067;
        public static int common_detail_ = 2131755068;
        public static int common_exchange = 2131755069;
        public static int common_i_know = 2131755070;
        public static int common_loading = 2131755071;
        public static int common_logistics = 2131755072;
        public static int common_min_ = 2131755073;
        public static int common_next = 2131755074;
        public static int common_no_ = 2131755075;
        public static int common_no_data = 2131755076;
        public static int common_no_net = 2131755077;
        public static int common_open = 2131755078;
        public static int common_please_login = 2131755079;
        public static int common_price_unit = 2131755080;
        public static int common_refresh = 2131755081;
        public static int common_reply = 2131755082;
        public static int common_send = 2131755083;
        public static int common_service = 2131755084;
        public static int common_sure = 2131755085;
        public static int common_yes = 2131755086;
        public static int connerk_add = 2131755087;
        public static int connerk_ali_pay = 2131755088;
        public static int connerk_all = 2131755089;
        public static int connerk_cancel = 2131755090;
        public static int connerk_cancel_success = 2131755091;
        public static int connerk_copy = 2131755092;
        public static int connerk_copy_success = 2131755093;
        public static int connerk_default_status = 2131755094;
        public static int connerk_delete = 2131755095;
        public static int connerk_delete_success = 2131755096;
        public static int connerk_edit = 2131755097;
        public static int connerk_free = 2131755098;
        public static int connerk_join = 2131755099;
        public static int connerk_no = 2131755100;
        public static int connerk_no_audience = 2131755101;
        public static int connerk_no_much = 2131755102;
        public static int connerk_paying = 2131755103;
        public static int connerk_permission_no = 2131755104;
        public static int connerk_reconnect = 2131755105;
        public static int connerk_report = 2131755106;
        public static int connerk_save = 2131755107;
        public static int connerk_save_success = 2131755108;
        public static int connerk_sure_pay = 2131755109;
        public static int connerk_sure_pay2 = 2131755110;
        public static int connerk_tip = 2131755111;
        public static int connerk_try_again = 2131755112;
        public static int connerk_unit = 2131755113;
        public static int coupon_price_limit = 2131755115;
        public static int coupon_time_limit = 2131755116;
        public static int list_footer_network_error = 2131755177;
        public static int load_loading = 2131755180;
        public static int load_more_error = 2131755181;
        public static int load_more_ing = 2131755182;
        public static int load_more_over = 2131755183;
        public static int load_no_network = 2131755184;
        public static int load_uploading = 2131755185;

        private string() {
        }
    }

    public static final class style {
        public static int CircleImageViewStyle = 2131820836;
        public static int CustomDialog = 2131820839;
        public static int DialogActivityTheme = 2131820841;
        public static int ProgressDialogTheme = 2131820881;
        public static int RoundImageViewStyle_10 = 2131820882;
        public static int advertising_dialog_anim = 2131821687;
        public static int rightIn_rightOut = 2131821694;
        public static int top_dialog_anim = 2131821695;

        private style() {
        }
    }

    public static final class styleable {
        public static int MaxHeightView_mhv_HeightDimen = 0;
        public static int MaxHeightView_mhv_HeightRatio = 1;
        public static int MaxHeightView_mhv_MinHeightRatio = 2;
        public static int RoundedView_bottomLeftCornerRadius = 0;
        public static int RoundedView_bottomRightCornerRadius = 1;
        public static int RoundedView_cornerRadius = 2;
        public static int RoundedView_topLeftCornerRadius = 3;
        public static int RoundedView_topRightCornerRadius = 4;
        public static int[] MaxHeightView = new int[]{2130903875, 2130903876, 2130903877};
        public static int[] RoundedView = new int[]{2130903162, 2130903164, 2130903380, 2130904419, 2130904420};

        private styleable() {
        }
    }
}
