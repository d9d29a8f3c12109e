package com.pririvio;

/**
 * Layout IDs use type byte 0x03, so every value here starts 0x7f03. Entries run from 0x0000 to
 * 0x0030 with no gaps, 49 layouts for 49 fields. These go to setContentView or an inflater, not to
 * findViewById.
 */
public final class R$layout {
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
}
