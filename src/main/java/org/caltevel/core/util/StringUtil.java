/*
 * Static string helper. isEmpty treats null and whitespace-only text such as "  " the same way.
 */
package org.caltevel.core.util;

/**
 * 字符串工具
 */
public class StringUtil {

	/**
	 * null或空白字符串
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.trim().isEmpty();
	}
}
