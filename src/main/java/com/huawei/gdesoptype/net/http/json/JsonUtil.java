package com.huawei.gdesoptype.net.http.json;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * JSON转换工具(Gson)
 */
public final class JsonUtil {

	private static final Gson GSON = new Gson();

	private JsonUtil() {
	}

	public static String toJson(Object obj) {
		return GSON.toJson(obj);
	}

	/**
	 * With a root name the object goes under that single member: root "queryuser" gives
	 * {"queryuser":{...}}. A null or empty root gives the object's own JSON.
	 */
	public static String toJsonWithRoot(Object obj, String root) {
		if (root == null || root.length() == 0) {
			return toJson(obj);
		}
		JsonObject wrapper = new JsonObject();
		wrapper.add(root, GSON.toJsonTree(obj));
		return GSON.toJson(wrapper);
	}

	/** Null for null or empty text; malformed JSON throws JsonSyntaxException. */
	public static <T> T fromJson(String json, Class<T> cls) {
		return GSON.fromJson(json, cls);
	}
}
