/*
 * Amount conversion that works on strings and uses BigDecimal, so values such as 0.1 are scaled by
 * 100 without binary floating-point error.
 */
package com.caldemex.sdk.phonepos.helper;

import java.math.BigDecimal;

/**
 * Converts amounts between yuan and cents; empty or invalid input yields "0".
 */
public final class AmountUtils {
    public static final AmountUtils INSTANCE = new AmountUtils();

    public static final String formatCentToYuan(String cent) {
        if (cent == null || cent.isEmpty()) {
            return "0";
        }
        try {
            BigDecimal bigDecimal = new BigDecimal(cent);
            // Dividing by 100 is always exact, and HALF_UP at two places only rounds inputs that
            // already had fractions of a cent. For example, "12345" gives "123.45", "150" gives
            // "1.5" and "100" gives "1". toPlainString keeps the result free of exponent notation.
            return bigDecimal.divide(new BigDecimal(100))
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .stripTrailingZeros()
                    .toPlainString();
        } catch (Throwable e) {
            return "0";
        }
    }

    public static final String formatYuanToCent(String yuan) {
        if (yuan == null || yuan.isEmpty()) {
            return "0";
        }
        try {
            BigDecimal bigDecimal = new BigDecimal(yuan);
            // Fractions of a cent are rounded HALF_UP, so "1.235" becomes 123.5 and then "124".
            // stripTrailingZeros would turn 1230 into 1.23E+3, but toPlainString prints "1230".
            return bigDecimal.multiply(new BigDecimal(100))
                    .setScale(0, BigDecimal.ROUND_HALF_UP)
                    .stripTrailingZeros()
                    .toPlainString();
        } catch (Throwable e) {
            return "0";
        }
    }
}
