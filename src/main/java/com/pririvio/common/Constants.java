/*
 * Holds shared constants: temporary file names built on one suffix, a regex for bracketed emotion
 * codes, dialog timeout lengths in milliseconds, and room role codes. MsgType maps the integer
 * codes of message kinds to enum values and back.
 */
package com.pririvio.common;

public class Constants {

	public static final String TEMP_FILE_SUFFIX = ".temp";
	/**
	 * Lazily matches the shortest bracketed run, so "[a][b]" yields two matches with group 1 "a"
	 * then "b", not one match spanning both.
	 */
	public static final String EMOTION_REX = "\\[(.*?)]";
	public static final String CAMERA_BUBBLE_JPG = "camera_bubble" + ".jpg";
	public static final String ALL_CHAT_JPG = "allchat" + TEMP_FILE_SUFFIX;
	public static final String PHOTO_ALBUM_MAG_JPG = "msg_photo"
			+ TEMP_FILE_SUFFIX;
	public static final String CAMERA_MSG_JPG = "msg_camera"
			+ TEMP_FILE_SUFFIX;
	public static final String HEAD_UPLOADTASK_JPG = "upload_head.jpg";
	public static final String PHOTO_ALBUM_BG_JPG = "bg_photo"
			+ TEMP_FILE_SUFFIX;
	public static final String CAMERA_BG_JPG = "bg_camera"
			+ TEMP_FILE_SUFFIX;
	public static final String SHARE_IMAGE_JPG = "share_img"
			+ TEMP_FILE_SUFFIX;
	
	public static final String SET_HEAD_JPG = "head" + TEMP_FILE_SUFFIX;

	public static class CustomDialogTimeOut {
		 /***
		  * 默认超时时长
		  */
		 public static final int DEFAULT_TIMEOUT=30000;
		 
		 /**
		  *  对话框基础超时时间
		  */
		 public static final int BASIC_TIMEOUT=120000;
	}

	public enum MsgType {

		TEXT(10000000), 
		EMOTION(40100000), 
		USEREMOTION(40200000),
	    VEDIO(30100000), 
	    LIVEVEDIO(30200000),
	    PICTURE(50100000), 
	    VOICE(20100000),
	    LIVEVOICE(20200000),
	    ADDRESS(70100000), 
	    SYSOPER(80200000),
	    VCARD(60100000),
	    INTERPHONE(20110000),
	    SENT2SERVER(11100000),
	    SENT2TARGET(11200000),
	    TARGETREAD(11300000),
	    /**
	     * RECIVED has the same value as SENT2TARGET, so getMsgType(11200000) returns SENT2TARGET,
	     * the earlier constant in values().
	     */
	    RECIVED(11200000),
	    HTML(10100000),
	    NULL(0),
	    SINGLEGRAPHIC(12000000),
	    FILE(90100000),
	    TRACELESS_TEXT(10000010),
	    TRACELESS_VEDIO(30100010),
	    TRACELESS_PICTURE(50100010),
	    TRACELESS_VOICE(20100010),
	    FEED(13000000),
		;

		final int value;

		MsgType(int value) {
			this.value = value;
		}

		/**
		 * Scans values() in declaration order and returns the first match; any unknown code, such
		 * as 12345, falls back to TEXT rather than null or NULL.
		 */
		public static MsgType getMsgType(int _value) {
			for (MsgType type : MsgType.values()) {
				if (_value == type.value)
					return type;
			}
			return TEXT;
		}
		
		public static MsgType getMsgType(String _value) {
			// Integer.parseInt throws NumberFormatException for a null, empty or non-numeric
			// string, and nothing here catches it.
			int myValue = Integer.parseInt(_value);
			for (MsgType type : MsgType.values()) {
				if (myValue == type.value)
					return type;
			}
			return TEXT;
		}

		public static int getValue(MsgType _msgType) {
			return _msgType.value;
		}
	}

	/**
	 * 房间角色类
	 * 
	 */
	public static class RoomUserRole {

		/** 已删除 */
		public static final int USER_DELETE=-1;

		/** 普通 */
		public static final int USER_COMMON=0;

		/** 创建者 */
		public static final int USER_CREATOR=1;
		
		/** 管理员 */
		public static final int USER_MANAGER=2;

	}
}
