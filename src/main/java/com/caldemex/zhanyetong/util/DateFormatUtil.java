/*
 * Formats dates as "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" strings and returns an empty string for
 * null.
 */
package com.caldemex.zhanyetong.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtil {

	public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private static SimpleDateFormat dateMonthFormat = new SimpleDateFormat("yyyy-MM");
	public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * Synchronized because SimpleDateFormat is not thread-safe and these formatter instances are
	 * shared statics.
	 */
	public static synchronized String formatDate(Date date) {
		return date == null ? "" : dateFormat.format(date);
	}

	public static synchronized String formatDateTime(Date date) {
		return date == null ? "" : dateTimeFormat.format(date);
	}

}
