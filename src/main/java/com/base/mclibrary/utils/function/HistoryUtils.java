/*
 * Stores a most-recent-first, duplicate-free list of strings as JSON under one SPUtils key.
 */
package com.base.mclibrary.utils.function;

import android.content.Context;

import com.base.mclibrary.utils.currency.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 搜索(链接)历史：最新的在前，不重复
 */
public class HistoryUtils {
    private static final String KEY = "search_history";

    public static void addSearchHistory(Context context, String text) {
        List<String> list = getSearchHistory(context);
        // Removing an equal entry first moves it to the front, so ["a","b"] plus "b" becomes
        // ["b","a"].
        list.remove(text);
        list.add(0, text);
        SPUtils.saveString(context, KEY, new Gson().toJson(list));
    }

    public static List<String> getSearchHistory(Context context) {
        // When nothing is stored, the default "[]" gives an empty list. Gson builds it as a
        // mutable ArrayList, so remove and add work on it.
        return new Gson().fromJson(SPUtils.getString(context, KEY, "[]"), new TypeToken<List<String>>() {}.getType());
    }
}
