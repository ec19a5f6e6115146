/*
 * Exposes native phone features to page JavaScript through @JavascriptInterface methods:
 * call-state and location listeners, a position lookup, masking of emails and phone numbers,
 * opening pages, apps, files and user profiles, sharing, timing services and album picking.
 * Methods that answer later first register a JsApiCallBack on the shared callBackManager, then
 * start the native work through the proxy (GPS, startActivityForResult) or a TelephonyManager
 * listener, whose events are pushed back by callback type. Methods that answer at once return a
 * JSON string. Location calls go through proxy.getGlobalGps(), so with a null proxy they do
 * nothing. Subclasses supply the Activity used for permissions and the picker.
 */
package com.huawei.beegrid.webview.jsapi;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.huawei.beegrid.base.utils.MaskUtil;
import com.huawei.beegrid.imagepicker.ImagePicker;
import com.huawei.beegrid.webview.FileShareUtils;
import com.huawei.beegrid.webview.IntentKeyValue;
import com.huawei.beegrid.webview.WebViewCallback;
import com.huawei.beegrid.webview.activity.AdoWebViewActivity;
import com.huawei.beegrid.webview.download.Base64FileOpener;
import com.huawei.beegrid.webview.download.FileDownloader;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.LinkedTreeMap;
import d.g.a.a.mode.LaunchMode;
import d.g.a.a.route.Navigator;
import app.util2.PermissionHelper;
import app.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AndroidApi extends JsApi {

	private static final String TAG = "AndroidApi";
	/**
	 * Last position read by getPosition; the empty provider name gives a Location whose latitude
	 * starts at 0, which getPosition reads as "no fix yet".
	 */
	private Location curLocation = new Location("");
	/**
	 * Longest time in milliseconds getPosition waits for a fix: 3 * 1000 = 3000.
	 */
	private long maxTime = 3 * 1000;
	public AndroidApi(Context context, WebViewCallback proxy) {
		super(context, proxy);
	}

	/**
	 * 监听
	 */
	private PhoneStateListener phoneStateListener = new PhoneStateListener() {
		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
			// Each call-state change is pushed to every callback of type "PHONE_STATUS", with
			// eventName 'phoneStatusListener' and a text for the state; other state values send
			// nothing.
			switch (state) {
			case TelephonyManager.CALL_STATE_IDLE:
				callBackManager.callBackByType("PHONE_STATUS", "{eventName: 'phoneStatusListener', eventValue: '空闲中'}");
				break;
			case TelephonyManager.CALL_STATE_OFFHOOK:
				callBackManager.callBackByType("PHONE_STATUS", "{eventName: 'phoneStatusListener', eventValue: '通话中'}");
				break;
			case TelephonyManager.CALL_STATE_RINGING:
				callBackManager.callBackByType("PHONE_STATUS", "{eventName: 'phoneStatusListener', eventValue: '响铃中'}");
				break;
			default:
				break;
			}
			super.onCallStateChanged(state, incomingNumber);
		}
	};

	private void setPhoneStatusListener() {
		TelephonyManager tmp = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
		tmp.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
		tmp.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
	}

	/**
	 * 添加事件侦听器
	 */
	@JavascriptInterface
	public void addEventListener(String eventName) {
		// Event names are matched ignoring case here, so "PhoneStatusListener" also subscribes.
		if (eventName.equalsIgnoreCase("phoneStatusListener")) {
			// The existence check keeps repeated subscriptions from stacking duplicate callbacks;
			// the one registered is looping and typed "PHONE_STATUS", so the listener above can
			// reach it on every state change.
			if (!callBackManager.existsByMethodName("phoneStatusListener")) {
				callBackManager.add(new JsApiCallBack("phoneStatusListener", "eventCallBack", "PHONE_STATUS", true));
			}
			TelephonyManager tmp = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
			tmp.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
		} else if (eventName.equalsIgnoreCase("onLocationListener")) {
			// Only starts the shared GPS; no callback is registered here, so results reach the
			// page only through callbacks registered elsewhere.
			if (proxy != null) {
				proxy.getGlobalGps().startLocation();
			}
		} else if (eventName.equalsIgnoreCase("selectPersonListener")) {
			// 监听选人
		}
	}

	/**
	 * 清除事件侦听器
	 */
	@JavascriptInterface
	public void clearEventListener(String eventName) {
		// Unlike addEventListener, names are compared case-sensitively here. Only the
		// TelephonyManager subscription is dropped; the registered JsApiCallBack stays in
		// callBackManager.
		if ("phoneStatusListener".equals(eventName)) {
			TelephonyManager tmp = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
			tmp.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
		} else if ("onLocationListener".equals(eventName)) {
			if (proxy != null) {
				proxy.getGlobalGps().stopLocation();
			}
		}
	}

    @JavascriptInterface
    public String emailDesensitization(String json) {
        // The whole argument string is passed to the masker as is, and the result comes back
        // wrapped as {"data": masked}.
        String email = MaskUtil.maskEmail(false, json);
        Map<String, String> data = new HashMap<>(1);
        data.put("data", email);
        return new Gson().toJson(data);
    }

	@JavascriptInterface
	public void getLatLng(String jsonParam, String jsMethodName) {
		// Both arguments must be non-empty; otherwise nothing is registered and the GPS is not
		// started.
		if (!TextUtils.isEmpty(jsonParam) && !TextUtils.isEmpty(jsMethodName)) {
			try {
				// Parsing happens before registration, so malformed JSON or a literal "null"
				// (which makes locationParam null) throws into the catch below, and no callback is
				// left behind.
				LocationParam locationParam = new Gson().fromJson(jsonParam, LocationParam.class);
				callBackManager.add(new JsApiCallBack("getLatLng", jsMethodName, "GPS", locationParam.isLoop()));
				if (proxy != null) {
					// The timeout is set before startLocation so the run that is about to start
					// uses it.
					proxy.getGlobalGps().setTimeOut(locationParam.getTimeOut());
					proxy.getGlobalGps().startLocation();
				}
			} catch (Exception e) {
				Logger.error("JS_API", "参数转换失败: " + e.getMessage());
			}
		} else {
			Logger.error("JsApiManager", "getLatLng参数出错，jsonParam=" + jsonParam + " ,jsMethodName=" + jsMethodName);
		}
	}

	/**
	 * 原生
	 */
	@JavascriptInterface
	public String getPosition() {
		// Without a proxy the method returns "" at once.
		if (proxy != null) {
			// Starts the GPS only when it is idle, so a run already in progress keeps going.
			if (!proxy.getGlobalGps().isLocating()) {
				proxy.getGlobalGps().startLocation();
			}
			curLocation = proxy.getGlobalGps().getLocation();
			// A latitude of exactly 0 counts as no fix, the same as null.
			if (curLocation == null || curLocation.getLatitude() == 0) {
				// 等待定位结果，最多 maxTime 毫秒
				long start = System.currentTimeMillis();
				long over = System.currentTimeMillis() - start;
				// Polls getLocation with no sleep between reads, holding the calling thread until
				// a fix arrives or 3000 ms pass; a fix after 1200 ms ends the loop at about 1200
				// ms.
				while (over < maxTime) {
					curLocation = proxy.getGlobalGps().getLocation();
					over = System.currentTimeMillis() - start;
					if (curLocation != null && curLocation.getLatitude() != 0) {
						// Pushing over up to maxTime ends the loop right after a valid fix.
						over = maxTime;
					}
				}
			}
			// After a timeout a null location gives "", but a non-null one still at latitude 0 is
			// returned as {"latitude":0.0,...}.
			if (curLocation != null) {
				Map<String, Double> map = new HashMap<String, Double>();
				map.put("latitude", curLocation.getLatitude());
				map.put("longitude", curLocation.getLongitude());
				return new Gson().toJson(map);
			}
		}
		return "";
	}

	/**
	 * 原生
	 */
	@JavascriptInterface
	public String nativeParameters(String keys) {
		// Same lookup as parameters(): both pass the raw keys string to
		// JsParameterManager.parametersToString.
		return getParameterManager().parametersToString(keys);
	}

	/**
	 * 原生
	 */
	@JavascriptInterface
	public void open(String path) {
		// The proxy is only checked, not used; the page opens with just the URL extra, without the
		// bridge type or callback that openForResult adds.
		if (proxy != null) {
			Intent intent = new Intent(getContext(), AdoWebViewActivity.class);
			intent.putExtra("URL", path);
			getContext().startActivity(intent);
		}
	}

    /**
     * 原生
     */
    @JavascriptInterface
    public void openApp(String parameters) {
        if (TextUtils.isEmpty(parameters)) {
            return;
        }
        try {
            // The context is cast to Activity, so a non-Activity context throws
            // ClassCastException, which the catch below logs like any launch failure.
            Navigator.launchPage((Activity) getContext(), LaunchMode.APP.getCode(), parameters).start();
        } catch (Exception e) {
            Logger.error(TAG, "打开第三方应用报错：" + e.getMessage());
        }
    }

	/**
	 * 原生
	 */
	@JavascriptInterface
	public void openFile(String path) {
        // The file is opened only from the success callback, so a failed download opens nothing
        // and tells the page nothing.
        FileDownloader fileDownloader = new FileDownloader();
        fileDownloader.setCallback(new FileDownloader.DownloadCallback() {
            @Override
            public void onDownLoadSucceed(String filePathString) {
                FileShareUtils.openFile(getContext(), filePathString);
            }
        });
        fileDownloader.download(getContext(), false, path);
	}

	/**
	 * 原生
	 */
	@JavascriptInterface
	public void openForResult(String path, String callback) {
		if (proxy != null) {
			// The callback is registered before the launch, as a single-shot entry of type "NONE"
			// under "openForResult", so it is in place when the opened page returns.
			callBackManager.add(new JsApiCallBack("openForResult", callback, "NONE", false));
			Intent intent = new Intent(getContext(), AdoWebViewActivity.class);
			intent.putExtra("URL", path);
			// Marks the launched page with the ANDROID bridge type and passes the callback name
			// inside a Bundle list under KEY_CALLBACK_MAP.
			intent.putExtra(JsApi.KEY_JSAPI_TYPE, JsApi.ANDROID_JSAPI_TYPE);
			ArrayList<IntentKeyValue> list = new ArrayList<IntentKeyValue>();
			list.add(new IntentKeyValue("callback", callback));
			Bundle bundle = new Bundle();
			bundle.putParcelableArrayList(JsApi.KEY_CALLBACK_MAP, list);
			intent.putExtras(bundle);
			// The result comes back through the proxy with request code 81.
			proxy.startActivityForResult(intent, 81);
		}
	}

	@JavascriptInterface
	public String parameters(String keys) {
		return getParameterManager().parametersToString(keys);
	}

    @JavascriptInterface
    public String phoneDesensitization(String json) {
        // Same shape as emailDesensitization: the raw argument is masked and returned as {"data":
        // masked}.
        String phone = MaskUtil.maskPhone(false, json);
        Map<String, String> data = new HashMap<>(1);
        data.put("data", phone);
        return new Gson().toJson(data);
    }

	@JavascriptInterface
	public String protocolPreview(String json) {
        // Returns to JavaScript whatever Base64FileOpener.handleRequest returns for the JSON.
        return new Base64FileOpener().handleRequest(getContext(), json);
	}

	@JavascriptInterface
	public void selectAlbums(final String callback) {
		// One-argument form passes an empty json string to the two-argument form.
		selectAlbums("", callback);
	}

    @JavascriptInterface
    public void sendUsers(String json) {
        List<Object> listData;
        try {
            Gson gson = new Gson();
            // Only the first array element is used; an empty or null list returns without doing
            // anything.
            listData = gson.fromJson(json, new com.google.gson.reflect.TypeToken<List<com.google.gson.JsonElement>>() {}.getType());
            if (listData == null || listData.size() == 0) {
                return;
            }
            JSONObject jsonObject = new JSONObject(listData.get(0).toString());
            // getString throws JSONException when userId is missing, so no page opens and the
            // error is logged.
            String userId = jsonObject.getString("userId");
            // The profile page is looked up by class name at run time, so if it is not on the
            // classpath the call ends in the generic catch and is logged.
            Class<?> activityClass = Class.forName("com.huawei.beegrid.userinfo.activity.UserInfoActivity");
            Intent intent = new Intent(getContext(), activityClass);
            intent.putExtra("userId", userId);
            intent.putExtra("canSendNameCard", true);
            intent.putExtra("canDeleteFriend", true);
            intent.putExtra("canAddFriend", true);
            intent.putExtra("canSendMsg", true);
            intent.putExtra("closeFrom", false);
            getContext().startActivity(intent);
        } catch (JSONException e) {
            Logger.error(TAG, e.getMessage());
        } catch (JsonSyntaxException e) {
            Logger.error(TAG, e.getMessage());
        } catch(Exception e) {
            Logger.error(TAG, e.getMessage());
        }
    }

	@JavascriptInterface
	public void setTabBarVisibility(boolean visibility) {
		final Context context = getContext();
		if (context instanceof Activity) {
			((Activity) context).runOnUiThread(new Runnable() {

				@Override
				public void run() {

				}
			});
		}
	}

    @JavascriptInterface
    public void share(String text) {
        FileShareUtils.shareText(getContext(), text);
    }

	@JavascriptInterface
	public void startLocation() {
		if (proxy != null) {
			proxy.getGlobalGps().startLocation();
		}
	}

	@JavascriptInterface
	public void startTimingService(String parameters) {
		// The raw parameters string goes under the key "code"; the completion listener only logs,
		// so nothing is sent back to the page.
		LinkedTreeMap<String, Object> jsonParameterMap = new LinkedTreeMap<>();
		jsonParameterMap.put("code", parameters);
		JsApiThirdParty.execute(getContext(), "startTimingService", jsonParameterMap, new JsApiFacade.JsApiFacadeListener() {
			@Override
			public void executeCompleted(Object object) {
				Logger.debug(TAG, "启动定时服务");

			}
		});

	}

	@JavascriptInterface
	public void stopLocation() {
		if (proxy != null) {
			proxy.getGlobalGps().stopLocation();
		}
	}

	@JavascriptInterface
	public void stopTimingService(String parameters) {
		LinkedTreeMap<String, Object> jsonParameterMap = new LinkedTreeMap<>();
		jsonParameterMap.put("code", parameters);
		// Mirror of startTimingService with the "stopTimingService" action; completion is only
		// logged.
		JsApiThirdParty.execute(getContext(), "stopTimingService", jsonParameterMap, new JsApiFacade.JsApiFacadeListener() {
			@Override
			public void executeCompleted(Object object) {
				Logger.debug(TAG, "停止定时服务");

			}
		});

	}

	/**
	 * 原生
	 */
	@JavascriptInterface
	public String watermarkingText() {
        Map<String, Object> data = new HashMap<>(1);
        // Gson leaves out map entries whose value is null by default, so a missing watermark
        // parameter returns "{}" rather than {"data":null}.
        data.put("data", getParameterManager().getParameter("baseinfo.watermarkingText"));
		return new Gson().toJson(data);
	}

	@JavascriptInterface
	public void selectAlbums(String json, final String callback) {
		String[] strings = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
		// Asks for storage write access with request code 105; the callback is registered and the
		// picker launched only when this call returns true.
		boolean bl = PermissionHelper.requestPermissions(getActivity(), 105, strings);
		if (bl) {
			// Single-shot callback of type "GALLERY" under "selectAlbums", registered before the
			// picker opens so it can receive the picked image.
			callBackManager.add(new JsApiCallBack("selectAlbums", callback, "GALLERY", false));
			// The picker opens 300 ms later through a Handler; any exception from building or
			// starting it is logged and the page gets no answer.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					try {
                        selectPhotoFromAlbum();
					} catch (Exception ex) {
						Logger.errorNoTag(ex.getMessage());
					}
				}
			}, 300);
		}
	}

    /**
     * 从相册获取
     *
     */
    private void selectPhotoFromAlbum() {
        // Multi-select is on, but the maximum count is 1 and videos are hidden, so at most one
        // image can come back.
        Intent intent = ImagePicker.getInstance()
                .setMultiSelect(true)
                .setShowImages(true)
                .setShowCamera(true)
                .setSelectType(0x000)
                .setMaxCount(1)
                .setShowVideos(false)
                .setButtonMode(1)
                .createIntent(getActivity());
        // The picker result comes back through the proxy with request code 82.
        proxy.startActivityForResult(intent, 82);
    }

	/**
	 * Activity used for the permission request and for building the picker intent.
	 */
	protected abstract Activity getActivity();

	@Override
	protected boolean validAppId(String appId) {
		return true;
	}
}
