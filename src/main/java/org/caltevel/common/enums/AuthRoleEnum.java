/*
 * Maps each user role to a display text and a role code with the ROLE_ prefix. A public
 * LinkedHashMap from code to text is filled once at class load. getName gives the same answer by a
 * linear scan.
 */
package org.caltevel.common.enums;

import java.util.LinkedHashMap;

/**
 * 用户授权角色枚举
 */
public enum AuthRoleEnum {
	////////////////////////////////////
	///用户权限枚举//////////
	////////////////////////////////////
	PERSON("实名用户","ROLE_PERSON"),
	EXPERT("专家用户","ROLE_EXPERT"),
	TEAM("团队用户","ROLE_TEAM"),
	COMPANY("企业用户","ROLE_COMPANY");
	
	private String text;
	
	private String value;
	/**
	 * 授权角色map集合
	 */
	public static LinkedHashMap<String, String> authRoleMap = new LinkedHashMap<String, String>();
	static {
		// Static initialisers run after the constants are created, so values() is complete here
		// and the map holds four entries, PERSON first.
		for (AuthRoleEnum authRole : AuthRoleEnum.values()) {
			authRoleMap.put(authRole.getValue(), authRole.getText());
		}
	}
	
	AuthRoleEnum(String text, String value) {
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
	 * A lookup of "ROLE_TEAM" returns the TEAM text, while a bare "TEAM" matches nothing and
	 * returns null. Passing null throws NullPointerException.
	 */
	public static String getName(String value) {
        for (AuthRoleEnum roleStr : AuthRoleEnum.values()) {
            if (value.equals(roleStr.getValue())) {
                return roleStr.getText();
            }
        }
        return null;
    }
}
