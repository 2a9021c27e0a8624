/*
 * Static helpers that turn JSON text into objects, maps and lists with Gson. parseJSON,
 * parseJSONArray, gsonToMaps and jsonToList use the shared instance from
 * GsonFactory.getSingletonGson. gsonToBean and gsonTList build a plain new Gson on each call, so
 * settings on the shared instance apply only to the first group. Only the Type-based gsonToBean
 * and gsonTList return null for null input instead of handing it to Gson.
 */
package com.zalrelio.api.utils;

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
     * 解析单个对象
     */
    public static <T> T parseJSON(String response,Class<T> tClass){
        T t = GsonFactory.getSingletonGson().fromJson(response,tClass);
        return t;
    }
    /**
     * Takes a full Type, such as one from a TypeToken, so generic targets like List<Item> keep
     * their element type.
     */
    public static <T> T parseJSONArray(String jsonString, Type type) {
        Gson gson = GsonFactory.getSingletonGson();
        T tList = gson.fromJson(jsonString, type);
        return tList;
    }

    public static Map<String, String> gsonToMaps(String data) {
        Gson gson = GsonFactory.getSingletonGson();
        // Every value is read as a String, so nested objects or arrays in the JSON make parsing
        // fail rather than being flattened.
        Map<String, String> dataMap = gson.fromJson(data, new TypeToken<Map<String, String>>() {
        }.getType());
        return dataMap;
    }

    /**
     * 将Json数组解析成相应的映射对象列表
     *
     * @param jsonData  Json数组字符串
     * @param type 泛型的类型
     * @return 返回转换好的对象列表
     */
    public static <T> List<T> jsonToList(String jsonData, Class<T> type) {
        Gson gson = GsonFactory.getSingletonGson();
        List<T> result = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // getAsJsonArray throws IllegalStateException when the top level is not an array. Each
        // element is converted with the raw Class, so it is built as that class instead of a
        // generic map.
        JsonArray array = parser.parse(jsonData).getAsJsonArray();
        for (JsonElement element : array) {
            result.add(gson.fromJson(element, type));
        }
        return result;
    }

    /**
     * GSON将String字符串转化为JavaBean
     * 可用作String类型 Int类型转化
     */
    public static <T> T gsonToBean(String gsonString, Class<T> type) {
        Gson gson = new Gson();
        T t = gson.fromJson(gsonString, type);
        return t;
    }

    public static <T> T gsonToBean(String gsonString, Type type) {
        if (gsonString != null && type != null) {
            Gson gson = new Gson();
            T t = gson.fromJson(gsonString, type);
            return t;
        } else {
            return null;
        }
    }

    /**
     * 将Json数组逐个元素按指定类型转化为列表
     */
    public static <T> List<T> gsonTList(String gsonString, Type type) {
        if (gsonString != null && type != null) {
            Gson gson = new Gson();
            JsonArray jsonArray = JsonParser.parseString(gsonString).getAsJsonArray();
            // Sized to the array up front, and elements are added in array order; a three-element
            // array gives a three-item list.
            List<T> t = new ArrayList<>(jsonArray.size());
            for (JsonElement jsonElement : jsonArray) {
                t.add(gson.fromJson(jsonElement, type));
            }
            return t;
        } else {
            return null;
        }
    }

}
