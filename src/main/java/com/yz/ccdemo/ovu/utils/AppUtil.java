package com.yz.ccdemo.ovu.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class AppUtil {

    /** Formats an amount with exactly two decimals, rounding half up: 12.5 gives "12.50". */
    public static String retain2Point(double value) {
        // Going through String.valueOf keeps the decimal as printed, so 2.675 gives "2.68" and not
        // the "2.67" of its exact binary value.
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
