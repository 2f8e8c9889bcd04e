/*
 * Scales design sizes to pixels: 100 on a 1080-pixel-wide screen gives 144.
 */
package com.yl.vlibrary.view;

import android.content.Context;

public class ScreenUtils {
    //按750宽的设计稿换算成当前屏幕的像素
    public static int getPxWithPcScale(Context context, float size) {
        return (int) (size * context.getResources().getDisplayMetrics().widthPixels / 750f);
    }
}
