/*
 * Every method returns a new, empty, mutable collection. The list methods all delegate to newList
 * and the map methods to newMap, so changing those two changes every alias.
 */
package com.huawei.gdesoptype.core.collection;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 集合创建工具：每次调用都返回一个新的可修改的空集合
 */
public final class ListFactory {

	private ListFactory() {
	}

	public static <T> ArrayList<T> newList() {
		return new ArrayList<T>();
	}

	public static <T> ArrayList<T> newArrayList() {
		return newList();
	}

	public static <T> ArrayList<T> create() {
		return newList();
	}

	public static <T> ArrayList<T> createList() {
		return newList();
	}

	public static <T> ArrayList<T> emptyList() {
		return newList();
	}

	public static <K, V> HashMap<K, V> newMap() {
		return new HashMap<K, V>();
	}

	public static <K, V> HashMap<K, V> newHashMap() {
		return newMap();
	}

	public static <K, V> HashMap<K, V> newAttrMap() {
		return newMap();
	}
}
