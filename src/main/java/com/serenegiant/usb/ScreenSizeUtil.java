/*
 * Turns JSON descriptions of camera formats and still-image sizes into lists of IUVCCamera.Size.
 * The list builders parse an object holding a formats or stills array and pass each element to
 * addSize, which reads its size array of "WxH" strings; getSize instead looks up one exact width
 * and height in such an element.
 */
package com.serenegiant.usb;

import android.text.TextUtils;

import app.log.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScreenSizeUtil {
	private static final String mSupportedSize = "{\"formats\":[{\"index\":1,\"type\":4,\"default\":2,\"size\":[\"160x120\",\"176x144\"]},{\"index\":2,\"type\":6,\"default\":1,\"size\":[\"640x480\",\"160x120\",\"176x144\",\"320x176\",\"320x240\",\"352x288\",\"432x240\",\"544x288\",\"640x360\",\"752x416\",\"800x448\",\"800x600\"]}]}";

	/**
	 * Each entry's position in the size array becomes its index, so "640x480" at position 2 yields
	 * index 2 with 640 and 480. A malformed entry is logged and ends the loop, keeping only the
	 * sizes before it; a missing size array throws JSONException.
	 */
	public static final void addSize(JSONObject object, int type, List<IUVCCamera.Size> list) throws JSONException {
		JSONArray sizearray = object.getJSONArray("size");
		int size_nums = sizearray.length();
		for (int i = 0; i < size_nums; i++) {
			String size = sizearray.getString(i);
			String[] size_array = size.split("x");
			try {
				list.add(new IUVCCamera.Size(type, i, Integer.parseInt(size_array[0]), Integer.parseInt(size_array[1])));
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}
	}

	public static final IUVCCamera.Size getSize(JSONObject object, int type, int width, int height) throws JSONException {
		JSONArray sizearray = object.getJSONArray("size");
		int size_nums = sizearray.length();
		Logger.d("ANDLOG", "Class:ScreenSizeUtil Method:getSize\nsize_numsWWWWWWWW" + size_nums);
		// Returns the first exact match with its array position as index, or null; unlike addSize,
		// a malformed entry is skipped and the scan goes on.
		for (int i = 0; i < size_nums; i++) {
			String size = sizearray.getString(i);
			String[] size_array = size.split("x");
			try {
				if ((Integer.parseInt(size_array[0]) == width) && (Integer.parseInt(size_array[1]) == height)) {
					Logger.d("ANDLOG", "Class:ScreenSizeUtil Method:getSize\ntype::" + type + "width::" + width + "height::" + height);
					return new IUVCCamera.Size(type, i, width, height);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	public static List<IUVCCamera.Size> getSupportedSize(int type, String supportedSize) {
		List<IUVCCamera.Size> list = new ArrayList<IUVCCamera.Size>();
		if (!TextUtils.isEmpty(supportedSize)) {
			try {
				JSONObject jsonobject = new JSONObject(supportedSize);
				JSONArray format = jsonobject.getJSONArray("formats");
				int format_nums = format.length();
				for (int i = 0; i < format_nums; i++) {
					JSONObject object = format.getJSONObject(i);
					int format2 = object.getInt("type");
					// A type of -1 collects every format. An empty or null string yields an empty
					// list, and a JSONException stops parsing but keeps the sizes already added.
					if (format2 == type || type == -1) {
						addSize(object, format2, list);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return list;
	}

	public static List<IUVCCamera.Size> getSupportedStillSize(String mStillSupportedSize) {
		List<IUVCCamera.Size> list = new ArrayList<IUVCCamera.Size>();
		if (!TextUtils.isEmpty(mStillSupportedSize)) {
			try {
				JSONObject jsonobject = new JSONObject(mStillSupportedSize);
				JSONArray format = jsonobject.getJSONArray("stills");
				int format_nums = format.length();
				for (int i = 0; i < format_nums; i++) {
					JSONObject object = format.getJSONObject(i);
					// Every still size gets the fixed type 9999 whatever the element holds.
					addSize(object, 9999, list);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return list;
	}
}
