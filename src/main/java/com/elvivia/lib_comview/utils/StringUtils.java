/*
 * Text helpers for null checks, minute-and-second countdown text, mainland mobile number matching,
 * and decimal formatting for amounts, three-place values and scores.
 */
package com.elvivia.lib_comview.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class StringUtils {

    /**
     * Anchored at both ends: a 1, then one digit from 3 to 9, then nine more digits, so exactly 11
     * digits with no spaces or prefix.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * null 或 "" 为空；文字 "null" 不算空
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * null 返回 ""
     */
    public static String checkNullStr(String s) {
        return s == null ? "" : s;
    }

    /**
     * 毫秒转 "mm分ss秒"（考试倒计时）
     */
    public static String formatTime(long millis) {
        // Integer division drops the sub-second remainder, and minutes are not capped at 60. For
        // example, 3,725,000 ms gives 62 minutes and 5 seconds.
        long totalSeconds = millis / 1000;
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        return TimeUtils.returnBz((int) minutes) + "分" + TimeUtils.returnBz((int) seconds) + "秒";
    }

    /**
     * 毫秒转 "mm分ss秒"
     */
    public static String returnMinute(int millis) {
        return formatTime(millis);
    }

    /**
     * 中国大陆手机号：1 开头的 11 位数字
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * 金额显示：去掉小数点后多余的 0 以及多余的小数点，如 "100.00" -> "100"，"12.50" -> "12.5"
     */
    public static String removePoint(String amount) {
        if (isEmpty(amount)) {
            return "";
        }
        String s = amount.trim();
        // Text without a point is returned as is, so integers such as "100" keep their trailing
        // zeros.
        if (s.indexOf('.') < 0) {
            return s;
        }
        try {
            // stripTrailingZeros alone would give 1E+2 for "100.00"; toPlainString turns that into
            // "100". Text that is not a number falls back to the trimmed input.
            return new BigDecimal(s).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return s;
        }
    }

    /**
     * 保留三位小数
     */
    public static String return3Point(double value) {
        // Always shows three decimals and rounds half-even, so 2.5 gives "2.500". The decimal
        // separator follows the default locale.
        return new DecimalFormat("0.000").format(value);
    }

    /**
     * 评分文字，如 4 -> "4分"，3.5 -> "3.5分"
     */
    public static String returnScore(float score) {
        // At most one decimal is kept, with half-even rounding, so 3.75 gives "3.8" and 4.0 gives
        // "4".
        return new DecimalFormat("0.#").format(score) + "分";
    }
}
