/*
 * Reads the ad units saved under adList in preferences and groups their codeIds by positionKey.
 * The map is cached on LApp, so it is parsed once until that field is reset to null. An ADUtils
 * instance checks whether its tag has any saved unit.
 */
package com.yl.vlibrary.ad.util;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.base.mclibrary.utils.currency.SPUtils;
import com.yl.vlibrary.app.LApp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ADUtils {
    private final String tag;
    private final Context context;

    public ADUtils(String tag, Context context) {
        this.tag = tag;
        this.context = context;
    }

    //该广告位是否开启：已保存的广告列表中有它的代码位
    public boolean regex() {
        return getAdList(context).containsKey(tag);
    }

    //SplashActivity 保存的 adList：[{"positionKey":"GMDrawAd","codeId":"..."}]，按广告位归集代码位
    public static Map<String, List<String>> getAdList(Context context) {
        LApp app = LApp.getInstance();
        if (app.adList == null) {
            app.adList = new LinkedHashMap<>();
            JSONArray units = JSON.parseArray(SPUtils.getString(context, "adList", ""));
            // A null parse result leaves the map empty.
            for (int i = 0; units != null && i < units.size(); i++) {
                String key = units.getJSONObject(i).getString("positionKey");
                // Entries keep their stored order; two GMDrawAd entries give one key with two
                // codeIds.
                if (!app.adList.containsKey(key)) app.adList.put(key, new ArrayList<>());
                app.adList.get(key).add(units.getJSONObject(i).getString("codeId"));
            }
        }
        return app.adList;
    }
}
