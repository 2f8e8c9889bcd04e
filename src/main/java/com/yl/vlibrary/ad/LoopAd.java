/*
 * Hands out each ad position's saved code IDs in turn, keeping the last index per position in a
 * static map; init clears it so every position restarts at its first ID.
 */
package com.yl.vlibrary.ad;

import com.yl.vlibrary.ad.util.ADUtils;
import com.yl.vlibrary.app.LApp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//同一广告位的多个代码位轮流使用
public class LoopAd {
    private static final Map<String, Integer> index = new HashMap<>();

    public static void init() {
        index.clear();
    }

    public static String getCurrentSplashID() {
        return getCurrentID("GMSplashAd");
    }

    public static String getCurrentDrawID() {
        return getCurrentID("GMDrawAd");
    }

    static String getCurrentID(String position) {
        List<String> ids = ADUtils.getAdList(LApp.getInstance()).get(position);
        if (ids == null) return "";
        Integer i = index.get(position);
        // With three IDs, successive calls give indexes 0, 1, 2, 0.
        i = i == null ? 0 : (i + 1) % ids.size();
        index.put(position, i);
        return ids.get(i);
    }
}
