/*
 * Turns numeric strings and BigDecimals into display text with shared DecimalFormat patterns:
 * plain or comma-grouped two-decimal amounts, a ¥ prefix, percentages, 万-scaled values and Chinese
 * numerals. formatPercent multiplies by 100, picks a pattern from how many decimals the input has,
 * and for the longer cases passes the result through stripTrailingZeros. toChineseNumber walks the
 * digits left to right, taking place names from chineseUnits and digit names from chineseDigits.
 */
package com.caldemex.xlzg.pub.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Desc: 金额转化工具
 */
public class MoneyUtils {
    static {
        new DecimalFormat("###############");
        new DecimalFormat("##############0");
        new DecimalFormat("##############0.0");
        new DecimalFormat("###,###,###,###,###");
        new DecimalFormat("###,###,###,###,##0");
        new DecimalFormat("###,###,###,###,##0.0");
    }

    /**
     * 无逗号金额显示
     */
    public static DecimalFormat plainFormat2 = new DecimalFormat("##############0.00");

    /**
     * 逗号金额显示
     */
    public static DecimalFormat groupedFormat3 = new DecimalFormat("###,###,###,###,##0.00");

    /**
     * 逗号显示
     */
    public static DecimalFormat groupedFormat4 = new DecimalFormat("###,###,###,###,##0.000");

    /**
     * 逗号显示
     */
    public static DecimalFormat groupedFormat5 = new DecimalFormat("###,###,###,###,##0.0000");
    /**
     * 将BigDecimal类型的金额转化为String类型（保留两位小数）
     * @param amount
     * @return
     */
    public static String formatDecimal(BigDecimal amount) {
        // DecimalFormat rounds half-even by default, so 2.345 gives "2.34"; a null or
        // unformattable amount prints the trace and returns null.
        try {
            return plainFormat2.format(amount);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 显示为¥金额,保留两位小数,如:¥3200.00
     * @param amount
     * @return
     */
    public static String formatYuan(String amount) {
        // Float.valueOf throws NumberFormatException for non-numeric text; "3200" gives
        // "¥3200.00".
        return String.format("¥%.02f", Float.valueOf(amount));
    }

    public static String formatPercent(String amount) {
        BigDecimal b = new BigDecimal(amount);
        // The fraction length is counted with its dot: up to four decimals gives two after ×100,
        // five gives three, more gives four, so "0.12345" becomes "12.345%".
        int index = amount.indexOf(".");
        if (index == -1) {
            return MoneyUtils.groupedFormat3.format(b.multiply(new BigDecimal("100"))) + "%";
        } else if (amount.substring(index).length() <= 5) {
            return MoneyUtils.groupedFormat3.format(b.multiply(new BigDecimal("100"))) + "%";
        } else if (amount.substring(index).length() == 6) {
            // stripTrailingZeros parses the grouped text, so once a comma appears parsing fails
            // and the text comes back with its zeros.
            return stripTrailingZeros(MoneyUtils.groupedFormat4.format(b.multiply(new BigDecimal("100")))) + "%";
        } else {
            return stripTrailingZeros(MoneyUtils.groupedFormat5.format(b.multiply(new BigDecimal("100")))) + "%";
        }
    }

    public static String formatTenThousand(String amount) {
        try {
            BigDecimal b = new BigDecimal(amount);
            if (b.compareTo(new BigDecimal("10000")) > -1) {
                // Values of 10000 or more are divided by 10000 truncating to two places, so
                // "123456" gives "12.34万"; unparseable input is returned unchanged.
                return plainFormat2.format(b.divide(new BigDecimal("10000"), 2, BigDecimal.ROUND_DOWN)) + "万";
            } else {
                return plainFormat2.format(new BigDecimal(amount));
            }
        } catch (Exception e) {
        }
        return amount;
    }

    /**
     * 字符串去除尾部零
     *
     * @param amount
     * @return
     */
    public static String stripTrailingZeros(String amount) {
        if (amount == null || amount.isEmpty()) {
            return "";
        }

        try {
            // 检查字符串是否为数字
            double number = Double.parseDouble(amount);
            // A whole value returns as a long's text, so "12.000" gives "12"; "12.300" instead
            // loses its zeros to give "12.3".
            if (number % 1 == 0) {
                // 如果是整数，直接返回整数部分，去除小数点后面的零
                return String.valueOf((long) number);
            }

            // 使用正则表达式替换尾部零
            amount = amount.replaceAll("0+$", "");
            // 再次替换掉小数点后面没有其他数字的情况
            amount = amount.replaceAll("\\.$", "");
        } catch (NumberFormatException e) {
            // 如果不是数字，原样返回
        }

        return amount;
    }

    /**
     * Indexed by a digit's distance from the right: 0 is ones, 4 is 万, 8 is 亿, covering up to 13
     * digits.
     */
    public final static String[] chineseUnits = new String[] {"", "十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千", "万"}; ;

    public final static String[] chineseDigits = new String[] { "零", "一", "二", "三", "四", "五", "六", "七", "八", "九" } ;

    /**
     * 将数字转化为中文的量词
     * @param num
     * @return
     * @throws Exception
     */
    public static String toChineseNumber(Integer num) throws Exception {
        if (num == null) {
            return "";
        }
        if (num == 0) {
            return "零";
        }
        String numStr = String.valueOf(num);
        char[] integer = numStr.toCharArray();
        int length = integer.length;

        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < length; ++ i) {
            // A negative num throws NumberFormatException here because '-' is parsed as a digit.
            int digit = Integer.valueOf("" + integer[i]);

            boolean isZero = digit == 0;
            String unit = chineseUnits[length - 1 - i];
            if (!isZero) {
                if (i == 0) {
                    sb.append(chineseDigits[digit]).append(unit);
                } else {
                    // A zero run before a nonzero digit becomes a single 零: "1005" gives 一千零五.
                    if (integer[i - 1] == '0') {
                        sb.append("零").append(chineseDigits[digit]).append(unit);
                    } else {
                        sb.append(chineseDigits[digit]).append(unit);
                    }
                }
            } else if ("万".equals(unit) || "亿".equals(unit)) {
                // A zero in the 万 or 亿 place still writes the unit when its group has a nonzero digit.
                for (int j = Math.max(0, i - 3); j < i; ++ j) {
                    if (integer[j] != '0') {
                        sb.append(unit);
                        break;
                    }
                }
            }
        }
        String result = sb.toString();
        // A leading 一十 drops its 一, so 15 gives 十五 and 100000, which builds 一十万 through the 万
        // rule, gives 十万.
        if (result.length() > 1 && result.toCharArray()[0] == '一' && result.toCharArray()[1] == '十') {
            return result.substring(1);
        } else {
            return result;
        }
    }

}
