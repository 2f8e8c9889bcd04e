/*
 * Scales sizes from a 750-px-wide design mock-up to this screen's width in pixels.
 */
package com.base.mclibrary.utils.currency;

import android.content.Context;

/**
 * 按750宽的设计稿换算成当前屏幕的像素
 */
public class ScreenUtils {
    private static final float DESIGN_WIDTH = 750f;

    public static int getPxWithPcScale(Context context, float size) {
        // For example, 75 on a 1080-px-wide screen gives 75*1080/750 = 108, truncated to int.
        return (int) (size * context.getResources().getDisplayMetrics().widthPixels / DESIGN_WIDTH);
    }

    public static int getPxWithPcSp(Context context, float size) {
        return getPxWithPcScale(context, size);
    }
}
