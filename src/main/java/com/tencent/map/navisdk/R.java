package com.tencent.map.navisdk;

public final class R {

    private R() {
    }

    public static final class anim {
        public static final int no_slide = 2130772025;
        public static final int navi_report_pop_window_enter_anim = 2130772022;
        public static final int navi_report_pop_window_out_anim = 2130772023;

        private anim() {
        }
    }

    public static final class attr {
        public static final int map_top_ratio = 2130969316;

        private attr() {
        }
    }

    public static final class color {
        public static final int white = 2131100224;
        public static final int black = 2131099706;
        public static final int blue = 2131099708;
        public static final int divider_color = 2131099925;
        public static final int divider_color_night = 2131099926;
        public static final int tencent_car_navi_bg_color = 2131100158;
        public static final int tencent_car_navi_bg_color_night = 2131100159;
        public static final int tencent_car_navi_text = 2131100160;
        public static final int tencent_car_navi_text_night = 2131100163;
        public static final int tencent_car_navi_text_black = 2131100161;
        public static final int tencent_car_navi_text_black_night = 2131100162;

        private color() {
        }
    }

    public static final class drawable {
        public static final int car_navi_info_buttom = 2131230867;
        public static final int car_navi_info_buttom_night = 2131230868;
        public static final int car_navi_traffic_n = 2131230869;
        public static final int car_navi_traffic_n_night = 2131230870;
        public static final int car_navi_traffic_on = 2131230871;
        public static final int car_navi_traffic_on_night = 2131230872;
        public static final int car_navi_zoom = 2131230873;
        public static final int car_navi_zoom_night = 2131230874;
        public static final int tts_closed = 2131231159;
        public static final int tts_closed_night = 2131231160;
        public static final int tts_open = 2131231161;
        public static final int tts_open_night = 2131231162;
        public static final int anim_smart_lo = 2131230812;
        public static final int radio_bg = 2131231126;
        public static final int radio_bg_night = 2131231127;
        public static final int tnk_refresh_normal = 2131231152;
        public static final int tnk_refresh_normal_night = 2131231153;
        public static final int car_info_preview = 2131230862;
        public static final int car_info_preview_exit = 2131230863;
        public static final int car_info_preview_exit_night = 2131230864;
        public static final int car_info_preview_night = 2131230865;
        public static final int change_bridge_down = 2131230878;
        public static final int change_bridge_down_night = 2131230879;
        public static final int change_main_road = 2131230880;
        public static final int change_main_road_night = 2131230881;
        public static final int change_on_bridge = 2131230882;
        public static final int change_on_bridge_night = 2131230883;
        public static final int change_opposite = 2131230884;
        public static final int change_opposite_night = 2131230885;
        public static final int change_road_slied = 2131230886;
        public static final int change_road_slied_night = 2131230887;
        public static final int car_rest_area_behind_bg = 2131230875;
        public static final int car_rest_area_front_bg = 2131230876;
        public static final int car_rest_area_p_icon = 2131230877;
        public static final int car_navi_current_speed_bg = 2131230866;
        public static final int navi_bg_speed_limit = 2131230984;
        public static final int navi_free = 2131230985;
        public static final int navi_free_night = 2131230986;
        public static final int navi_high_frist = 2131230987;
        public static final int navi_high_frist_night = 2131230988;
        public static final int navi_no_high = 2131230991;
        public static final int navi_no_high_night = 2131230992;
        public static final int navi_no_slow = 2131230993;
        public static final int navi_no_slow_night = 2131230994;
        public static final int navi_modle_type_bg = 2131230989;
        public static final int navi_modle_type_bg_night = 2131230990;
        public static final int navi_setting_bottom_finish = 2131230995;
        public static final int poi_sug_item = 2131231092;
        public static final int result_window_bg_bule = 2131231130;
        public static final int result_window_bg_green = 2131231131;
        public static final int result_window_bg_red = 2131231132;
        public static final int search_bar_back = 2131231133;
        public static final int search_edit_text_bg = 2131231134;
        public static final int search_item_tag_bg = 2131231135;
        public static final int tnk_ic_milestone_anchor = 2131231150;
        public static final int tnk_ic_milestone_bg = 2131231151;
        public static final int trans_bg = 2131231158;

        private drawable() {
        }
    }

