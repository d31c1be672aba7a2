/*
 * Static helpers for formatting money, masking card and ID numbers, and checking password and
 * six-digit PIN rules. Each method works on its own input and shares no state.
 */
package com.caldemex.zhanyetong.util;

import android.text.TextUtils;

import java.math.BigDecimal;

public class StringUtil {

    public static String formatMoney(Float money) {
        // Two decimal places after a yuan sign, e.g. 12.5f gives "¥12.50".
        return String.format("¥%.02f", money);
    }

    public static BigDecimal zeroDecimal(int scale) {
        // Zero with the given scale, e.g. scale 2 gives 0.00.
        return new BigDecimal("0").setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 脱敏银行卡
     *
     * @param bankCard
     * @return
     */
    public static String maskBankCard(String bankCard) {
        // Keeps the first and last four characters with six asterisks between, whatever the
        // length: "6222021234567890" becomes "6222******7890". A non-empty input shorter than four
        // characters makes substring throw.
        return !TextUtils.isEmpty(bankCard) ? bankCard.substring(0, 4) + "******" + bankCard.substring(bankCard.length() - 4) : "";
    }

    /**
     * 脱敏证件号
     *
     * @param idCardNo
     * @return
     */
    public static String maskIdCard(String idCardNo) {
        return !TextUtils.isEmpty(idCardNo) ? idCardNo.substring(0, 4) + "******" + idCardNo.substring(idCardNo.length() - 4) : "";
    }

    /**
     * 证件号中间脱敏
     *
     * @param no
     * @return
     */
    public static String maskMiddle(String no) {
        {
            String result = "";
            // Empty input, or input of seven characters or fewer, gives an empty string. Otherwise
            // the first three and last four characters are kept and each character between becomes
            // an asterisk, so the length is preserved: "12345678" becomes "123*5678".
            if (!TextUtils.isEmpty(no) && no.length() > 7) {
                for (int i = 0; i < no.length(); i++) {
                    if (i < 3 || i >= no.length() - 4) {
                        result += no.substring(i, i + 1);
                    } else {
                        result += "*";
                    }
                }
            }
            return result;
        }
    }

    /**
     * 密码规则：
     * 长度要求在8-16之间，且必须包含数字，不能全是数字；且不能有空格
     *
     * @param password
     * @return
     */

    public static boolean isValidPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        }

        if (password.contains(" ")) {
            return false;
        }

        if (password.length() < 8 || password.length() > 16) {
            return false;
        }

        // All-digit passwords are rejected before a digit is required, so a valid password has at
        // least one digit and at least one non-digit.
        if (isAllDigits(password)) {
            return false;
        }

        if (!containsDigit(password)) {
            return false;
        }
        return true;
    }

    public static boolean isAllDigits(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }

        return true;
    }

    public static boolean containsDigit(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        for (int i = 0; i < str.length(); i++) {
            if (Character.isDigit(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 密码规则：
     * 长度为6，且不能连续递增或递减，也不能所有数字相等
     *
     * @param pinCode
     * @return
     */
    public static boolean isValidPinCode(String pinCode) {
        if (TextUtils.isEmpty(pinCode)) {
            return false;
        }

        if (pinCode.length() != 6) {
            return false;
        }

        String ascCode = "0123456789";
        String descCode = "9876543210";
        String[] seqs = new String[]{ascCode, descCode};
        for (int i = 0; i < seqs.length; i++) {
            // Rejects any run of six consecutive ascending or descending digits, such as "234567"
            // or "876543", because each appears inside one of the two sequences.
            if (seqs[i].contains(pinCode)) {
                return false;
            }
        }

        // 所有数字相等
        char fist = pinCode.charAt(0);
        // rep stays true only if every character equals the first, so "111111" is rejected.
        boolean rep = true;
        for (int i = 0; i < pinCode.length(); i++) {
            if (fist != pinCode.charAt(i)) {
                rep = false;
                break;
            }
        }

        return !rep;
    }
}
