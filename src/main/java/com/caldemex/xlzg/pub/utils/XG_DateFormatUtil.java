package com.caldemex.xlzg.pub.utils;

import java.util.Date;

/**
 * The date helpers under the name the account screens and chart markers use; the formats and the
 * parsing are {@link DateUtils}'s.
 */
public class XG_DateFormatUtil {

    /** yyyy-MM */
    public static String formatYM(Date date) {
        return DateUtils.formatYearMonth(date);
    }

    /** yyyy年MM月dd日 */
    public static String formatChineseDate(Date date) {
        return DateUtils.formatChineseDate(date);
    }

    /** See {@link DateUtils#parseDate(String, int)} for the types (3 is yyyyMMdd). */
    public static Date parseDate(String date, int type) {
        return DateUtils.parseDate(date, type);
    }
}
