/*
 * Pairs each verification-code purpose with a display text and a two-digit string code. A public
 * map from code to text is filled in declaration order at class load. getName finds the text by a
 * linear scan.
 */
package org.caltevel.common.enums;

import java.util.LinkedHashMap;

/**
 * 验证码方式
 */
public enum VerifyCodeTypeEnum {

	Regist("注册验证码","00"), 
	Bind("绑定验证码","01"), 
	ResetPassword("密码重置验证码","02"), 
	Authorization("用户授权验证码","03");

	private String text;

	private String value;
	/**
	 * 验证码类型map集合
	 */
	public static LinkedHashMap<String, String> verifyCodeMap = new LinkedHashMap<String, String>();
	static {
		// Fills the map with the four keys 00 to 03 after the constants exist.
		for (VerifyCodeTypeEnum verifyCode : VerifyCodeTypeEnum.values()) {
			verifyCodeMap.put(verifyCode.getValue(), verifyCode.getText());
		}
	}

	VerifyCodeTypeEnum(String text, String value) {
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
	 * Compares from the constant side, so null input yields null. "02" returns the ResetPassword
	 * text, and any code without an exact match returns null.
	 */
	public static String getName(String value) {
		for (VerifyCodeTypeEnum verifyCode : VerifyCodeTypeEnum.values()) {
			if (verifyCode.getValue().equals(value)) {
				return verifyCode.getText();
			}
		}
		return null;
	}
}
