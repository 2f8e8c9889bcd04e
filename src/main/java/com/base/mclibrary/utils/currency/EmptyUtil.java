/*
 * Null-safe emptiness checks: a list or string counts as empty when it is null or has zero length.
 */
package com.base.mclibrary.utils.currency;

import android.text.TextUtils;

import java.util.List;

public class EmptyUtil {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }
}
