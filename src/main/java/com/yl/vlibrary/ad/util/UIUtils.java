/*
 * Screen metric helpers over the context's DisplayMetrics, plus a helper that detaches a view from
 * its parent.
 */
package com.yl.vlibrary.ad.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

public class UIUtils {

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds to nearest: 10dp at density 2.625 is 26.25, giving 26.
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int getScreenWidthInPx(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeightInPx(Context context) {
        return metrics(context).heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        return metrics(context).widthPixels / metrics(context).density;
    }

    public static void removeFromParent(View view) {
        // A null or non-ViewGroup parent leaves the view where it is.
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
