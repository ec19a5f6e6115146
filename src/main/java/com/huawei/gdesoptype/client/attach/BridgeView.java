/*
 * Host-side operations that the attachment presenters and the JavaScript bridge call: running page
 * callbacks, starting activities for results, showing toasts and showing loading indicators.
 */
package com.huawei.gdesoptype.client.attach;

import android.content.Context;
import android.content.Intent;

public interface BridgeView {
    Context getContext();

    void loadUrl(String url, String... paramValues) ;

    void startActivity(Intent intent, int requestCode);
    void toast(String message);

    void showLoadingOnUI(String message, boolean failByForce);
    void dismissOnUI();

}
