package com.caldemex.xlzg.pub.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Desc: 时间格式化工具类
 */
public class DateUtils {
    /**
     * yyyy-MM-dd格式日期
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * yyyy-MM格式日期
     */
    public static SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyy-MM");

    /**
     * yyyy-MM-dd HH:mm:ss格式日期
     */
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * yyyyMMdd格式日期
     */
    public static SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyyMMdd");

    /**
     * yyyyMM格式日期
     */
    public static SimpleDateFormat compactMonthFormat = new SimpleDateFormat("yyyyMM");

    /**
     * HH:mm格式日期
     */
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    /**
     * HH:mm:ss格式日期
     */
    public static SimpleDateFormat timeSecondFormat = new SimpleDateFormat("HH:mm:ss");

    /**
     * yyyy.MM.dd HH:mm:ss格式日期
     */
    public static SimpleDateFormat dotDateTimeFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");

    /**
     * yyyy年MM月dd日格式
     */
    public static SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE);

    /**
     * yyyy年MM月格式
     */
    public static SimpleDateFormat chineseMonthFormat = new SimpleDateFormat("yyyy年MM月", Locale.CHINESE);

    /**
     * 精确到小时
     */
    public static SimpleDateFormat compactHourFormat = new SimpleDateFormat("yyyyMMddHH");

    /**
     * yyyy.MM.dd格式日期
     */
    public static SimpleDateFormat dotDateFormat = new SimpleDateFormat("yyyy.MM.dd");

    /**
     * MM-dd HH:mm:ss格式
     */
    public static SimpleDateFormat shortDateTimeFormat = new SimpleDateFormat("MM-dd HH:mm:ss");


    /**
     * 把不同格式的时间转化为Date
     * @param date 时间
     * @param type 0 yyyy-MM-dd
     *             1 yyyy-MM
     *             2 yyyy-MM-dd HH:mm:ss
     *             3 yyyyMMdd
     *             4 yyyy年MM月dd日
     *             5 yyyyMMddHH
     *             6 yyyyMM
     * @return Date
     */
    public static synchronized Date parseDate(String date, int type) {
        // A type outside 0 to 6 or unparseable text returns the current time rather than null. A
        // null date throws NullPointerException, which is not caught. The shared SimpleDateFormat
        // instances are lenient, so an out-of-range month or day rolls over instead of failing.
        // The helpers lock on the class, so direct use of the shared fields needs the same lock.
        Date result = new Date(System.currentTimeMillis());
        try {
            if (0 == type) {
                result = dateFormat.parse(date);
            } else if (1 == type) {
                result = yearMonthFormat.parse(date);
            } else if (2 == type) {
                result = dateTimeFormat.parse(date);
            } else if (3 == type) {
                result = compactDateFormat.parse(date);
            } else if (4 == type) {
                result = chineseDateFormat.parse(date);
            } else if (5 == type) {
                result = compactHourFormat.parse(date);
            } else if (6 == type) {
                result = compactMonthFormat.parse(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 把指定日期格式化成yyyy年MM月格式
     *
     * @param date
     * @return String yyyy年MM月
     */
    public static synchronized String formatChineseMonth(Date date) {
        // The Chinese formats use Locale.CHINESE. All the other shared formats use the default
        // locale and time zone captured when the class loads.
        return chineseMonthFormat.format(date);
    }

    /**
     * 把指定日期格式化成yyyy年MM月dd日格式
     *
     * @param date
     * @return String yyyy年MM月dd日
     */
    public static synchronized String formatChineseDate(Date date) {
        return chineseDateFormat.format(date);
    }

    /**
     * 把指定日期格式化成HH:mm格式
     *
     * @param date
     * @return String HH:mm
     */
    public static synchronized String formatTime(Date date) {
        return timeFormat.format(date);
    }

    /**
     * 把指定日期格式化成yyyy-MM-dd格式
     *
     * @param date
     * @return String yyyy-MM-dd
     */
    public static synchronized String formatDate(Date date) {
        return dateFormat.format(date);
    }

    /**
     * 把指定日期格式化成yyyy-MM-dd HH:mm:ss格式
     *
     * @param date
     * @return String yyyy-MM-dd HH:mm:ss
     */
    public static synchronized String formatDateTime(Date date) {
        return dateTimeFormat.format(date);
    }

    /**
     * 把指定日期格式化成HH:mm:ss格式
     *
     * @param date
     * @return String HH:mm:ss
     */
    public static synchronized String formatTimeWithSeconds(Date date) {
        return timeSecondFormat.format(date);
    }

    /**
     * 把指定日期格式化成HH:mm格式加上秒钟给 "00"
     *
     * @param date
     * @return String HH:mm:00
     */
    public static synchronized String formatTimeWithZeroSeconds(Date date) {
        // The seconds are always 00, whatever the date's actual seconds.
        return timeFormat.format(date)+":00";
    }

    /**
     * 把指定日期格式化成 MM-dd HH:mm:ss 格式
     *
     * @param date
     * @return String MM-dd HH:mm:ss
     */
    public static synchronized String formatShortDateTime(Date date) {
        return shortDateTimeFormat.format(date);
    }

    /**
     * 把指定日期格式化成 yyyy.MM.dd HH:mm:ss 格式
     *
     * @param date
     * @return String yyyy.MM.dd HH:mm:ss
     */
    public static synchronized String formatDotDateTime(Date date) {
        return dotDateTimeFormat.format(date);
    }

    /**
     * 把指定日期格式化成 yyyy-MM 格式
     *
     * @param date
     * @return String yyyy-MM
     */
    public static synchronized String formatYearMonth(Date date) {
        return yearMonthFormat.format(date);
    }

    /**
     * 把指定日期格式化成 yyyy-MM-dd 格式
     *
     * @param date
     * @return String yyyy-MM-dd
     */
    public static synchronized String formatDashDate(Date date) {
        return dateFormat.format(date);
    }

    /**
     * 把指定日期格式化成 yyyy.MM.dd 格式
     *
     * @param date
     * @return String yyyy.MM.dd
     */
    public static synchronized String formatDotDate(Date date) {
        return dotDateFormat.format(date);
    }

    /**
     * 把指定日期格式化成 yyyyMMdd 格式
     *
     * @param date
     * @return String yyyyMMdd
     */
    public static synchronized String formatCompactDate(Date date) {
        return compactDateFormat.format(date);
    }

    /**
     * 获取星期几(中文)
     *
     * @param date
     * @return String    周几
     */
    public static String getChineseWeekday(Date date) {
        String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

        Calendar c = Calendar.getInstance();
        c.setTime(date);

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 maps Sunday to
        // index 0, 周日.
        int week_index = c.get(Calendar.DAY_OF_WEEK) - 1;
        week_index = week_index < 0 ? 0 : week_index;
        return weeks[week_index];
    }

    /**
     * 把指定日期格式化成 yyyyMM 格式
     *
     * @param date
     * @return String yyyyMM
     */
    public static synchronized String formatCompactMonth(Date date) {
        return compactMonthFormat.format(date);
    }

    /**
     * 把 yyyy-MM-dd 格式的日期字符串转化成 yyyyMMdd 格式
     *
     * @param date
     * @return String  yyyyMMdd
     */
    public static synchronized String toCompactDate(String date) {
        String result = "";
        try {
            // On a parse failure this returns an empty string. Trailing text after a valid
            // yyyy-MM-dd prefix is ignored by parse.
            Date myDate = dateFormat.parse(date);
            result = compactDateFormat.format(myDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将日期转化为yyyy年MM月dd日格式
     *
     * @param hasDay       是否需要日期
     * @param date         待转化时间
     * @return String      yyyy年MM月dd日
     */
    public static synchronized String formatChineseYmd(boolean hasDay, Date date) {
        String result = "";
        if (hasDay) {
            // Splitting the yyyy-MM-dd output on "-" relies on dateFormat's pattern and gives
            // year, month and day in that order.
            String[] temp = dateFormat.format(date).split("-");
            result = temp[0] + "年" + temp[1] + "月" + temp[2] + "日";
        } else {
            String[] temp = yearMonthFormat.format(date).split("-");
            result = temp[0] + "年" + temp[1] + "月";
        }
        return result;
    }

    /**
     * 将时间段转换为显示格式
     * @param duration 时间段: 毫秒数
     * @return String  **时**分
     */
    public static String formatDuration(long duration) {
        // Truncates to whole minutes, and hours are not capped at 24. Example: 5,400,000 ms is
        // 5400 s, which gives 1小时30分.
        duration = duration / 1000;
        long minutes = duration / 60;
        long hours = minutes / 60;
        minutes = minutes % 60;
        return hours + "小时" + minutes + "分";
    }


    /**
     * 获取两个时间之间的天数
     * @param smdate 较小的时间
     * @param bdate  较大的时间
     * @return 间隔天数
     */
    public static int daysBetween(Date smdate,Date bdate)
    {
        // Integer division truncates toward zero, so 36 hours apart counts as 1 day. A later
        // smdate gives a negative count. A day shortened by a daylight-saving change counts as 0.
        long between_days=(bdate.getTime()-smdate.getTime())/(1000*3600*24);
        return (int) between_days;
    }
}
