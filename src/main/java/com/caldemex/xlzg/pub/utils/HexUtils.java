/*
 * Converts between longs and base-16 text and pads strings with '0' on either side to a fixed
 * length.
 */
package com.caldemex.xlzg.pub.utils;

import android.text.TextUtils;

public class HexUtils {

    /**
     * Parses base 16 without a 0x prefix, so "ff" gives 255; invalid text throws
     * NumberFormatException.
     */
    public static long parseHex(String number) {
        return Long.parseLong(number, 16);
    }

    public static String toHex(long number) {
        return Long.toHexString(number);
    }

    /**
     * 在字符串指定方向补齐固定长度的字符(0)
     *
     * @param aimString 目标字符串
     * @param position 左(0)/右(1)
     * @param aimLength 需要补位的长度
     * @return String 补位后的字符串
     */
    public static String pad(String aimString, int position, int aimLength) {
        if(TextUtils.isEmpty(aimString)){
            aimString = "";
        }
        if(aimLength<=0){
            return aimString;
        }
        // A target no longer than the input keeps only its leftmost characters whatever the
        // position, so pad("12345",0,3) gives "123".
        if (aimLength <= aimString.length()) {
            return aimString.substring(0,aimLength);
        }
        StringBuffer sb = new StringBuffer();
        // Position 0 prepends zeros and 1 appends them; any other position leaves sb empty and
        // returns "".
        if(position==0){
            int tmp = aimLength - aimString.length();
            for (int i = 0; i < tmp; i++) {
                sb.append("0");
            }
            sb.append(aimString);
        }else if(position==1){
            sb.append(aimString);
            int tmp = aimLength - aimString.length();
            for (int i = 0; i < tmp; i++) {
                sb.append("0");
            }
        }

        return sb.toString();
    }

}
