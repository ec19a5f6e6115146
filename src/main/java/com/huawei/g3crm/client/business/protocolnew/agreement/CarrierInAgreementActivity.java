/*
 * Shows a transfer-by-number agreement as a local HTML page in the inherited WebView, with a
 * CarrierSignLayout below it. `onCreate` parses a JSON extra to get the phone number and region,
 * then loads the page. Once the page finishes, the number and region are written into page
 * elements by id through `setElementHtml`. `onActivityResult` then places the signature bitmap and
 * stamp drawable into the sign layout.
 */
package com.huawei.g3crm.client.business.protocolnew.agreement;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.huawei.g3crm.client.business.protocolnew.agreementlayout.CarrierSignLayout;
import com.huawei.g3crm.client.business.protocolnew.bean.CarrierInByTelInfo;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.hebplatformmix.R;

import org.json.JSONObject;

public class CarrierInAgreementActivity extends BaseAgreementActivity {
    private CarrierSignLayout signLayout;
    /**
     * Starts empty, so a failed parse still writes an empty string, not null, into the page.
     */
    private String tel = "";

    // Sets the text of the page element with the given id; the content is passed as an escaped JS string literal.
    public void setElementHtml(WebView webView, String id, String content) {
        // For example, with content `a'b` the script ends with `.textContent = "a'b";`, because
        // `JSONObject.quote` wraps the text in double quotes and escapes it.
        String script = new StringBuffer().append("document.getElementById('").append(id).append("').textContent = ").append(JSONObject.quote(content)).append(";").toString();
        // `evaluateJavascript` exists from API 19 onward, and its result is not used. Older
        // versions run the same script through a `javascript:` URL.
        if (Build.VERSION.SDK_INT >= 19) {
            webView.evaluateJavascript(script, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        } else {
            webView.loadUrl("javascript: " + script);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent launchIntent = getIntent();
        String carrierInByTelInfo = launchIntent.getStringExtra("CarrierInByTelInfo");
        String date = launchIntent.getStringExtra("date");
        try {
            // A null or malformed extra throws here. The exception is only logged, so `tel` stays
            // empty and `loadStamp` is not called.
            CarrierInByTelInfo info = JsonUtil.fromJson(carrierInByTelInfo, CarrierInByTelInfo.class);
            this.tel = info.getTel();
            String region = info.getRegion();
            loadStamp(region);
        } catch (Exception e) {
            Logger.log(this, e.getMessage());
        }
        // Loaded before the WebViewClient is set below, so the fill-in depends on the page
        // finishing after `setWebViewClient` runs.
        loadAssetPage("agreements/carrier_in_by_tel_20200902.html");
        setTitleVisibility(View.GONE);
        setSignLayoutVisibility(View.GONE);
        this.signLayout = (CarrierSignLayout) findViewById(R.id.carrier_sign_layout);
        this.signLayout.setVisibility(View.VISIBLE);
        // `setDate` writes to its views without a null check, so the layout must already be
        // inflated, which it is once found by id.
        this.signLayout.setDate(date);
        // Elements can only be filled after the page DOM exists, hence `onPageFinished`. If that
        // callback fires again, the values are simply rewritten.
        this.webContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                CarrierInAgreementActivity carrierInAgreementActivity = CarrierInAgreementActivity.this;
                carrierInAgreementActivity.setElementHtml(carrierInAgreementActivity.webContent, "transferNum", CarrierInAgreementActivity.this.tel);
                // Reads the inherited `region` field, not the local parsed above. The
                // branch-office element and the region underline are filled only when that field
                // is non-empty.
                if (StringUtils.isNotEmpty(CarrierInAgreementActivity.this.region)) {
                    CarrierInAgreementActivity activity = CarrierInAgreementActivity.this;
                    activity.setElementHtml(activity.webContent, "branchOffice", CarrierInAgreementActivity.this.region);
                    CarrierInAgreementActivity.this.signLayout.setRegionName(CarrierInAgreementActivity.this.region);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No request-code check: on any activity result, whichever of the two images is non-null
        // is shown.
        Bitmap bitmap = this.signBitmap;
        if (bitmap != null) {
            this.signLayout.setPartyaSign(bitmap);
        }
        Drawable drawable = this.stampDrawable;
        if (drawable != null) {
            this.signLayout.setImageSign(drawable);
        }
    }
}
