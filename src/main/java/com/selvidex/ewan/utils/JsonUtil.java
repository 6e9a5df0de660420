/*
 * Converts org.json data into plain Java maps and lists, and reads single typed values with
 * fallbacks. The JSONObject overload walks each key. Nested objects recurse into a new HashMap.
 * Arrays pass through the JSONArray overload into a list of maps. Other values go to the
 * String-key overload, which strips whitespace. The getters that take a JSONObject catch every
 * exception and return a default, so a missing key, wrong type or null object never reaches the
 * caller as an error.
 */
package com.selvidex.ewan.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    /**
     * For a String value, both key and value lose all whitespace through replaceBlank, so key "a
     * b" with value " x y " is stored as "ab" to "xy". Other values, such as numbers or
     * JSONObject.NULL, are stored unchanged.
     */
    public static void JsonToHashMap(String key, Object obj, Map<String, Object> map) {
        key = StringUtil.replaceBlank(key);
        if (obj instanceof String){
            map.put(key, StringUtil.replaceBlank((String) obj));
        } else {
            map.put(key, obj);
       }
    }

    /**
     * Only JSONObject elements are kept, each as its own HashMap in array order, and other
     * elements are skipped, so [{"a":1},2] adds one map.
     */
    public static void JsonToHashMap(JSONArray jArray, List<Map<String, Object>> list, String...keys) {
        try {
            for (int i = 0; i<jArray.length(); i++){
                if (jArray.get(i) instanceof JSONObject){
                    HashMap<String, Object> dataMap = new HashMap<>();
                    JsonToHashMap((JSONObject)jArray.get(i), dataMap);
                    list.add(dataMap);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void JsonToHashMap(JSONObject jObject, Map<String, Object> map) {
        try {
            Iterator<String> keys = jObject.keys();
            while(keys.hasNext()){
                // Keys are only trimmed here, so keys of nested objects and arrays keep inner
                // spaces, while scalar keys later lose every whitespace character.
                String name = keys.next(), key = name.trim();
                if (jObject.get(name) instanceof JSONObject){
                    HashMap<String, Object> dataMap = new HashMap<>();
                    JsonToHashMap((JSONObject)jObject.get(name), dataMap);
                    map.put(key, dataMap);
                } else if (jObject.get(name) instanceof JSONArray){
                    ArrayList<Map<String, Object>> list = new ArrayList<>();
                    JsonToHashMap((JSONArray) jObject.get(name), list);
                    map.put(key, list);
                } else {
                    JsonToHashMap(key, jObject.get(name), map);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static boolean getBoolean(JSONObject object, String key){
        return getBoolean(object, key, false);
    }

    /**
     * Any failure (missing key, null object, value not readable as a boolean) returns defValue.
     */
    public static boolean getBoolean(JSONObject object, String key, boolean defValue){
        try {
            defValue = object.getBoolean(key);
        } catch (final Exception e) {
        }
        return defValue;
    }

    public static float getFloat(JSONObject object, String key){
        float defValue = 0.0f;
        try {
            defValue = Float.parseFloat(object.getString(key));
        } catch (final Exception e) {
        }
        return defValue;
    }

    /**
     * Goes through the value's text, so 3 or "3" gives 3. But 3.5 becomes "3.5", which
     * Integer.parseInt rejects, so the result is 0, just as for a missing key.
     */
    public static int getInt(JSONObject object, String key){
        int defValue = 0;
        try {
            defValue = Integer.parseInt(object.getString(key));
        } catch (final Exception e) {
        }
        return defValue;
    }

    public static int getInt(JSONObject object, String key, int defValue){
        try {
            defValue = Integer.parseInt(object.getString(key));
        } catch (final Exception e) {
        }
        return defValue;
    }

    /**
     * Null when the key is absent, the value is not an array or the object is null.
     */
    public static JSONArray getJsonArray(JSONObject object, String key){
        JSONArray defValue = null;
        try {
            defValue = object.getJSONArray(key);
        } catch (final Exception e) {
        }
        return defValue;
    }

    public static long getLong(JSONObject object, String key){
        long defValue = 0;
        try {
            defValue = Long.parseLong(object.getString(key));
        } catch (final Exception e) {
        }
        return defValue;
    }

    public static String getString(String json, String key){
        return getString(json, key, null);
    }

    public static String getString(String json, String key, String defValue){
        try {
            // A string that is not a JSON object gives defValue rather than throwing.
            return getString(new JSONObject(json), key, defValue);
        } catch (JSONException e) {
            return defValue;
        }
    }

    public static String getString(JSONObject object, String key){
        return getString(object, key, null);
    }

    public static String getString(JSONObject object, String key, String defValue){
        try {
            defValue = object.getString(key);
        } catch (final Exception e) {
        }
        return defValue;
    }

    /*工具类将Map转化成Json对象的字符串*/
    public static String mapToJsonStr(Map<String, String> paramMap){
        // A null map gives "", not "{}". Every value is quoted, so a map of a to 1 gives
        // {"a":"1"}, with entries in the map's iteration order.
        if (paramMap == null) return "";
        Set<String> keys = paramMap.keySet();
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        Iterator<String> iterator = keys.iterator();
        while(iterator.hasNext())  {
            String key = iterator.next();
            String value = paramMap.get(key);
            sb.append("\"").append(key).append("\"")
                    .append(":").append("\"").append(value).append("\"");
            if(iterator.hasNext()){
                sb.append(",");
            }
        }
        sb.append("}");
        return sb.toString();
    }

    //遍历 JSON key,value
    public static HashMap<String, String> toHashMap(String jsonString) {
        JSONObject jsonObj;
        HashMap<String, String> data = new HashMap<>();
        try {
            jsonObj = new JSONObject(jsonString);
            Iterator<String> it = jsonObj.keys();
            while (it.hasNext()) {
                String key = String.valueOf(it.next());
                // A value that is not a JSON string is kept as its text, so 1 gives "1".
                String value = jsonObj.getString(key);
                data.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Malformed input is only logged, so the caller gets an empty map rather than null or an
        // exception.
        return data;
    }
}
