package com.mivinix.hejiayun.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money and points texts. Output is plain (no grouping, no exponent), because callers parse it
 * back with Double.parseDouble.
 */
public class NumberFormatUtils {

    /**
     * At most two decimals, trailing zeros dropped: 120.0 gives "120", 12.5 gives "12.5".
     */
    public static String formatDouble(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * Always two decimals: 120.0 gives "120.00".
     */
    public static String formatTwoDecimal(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Rounds up to a whole number (points cover the whole amount).
     */
    public static double mathCeil(double value) {
        return Math.ceil(value);
    }
}
