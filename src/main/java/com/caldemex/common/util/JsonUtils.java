package com.caldemex.common.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * JSON through Gson. parseJson returns null for empty or malformed text.
 */
public class JsonUtils {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public static String toJson(Object obj) {
        if (obj == null) return "";
        try {
            return GSON.toJson(obj);
        } catch (RuntimeException e) {
            // an object Gson cannot walk (a platform class whose fields are closed to reflection) is written as text
            return String.valueOf(obj);
        }
    }

    public static <T> T parseJson(String json, Class<T> clz) {
        if (json == null || json.trim().isEmpty()) return null;
        try {
            return GSON.fromJson(json, clz);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T parseJson(String json, Type type) {
        if (json == null || json.trim().isEmpty()) return null;
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }
}
