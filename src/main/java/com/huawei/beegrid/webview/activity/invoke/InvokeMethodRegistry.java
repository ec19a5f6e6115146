/*
 * Maps four page-callable method names to shared handler instances, filling the static map lazily
 * on the first lookup of either kind.
 */
package com.huawei.beegrid.webview.activity.invoke;

import android.util.ArrayMap;

import com.huawei.beegrid.webview.jsapi.handler.InvokeMethod;

public class InvokeMethodRegistry {
    private static ArrayMap<String,InvokeMethod> methodMap = new ArrayMap<>();

    public static InvokeMethod getInvokeMethod(String method){
        // An empty map means nothing has been registered yet. A name still absent after filling
        // gives null from getInvokeMethod and false from hasInvokeMethod.
        if (methodMap.size() == 0){
            registerInvokeMethods();
        }
        return methodMap.get(method);
    }

    public static boolean hasInvokeMethod(String method){
        if (methodMap.size() == 0){
            registerInvokeMethods();
        }
        return methodMap.containsKey(method);
    }

    private static void registerInvokeMethods(){
        methodMap.put("setResult",new SetResultInvokeMethod());
        methodMap.put("close",new CloseInvokeMethod());
        methodMap.put("setTitleBarVisibility",new SetTitleBarVisibilityInvokeMethod());
        methodMap.put("setTitleBarText",new SetTitleInvokeMethod());
    }
}
