/*
 * Multiplies and divides doubles through BigDecimal to avoid binary rounding noise.
 */
package com.base.mclibrary.utils.function;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确的乘除
 */
public class ArithUtils {

    public static double mul(double v1, double v2) {
        // valueOf uses each double's shortest decimal form, so 0.1 * 3 yields 0.3, not
        // 0.30000000000000004.
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * 除法，保留两位小数；除数为0时为0
     */
    public static double div(double v1, double v2) {
        if (v2 == 0) return 0;
        // For example, 10 / 3 gives 3.33, and 2 / 3 rounds half up to 0.67.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), 2, RoundingMode.HALF_UP).doubleValue();
    }
}
