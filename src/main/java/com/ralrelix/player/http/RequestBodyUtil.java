/*
 * Builds a form-encoded request body from a string map, adding each entry as one field in the
 * map's iteration order.
 */
package com.ralrelix.player.http;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class RequestBodyUtil {
    // 表单请求体
    public static RequestBody createRequestFormBody(Map<String, String> map) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }
}
