/*
 * Turns a money amount inside free text into an ordered list of audio resource ids for spoken
 * playback. getSoundIds pulls the first number out of the text with extractNumber and wraps the
 * spoken amount between a fixed opening clip and a fixed closing clip. getDecimalSoundIds splits
 * the number at the point. The integer part becomes a digit-and-unit string in toChineseNumber,
 * and getIntegerIds maps each character of that string to a clip. The fraction is read one digit
 * at a time.
 */
package com.caldemex.xlzg.pub.player;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MoneySoundMapper {

    // 数字 0-9 对应的语音资源ID
    public static final Integer[] numberResIds = {
            2131689472, 2131689473, 2131689474, 2131689475, 2131689476,
            2131689477, 2131689478, 2131689479, 2131689480, 2131689481
    };

    public static final char[] digitChars = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
    /**
     * Index i is the unit spoken after the digit whose place value is 10^i. The '元' at index 0 is
     * only a marker and is stripped at the end, and '万' sits at index 4. Eight entries limit unit
     * reading to eight digits.
     */
    public static final char[] unitChars = {'元', '拾', '佰', '仟', '万', '拾', '佰', '仟'};

    public static String decimalSeparator = ".";

    /**
     * Tried first so that "12.50" is kept whole instead of matching only "12".
     */
    public static Pattern decimalPattern = Pattern.compile("(\\d+\\.\\d+)");
    public static Pattern integerPattern = Pattern.compile("(\\d+)");

    public static List<Integer> getSoundIds(String money) {
        List<Integer> soundIds = new ArrayList<>();
        // 开头语音
        soundIds.add(2131689496);

        // 转换数字
        soundIds.addAll(getDecimalSoundIds(extractNumber(money)));

        // 结尾语音
        soundIds.add(2131689502);

        return soundIds;
    }

    // 提取第一个带小数的数字，没有则提取第一个整数
    public static String extractNumber(String content) {
        // Stays empty when the text has no digits, so getSoundIds then returns only the opening
        // and closing clips.
        String money = "";

        Matcher decimalMatcher = decimalPattern.matcher(content);
        if (decimalMatcher.find()) {
            money = decimalMatcher.group(1) != null ? decimalMatcher.group(1) : "";
        } else {
            // 无小数部分的整数（如"收益:1234元" -> 1234）
            Matcher integerMatcher = integerPattern.matcher(content);
            if (integerMatcher.find()) {
                money = integerMatcher.group(1) != null ? integerMatcher.group(1) : "";
            }
        }

        return money;
    }

    public static List<Integer> getDecimalSoundIds(String amountStr) {
        List<Integer> ids = new ArrayList<>();

        if (!TextUtils.isEmpty(amountStr)) {
            if (amountStr.contains(decimalSeparator)) {
                String integerPart = amountStr.split("\\.")[0];
                String fractionPart = amountStr.split("\\.")[1];

                List<Integer> integerIds = getIntegerIds(integerPart);
                List<Integer> fractionIds = getFractionIds(fractionPart);

                ids.addAll(integerIds);
                // A fraction of "00" yields no ids, so "5.00" is read as five with no decimal
                // point.
                if (!fractionIds.isEmpty()) {
                    ids.add(2131689488); // 小数点语音
                    ids.addAll(fractionIds);
                }
            } else {
                ids.addAll(getIntegerIds(amountStr));
            }
        }

        return ids;
    }

    public static List<Integer> getFractionIds(String fractionPart) {
        List<Integer> ids = new ArrayList<>();

        if ("00".equals(fractionPart)) {
            return ids; // 特殊情况：00 不需要语音
        }

        // Each digit is read separately, so "05" gives zero then five. Characters that are not
        // digits add nothing.
        for (char c : fractionPart.toCharArray()) {
            for (int j = 0; j < digitChars.length; j++) {
                if (c == digitChars[j]) {
                    ids.add(numberResIds[j]);
                }
            }
        }
        return ids;
    }

    public static List<Integer> getIntegerIds(String integerPart) {
        List<Integer> ids = new ArrayList<>();
        String chineseStr;
        try {
            // Values under 100000000 get units. Strings too long for an int fall back to reading
            // each digit on its own.
            chineseStr = toChineseNumber(Integer.parseInt(integerPart));
        } catch (NumberFormatException e) {
            chineseStr = integerPart; // 超出范围时逐位读出
        }

        // Unit characters map to their own clips, and '0'-'9' map through numberResIds. The inner
        // loop skips any other character.
        for (int i = 0; i < chineseStr.length(); i++) {
            char c = chineseStr.charAt(i);
            // 特殊处理单位字符
            if (c == '拾') {
                ids.add(2131689499);
            } else if (c == '佰') {
                ids.add(2131689489);
            } else if (c == '仟') {
                ids.add(2131689501);
            } else if (c == '万') {
                ids.add(2131689500);
            } else {
                // 查找数字
                for (int j = 0; j < digitChars.length; j++) {
                    if (c == digitChars[j]) {
                        ids.add(numberResIds[j]);
                        break;
                    }
                }
            }
        }
        return ids;
    }

    public static String toChineseNumber(int num) {
        if (num == 0) {
            return "0";
        }

        if (num == 10) {
            return "拾";
        }

        // 11-19 drop the leading one, e.g. 15 gives "拾5" because the int remainder is appended as
        // text.
        if (num > 10 && num < 20) {
            return "拾" + num % 10;
        }

        if (num >= 100000000) {
            return String.valueOf(num); // 超出单位表时逐位读出
        }

        String res = "";
        int unitIndex = 0;
        // Builds digit-unit pairs from the lowest place up, e.g. 1005 gives "1仟0佰0拾5元".
        while (num > 0) {
            res = unitChars[unitIndex] + res;
            res = digitChars[num % 10] + res;
            num /= 10;
            unitIndex++;
        }

        // 处理特殊位数的读法
        res = res.replaceAll("0[拾佰仟]", "0"); // 零后面的单位去掉
        res = res.replaceAll("0+万", "万");      // 万前面的零去掉
        res = res.replaceAll("0+元", "元");      // 元前面的零去掉
        res = res.replaceAll("0+", "0");         // 合并多个连续的零
        res = res.replace("元", "");             // 删除末尾的'元'字

        return res;
    }
}
