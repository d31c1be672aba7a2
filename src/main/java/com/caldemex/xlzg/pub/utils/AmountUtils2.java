/*
 * Formats typed amount strings to two decimals and checks entry rules: at most six integer digits,
 * at most two decimals, one dot, no leading zero and a nonzero value.
 */
package com.caldemex.xlzg.pub.utils;

import android.text.TextUtils;

public class AmountUtils2 {

    /**
     * Parses as a double and formats with %.02f, so "3.456" gives "3.46"; any parse failure, null
     * included, yields an empty string.
     */
    public static String formatAmount(String amount) {
        String rt = "";
        try {
            Double temp = Double.parseDouble(amount);

            rt = String.format("%.02f", temp);
        } catch (Exception e) {
            // 非法数字,返回空字符串
        }
        return rt;
    }

    public static boolean isValidAmount(String amount) {
        int length = amount.indexOf(".");
        int length2 = amount.lastIndexOf(".");

        if (TextUtils.isEmpty(amount)) {
            return true;
        }else{
            if(length == -1){
               //最多输入6位
                 if(amount.length()>6){
                     return false;
                 }
                try {
                    Long value =Long.parseLong(amount);
                    String v = String.valueOf(value);
                    // The round-trip length check rejects leading zeros: "007" parses to 7, whose
                    // text length 1 differs from 3.
                    if(amount.length()==v.length() && value != 0){
                        return true;
                    }
                } catch (Exception e1) {
                    // 非法数字
                }
                return false;
            }

            String digits = amount.replace(".","");
            if (amount.length() < 3) {
                return false;
            }

            if(length == 0){
                return false;
            }

            //有两个以及以上的"."
            if(length != length2){
                return false;
            }


            if(length != -1){
                // The dot plus what follows may be at most three characters, so "1.23" passes and
                // "1.234" (5-1=4) fails.
                if( amount.length()-length >3){
                    return false;
                }
            }
            if (amount.toString().contains(".")) {
                if (length == amount.length() - 1) {
                    return false;
                }
            }

            if(length >6){
                return false;
            }

            try {
                Float.parseFloat(amount);
                Long newaAount = Long.parseLong(digits);
                // Parsing the digits with the dot removed rejects all-zero amounts such as "0.00".
                if(newaAount == 0){
                    return false;
                }

                String[] temp = amount.split("\\.");
                // A one-digit integer part such as "0.5" is accepted; longer ones must not start
                // with 0, so "05.5" fails.
                if(temp[0].length() <= 1){
                    return true;
                }
                if (!temp[0].toString().substring(0, 1).equalsIgnoreCase("0")) {
                    return true;
                }
            } catch (Exception e2) {
                // 非法数字
            }
            return false;

        }

    }

}
