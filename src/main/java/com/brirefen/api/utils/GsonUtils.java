/*
 * Turns JSON text into Java objects, maps and lists through the one shared Gson instance from
 * GsonFactory. Whole-document methods hand the string straight to fromJson with a Class or a
 * reflected Type. The two list methods first parse the text into a JsonArray and convert each
 * element separately, so the caller gives the element type directly instead of a generic list
 * Type. Only the Type-taking methods check their arguments, returning null when either is null.
 */
package com.brirefen.api.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class GsonUtils {


    /**
     * 利用gson解析json 对象
     */
    public static <T> T parseJSON(String json, Class<T> clazz) {
        return GsonFactory.getSingletonGson().fromJson(json, clazz);
    }


    /**
     * 利用gson解析json 数组对象
     */
    public static <T> T parseJSONArray(String json, Type typeOfT) {
        return GsonFactory.getSingletonGson().fromJson(json, typeOfT);
    }

    /**
     * 解析 成 Map<String, String> 类型
     */
    public static Map<String, String> gsonToMaps(String gsonString) {
        // An anonymous TypeToken subclass keeps Map<String, String> at runtime so Gson knows the
        // key and value types despite erasure.
        return GsonFactory.getSingletonGson().fromJson(gsonString,
                new TypeToken<Map<String, String>>() {}.getType());
    }

    /**
     * 利用gson解析json 数组对象
     */
    public static <T> List<T> jsonToList(String json, Class<T> clazz) {
        Gson gson = GsonFactory.getSingletonGson();
        List<T> list = new ArrayList<>();
        // getAsJsonArray throws IllegalStateException when the top-level value is not an array,
        // for example an object {"a":1}.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (final JsonElement elem : array) {
            // Each element is converted with the concrete class, so [{...},{...}] with User.class
            // yields two User objects rather than generic maps.
            list.add(gson.fromJson(elem, clazz));
        }
        return list;
    }

    /**
     * 把json 转成 bean
     *
     * @param gsonString 要转化的json
     * @return 转化的bean对象
     */
    public static <T> T gsonToBean(String gsonString, Class<T> cls) {
        return GsonFactory.getSingletonGson().fromJson(gsonString, cls);
    }

    /**
     * 把json 转成指定类型
     *
     * @param gsonString 要转化的json
     * @return 转化的对象，参数为null时返回null
     */
    public static <T> T gsonToBean(String gsonString, Type type) {
        if (gsonString == null || type == null) {
            return null;
        }
        return GsonFactory.getSingletonGson().fromJson(gsonString, type);
    }


    /**
     * 把json 数组逐个元素按 type 解析成 list，参数为null时返回null
     */
    public static <T> List<T> gsonTList(String gsonString, Type type) {
        if (gsonString == null || type == null) {
            return null;
        }
        Gson gson = GsonFactory.getSingletonGson();
        // Like jsonToList, but it uses the static parser and a Type, so elements may themselves be
        // generic, such as List<String>.
        JsonArray array = JsonParser.parseString(gsonString).getAsJsonArray();
        // Sized to the element count so the list never grows while it is filled.
        List<T> list = new ArrayList<>(array.size());
        for (final JsonElement elem : array) {
            list.add(gson.fromJson(elem, type));
        }
        return list;
    }

}
