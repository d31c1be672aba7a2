/*
 * Stand-in for the Sobot customer-service chat SDK (com.sobot.chat), which Maven Central does not serve. Only the members the app calls.
 * Date helpers of that SDK that the app borrows.
 */
package com.sobot.chat.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String toDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String dateToDateTime(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault()).format(date);
    }

    /**
     * Two-digit form of a number given as text: "7" gives "07"; longer or non-numeric text is
     * returned as it is (null as "").
     */
    public static String fillZero(String value) {
        if (value == null) {
            return "";
        }
        String v = value.trim();
        if (v.length() == 1 && Character.isDigit(v.charAt(0))) {
            return "0" + v;
        }
        return v;
    }

    public static String fillZero(int value) {
        return value < 10 && value >= 0 ? "0" + value : String.valueOf(value);
    }
}
