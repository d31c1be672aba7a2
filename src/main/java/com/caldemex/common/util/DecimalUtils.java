package com.caldemex.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal text for display: two decimals, rounded half up. Text that is no number is returned as
 * it is (empty for null).
 */
public class DecimalUtils {

    public static String formatDecimal(String value) {
        if (value == null) return "";
        try {
            return new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    public static String formatDecimal(BigDecimal value) {
        if (value == null) return "";
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
