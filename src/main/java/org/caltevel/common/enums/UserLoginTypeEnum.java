/*
 * Lists login methods, each with a display text and a code that matches its constant name exactly.
 * At class load a public LinkedHashMap from code to text is filled in declaration order. getName
 * resolves a code by scanning the constants.
 */
package org.caltevel.common.enums;

import java.util.LinkedHashMap;

/**
 * 用户登录方式
 */
public enum UserLoginTypeEnum {

	////////////////////////////////////
	/// 登录方式枚举//////////
	////////////////////////////////////
	UserCode("用户账号","UserCode"), 
	Mobile("手机号","Mobile"), 
	Email("邮箱账号","Email"),
	QQ("腾讯QQ账号","QQ"), 
	WeChat("腾讯微信账号","WeChat"), 
	Alipay("支付宝帐号","Alipay"),
	SinaWeibo("新浪微博帐号","SinaWeibo"),
	Kocel("共享集团","Kocel"),
	Smenx("宁夏中小","Smenx");

	private String text;

	private String value;
	/**
	 * 登录类型map集合
	 */
	public static LinkedHashMap<String, String> loginTypeMap = new LinkedHashMap<String, String>();
	static {
		// Nine constants give nine entries, since no two codes repeat; the first key is UserCode
		// and the last is Smenx.
		for (UserLoginTypeEnum loginType : UserLoginTypeEnum.values()) {
			loginTypeMap.put(loginType.getValue(), loginType.getText());
		}
	}
	
	UserLoginTypeEnum(String text, String value) {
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
	 * Calls equals on the constant's code rather than on the argument, so a null value returns
	 * null instead of throwing. Matching is case-sensitive, so "mobile" returns null.
	 */
	public static String getName(String value) {
        for (UserLoginTypeEnum logType : UserLoginTypeEnum.values()) {
            if (logType.getValue().equals(value)) {
                return logType.getText();
            }
        }
        return null;
    }

}
