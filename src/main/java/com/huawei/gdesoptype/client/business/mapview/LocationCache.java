/*
 * Keeps the last known administrative code, province, city and latitude/longitude string in static
 * fields, and mirrors each one into PrefsUtil preferences under its own key. Setters update memory
 * and storage together. Getters prefer a non-empty memory value and otherwise fall back to the
 * stored one, which defaults to an empty string.
 */
package com.huawei.gdesoptype.client.business.mapview;

import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.util.StringUtils;

public class LocationCache {

	/**
	 * These fields are static and stay unset until a setter runs, so in a fresh process every
	 * getter reads from preferences first.
	 */
	private static String adCode;
	private static String province;
	private static String city;
	private static String latLng;

	public static String getAdCode() {
		if (StringUtils.isNotEmpty(adCode)) {//原理：优先取缓存数据
			return adCode;
		} else {
			return PrefsUtil.getInstance().getString(
					"record_adcode", "");
		}
	}

	public static String getCity() {
		if (StringUtils.isNotEmpty(city)) {//原理：优先取缓存数据
			return city;
		} else {
			return PrefsUtil.getInstance().getString(
					"location_info_city", "");
		}
	}

	public static String getLatLng() {
		if (StringUtils.isNotEmpty(latLng)) {//原理：优先取缓存数据
			return latLng;
		} else {
			return PrefsUtil.getInstance().getString(
					"record_latlng", "");
		}

	}

	public static String getProvince() {
		if (StringUtils.isNotEmpty(province)) {//原理：优先取缓存数据
			return province;
		} else {
			return PrefsUtil.getInstance().getString(
					"location_info_province", "");
		}
	}

	/**
	 * Null becomes an empty string, so the field is never null after this call. The value is
	 * written to preferences on every call, even when it has not changed.
	 */
	public static void setAdCode(String adcode) {
		if (adcode != null) {
			//原理：优先取传递的参数
			adCode = adcode;
		} else {
			adCode = "";
		}

		PrefsUtil.getInstance()
				.putString("record_adcode", adCode);
	}

	public static void setCity(String city) {
		//原理：优先取传递的参数
		if (city != null) {
			LocationCache.city = city;
		} else {
			LocationCache.city = "";
		}

		PrefsUtil.getInstance().putString(
				"location_info_city", city);
	}

	public static void setLatLng(String string) {
		if (string != null) {//原理：优先取传递的参数
			latLng = string;
		} else {
			latLng = "";
		}

		PrefsUtil.getInstance().putString("record_latlng",
				latLng);
	}

	public static void setProvince(String string) {
		if (string != null) {//原理：优先取传递的参数
			LocationCache.province = string;
		} else {
			LocationCache.province = "";
		}

		PrefsUtil.getInstance().putString(
				"location_info_province", string);
	}
}
