/*
 * Shows the message as a short-duration toast through the platform Toast API.
 */
package com.base.mclibrary.utils.function;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
