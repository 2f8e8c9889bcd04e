/*
 * Parses JSON into the type a TypeToken carries, which keeps generic element types such as
 * List<String>.
 */
package com.base.mclibrary.utils.function;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class JsonPraise {

    public static <T> T jsonToObj(String json, TypeToken<T> typeToken) {
        return new Gson().fromJson(json, typeToken.getType());
    }
}
