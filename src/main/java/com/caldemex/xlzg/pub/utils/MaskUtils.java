/*
 * Masks identifiers for display by keeping a few leading and trailing characters and replacing the
 * rest with '*'; the card variants also split the stars into double-space groups.
 */
package com.caldemex.xlzg.pub.utils;

import android.text.TextUtils;

public class MaskUtils {
    /**
     * Keeps the first and last four characters and needs at least eight, so "1234567890" gives
     * "1234**7890".
     */
    public static String maskMiddle(String msg){
        if(msg == null || TextUtils.isEmpty(msg))
            return "";
        String startStr = msg.substring(4,msg.length()-4);
        StringBuilder sb = new StringBuilder("");
        for(int i=0;i<startStr.length();i++)
            sb.append("*");
        return msg.substring(0,4) + sb.toString() + msg.substring(msg.length()-4);
    }

    public static String maskBankCard(String msg) {
        if(TextUtils.isEmpty(msg))
            return "";
        // The star count is length minus nine, so a 16-digit number gives the first four, "  ****
        // ***", then "  " and the last four; input needs at least nine characters.
        String startStr = msg.substring(4,msg.length()-5);
        StringBuilder sb = new StringBuilder(msg.substring(0,4));
        for(int i=0;i<startStr.length();i++){
            if((i % 4) == 0){
                sb.append("  ").append("*");
            }else{
                sb.append("*");
            }
        }
        sb.append("  ").append(msg.substring(msg.length()-4));

        return sb.toString();
    }

    public static String maskCardNumber(String msg) {
        if(TextUtils.isEmpty(msg))
            return "";
        StringBuilder result = new StringBuilder();
        StringBuilder preStr = new StringBuilder(msg.substring(0,4));
        StringBuilder sufStr = new StringBuilder(msg.substring(msg.length()-4));

        result.append(preStr);
        // Three groups of four stars are written whatever the input length; only the first and
        // last four characters are read.
        for(int i=0;i<3;i++){
            result.append("  ").append("****");
        }
        result.append("  ").append(sufStr);
        return result.toString();
    }

    /**
     * Keeps the first and last character, so "abc" gives "a*c"; needs at least two characters.
     */
    public static String maskEdges(String msg) {
        String middleString = msg.substring(1,msg.length()-1);
        StringBuilder sb = new StringBuilder("");
        for(int i=0;i<middleString.length();i++)
            sb.append("*");
        return msg.substring(0,1) + sb.toString() + msg.substring(msg.length()-1);
    }

    /**
     * Keeps three leading and four trailing characters, so 11 digits show as 3 digits, 4 stars and
     * 4 digits; needs at least seven.
     */
    public static String maskPhone(String msg) {
        if(TextUtils.isEmpty(msg))
            return "";

        String preStr = msg.substring(0,3);
        String endStr = msg.substring(msg.length()-4);
        String middleStr = msg.substring(3,msg.length()-4);
        StringBuilder sb = new StringBuilder("");
        for(int i=0;i<middleStr.length();i++)
            sb.append("*");
        return preStr + sb.toString() + endStr;
    }
}
