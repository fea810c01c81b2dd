/*
 * Holds a single shared Gson with BooleanAsIntTypeAdapter registered for Boolean. toJson and
 * fromJson go through it, so 0/1 and string booleans parse.
 */
package com.drasavel.storage.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonHelper {

    private static final Gson GSON = new GsonBuilder()
            .registerTypeHierarchyAdapter(Boolean.class, BooleanAsIntTypeAdapter.INSTANCE)
            .create();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
