/*
 * Pairs each message status with a display text and a one-digit string code. A public map from
 * code to text is filled at class load in declaration order. getName scans the constants for a
 * code and returns its text.
 */
package org.caltevel.common.enums;

import java.util.LinkedHashMap;

/**
 * 消息状态
 */
public enum MessageStatusEnum {

	////////////////////////////////////
	/// 消息状态枚举//////////
	////////////////////////////////////
	UnRead("未读","0"), 
	IsRead("已读","1"), 
	IsDelete("已删","2");

	private String text;

	private String value;
	/**
	 * 消息状态map集合
	 */
	public static LinkedHashMap<String, String> messageStatusMap = new LinkedHashMap<String, String>();
	static {
		// Keys enter in the order 0, 1, 2, so iterating the map lists the statuses as declared.
		for (MessageStatusEnum messageStatus : MessageStatusEnum.values()) {
			messageStatusMap.put(messageStatus.getValue(), messageStatus.getText());
		}
	}
	
	MessageStatusEnum(String text, String value) {
		this.text = text;

		this.value = value;
	}

	public String getText() {
		return text;
	}

	public String getValue() {
		return value;
	}
	
	/**
	 * Matching is exact string equality, so "1" finds IsRead but "01" returns null; a null
	 * argument throws NullPointerException.
	 */
	public static String getName(String value) {
        for (MessageStatusEnum messageStatus : MessageStatusEnum.values()) {
            if (value.equals(messageStatus.getValue())) {
                return messageStatus.getText();
            }
        }
        return null;
    }
}
