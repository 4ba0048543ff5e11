/*
 * Lists audit states, each pairing a display text with a stored code. At class load it builds a
 * public code-to-text map that keeps declaration order. getName does the same lookup by scanning
 * the constants instead of reading the map.
 */
package org.caltevel.common.enums;

import java.util.LinkedHashMap;

/**
 * 认证状态枚举
 */
public enum AuditStatusEnum {

	////////////////////////////////////
	/// 认证状态枚举//////////
	////////////////////////////////////
	Draft("草稿", "-1"), Auditing("待认证", "00"), Pass("认证通过", "01"), UnPass("认证不通过", "02"), Forbidden("禁用", "03");

	private String text;

	private String value;

	/**
	 * 认证状态map集合
	 */
	public static LinkedHashMap<String, String> auditStatusMap = new LinkedHashMap<String, String>();
	static {
		// Runs only after every constant is built, so the map keys come out in the order -1, 00,
		// 01, 02, 03.
		for (AuditStatusEnum auditStatusEnum : AuditStatusEnum.values()) {
			auditStatusMap.put(auditStatusEnum.getValue(), auditStatusEnum.getText());
		}
	}

	AuditStatusEnum(String text, String value) {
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
	 * An exact match returns its text, so "01" gives the Pass text. An unknown code returns null,
	 * and a null argument throws NullPointerException because equals is called on it.
	 */
	public static String getName(String value) {
		for (AuditStatusEnum auditStatusEnum : AuditStatusEnum.values()) {
			if (value.equals(auditStatusEnum.getValue())) {
				return auditStatusEnum.getText();
			}
		}
		return null;
	}
}
