/*
 * Returns a result from the page and closes it. The extras listed under CALLBACK_MAP in the
 * launching intent go into a new intent together with the call's parameters, the proxy receives
 * that intent with RESULT_OK, and then the activity finishes.
 */
package com.huawei.beegrid.webview.activity.invoke;

import android.app.Activity;
import android.content.Intent;

import com.huawei.beegrid.webview.IntentKeyValue;
import com.huawei.beegrid.webview.jsapi.InvokeParameter;
import com.huawei.beegrid.webview.jsapi.handler.InvokeMethodBase;
import com.huawei.beegrid.webview.jsapi.handler.InvokeMethodListener;

import d.g.a.a.intentsafe.SafeIntent;

import java.util.ArrayList;

public class SetResultInvokeMethod extends InvokeMethodBase {
    @Override
    public boolean execute(InvokeParameter parameter, InvokeMethodListener listener) {
        //通过callback方式传递的bundle数据，此处需要取出来，通过onActivityResult传出去
        Intent intentParams = ((Activity) listener.getContext()).getIntent();
        SafeIntent safeIntent = new SafeIntent(intentParams);
        ArrayList<IntentKeyValue> callbackParams = (ArrayList<IntentKeyValue>) safeIntent.getSerializable("CALLBACK_MAP");
        Intent intent = new Intent();
        // With no CALLBACK_MAP list, the result carries only the "result" extra, or nothing at all
        // when the call has no parameters.
        if (callbackParams != null) {
            for (IntentKeyValue kv : callbackParams) {
                intent.putExtra(kv.getKey(), kv.getValue());
            }
        }
        if (parameter.getParameters() != null) {
            //同时放在一个固定的key中
            intent.putExtra("result", parameter.getParameters().toString());
        }

        // The proxy gets the result before finish is called on the activity.
        listener.getProxy().onActivityResult(Activity.RESULT_OK, intent);
        ((Activity) listener.getContext()).finish();
        return false;
    }
}
