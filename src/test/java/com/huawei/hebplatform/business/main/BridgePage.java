/*
 * Builds a WebActivity for the bridge tests, opened on a given URL with an operator already signed
 * into the session, and finds the WebView inside any view tree.
 */
package com.huawei.hebplatform.business.main;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.resp.QryOperatorListByIdResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import start.Helper;

/** The page that the bridge tests call from: a WebActivity of operator 10001 of region 311 signed in (the login's operator store), and its WebView. */
public final class BridgePage {
    private BridgePage() {
    }

    /**
     * Searches depth first. It returns the view itself if it is a WebView, otherwise the first
     * WebView found among the children in index order, or null when the tree holds none.
     */
    public static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Order matters: the server, the session operator and the zw flag "0" are set before the
     * activity is built, because setup() runs the lifecycle at once. The URL travels in the "url"
     * extra.
     */
    public static WebActivity open(String url) {
        Helper.startServer();
        QryOperatorListByIdResp.Result operator = new QryOperatorListByIdResp.Result();
        operator.operid = "10001";
        operator.region = "311";
        operator.orgid = "31101";
        operator.opername = "张三";
        CRMSession.updateOperInfos(operator);
        HBSession.setIsZwPerson("0");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", url);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }
}