    public static final class id {
        public static final int all_layout = 2131296339;
        public static final int back = 2131296362;
        public static final int area_p_icon_after = 2131296349;
        public static final int area_p_title = 2131296350;
        public static final int arrive_time = 2131296351;
        public static final int car_navi_info_buttom = 2131296425;
        public static final int car_navi_info_setting = 2131296428;
        public static final int car_navi_pause_reroute = 2131296429;
        public static final int car_avi_info_pause_layout = 2131296421;
        public static final int car_navi_pause_tts = 2131296431;
        public static final int car_navi_start = 2131296432;
        public static final int day_mode = 2131296492;
        public static final int current_road = 2131296483;
        public static final int des = 2131296504;
        public static final int car_button_info = 2131296422;
        public static final int car_navi_info_back = 2131296424;
        public static final int car_navi_info_layout = 2131296427;
        public static final int car_navi_pause_traffic = 2131296430;
        public static final int day_night_mode_text = 2131296494;
        public static final int day_night_radio = 2131296495;
        public static final int divider_view = 2131296517;
        public static final int li_nest_layout = 2131296740;
        public static final int limit_speed = 2131296742;
        public static final int limit_speed_layout = 2131296743;
        public static final int navi_mode_text = 2131296916;
        public static final int navi_mode_3d = 2131296914;
        public static final int navi_mode_north = 2131296915;
        public static final int night_mode = 2131296921;
        public static final int day_night_mode = 2131296493;
        public static final int smart_lo_layout = 2131297163;
        public static final int remain_distance = 2131297040;
        public static final int request_view_layout = 2131297050;
        public static final int result_window_back_layout = 2131297051;
        public static final int area_P_icon_cur = 2131296348;
        public static final int car_navi_info_buttom_li_layout = 2131296426;
        public static final int report_accident_layout = 2131297042;
        public static final int report_congestion_layout = 2131297045;
        public static final int report_road_close_layout = 2131297046;
        public static final int report_roadworks_layout = 2131297047;
        public static final int report_traffic_control_layout = 2131297048;
        public static final int name = 2131296909;
        public static final int one_key_report_bar = 2131296934;
        public static final int one_key_report_cancel = 2131296935;
        public static final int pos_view = 2131296976;
        public static final int preview = 2131296979;
        public static final int search = 2131297130;
        public static final int start = 2131297179;
        public static final int traffic_bar = 2131297251;
        public static final int report_voice_layout = 2131297049;
        public static final int report_accident_road_close_or_works_layout = 2131297043;
        public static final int report_congestion_control_layout = 2131297044;
        public static final int setting_view = 2131297152;
        public static final int tips_view = 2131297238;
        public static final int tv_bubble_distance = 2131297286;
        public static final int tv_bubble_pass_time = 2131297287;
        public static final int tv_mil_distance = 2131297379;
        public static final int tv_top_hint_txt = 2131297472;
        public static final int txt_cur_km = 2131297496;
        public static final int txt_km = 2131297497;
        public static final int txt_next_km = 2131297499;
        public static final int zoom_button = 2131297571;
        public static final int zoom_controller = 2131297572;
        public static final int zoom_controllor_line = 2131297573;
        public static final int list = 2131296753;
        public static final int auto_mode = 2131296360;
        public static final int navi_mode_view_group = 2131296917;
        public static final int smart_lo_icon = 2131297162;
        public static final int smart_lo_txt = 2131297164;
        public static final int setting_mode_layout = 2131297151;
        public static final int setting_layout = 2131297150;
        public static final int view_line_above_congestion_control_layout = 2131297528;
        public static final int view_line_above_voice = 2131297529;

        private id() {
        }
    }

    public static final class layout {
        public static final int car_navi_info_layout = 2131492962;
        public static final int car_navi_info_pause_layout = 2131492963;
        public static final int car_navi_reset_area_layout = 2131492964;
        public static final int car_traffic_bubble_layout = 2131492968;
        public static final int milestones_marker_layout = 2131493039;
        public static final int result_window_layout = 2131493127;
        public static final int zoom_layout = 2131493175;
        public static final int poi_search_layout = 2131493119;
        public static final int search_item_layout = 2131493128;
        public static final int activity_record = 2131492935;
        public static final int navi_report_popwindow = 2131493071;
        public static final int navi_report_task_activity = 2131493072;
        public static final int navi_setting_layout = 2131493073;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int default_notification_icon = 2131623976;
        public static final int report_task_ic_road_close = 2131624250;
        public static final int report_task_ic_congestion = 2131624249;
        public static final int report_task_ic_accident = 2131624248;
        public static final int report_task_ic_voice = 2131624253;
        public static final int report_task_ic_roadworks = 2131624251;
        public static final int report_task_ic_traffic_control = 2131624252;
        public static final int request_window_close = 2131624254;
        public static final int result_window_suc_white = 2131624257;
        public static final int tnk_bg_congestion_right_lower = 2131624263;
        public static final int tnk_smart_location_00 = 2131624264;
        public static final int tnk_smart_location_01 = 2131624265;
        public static final int tnk_smart_location_02 = 2131624266;
        public static final int tnk_smart_location_03 = 2131624267;
        public static final int tnk_smart_location_04 = 2131624268;
        public static final int tnk_smart_location_05 = 2131624269;
        public static final int tnk_smart_location_06 = 2131624270;
        public static final int tnk_smart_location_07 = 2131624271;
        public static final int tnk_smart_location_08 = 2131624272;
        public static final int tnk_smart_location_09 = 2131624273;
        public static final int request_window_fail = 2131624255;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820573;
        public static final int voice_hint_click = 2131820834;
        public static final int voice_hint_no_click = 2131820835;
        public static final int report_accident = 2131820771;
        public static final int report_congestion = 2131820772;
        public static final int report_road_close = 2131820773;
        public static final int report_roadworks = 2131820774;
        public static final int report_traffic_control = 2131820775;
        public static final int report_voice = 2131820776;
        public static final int feedback_ok = 2131820620;
        public static final int voice_cancel = 2131820833;

        private string() {
        }
    }

    public static final class style {
        public static final int navi_report_popup_window_anim = 2131886899;

        private style() {
        }
    }
}
