/*
 * Routes JavaScript API calls to plug-in handlers that are looked up by class name at run time. A
 * static table maps each JS method name to a handler class and a method code. execute instantiates
 * that class through its no-argument constructor, casts it to JsApiFacade and forwards the
 * context, code, parameters and listener to its call method.
 */
package com.huawei.beegrid.webview.jsapi;

import android.content.Context;
import android.util.Log;

import com.google.gson.internal.LinkedTreeMap;

public class JsApiThirdParty {
    private static final String TAG = "JsApiThirdParty";
    /**
     * Filled once in the static block and only read afterwards; keys are exact, case-sensitive JS
     * method names.
     */
    private static LinkedTreeMap<String, JsApiThirdParty> jsMethods = new LinkedTreeMap<>();
    private String thirdClassName;
    private String thirdMethodName;

    // JS method name -> facade class (loaded by reflection) and the method code passed to it
    static {
        jsMethods.put("startTimingService", new JsApiThirdParty("com.huawei.beegrid.timertask.TimerTaskFacade", "startTimerTaskByCode"));
        jsMethods.put("stopTimingService", new JsApiThirdParty("com.huawei.beegrid.timertask.TimerTaskFacade", "stopTimerTaskByCode"));
        jsMethods.put("customShare", new JsApiThirdParty("com.huawei.beegrid.share.CustomShareFacade", "customShareCode"));
        jsMethods.put("getIDCard", new JsApiThirdParty("com.huawei.beegrid.cardreader.facade.GetIDCardFromBluetoothFacade", "getIDCardCode"));
        jsMethods.put("readSIMInfo", new JsApiThirdParty("com.huawei.beegrid.cardreader.facade.ReadSIMInfoFromBluetoothFacade", "readSIMInfoCode"));
        jsMethods.put("writeSIMInfo", new JsApiThirdParty("com.huawei.beegrid.cardreader.facade.WriteSIMInfoFromBluetoothFacade", "writeSIMInfoCode"));
        jsMethods.put("nfcIdCard", new JsApiThirdParty("com.huawei.beegrid.nfcreader.facade.NFCFacade", "nfcIdCardCode"));
        jsMethods.put("startLocationFromBd", new JsApiThirdParty("com.huawei.beegrid.baidusdk.facade.StartLocationFromBaiduFacade", "startLocationFromBdCode"));
        jsMethods.put("endLocationFromBd", new JsApiThirdParty("com.huawei.beegrid.baidusdk.facade.EndLocationFromBaiduFacade", "endLocationFromBdCode"));
    }

    public JsApiThirdParty(String thirdClassName, String thirdMethodName) {
        this.thirdClassName = thirdClassName;
        this.thirdMethodName = thirdMethodName;
    }

    /**
     * Unknown names return without any callback. Any exception from loading, instantiating,
     * casting or running call synchronously is logged and swallowed, so in that case this method
     * never invokes the listener. A new handler instance is created for each call.
     */
    public static void execute(Context context, String jsMethodName, LinkedTreeMap<String, Object> params, JsApiFacade.JsApiFacadeListener jsApiFacadeListener) {
        JsApiThirdParty jsApiThirdParty = jsMethods.get(jsMethodName);
        if (jsApiThirdParty != null) {
            try {
                ((JsApiFacade) Class.forName(jsApiThirdParty.getThirdClassName()).newInstance()).call(context, jsApiThirdParty.thirdMethodName, params, jsApiFacadeListener);
            } catch (Exception e) {
                Log.e(TAG, "执行第三方JSAPI出错:" + e.getMessage());
            }
        }
    }

    public String getThirdClassName() {
        return this.thirdClassName;
    }

    public String getThirdMethodName() {
        return this.thirdMethodName;
    }
}
