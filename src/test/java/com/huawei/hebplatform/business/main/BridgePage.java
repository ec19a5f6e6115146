package com.huawei.hebplatform.business.main;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.hebplatform.common.HBSession;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import start.Helper;

/** The page that the bridge tests call from: a WebActivity of a signed-in operator of region 311, and its WebView. */
public final class BridgePage {
    private BridgePage() {
    }

    public static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    public static WebActivity open(String url) {
        Helper.startServer();
        CRMSession.setOperInfoValid(true);
        CRMSession.setOperId("10001");
        CRMSession.setOrgid("31101");
        CRMSession.setAdminRegion("311");
        HBSession.setIsZwPerson("0");
        HBSession.setRegionOperatorIdPair("311", "10001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", url);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }
}
