package org.caltevel.core.util;

import java.text.SimpleDateFormat;

/**
 * 日期工具
 */
public class DateUtil {

	/** yyyy-MM-dd */
	public static final SimpleDateFormat YMD = new SimpleDateFormat("yyyy-MM-dd");
}
