package com.pririvio;

public final class R {
    public static final class anim {
        public static final int zaltetro_loading = 0x7f040000;
        public static final int zaltetro_pulltorefresh_slide_in_from_bottom = 0x7f040001;
        public static final int zaltetro_pulltorefresh_slide_in_from_top = 0x7f040002;
        public static final int zaltetro_pulltorefresh_slide_out_to_bottom = 0x7f040003;
        public static final int zaltetro_pulltorefresh_slide_out_to_top = 0x7f040004;
        public static final int in_from_left = 0x7f040005;
        public static final int in_from_right = 0x7f040006;
        public static final int out_to_left = 0x7f040007;
        public static final int out_to_right = 0x7f040008;
        public static final int push_right_in = 0x7f040009;
        public static final int push_right_out = 0x7f04000a;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int activity_bg_color = 0x7f060043;
        public static final int zaltetro_black = 0x7f060000;
        public static final int zaltetro_dialog_background = 0x7f060003;
        public static final int zaltetro_dialog_body_text = 0x7f060005;
        public static final int zaltetro_dialog_button_negative = 0x7f060007;
        public static final int zaltetro_dialog_button_negative_border_focused = 0x7f06000f;
        public static final int zaltetro_dialog_button_negative_disabled = 0x7f060009;
        public static final int zaltetro_dialog_button_negative_disabled_text = 0x7f06000a;
        public static final int zaltetro_dialog_button_negative_focused = 0x7f06000b;
        public static final int zaltetro_dialog_button_negative_focused_text = 0x7f06000c;
        public static final int zaltetro_dialog_button_negative_pressed = 0x7f06000d;
        public static final int zaltetro_dialog_button_negative_pressed_text = 0x7f06000e;
        public static final int zaltetro_dialog_button_negative_text = 0x7f060008;
        public static final int zaltetro_dialog_button_positive = 0x7f060010;
        public static final int zaltetro_dialog_button_positive_border_focused = 0x7f060018;
        public static final int zaltetro_dialog_button_positive_disabled = 0x7f060012;
        public static final int zaltetro_dialog_button_positive_disabled_text = 0x7f060013;
        public static final int zaltetro_dialog_button_positive_focused = 0x7f060014;
        public static final int zaltetro_dialog_button_positive_focused_text = 0x7f060015;
        public static final int zaltetro_dialog_button_positive_pressed = 0x7f060016;
        public static final int zaltetro_dialog_button_positive_pressed_text = 0x7f060017;
        public static final int zaltetro_dialog_button_positive_text = 0x7f060011;
        public static final int zaltetro_dialog_form_text = 0x7f060006;
        public static final int zaltetro_dialog_title_text = 0x7f060004;
        public static final int zaltetro_face_bg = 0x7f060002;
        public static final int zaltetro_sc_transparent_background = 0x7f060001;
        public static final int background_color = 0x7f06001d;
        public static final int barcolor = 0x7f060022;
        public static final int bb_33 = 0x7f06007c;
        public static final int bb_55 = 0x7f06007a;
        public static final int bb_99 = 0x7f060078;
        public static final int bb_9e = 0x7f060079;
        public static final int bb_ba = 0x7f06007b;
        public static final int bb_bf = 0x7f06007d;
        public static final int bb_blue = 0x7f06007f;
        public static final int bb_f4 = 0x7f06007e;
        public static final int bb_white_70 = 0x7f060080;
        public static final int bg_gray = 0x7f060087;
        public static final int black = 0x7f06002b;
        public static final int black_des = 0x7f060061;
        public static final int black_tran_4c = 0x7f060066;
        public static final int blue = 0x7f06005f;
        public static final int btn_text_red = 0x7f06005a;
        public static final int caldroid_black = 0x7f060064;
        public static final int caldroid_transparent = 0x7f060065;
        public static final int caldroid_white = 0x7f060063;
        public static final int char_bg = 0x7f06006a;
        public static final int chat_morepanel_bg = 0x7f060039;
        public static final int chat_top_app_bg = 0x7f06003a;
        public static final int chat_top_app_bg_divider = 0x7f06003b;
        public static final int conver_litem_content_shadowcolor = 0x7f060037;
        public static final int conver_litem_time_textcolor = 0x7f060038;
        public static final int cwa_gray_text = 0x7f060067;
        public static final int cwa_type_blue_text = 0x7f060068;
        public static final int dark_grey = 0x7f06002e;
        public static final int date_grid_week_bg = 0x7f060062;
        public static final int dis_index_title = 0x7f060072;
        public static final int divider_line_color = 0x7f060050;
        public static final int edit_hintcolor = 0x7f060035;
        public static final int forground_color = 0x7f06001c;
        public static final int green = 0x7f06005e;
        public static final int gva_gray_text = 0x7f060056;
        public static final int gva_ll_bg_grap = 0x7f06005b;
        public static final int gva_ll_line = 0x7f06005c;
        public static final int gva_title_bg = 0x7f06005d;
        public static final int high_light_color = 0x7f06001a;
        public static final int hintcolor = 0x7f060021;
        public static final int indicator_fill = 0x7f060070;
        public static final int indicator_page = 0x7f060071;
        public static final int itemFontColor = 0x7f060049;
        public static final int list_item_bg_color = 0x7f060044;
        public static final int list_item_big_text_color = 0x7f06006c;
        public static final int list_item_divider_color = 0x7f06006d;
        public static final int list_item_main_color = 0x7f060045;
        public static final int list_item_minor_color = 0x7f060046;
        public static final int list_item_small_text_color = 0x7f06006b;
        public static final int listarrow = 0x7f060025;
        public static final int listarrow_passed = 0x7f060085;
        public static final int listbg = 0x7f060023;
        public static final int listhighlight = 0x7f060024;
        public static final int listline = 0x7f060026;
        public static final int liteview_item_name_shadowcolor = 0x7f060048;
        public static final int login_bg_color = 0x7f06004f;
        public static final int login_btn_textcolor = 0x7f06004c;
        public static final int login_editText_color = 0x7f06004e;
        public static final int login_forget_pwd_textcolor = 0x7f06004d;
        public static final int login_input_textview_color = 0x7f06004b;
        public static final int mmxd_title_bg_color = 0x7f060084;
        public static final int more_msg_default_src = 0x7f06004a;
        public static final int orange = 0x7f060081;
        public static final int pc_online_color = 0x7f06003c;
        public static final int pop_blue_text = 0x7f06006e;
        public static final int pop_gray_text = 0x7f06006f;
        public static final int possible_result_points = 0x7f060055;
        public static final int province_line_border = 0x7f060082;
        public static final int red = 0x7f06002d;
        public static final int result_view = 0x7f060054;
        public static final int script_color = 0x7f06002f;
        public static final int search_bar_bg_color = 0x7f060042;
        public static final int search_hint_textColor = 0x7f060032;
        public static final int search_tip = 0x7f060077;
        public static final int setting_gray_textcolor = 0x7f060033;
        public static final int setting_item_name_color = 0x7f060047;
        public static final int setting_textcolor = 0x7f060034;
        public static final int setting_title_textcolor = 0x7f060036;
        public static final int sign_color = 0x7f060083;
        public static final int slidemenu_bg = 0x7f060030;
        public static final int slidemenu_highlight = 0x7f060031;
        public static final int tab_bg_color = 0x7f06001e;
        public static final int tab_tcolor_backgroud = 0x7f060028;
        public static final int tab_tcolor_green = 0x7f06002a;
        public static final int tab_tcolor_normal = 0x7f060027;
        public static final int tab_tcolor_yellow = 0x7f060029;
        public static final int tab_text_normal = 0x7f060057;
        public static final int tab_text_press = 0x7f060058;
        public static final int tab_unselect_color = 0x7f06001b;
        public static final int tb_munion_item_force = 0x7f060088;
        public static final int text_color = 0x7f06001f;
        public static final int text_hyperlink_color = 0x7f060019;
        public static final int text_tip = 0x7f060075;
        public static final int theme_bg = 0x7f060073;
        public static final int theme_line = 0x7f060074;
        public static final int title_bg_color = 0x7f06003f;
        public static final int title_bg_color_two = 0x7f060040;
        public static final int title_bottom_split_bg = 0x7f060059;
        public static final int title_left_right = 0x7f060076;
        public static final int title_text_color = 0x7f060041;
        public static final int translucence = 0x7f060086;
        public static final int transparent = 0x7f060020;
        public static final int transparent_background = 0x7f060069;
        public static final int userinfo_headgray_textcolor = 0x7f06003e;
        public static final int userinfo_setting_textcolor = 0x7f06003d;
        public static final int viewfinder_frame = 0x7f060051;
        public static final int viewfinder_laser = 0x7f060052;
        public static final int viewfinder_mask = 0x7f060053;
        public static final int white = 0x7f06002c;
        public static final int white_des = 0x7f060060;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f070012;
        public static final int activity_vertical_margin = 0x7f070013;
        public static final int zaltetro_dialog_body_text = 0x7f07000e;
        public static final int zaltetro_dialog_button_text = 0x7f07000f;
        public static final int zaltetro_dialog_side_padding = 0x7f070010;
        public static final int zaltetro_dialog_title_text = 0x7f07000d;
        public static final int zaltetro_dialog_vertical_padding = 0x7f070011;
        public static final int zaltetro_header_footer_left_right_padding = 0x7f070003;
        public static final int zaltetro_header_footer_top_bottom_padding = 0x7f070004;
        public static final int zaltetro_indicator_corner_radius = 0x7f070001;
        public static final int zaltetro_indicator_internal_padding = 0x7f070002;
        public static final int zaltetro_indicator_right_padding = 0x7f070000;
        public static final int zaltetro_popup_menu_width = 0x7f070005;
        public static final int zaltetro_popup_menu_yoff = 0x7f070006;
        public static final int zaltetro_text_large = 0x7f070007;
        public static final int zaltetro_text_medium = 0x7f070009;
        public static final int zaltetro_text_medium_large = 0x7f070008;
        public static final int zaltetro_text_medium_small = 0x7f07000a;
        public static final int zaltetro_text_small = 0x7f07000b;
        public static final int zaltetro_text_small_tiny = 0x7f07000c;
        public static final int center_dialog_btn_height = 0x7f070016;
        public static final int center_dialog_btn_text_size = 0x7f070017;
        public static final int center_dialog_btn_width = 0x7f070015;
        public static final int center_dialog_width = 0x7f070014;
        public static final int main_tab_bar_height = 0x7f070019;
        public static final int tab_height = 0x7f07001b;
        public static final int tab_width = 0x7f07001a;
        public static final int title_layout_height = 0x7f070018;
    }
    /**
     * Each constant is an Android resource ID of the form 0xPPTTEEEE. PP is the package byte, 0x7f. TT
     * is the type byte, 0x08 for view IDs. EEEE is a 16-bit entry index. Every value here shares the
     * 0x7f08 prefix, and the entries run from 0x0000 to 0x0131 with none repeated: 306 IDs for 306
     * fields. A value only works while it matches the entry of the same name in the packaged resource
     * table. findViewById with a number the current layout doesn't hold returns null rather than
     * throwing. These are static final ints with constant initializers, so Java copies the number into
     * each class that reads it when that class is compiled. Changing a value here leaves already
     * compiled callers on the old number.
     */
    public static final class id {
        /**
         * Worked example: 0x7f08011a splits into package 0x7f, type 0x08 and entry 0x011a, which is
         * 282. Btn0, Btn1 and Btn2 take entries 282, 283 and 284.
         */
        public static final int Btn0 = 0x7f08011a;
        public static final int Btn1 = 0x7f08011b;
        public static final int Btn2 = 0x7f08011c;
        public static final int ad_image = 0x7f08011d;
        public static final int zaltetro_bottom_extention = 0x7f080062;
        public static final int zaltetro_bottom_inputbar = 0x7f080064;
        public static final int zaltetro_bottom_menubar = 0x7f08006c;
        public static final int zaltetro_clear_message_records = 0x7f08004e;
        public static final int zaltetro_dialog_cancel = 0x7f08008a;
        public static final int zaltetro_dialog_close_chat = 0x7f080088;
        public static final int zaltetro_dialog_finish_title = 0x7f080087;
        public static final int zaltetro_dialog_leave_chat = 0x7f080089;
        public static final int zaltetro_dialog_rate_bad = 0x7f08008f;
        public static final int zaltetro_dialog_rate_body = 0x7f08008c;
        public static final int zaltetro_dialog_rate_good = 0x7f08008d;
        public static final int zaltetro_dialog_rate_ok = 0x7f08008e;
        public static final int zaltetro_dialog_rate_title = 0x7f08008b;
        public static final int zaltetro_emotion_relativelayout = 0x7f080072;
        public static final int zaltetro_emotion_send_btn_layout = 0x7f08007b;
        public static final int zaltetro_emotion_single_imageview = 0x7f080090;
        public static final int zaltetro_emotion_viewpager = 0x7f080074;
        public static final int zaltetro_emotionview_pageindicator = 0x7f080075;
        /**
         * The five indicator images take consecutive entries 0x76 through 0x7a in index order. Nothing
         * ties them together beyond the values themselves, so reaching them by adding an index to the
         * first one only holds while this exact numbering stays.
         */
        public static final int zaltetro_emotionview_pageindicator_imageview_1 = 0x7f080076;
        public static final int zaltetro_emotionview_pageindicator_imageview_2 = 0x7f080077;
        public static final int zaltetro_emotionview_pageindicator_imageview_3 = 0x7f080078;
        public static final int zaltetro_emotionview_pageindicator_imageview_4 = 0x7f080079;
        public static final int zaltetro_emotionview_pageindicator_imageview_5 = 0x7f08007a;
        public static final int zaltetro_faq_answer = 0x7f080091;
        public static final int zaltetro_faq_question = 0x7f080092;
        public static final int zaltetro_faq_section_item_listview = 0x7f08003e;
        public static final int zaltetro_faq_section_listview = 0x7f08003d;
        public static final int zaltetro_faq_title_progress = 0x7f08003c;
        public static final int zaltetro_goods_detail_rlayout = 0x7f080052;
        public static final int zaltetro_goods_imageview = 0x7f080053;
        public static final int zaltetro_goods_introduction_textview = 0x7f080054;
        public static final int zaltetro_goods_price_textview = 0x7f080055;
        public static final int zaltetro_inputbar_bottomline = 0x7f080073;
        public static final int zaltetro_inputbar_edittext = 0x7f080068;
        public static final int zaltetro_inputbar_emotionbtn = 0x7f08006a;
        public static final int zaltetro_inputbar_plus = 0x7f080069;
        public static final int zaltetro_inputbar_plus_bottomline = 0x7f08007c;
        public static final int zaltetro_inputbar_recordvoicebtn = 0x7f08006b;
        public static final int zaltetro_inputbar_showmenu = 0x7f080065;
        public static final int zaltetro_inputbar_verticalline = 0x7f080066;
        public static final int zaltetro_inputbar_voice = 0x7f080067;
        public static final int zaltetro_menu_item_textView = 0x7f0800ac;
        public static final int zaltetro_menubar_hidemenu = 0x7f08006d;
        /**
         * menubtn_1 to menubtn_3 are consecutive, 0x6f to 0x71, with menubar_verticalline at 0x6e just
         * before them. The alphabetical order of this file is not the numeric order.
         */
        public static final int zaltetro_menubar_menubtn_1 = 0x7f08006f;
        public static final int zaltetro_menubar_menubtn_2 = 0x7f080070;
        public static final int zaltetro_menubar_menubtn_3 = 0x7f080071;
        public static final int zaltetro_menubar_verticalline = 0x7f08006e;
        public static final int zaltetro_message_content_listview = 0x7f080061;
        public static final int zaltetro_message_item_content = 0x7f080097;
        public static final int zaltetro_message_item_content_layout = 0x7f080095;
        public static final int zaltetro_message_item_content_voice = 0x7f080098;
        public static final int zaltetro_message_item_header = 0x7f080096;
        public static final int zaltetro_message_item_robot_rate_layout = 0x7f08009a;
        public static final int zaltetro_message_item_robot_rate_promotion = 0x7f08009b;
        public static final int zaltetro_message_item_robot_rate_thanks = 0x7f0800a0;
        public static final int zaltetro_message_item_robot_rate_thanks_layout = 0x7f08009f;
        public static final int zaltetro_message_item_robot_ratebtn_layout = 0x7f08009c;
        public static final int zaltetro_message_item_robot_ratebtn_usefull = 0x7f08009d;
        public static final int zaltetro_message_item_robot_ratebtn_useless = 0x7f08009e;
        public static final int zaltetro_message_item_send_error = 0x7f0800a2;
        public static final int zaltetro_message_item_send_progress = 0x7f0800a1;
        public static final int zaltetro_message_item_timestamp_layout = 0x7f080093;
        public static final int zaltetro_message_item_timestamp_textview = 0x7f080094;
        public static final int zaltetro_message_item_voice_length = 0x7f080099;
        public static final int zaltetro_message_item_voicesend_progress = 0x7f0800a3;
        public static final int zaltetro_notification_contentview_content = 0x7f0800a9;
        public static final int zaltetro_notification_contentview_content_body = 0x7f0800aa;
        public static final int zaltetro_notification_contentview_icon = 0x7f0800a5;
        public static final int zaltetro_notification_contentview_timestamp = 0x7f0800a8;
        public static final int zaltetro_notification_contentview_title = 0x7f0800a7;
        public static final int zaltetro_notification_contentview_titlelayout = 0x7f0800a6;
        public static final int zaltetro_plus_pick_picture_btn = 0x7f08007e;
        public static final int zaltetro_plus_pick_picture_textview = 0x7f08007f;
        public static final int zaltetro_plus_rate_btn = 0x7f080084;
        public static final int zaltetro_plus_rate_textview = 0x7f080085;
        public static final int zaltetro_plus_relativelayout = 0x7f08007d;
        public static final int zaltetro_plus_show_faq_btn = 0x7f080082;
        public static final int zaltetro_plus_show_faq_textview = 0x7f080083;
        public static final int zaltetro_plus_take_picture_btn = 0x7f080080;
        public static final int zaltetro_plus_take_picture_textview = 0x7f080081;
        public static final int zaltetro_popup_menu_listView = 0x7f0800ab;
        public static final int zaltetro_product_info_imageview = 0x7f08005b;
        public static final int zaltetro_product_info_intro = 0x7f08005d;
        public static final int zaltetro_product_info_intro_layout = 0x7f08005c;
        public static final int zaltetro_product_info_layout = 0x7f08005a;
        public static final int zaltetro_product_info_sendbtn = 0x7f080060;
        public static final int zaltetro_product_intro_price = 0x7f08005f;
        public static final int zaltetro_product_intro_price_layout = 0x7f08005e;
        public static final int zaltetro_progressbar_goto_faq_button = 0x7f080059;
        public static final int zaltetro_progressbar_layout = 0x7f080056;
        public static final int zaltetro_progressbar_waiting = 0x7f080057;
        public static final int zaltetro_progressbar_waiting_textview = 0x7f080058;
        public static final int zaltetro_pulltorefresh_image = 0x7f0800ae;
        public static final int zaltetro_pulltorefresh_progress = 0x7f0800af;
        public static final int zaltetro_pulltorefresh_subtext = 0x7f0800b1;
        public static final int zaltetro_pulltorefresh_text = 0x7f0800b0;
        public static final int zaltetro_pulltorefreshheader_framelayout_inner = 0x7f0800ad;
        public static final int zaltetro_rate_agent_avatar = 0x7f080040;
        public static final int zaltetro_rate_agent_detail = 0x7f08003f;
        public static final int zaltetro_rate_agent_detail_layout = 0x7f080041;
        public static final int zaltetro_rate_agent_detail_nickname = 0x7f080042;
        public static final int zaltetro_rate_agent_detail_other = 0x7f080043;
        public static final int zaltetro_rate_comment = 0x7f08004a;
        public static final int zaltetro_rate_comment_label = 0x7f08004b;
        public static final int zaltetro_rate_comment_submit = 0x7f08004d;
        public static final int zaltetro_rate_comment_textedit = 0x7f08004c;
        public static final int zaltetro_rate_mainlayout = 0x7f080044;
        /**
         * Rating buttons 1 to 5 sit at entries 0x45 to 0x49, one apart.
         */
        public static final int zaltetro_ratebtn_1 = 0x7f080045;
        public static final int zaltetro_ratebtn_2 = 0x7f080046;
        public static final int zaltetro_ratebtn_3 = 0x7f080047;
        public static final int zaltetro_ratebtn_4 = 0x7f080048;
        public static final int zaltetro_ratebtn_5 = 0x7f080049;
        public static final int zaltetro_spLine = 0x7f080051;
        public static final int zaltetro_support = 0x7f08004f;
        public static final int zaltetro_title_bar = 0x7f080039;
        public static final int zaltetro_titlebar_back_btn = 0x7f08003a;
        public static final int zaltetro_titlebar_rightbtn = 0x7f080050;
        public static final int zaltetro_titlebar_title_textview = 0x7f08003b;
        public static final int zaltetro_voice_record_hint_amp = 0x7f0800b4;
        public static final int zaltetro_voice_record_hint_cancel = 0x7f0800b8;
        public static final int zaltetro_voice_record_hint_cancel_layout = 0x7f0800b7;
        public static final int zaltetro_voice_record_hint_cancel_textview = 0x7f0800ba;
        public static final int zaltetro_voice_record_hint_imageview = 0x7f0800b3;
        public static final int zaltetro_voice_record_hint_layout = 0x7f0800b2;
        public static final int zaltetro_voice_record_hint_record_textview = 0x7f0800b6;
        public static final int zaltetro_voice_record_hint_text_cancel_layout = 0x7f0800b9;
        public static final int zaltetro_voice_record_hint_text_record_layout = 0x7f0800b5;
        /**
         * The same name also exists in R$layout with value 0x7f030019. The two belong to different
         * resource types and are not interchangeable. Finding a view with the layout value, or
         * inflating with this one, targets an unrelated entry.
         */
        public static final int zaltetro_voice_record_hintview = 0x7f080063;
        public static final int zaltetro_web_browser = 0x7f080086;
        /**
         * Low entries such as auto_focus at 0x0005 and decode at 0x0006 sit among view names further
         * down the alphabet. Numbers follow the resource table, not the order of this file, so where a
         * field sits here says nothing about its value.
         */
        public static final int auto_focus = 0x7f080005;
        public static final int bpush_download_icon = 0x7f0800bb;
        /**
         * R$layout also has bpush_download_progress, as 0x7f03001a. Only this 0x7f08 value identifies
         * a view inside a layout.
         */
        public static final int bpush_download_progress = 0x7f0800bf;
        public static final int bpush_lapp_notification_big_icon_imageview = 0x7f0800c0;
        public static final int bpush_lapp_notification_content_textview = 0x7f0800c3;
        public static final int bpush_lapp_notification_time_textview = 0x7f0800c1;
        public static final int bpush_lapp_notification_title_textview = 0x7f0800c2;
        public static final int bpush_media_list_from_text = 0x7f0800c9;
        public static final int bpush_media_list_img = 0x7f0800c7;
        public static final int bpush_media_list_return_btn = 0x7f0800c4;
        public static final int bpush_media_list_time_text = 0x7f0800ca;
        public static final int bpush_media_list_title = 0x7f0800c8;
        public static final int bpush_media_none_layout = 0x7f0800c5;
        public static final int bpush_progress_percent = 0x7f0800bc;
        public static final int bpush_progress_text = 0x7f0800be;
        public static final int bpush_progress_title = 0x7f0800bd;
        public static final int bpush_type_listview = 0x7f0800c6;
        public static final int btn_added_right = 0x7f0800f6;
        public static final int btn_back = 0x7f080026;
        public static final int btn_cancel = 0x7f0800d0;
        public static final int btn_clear_log = 0x7f080105;
        public static final int btn_delTags = 0x7f080110;
        public static final int btn_guide = 0x7f0800cf;
        public static final int btn_head_right = 0x7f0800f8;
        public static final int btn_init = 0x7f08010a;
        public static final int btn_initAK = 0x7f080109;
        public static final int btn_js = 0x7f080017;
        public static final int btn_photo = 0x7f080016;
        public static final int btn_rich = 0x7f08010d;
        public static final int btn_scan = 0x7f080014;
        public static final int btn_set = 0x7f08002b;
        public static final int btn_setTags = 0x7f08010f;
        public static final int btn_setunDisturb = 0x7f080113;
        public static final int btn_shake = 0x7f080015;
        public static final int btn_shopping_cart_add = 0x7f080035;
        public static final int btn_shopping_cart_count = 0x7f080034;
        public static final int btn_shopping_consult = 0x7f080036;
        public static final int btn_shopping_settle_account = 0x7f080031;
        public static final int btn_showTags = 0x7f080112;
        public static final int btn_unbindTags = 0x7f08010c;
        public static final int button1 = 0x7f08001a;
        public static final int content = 0x7f080021;
        public static final int decode = 0x7f080006;
        public static final int decode_failed = 0x7f080007;
        public static final int decode_succeeded = 0x7f080008;
        public static final int empty_cart_view = 0x7f080038;
        public static final int encode_failed = 0x7f080009;
        public static final int encode_succeeded = 0x7f08000a;
        public static final int end_text = 0x7f0800cd;
        public static final int end_time_picker = 0x7f0800ce;
        public static final int et_url = 0x7f08002a;
        public static final int firstBtnLine = 0x7f080108;
        public static final int fourBtnLine = 0x7f080111;
        public static final int gif_imageview = 0x7f080037;
        public static final int gridview = 0x7f080013;
        public static final int group_left = 0x7f0800ff;
        public static final int group_right = 0x7f080100;
        public static final int handle = 0x7f080022;
        public static final int head_group = 0x7f0800fe;
        public static final int ib_back = 0x7f0800d7;
        public static final int ib_good_type = 0x7f0800d9;
        public static final int ib_left = 0x7f080024;
        public static final int ib_right = 0x7f080028;
        public static final int ib_shared = 0x7f080027;
        public static final int ibtn_head_right = 0x7f0800f9;
        public static final int img_add_right = 0x7f0800f7;
        public static final int img_avatar = 0x7f080001;
        public static final int iv_connect_loading = 0x7f0800fc;
        public static final int iv_divide_line = 0x7f08002d;
        public static final int iv_home = 0x7f0800dc;
        public static final int iv_home_title = 0x7f0800d8;
        public static final int iv_search = 0x7f0800e1;
        public static final int iv_shop = 0x7f0800eb;
        public static final int iv_type = 0x7f0800e6;
        public static final int iv_user = 0x7f0800f0;
        public static final int launch_product_query = 0x7f08000b;
        public static final int layout = 0x7f0800a4;
        public static final int ll_shopping_cart_add = 0x7f080032;
        public static final int ll_shopping_cart_settle = 0x7f08002e;
        public static final int ll_title = 0x7f080023;
        public static final int ll_update_url = 0x7f080029;
        /**
         * R$layout has a loading of its own, 0x7f030029. Passing that one to findViewById, or this one
         * to an inflater, resolves the wrong kind of resource.
         */
        public static final int loading = 0x7f080121;
        public static final int logtip_fra = 0x7f080103;
        public static final int lytBottom = 0x7f0800d4;
        public static final int lyt_connecting = 0x7f0800fb;
        public static final int lyt_left = 0x7f0800f4;
        public static final int lyt_right = 0x7f0800f5;
        public static final int lyt_title = 0x7f0800f3;
        public static final int main_bottom = 0x7f080019;
        public static final int main_content = 0x7f080003;
        public static final int main_framework_layout = 0x7f080018;
        public static final int notification_icon = 0x7f080114;
        public static final int notification_text = 0x7f080116;
        public static final int notification_time = 0x7f080117;
        public static final int notification_title = 0x7f080115;
        public static final int pbar_loading = 0x7f080101;
        public static final int preview_view = 0x7f0800d1;
        public static final int progress_frame = 0x7f08011f;
        public static final int promoter_frame = 0x7f08011e;
        public static final int quit = 0x7f08000c;
        public static final int region_home = 0x7f0800db;
        public static final int region_home_frame_layout = 0x7f0800da;
        public static final int region_search = 0x7f0800e0;
        public static final int region_search_frame_layout = 0x7f0800df;
        public static final int region_shop = 0x7f0800ea;
        public static final int region_shop_frame_layout = 0x7f0800e9;
        public static final int region_type = 0x7f0800e5;
        public static final int region_type_frame_layout = 0x7f0800e4;
        public static final int region_user = 0x7f0800ef;
        public static final int region_user_frame_layout = 0x7f0800ee;
        public static final int restart_preview = 0x7f08000d;
        public static final int return_scan_result = 0x7f08000e;
        public static final int rl_shopping_cart_count = 0x7f080033;
        public static final int rlay_me_top = 0x7f080002;
        public static final int scrollview = 0x7f080012;
        public static final int search_book_contents_failed = 0x7f08000f;
        public static final int search_book_contents_succeeded = 0x7f080010;
        public static final int secendBtnLine = 0x7f08010b;
        public static final int select_layout2 = 0x7f080118;
        public static final int selected_view = 0x7f080011;
        public static final int set_updata = 0x7f08001b;
        public static final int shakeBg = 0x7f08001c;
        public static final int shakeImgDown = 0x7f08001e;
        public static final int shakeImgUp = 0x7f08001d;
        public static final int shake_title_bar = 0x7f08001f;
        public static final int slidingDrawer1 = 0x7f080020;
        public static final int start_text = 0x7f0800cb;
        public static final int start_time_picker = 0x7f0800cc;
        public static final int status_msg = 0x7f080120;
        public static final int stroll_text = 0x7f080106;
        public static final int sub_content = 0x7f080004;
        public static final int tab_addressbook_unread_num = 0x7f0800e3;
        public static final int tab_home_unread_num = 0x7f0800de;
        public static final int tab_shop_unread_num = 0x7f0800ed;
        public static final int tab_type_unread_num = 0x7f0800e8;
        public static final int tab_user_unread_num = 0x7f0800f2;
        public static final int text_head = 0x7f0800d6;
        public static final int text_log = 0x7f080107;
        public static final int text_log_tip = 0x7f080104;
        public static final int thirdBtnLine = 0x7f08010e;
        public static final int tips = 0x7f080119;
        public static final int title_ref = 0x7f0800d3;
        public static final int tv_connect_unavaliable = 0x7f0800fd;
        public static final int tv_dialog = 0x7f080102;
        public static final int tv_head_center = 0x7f0800fa;
        public static final int tv_shopping_cart_count = 0x7f080030;
        public static final int tv_shopping_cart_discount = 0x7f08002f;
        /**
         * The five tab labels are spaced five entries apart: 0xdd, 0xe2, 0xe7, 0xec, 0xf1. This
         * differs from the numbered rating buttons, which are one apart. Each tab needs its own named
         * constant, because an index offset from tv_tab1 does not reach the next tab.
         */
        public static final int tv_tab1 = 0x7f0800dd;
        public static final int tv_tab2 = 0x7f0800e2;
        public static final int tv_tab3 = 0x7f0800e7;
        public static final int tv_tab4 = 0x7f0800ec;
        public static final int tv_tab5 = 0x7f0800f1;
        public static final int tv_title = 0x7f080025;
        public static final int txtResult = 0x7f0800d5;
        public static final int umeng_common_icon_view = 0x7f080122;
        public static final int umeng_common_notification = 0x7f080126;
        public static final int umeng_common_notification_controller = 0x7f080123;
        public static final int umeng_common_progress_bar = 0x7f080129;
        public static final int umeng_common_progress_text = 0x7f080128;
        public static final int umeng_common_rich_notification_cancel = 0x7f080125;
        public static final int umeng_common_rich_notification_continue = 0x7f080124;
        public static final int umeng_common_title = 0x7f080127;
        public static final int umeng_update_content = 0x7f08012d;
        public static final int umeng_update_frame = 0x7f08012a;
        public static final int umeng_update_id_cancel = 0x7f080130;
        public static final int umeng_update_id_check = 0x7f08012e;
        public static final int umeng_update_id_close = 0x7f08012c;
        public static final int umeng_update_id_ignore = 0x7f080131;
        public static final int umeng_update_id_ok = 0x7f08012f;
        public static final int umeng_update_wifi_indicator = 0x7f08012b;
        public static final int viewfinder_view = 0x7f0800d2;
        /**
         * webView and webview differ only by letter case and hold different IDs, 0x7f08002c and
         * 0x7f080000. Java names are case-sensitive, so picking the wrong one compiles without error
         * but resolves a different view, or none, at runtime.
         */
        public static final int webView = 0x7f08002c;
        /**
         * Entry 0x0000 is the first view ID in the table, so the smallest value of this type is
         * 0x7f080000. No field here is 0.
         */
        public static final int webview = 0x7f080000;
        public static final int tv_load_tips = 0x7f080132;
    }
    /**
     * Layout IDs use type byte 0x03, so every value here starts 0x7f03. Entries run from 0x0000 to
     * 0x0030 with no gaps, 49 layouts for 49 fields. These go to setContentView or an inflater, not to
     * findViewById.
     */
    public static final class layout {
        public static final int activity_main = 0x7f030000;
        public static final int activity_mainframework = 0x7f030001;
        public static final int activity_setting = 0x7f030002;
        public static final int activity_shake = 0x7f030003;
        public static final int activity_webview = 0x7f030004;
        public static final int activity_welcome = 0x7f030005;
        public static final int zaltetro_activity_kffaq = 0x7f030006;
        public static final int zaltetro_activity_kffaqdetail = 0x7f030007;
        public static final int zaltetro_activity_kfrate = 0x7f030008;
        public static final int zaltetro_activity_kfsettings = 0x7f030009;
        public static final int zaltetro_activity_kfvip_chat = 0x7f03000a;
        public static final int zaltetro_activity_kfweb_browser = 0x7f03000b;
        public static final int zaltetro_dialog_finishchat = 0x7f03000c;
        public static final int zaltetro_dialog_rate = 0x7f03000d;
        public static final int zaltetro_emotion_gridview = 0x7f03000e;
        public static final int zaltetro_emotion_singleview = 0x7f03000f;
        public static final int zaltetro_faq_detailansweritem = 0x7f030010;
        public static final int zaltetro_faq_detailitem = 0x7f030011;
        public static final int zaltetro_faq_sectionitem = 0x7f030012;
        public static final int zaltetro_message_fromitem = 0x7f030013;
        public static final int zaltetro_message_toitem = 0x7f030014;
        public static final int zaltetro_notification_contentview = 0x7f030015;
        public static final int zaltetro_popup_menu = 0x7f030016;
        public static final int zaltetro_popup_menu_item = 0x7f030017;
        public static final int zaltetro_pulltorefresh_header = 0x7f030018;
        public static final int zaltetro_voice_record_hintview = 0x7f030019;
        public static final int bpush_download_progress = 0x7f03001a;
        public static final int bpush_lapp_notification_layout = 0x7f03001b;
        public static final int bpush_media_list = 0x7f03001c;
        public static final int bpush_media_list_item = 0x7f03001d;
        public static final int bpush_setundistur_time = 0x7f03001e;
        public static final int capture_scan = 0x7f03001f;
        public static final int custom_activity = 0x7f030020;
        public static final int fragment_home = 0x7f030021;
        public static final int fragment_main = 0x7f030022;
        public static final int fragment_search = 0x7f030023;
        public static final int fragment_shop = 0x7f030024;
        public static final int fragment_type = 0x7f030025;
        public static final int fragment_user = 0x7f030026;
        public static final int layout_bottom_tabview = 0x7f030027;
        public static final int layout_top_backhead = 0x7f030028;
        /**
         * This is 0x7f030029. The R$id field with the same name is 0x7f080121, and the two cannot
         * stand in for each other.
         */
        public static final int loading = 0x7f030029;
        public static final int main = 0x7f03002a;
        public static final int notification_custom_builder = 0x7f03002b;
        public static final int select_picture = 0x7f03002c;
        public static final int tb_munion_aditem = 0x7f03002d;
        public static final int tb_munion_adview = 0x7f03002e;
        public static final int umeng_common_download_notification = 0x7f03002f;
        public static final int umeng_update_dialog = 0x7f030030;
        public static final int qs_custom_loadingdialog = 0x7f030031;
    }
    /**
     * Raw resources use type byte 0x05, and the entries here are 0, 1 and 2.
     */
    public static final class raw {
        public static final int beep = 0x7f050000;
        public static final int shake = 0x7f050001;
        public static final int sucess = 0x7f050002;
    }
    public static final class style {
        public static final int loading_dialog = 0x7f0a0000;
    }
    public static final class drawable {
        public static final int zaltetro_chatfrom_voice_playing = 0x7f020000;
        public static final int zaltetro_chatfrom_voice_playing_f1 = 0x7f020001;
        public static final int zaltetro_chatfrom_voice_playing_f2 = 0x7f020002;
        public static final int zaltetro_chatfrom_voice_playing_f3 = 0x7f020003;
        public static final int zaltetro_chatto_voice_playing = 0x7f020004;
        public static final int zaltetro_chatto_voice_playing_f1 = 0x7f020005;
        public static final int zaltetro_chatto_voice_playing_f2 = 0x7f020006;
        public static final int zaltetro_chatto_voice_playing_f3 = 0x7f020007;
        public static final int top_barbutton_back = 0x7f020008;
        public static final int top_barbutton_back_home = 0x7f020009;
        public static final int top_barbutton_share = 0x7f02000a;
        public static final int top_barbutton_collect = 0x7f02000b;
        public static final int top_barbutton_scan = 0x7f02000c;
        public static final int top_barbutton_photo = 0x7f02000d;
        public static final int type = 0x7f02000e;
        public static final int highest_brokerage = 0x7f02000f;
    }
    public static final class string {
        public static final int zaltetro_robot_get_default = 0x7f090000;
        public static final int zaltetro_robot_is_routing_human_service = 0x7f090001;
    }
}
