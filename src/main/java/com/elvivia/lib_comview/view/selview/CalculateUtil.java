/*
 * Rounds half up by first turning the double into its decimal string, so round(2.345, 2) goes
 * through "2.345" and gives 2.35.
 */
package com.elvivia.lib_comview.view.selview;

import java.math.BigDecimal;

/**
 * 数值计算
 */
public class CalculateUtil {

    /**
     * 四舍五入保留 scale 位小数
     */
    public static double round(double v, int scale) {
        return new BigDecimal(Double.toString(v)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
