/*
 * Pairs each message type with a display text and a single-digit string code. A public
 * LinkedHashMap from code to text is built when the class loads. getName repeats that lookup by
 * walking the constants.
 */
package org.caltevel.common.enums;

import java.util.LinkedHashMap;

/**
 * 消息类型
 */
public enum MessageTypeEnum {

	////////////////////////////////////
	/// 消息类型枚举//////////
	////////////////////////////////////
	privateMessage("私信","0"), 
	publicMessage("公共消息","1"), 
	systemMessage("系统消息","2");

	private String text;

	private String value;
	/**
	 * 消息类型map集合
	 */
	public static LinkedHashMap<String, String> messageTypeMap = new LinkedHashMap<String, String>();
	static {
		// Each code is unique, so no entry overwrites another and the map ends with three entries
		// in declaration order.
		for (MessageTypeEnum messageType : MessageTypeEnum.values()) {
			messageTypeMap.put(messageType.getValue(), messageType.getText());
		}
	}
	
	MessageTypeEnum(String text, String value) {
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
	 * Returns the text for a code such as "2" for systemMessage, null for an unknown code, and
	 * throws NullPointerException for null.
	 */
	public static String getName(String value) {
        for (MessageTypeEnum messageType : MessageTypeEnum.values()) {
            if (value.equals(messageType.getValue())) {
                return messageType.getText();
            }
        }
        return null;
    }
}
