/*
 * Wraps a Baidu LocationClient. Construction registers this object as the listener, applies the
 * options and asks for the fine-location permission, and only a grant starts continuous locating.
 * Each location callback advances a shared attempt counter. The fifth callback stops the client
 * and, for a LocationErrorListener, reports an error instead of reading the result. A callback
 * with a success location type notifies the LocationCallback with state 1, stops the client,
 * resets the counter and writes the address fields and coordinates to LocationCache.
 */
package com.huawei.gdesoptype.client.business.mapview;

import android.Manifest;
import android.content.Context;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.ResourceIds;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import app.util.StringUtils;
import app.log.Logger;

/**
 * 百度定位封装：获得定位权限后开始连续定位，回调满5次仍未定位成功时停止定位并通知错误，
 * 定位成功后缓存行政区划编码、省、市和经纬度。
 */

public class LocationEngine implements BDLocationListener {

	private LocationClient client = null;

	private Context context;
	/**
	 * Counts callbacks since the last reset, including null and failed results. It is reset only
	 * on the fifth callback or on a success, so it carries over if locating is restarted through
	 * requestPermission after stopLocating.
	 */
	private int locateCount;

	private LocationCallback callback;

	public LocationEngine(Context context) {
		this.context = context;
		initLocation();
	}

	private void initLocation() {
		client = new LocationClient(context);
		client.registerLocationListener(this);

		LocationClientOption clientOption = new LocationClientOption();

		configureOption(clientOption);

		requestPermission();
	}

	private void configureOption(LocationClientOption option) {
		option.setIsNeedAddress(true);
		option.setScanSpan(1000);// 连续定位的请求间隔
		option.setCoorType("bd09ll");// 返回百度经纬度坐标系的定位结果
		option.setIsNeedLocationPoiList(true);// 需要POI结果
		option.setIsNeedAltitude(true);// 需要海拔信息
		option.setIsNeedLocationDescribe(true);// 需要位置语义化结果
		option.setOpenGps(true);// 使用gps
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 高精度定位模式
		client.setLocOption(option);

	}

	private void startLocating() {
		client.start();
	}

	public void bindCallback(LocationCallback callback) {
		setCallback(callback);

	}

	public void setCallback(LocationCallback callback) {
		this.callback = callback;
	}

	/**
	 * A denial only shows a toast: nothing starts and no LocationErrorListener is told.
	 */
	public void requestPermission() {
		PermissionsUtil.requestPermission(context,
				new PermissionListener() {
					@Override
					public void permissionDenied(String[] permission) {
						ToastUtil.show(context.getResources().getString(ResourceIds.open_permission_tip, "位置"));

					}

					@Override
					public void permissionGranted(String[] permission) {
						startLocating();
					}
				}, Manifest.permission.ACCESS_FINE_LOCATION);
	}

	public void stopLocating() {
		client.stop();
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		// Because of the pre-increment, the limit is hit on the fifth call: counts 1 to 4 process
		// results and count 5 stops the client. The location passed on that fifth call is not
		// examined, even if it would have succeeded.
		if (++locateCount == 5) {
			client.stop();
			// Only callbacks that also implement LocationErrorListener hear about the failure; a
			// plain LocationCallback gets nothing.
			if (callback instanceof LocationErrorListener) {
				((LocationErrorListener) callback).onError("多次尝试定位仍未能获得定位数据");
			}
			locateCount = 0;
			return;
		} else if (locateCount > 5) {
			return;
		}
		if (location == null) {
			return;
		}
		StringBuffer sb = new StringBuffer(256);
		sb.append("getLatitude : ");// 获取纬度信息
		sb.append(location.getLatitude());
		sb.append("\n");
		sb.append("getLongitude : ");// 获取经度信息
		sb.append(location.getLongitude());
		sb.append("\n");
		sb.append("getAddrStr : ");// 获取地址信息
		sb.append(location.getAddrStr());
		sb.append("\n");
		sb.append("getLocationID : ");
		sb.append(location.getLocationID());
		sb.append("\n");
		sb.append("getAdCode : ");
		sb.append(location.getAdCode());
		sb.append("\n");
		sb.append("getBuildingID : ");
		sb.append(location.getBuildingID());
		sb.append("\n");
		sb.append("getCity : ");
		sb.append(location.getCity());
		sb.append("\n");
		sb.append("getCityCode : ");
		sb.append(location.getCityCode());
		sb.append("\n");
		sb.append("getCountry : ");
		sb.append(location.getCountry());
		sb.append("\n");
		sb.append("getCountryCode : ");
		sb.append(location.getCountryCode());
		sb.append("\n");
		sb.append("getBuildingName : ");
		sb.append(location.getBuildingName());
		sb.append("\n");
		sb.append("getDirection : ");
		sb.append(location.getDirection());
		sb.append("\n");
		sb.append("getProvince : ");
		sb.append(location.getProvince());
		sb.append("\n");
		sb.append("getStreet : ");
		sb.append(location.getStreet());
		sb.append("\n");
		sb.append("getLocType : ");
		sb.append(location.getLocType());
		sb.append("\n");
		Logger.info(this, "定位结果：" + sb.toString());
		// The network-error case only shows a toast. Like any type outside the listed success
		// codes, it leaves the client running, and the callback still counts toward the
		// fifth-callback limit.
		int locType = location.getLocType();
		// 63：网络出错导致定位失败
		if (63 == locType) {
			Toast.makeText(G3Application.getContext(), "您的网络出错啦！", Toast.LENGTH_LONG).show();
		} else if (locType == 61 || locType == 66 || locType == 161 || locType == 65) {
			// 仅以上定位类型视为定位成功
			if (callback != null) {
				callback.onLocated(location, 1);
			}

			// Stopping after the first success turns the 1000 ms continuous scan into a single
			// fix.
			client.stop();
			locateCount = 0;

			// 定位结果 write AdCode to data cache
			String adcode = null;

			// Each field is cached only when non-empty, so a result that lacks a city keeps the
			// previously cached city.
			if (StringUtils.isNotEmpty(adcode = location.getAdCode())) {
				LocationCache.setAdCode(adcode);
			}

			if (StringUtils.isNotEmpty(adcode = location.getProvince())) {
				LocationCache.setProvince(adcode);
			}

			if (StringUtils.isNotEmpty(adcode = location.getCity())) {
				LocationCache.setCity(adcode);
			}

			// write latlng cache
			String lng = "" + location.getLatitude();
			String lat = "" + location.getLongitude();

			if (StringUtils.isNotEmpty(lng) && StringUtils.isNotEmpty(lat)) {
				// Stored as latitude then longitude joined by a comma, e.g. 30.5 and 114.3 give
				// "30.5,114.3".
				LocationCache.setLatLng(lng + "," + lat);
			}
		}
	}

	/**
	 * Implementing this sub-interface is the only way to receive the five-attempt failure from
	 * onReceiveLocation.
	 */
	public interface LocationErrorListener extends LocationCallback {
		void onError(String error);
	}

	public interface LocationCallback {
		void onLocated(BDLocation bdLocation, int state);
	}

	public LocationEngine() {
		this(G3Application.getContext());
	}

	/**
	 * The callback is assigned only after this(...) has already built the client and requested
	 * permission.
	 */
	public LocationEngine(LocationCallback callback) {
		this(G3Application.getContext());
		this.callback = callback;
	}

}
