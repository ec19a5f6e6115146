package com.huawei.gdesoptype.net.http.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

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
	 * With a root name the request body the object holds goes under that name: the first member
	 * "body" holding an object is renamed, so {"request_body":{"body":{..}}} with root "queryuser"
	 * gives {"request_body":{"queryuser":{..}}}. Without such a member, or with a null or empty
	 * root, the object's own JSON.
	 */
	public static String toJsonWithRoot(Object obj, String root) {
		JsonElement tree = GSON.toJsonTree(obj);
		if (root != null && root.length() > 0) {
			renameBody(tree, root);
		}
		return GSON.toJson(tree);
	}

	private static boolean renameBody(JsonElement tree, String root) {
		if (!tree.isJsonObject()) {
			return false;
		}
		JsonObject object = tree.getAsJsonObject();
		if (object.has("body") && object.get("body").isJsonObject()) {
			object.add(root, object.remove("body"));
			return true;
		}
		for (Map.Entry<String, JsonElement> e : object.entrySet()) {
			if (renameBody(e.getValue(), root)) {
				return true;
			}
		}
		return false;
	}

	/** Null for null or empty text; malformed JSON throws JsonSyntaxException. */
	public static <T> T fromJson(String json, Class<T> cls) {
		return GSON.fromJson(json, cls);
	}
}
