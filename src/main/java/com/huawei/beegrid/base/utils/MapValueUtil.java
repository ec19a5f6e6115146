/*
 * Reads typed values from maps such as those Gson builds. The fallback is false, null or an empty
 * string when the map is null or the key is empty or absent.
 */
package com.huawei.beegrid.base.utils;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;

import java.util.List;
import java.util.Map;

public class MapValueUtil {

    public static boolean getBooleanValue(LinkedTreeMap map, String key) {
        if (map != null && !TextUtils.isEmpty(key)) {
            if (map.containsKey(key)) {
                // A key present with a null or non-Boolean value throws here instead of falling
                // back to false.
                return (boolean) map.get(key);
            }
        }
        return false;
    }

    public static List getListValue(Map map, String key) {
        if (map != null && !TextUtils.isEmpty(key)) {
            if (map.containsKey(key)) {
                return (List) map.get(key);
            }
        }
        return null;
    }

    public static String getStringValue(LinkedTreeMap map, String key) {
        if (map != null && !TextUtils.isEmpty(key)) {
            if (map.containsKey(key)) {
                // Concatenation stringifies any value, so a stored null becomes the text "null"
                // and a number becomes its toString form.
                return map.get(key) + "";
            }
        }
        return "";
    }

    public static String getStringFromMap(Map map, String key) {
        if (map != null && !TextUtils.isEmpty(key)) {
            if (map.containsKey(key)) {
                return map.get(key) + "";
            }
        }
        return "";
    }
}
