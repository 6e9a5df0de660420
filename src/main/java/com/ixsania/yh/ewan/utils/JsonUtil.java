/*
 * Converts org.json objects into plain Java maps and lists, and reads typed values from a
 * JSONObject that fall back to a default instead of throwing. The JSONObject overload of
 * JsonToHashMap walks every key. It recurses into nested objects through itself and into arrays
 * through the JSONArray overload. Leaf values go through the key/value overload, which strips
 * whitespace. The getters swallow any exception and return 0, false, null or the caller's default.
 * Two helpers convert in the other direction and back: one writes a String map as a JSON-like
 * string, and one parses JSON text into a String-to-String map.
 */
package com.ixsania.yh.ewan.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>描述：Json格式解析 </p>
 * 工具类<br>
 * <p> {@link JSONArray} </p>
 */
public class JsonUtil {

    /**
     * All whitespace is removed from the key, and from the value when it is a String, so " a b" ->
     * "x y" is stored as "ab" -> "xy". Numbers, booleans and other values are stored unchanged.
     * Two keys that strip to the same text overwrite each other.
     */
    public static void JsonToHashMap(String key, Object value, Map<String, Object> map) {
        key = StringUtil.replaceBlank(key);
        if (value instanceof String) {
            value = StringUtil.replaceBlank((String) value);
            map.put(key, value);
        } else {
            map.put(key, value);
        }
    }

    public static void JsonToHashMap(JSONArray array, List<Map<String, Object>> list, String... excludeArr) {
        try {
            for (int i = 0; i < array.length(); i++) {
                // Only object elements become maps; numbers, strings and nested arrays are
                // skipped, so [1, {"a":2}] yields a list holding one map.
                if (array.get(i) instanceof JSONObject) {
                    HashMap<String, Object> dataMap = new HashMap<>();
                    JsonToHashMap((JSONObject) array.get(i), dataMap);
                    list.add(dataMap);
                }
            }
        } catch (JSONException e) {
            // A JSONException ends the loop, and the maps added before it stay in the list.
            e.printStackTrace();
        }
    }

    /**
     * Fills the map recursively: nested objects become HashMaps, arrays become lists of maps, and
     * everything else is whitespace-stripped by the three-argument overload.
     */
    public static void JsonToHashMap(JSONObject object, Map<String, Object> map) {
        try {
            Iterator iter = object.keys();
            while (iter.hasNext()) {
                // Keys holding an object or array are only trimmed at the ends, but scalar keys
                // lose all inner whitespace too, so " a b" becomes "a b" for an object value and
                // "ab" for a number.
                String name = (String) iter.next(), key = name.trim();
                if (object.get(name) instanceof JSONObject) {
                    HashMap<String, Object> dataMap = new HashMap<String, Object>();
                    JsonToHashMap((JSONObject) object.get(name), dataMap);
                    map.put(key, dataMap);
                } else if (object.get(name) instanceof JSONArray) {
                    ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                    JsonToHashMap((JSONArray) object.get(name), list);
                    map.put(key, list);
                } else {
                    JsonToHashMap(key, object.get(name), map);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static boolean getBoolean(JSONObject object, String key) {
        return getBoolean(object, key, false);
    }

    /**
     * Any failure leaves defaultValue in place, including a missing key, a non-boolean value or a
     * null object.
     */
    public static boolean getBoolean(JSONObject object, String key, boolean defaultValue) {
        try {
            defaultValue = object.getBoolean(key);
        } catch (Exception e) {
        }
        return defaultValue;
    }

    public static float getFloat(JSONObject object, String key) {
        float f = 0;
        try {
            // The value's string form is parsed, so a missing key or text Float cannot read gives
            // 0.
            f = Float.parseFloat(object.getString(key));
        } catch (Exception e) {
        }
        return f;
    }

    public static int getInt(JSONObject object, String key) {
        int i = 0;
        try {
            // Integer.parseInt accepts no decimals and nothing beyond int range, so "3.5" or
            // "3000000000" gives 0 rather than a truncated number.
            i = Integer.parseInt(object.getString(key));
        } catch (Exception e) {
        }
        return i;
    }

    public static int getInt(JSONObject object, String key, int defaultValue) {
        try {
            defaultValue = Integer.parseInt(object.getString(key));
        } catch (Exception e) {
        }
        return defaultValue;
    }

    public static JSONArray getJsonArray(JSONObject object, String key) {
        JSONArray array = null;
        try {
            // Null when the key is missing or its value is not an array.
            array = object.getJSONArray(key);
        } catch (Exception e) {
        }
        return array;
    }

    public static long getLong(JSONObject object, String key) {
        long l = 0;
        try {
            l = Long.parseLong(object.getString(key));
        } catch (Exception e) {
        }
        return l;
    }

    public static String getString(String jsonstr, String key) {
        return getString(jsonstr, key, null);
    }

    /**
     * The text is parsed anew on each call; invalid JSON and a missing key both return
     * defaultValue.
     */
    public static String getString(String json, String key, String defaultValue) {
        try {
            JSONObject object = new JSONObject(json);
            return getString(object, key, defaultValue);
        } catch (JSONException e) {
            return defaultValue;
        }
    }

    public static String getString(JSONObject object, String key) {
        return getString(object, key, null);
    }

    public static String getString(JSONObject object, String key, String defaultValue) {
        // Starts as the default so that any exception from getString returns it.
        String result = defaultValue;
        try {
            result = object.getString(key);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Map转Json字符串
     *
     * @param map Map数据，key，value类型都是String
     * @return Json字符串
     */
    public static String mapToJsonStr(Map<String, String> map) {
        // A null map gives an empty string, not "{}".
        if (map == null) return "";
        Set<String> keySets = map.keySet();
        StringBuilder sbJson = new StringBuilder();
        sbJson.append("{");
        for (Iterator<String> iterator = keySets.iterator(); iterator.hasNext(); ){
            String key = iterator.next();
            String value = map.get(key);
            // Every value is written inside quotes, so {a=1} gives {"a":"1"}, and a null value
            // appends the text null inside quotes. Entries follow the map's iteration order.
            sbJson.append("\"").append(key).append("\"").append(":").append("\"")
                    .append(value).append("\"");
            // A comma is added only when another entry follows, so there is no trailing comma.
            if (iterator.hasNext()) sbJson.append(",");
        }
        sbJson.append("}");
        return sbJson.toString();
    }

    public static HashMap<String, String> toHashMap(String object) {
        HashMap<String, String> data = new HashMap<>();
        // 将json字符串转换成jsonObject
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(object);
            Iterator it = jsonObject.keys();
            // 遍历jsonObject数据，添加到Map对象
            while (it.hasNext()) {
                String key = String.valueOf(it.next());
                String value = jsonObject.getString(key);
                data.put(key, value);
            }
        } catch (JSONException e) {
            // The error is printed and the map filled so far is returned, which is empty for text
            // that is not JSON.
            e.printStackTrace();
        }

        return data;
    }

}
