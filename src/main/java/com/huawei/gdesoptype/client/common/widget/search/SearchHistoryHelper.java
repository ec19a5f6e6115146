/*
 * Stores search terms per history key as one semicolon-joined string in the private "SHAREPRE_KEY"
 * preferences, newest first, and filters them by substring.
 */
package com.huawei.gdesoptype.client.common.widget.search;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchHistoryHelper {

	private Activity activity;

	/**
	 * Default key, replaced per caller by setHistoryKey.
	 */
	private String historyKey = "history_list";

	public SearchHistoryHelper() {
	}

	public List<String> getHistory() {
		List<String> list = new ArrayList<String>();
		final SharedPreferences sp = activity.getSharedPreferences("SHAREPRE_KEY", Context.MODE_PRIVATE);
		String key = sp.getString(historyKey, "");
		if (StringUtils.isNotEmpty(key)) {
			String[] histor = key.split(";");
			// "a;b;" splits to [a, b] because trailing empty strings are dropped; Arrays.asList
			// gives a fixed-size list, so callers cannot add or remove items.
			list = Arrays.asList(histor);
		}
		return list;
	}


	public void saveHistory(String key) {
		if (TextUtils.isEmpty(key)) {
			return;
		}
		final SharedPreferences sp = activity.getSharedPreferences("SHAREPRE_KEY", Context.MODE_PRIVATE);
		String histories = sp.getString(historyKey, "");
		// 以分号分隔的历史记录中不存在完全相同的条目时才保存
		if (!(";" + histories).contains(";" + key + ";")) {
			StringBuilder sb = new StringBuilder(histories);
			sb.insert(0, key + ";");
			// commit writes synchronously and blocks until the value is stored.
			sp.edit().putString(historyKey, sb.toString()).commit();
		}
	}

	public List<String> filterHistory(List<String> list, String input) {
		List<String> result = new ArrayList<String>();
		// Case-sensitive substring match; an empty input keeps every entry.
		for (String txt: list) {
			if (txt.contains(input))
				result.add(txt);
		}
		return result;
	}

	public void setHistoryKey(String historyKey) {
		this.historyKey = historyKey;
	}

	public SearchHistoryHelper(Context context) {
		// Casts the context to Activity; the no-argument constructor leaves activity null.
		this.activity = (Activity) context;
	}
}
