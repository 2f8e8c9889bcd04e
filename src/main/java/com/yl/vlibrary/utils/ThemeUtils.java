/*
 * Tints views and drawables with a theme color through SRC_IN color filters, which keep each
 * pixel's alpha but replace its color. Where LApp's theme white-list check accepts a view, its
 * filter is cleared rather than set, so reapplying after a theme change restores the untinted
 * look.
 */
package com.yl.vlibrary.utils;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yl.vlibrary.app.LApp;

public class ThemeUtils {

    /**
     * get Render Icon by Background
     */
    public static void RenderIcon(ImageView iv, int colorBg) {
        if (LApp.getInstance().isInThemeWhiteList(iv)) {
            iv.clearColorFilter();
        } else
            // SRC_IN变色枚举值
            iv.setColorFilter(colorBg, PorterDuff.Mode.SRC_IN);
    }

    public static void RenderViewGroup(ViewGroup vg, int color) {
        //没有背景的布局不用着色
        if (vg.getBackground() == null) {
            return;
        }
        if (LApp.getInstance().isInThemeWhiteList(vg)) {
            vg.getBackground().clearColorFilter();
        } else
            vg.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);

    }

    public static void RenderDrawable(Drawable d, int color) {
        d.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Returns the same instance it tints, so the call can be used inline.
     */
    public static Drawable getRenderDrawable(Drawable d, int color) {
        d.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return d;
    }

    public static void RenderTextView(TextView tv, int color) {
        tv.setTextColor(color);

        // Slots are left, top, right, bottom, and unset ones are null, hence the skip below.
        Drawable[] ds = tv.getCompoundDrawables();
        if (null != ds && ds.length > 0) {
            for (int i = 0; i < ds.length; i++) {
                if(ds[i]==null){
                    continue;
                }
                // The text color above is set even for white-listed views; only the drawables are
                // exempt.
                if (LApp.getInstance().isInThemeWhiteList(tv)) {
                    ds[i].clearColorFilter();
                } else {
                    ds[i].setColorFilter(color, PorterDuff.Mode.SRC_IN);
                }
            }
        }
    }

    public static void clearFilter(ImageView iv) {
        iv.clearColorFilter();
    }
}
