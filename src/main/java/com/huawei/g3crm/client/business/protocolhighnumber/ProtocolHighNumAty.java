/*
 * Shows an electronic protocol for signing. A local HTML template in a WebView is filled from
 * HighNumItem data, next to the party names, a per-region stamp and signing dates taken from the
 * server time. onCreate reads the extras, builds the views and requests the server time. The sign
 * button opens SignActivity, and a non-empty signature enables the agree button. Agree captures
 * the whole scroll view as a bitmap and stores it Base64-encoded in SystemShare under
 * "ProHighNumBitmapStrBase64". It then returns result 1003 together with the callback value.
 */
package com.huawei.g3crm.client.business.protocolhighnumber;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.huawei.g3crm.client.business.protocol.SignActivity;
import com.huawei.g3crm.client.business.protocol.SystemShare;
import com.huawei.g3crm.client.common.widget.CustomTitle;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.ObtainservertimeReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.ObtainservertimeResp;
import com.huawei.gdesoptype.client.common.base.BaseWebActivity;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.media.BitmapUtils;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatformmix.R;
import app.util.StringUtils;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

public class ProtocolHighNumAty extends BaseWebActivity implements View.OnClickListener {
    private ScrollView scrollView;
    private TextView titleText;
    private TextView partATitle,partANameView,partBTitle,partBNameView,partASignText,partBSignText,signADateView,signBDateView;
    private ImageView stampView;
    private Button signButton,agreeButton;
    /**
     * Holds the id returned by launchRequest, so updateSuccess can tell which reply is the server
     * time.
     */
    private String serverTimeRequestId;
    /**
     * The time of the last accepted click, which onClick uses to drop clicks less than 500 ms
     * apart.
     */
    private long lastClickTime = 0;
    /**
     * Read from the intent and passed back unchanged in returnResult.
     */
    private String callbackHighNum;
    private String userName = "";
    /**
     * Maps an admin region code to that region's stamp drawable; onActivityResult looks the
     * current region up here.
     */
    private Map<String, Integer> stampByCity;
    private List<HighNumItem> highNumList;
    private float density;

    /**
     * Also builds the stamp map. Each extra is read only when present: a missing userName stays
     * "", and a missing list or callback value stays null.
     */
    private void readIntentExtras() {
        stampByCity = new android.support.v4.util.ArrayMap<String, Integer>();
        stampByCity.put("336", R.drawable.pic336);
        stampByCity.put("335", R.drawable.pic335);
        stampByCity.put("319", R.drawable.pic319);
        stampByCity.put("318", R.drawable.pic318);
        stampByCity.put("317", R.drawable.pic317);
        stampByCity.put("316", R.drawable.pic316);
        stampByCity.put("315", R.drawable.pic315);
        stampByCity.put("314", R.drawable.pic314);
        stampByCity.put("313", R.drawable.pic313);
        stampByCity.put("312", R.drawable.pic312);
        stampByCity.put("311", R.drawable.pic311);
        stampByCity.put("310", R.drawable.pic310);

        // buildJsFillScript needs this list once the page finishes loading.
        if (getIntent().hasExtra("HighNumDataLIst")) {
            highNumList = (List<HighNumItem>) getIntent().getSerializableExtra("HighNumDataLIst"); // 协议数据源
        }
        if (getIntent().hasExtra("callBackHighNum")) {
            callbackHighNum = getIntent().getStringExtra("callBackHighNum");
        }
        if (getIntent().hasExtra("userName")) {
            userName = getIntent().getStringExtra("userName"); // 用户名
        }
    }

    /**
     * Each array entry has the form "code#name". Returns the name of the first entry whose code
     * equals the admin region, or "" when the region is empty or nothing matches. Example: region
     * "R" with entry "R#Name" gives "Name".
     */
    private String getCityName() {
        String[] cityName = getResources().getStringArray(R.array.Cityname);
        if (!StringUtils.isEmpty(CRMSession.getAdminRegion())) {
            for (int i = 0; i < cityName.length; i++) {
                if (cityName[i].split("#")[0].equals(CRMSession.getAdminRegion())) {
                    return cityName[i].split("#")[1];
                }
            }
            return "";
        }
        return "";
    }

    /**
     * Runs on the thread started by ViewDrawTask. It scales to width 720 and keeps the aspect
     * ratio: a 1080x3000 capture gets height 720/1080*3000 = 2000. The string is stored before
     * returnResult, so the caller can read it once the result arrives.
     */
    final void onSignBitmapReady(Bitmap bitmap) {
        int l = bitmap.getHeight();
        String encodeStr = encodeBitmapBase64(BitmapUtils.scaleBitmap(bitmap, 720.0f, 720.0f / bitmap.getWidth() * 1.0f * l));
        // 截取图片后，将base64字符串保存在SharePreferences中
        SystemShare.getInstance().storeString("ProHighNumBitmapStrBase64", encodeStr);
        returnResult();
    }

    /**
     * Tries PNG first. If the output reaches 301 KB (length/1024 > 300), it clears the stream and
     * retries as JPEG at quality 98, 96 and so on down to 0. Once quality would drop below zero,
     * it writes one last JPEG at 0 and stops, whatever the size. NO_WRAP yields a single-line
     * string.
     */
    public static String encodeBitmapBase64(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, baos);
        int options = 100;
        while ((baos.toByteArray().length / 1024) > 300) { // 循环判断压缩后图片是否大于300kb,大于继续压缩
            baos.reset();// 重置baos即清空baos
            options -= 2;// 每次都减少2
            if (options < 0) {// 图片质量降到0以下时，按最低质量压缩后结束
                image.compress(Bitmap.CompressFormat.JPEG, 0, baos);// 将压缩后的图片保存到baos中
                break;// 结束循环
            } else {
                image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 将压缩后的图片保存到baos中
            }
        }
        byte[] bit = baos.toByteArray();
        return Base64.encodeToString(bit, Base64.NO_WRAP);
    }

    /**
     * Expects a server time of the form "YYYY-MM-DD ...". The date part is split off, its first
     * two "-" become 年 and 月, and 日 is appended. The spans 5-9, 10-12 and 13-15 colour the digits
     * that follow the five-character prefix, which assumes a four-digit year and two-digit month
     * and day.
     */
    private void showSignDate(ObtainservertimeResp response) {
        String date = response.getTagset().getServertime();
        String desc = "签署日期：" + date.split(" ")[0];
        desc = desc.replaceFirst("-", "年").replaceFirst("-", "月") + "日";
        SpannableString string = new SpannableString(desc);
        string.setSpan(new ForegroundColorSpan(Color.BLACK), 5, 9, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        string.setSpan(new ForegroundColorSpan(Color.BLACK), 10, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        string.setSpan(new ForegroundColorSpan(Color.BLACK), 13, 15, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        signADateView.setText(string);
        signBDateView.setText(string);
    }

    /**
     * Also dismisses the progress dialog opened when agree was pressed.
     */
    private void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("filetype", "OTHER");
        intent.putExtra("callBackHighNum", this.callbackHighNum);
        setResult(1003, intent);
        dismissProgressDialog();
        finish();
    }

    private void initTitle() {
        CustomTitle customTitle = new CustomTitle(this, false);
        customTitle.setStyle(1);
        customTitle.setTitle("电子协议");
        customTitle.setLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * initView installs this client on the WebView.
     */
    public class HighNumWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // evaluateJavascript exists from API 19 (KITKAT) onward; older versions run the script
            // through a javascript: URL. The script's return value is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mWebView.evaluateJavascript(buildJsFillScript(), new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        
                    }
                });
            } else {
                mWebView.loadUrl("javascript: " + buildJsFillScript());
            }
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returns true when DeviceUtil2 handles the URL, so the WebView skips it; the WebView
            // loads any other URL itself.
            if (DeviceUtil2.handleSpecialUrl(view.getContext(), url)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Builds one innerHTML assignment per item, in list order, with the escaped id and HTML in
     * single-quoted literals. It needs highNumList to be set; without the extra the list is null.
     */
    private String buildJsFillScript() {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < highNumList.size(); i++) {
            HighNumItem item = highNumList.get(i);
            buffer.append("document.getElementById('").append(escapeJsString(item.getElementId())).append("').innerHTML = '").append(escapeJsString(item.getHtml())).append("';");
        }
        return buffer.toString();
    }

    private static String escapeJsString(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
            case '\\':
            case '\'':
            case '"':
            case '\n':
            case '\r':
            case '\u2028':
            case '\u2029':
            case '<':
            case '>':
            case '%':
                sb.append(String.format("\\u%04x", (int) c));
                break;
            default:
                if (c < 0x20) {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
                break;
            }
        }
        return sb.toString();
    }

    @Override
    protected void initView() {
        super.initView();
        scrollView = (ScrollView) findViewById(R.id.scr_higtnum_pro_protocol);
        titleText = (TextView) findViewById(R.id.tv_higtnum_pro_title);
        partATitle = (TextView) findViewById(R.id.tv_highnum_pro_client_atitle);
        partANameView = (TextView) findViewById(R.id.tv_highnum_pro_client_a);
        // userName must already be read, which is why onCreate calls readIntentExtras first.
        partANameView.setText(userName);
        
        partBTitle = (TextView) findViewById(R.id.tv_highnum_pro_client_btitle);
        partBNameView = (TextView) findViewById(R.id.tv_highnum_pro_client_b);
        // Both B-side texts include the city name, which is empty when no region matches.
        partBNameView.setText(getString(R.string.company_name_notitle, getCityName()));
        partASignText = (TextView) findViewById(R.id.tv_highnum_pro_part_a);
        partBSignText = (TextView) findViewById(R.id.tv_highnum_pro_part_b);
        partBSignText.setText(getString(R.string.company_name, getCityName()));
        
        stampView = (ImageView) findViewById(R.id.iv_highnum_pro_stamp);
        signADateView = (TextView) findViewById(R.id.tv_highnum_pro_sign_adate);
        signBDateView = (TextView) findViewById(R.id.tv_highnum_pro_sign_bdate);
        
        signButton = (Button) findViewById(R.id.bt_highnum_pro_sign);
        signButton.setOnClickListener(this);
        agreeButton = (Button) findViewById(R.id.bt_highnum_pro_agree);
        // Stays disabled until a non-empty signature comes back.
        agreeButton.setEnabled(false);
        agreeButton.setOnClickListener(this);
        
        /** 计算网页缩放的尺寸*/
    	float scale;
    	this.density = DeviceUtil2.getDisplayMetrics().density;
    	Logger.log(TAG, density + "---desity");
    	// The rate 2.5/density picks the scale. Density 1.0 gives rate 2.5 and scale 1.6; 1.5
    	// gives 1.67 and 1.1; 2.0 gives 1.25 and 0.8; 3.0 gives 0.83 and 1.0.
    	float rate = 2.5f / density;
    	if (rate > 2.3) {
    		scale = 1.6f;
    	} else if (rate > 2.0f) {
    		scale = 1.5f;
    	} else if (rate > 1.7) {
    	    scale = 1.0f;
        } else if (rate > 1.6) {
        	scale = 1.1f;
        } else if (rate > 0.9) {
        	scale = 0.8f;
        } else {
        	scale = 1.0f;
        }
    	WebSettings settings = mWebView.getSettings();  
        // The WebView text zoom is a percentage, so scale 1.1 gives 110.
        settings.setTextZoom((int) (100 * scale));
    	// The fill script in onPageFinished needs JavaScript enabled.
    	mWebView.getSettings().setJavaScriptEnabled(true);
    	mWebView.setWebViewClient(new HighNumWebViewClient());
    	/** 设置字体尺寸*/
        titleText.setTextSize(16 * scale);
        partANameView.setTextSize(12 * scale);
        partATitle.setTextSize(14 * scale);
        partBNameView.setTextSize(12 * scale);
        partBTitle.setTextSize(14 * scale);
        partASignText.setTextSize(12 * scale);
        partBSignText.setTextSize(12 * scale);
        signADateView.setTextSize(12 * scale);
        signBDateView.setTextSize(12 * scale);
        // Loaded after the client is installed, so onPageFinished fills the template.
        mWebView.loadUrl("file:///android_asset/template.html");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the request code the sign button uses, and 103 is the code SignActivity sets in
        // finish; any other result is ignored.
        if (1002 == requestCode && 103 == resultCode) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            // SignActivity committed this value before finishing.
            String imgBitmap = prefs.getString("bitmap", "");
            Bitmap signBitmap = BitmapUtils.decodeBase64ToBitmap(imgBitmap);
            boolean isempty = data.getBooleanExtra("isempty", false);

            // Updates the stamp and signature state only when the region has a stamp. Otherwise it
            // shows a toast, and the agree button keeps its previous state.
            if(stampByCity.containsKey(CRMSession.getAdminRegion())){
                stampView.setBackgroundDrawable(getResources().getDrawable(stampByCity.get(CRMSession.getAdminRegion())));
                // An empty pad removes any shown signature, restores the unsigned button and
                // disables agree again.
                if(isempty){
                    partASignText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    signButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog_btn_sign_seslector));
                    agreeButton.setEnabled(false);
                    agreeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.agree_unclickble));
                }
                else {
                    // The signature appears as the right-hand drawable of party A's sign text,
                    // which makes it part of the later capture.
                    Drawable drawable1 = new BitmapDrawable(signBitmap);
                    partASignText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable1, null);
                    signButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog_btn_signed_seslector));
                    agreeButton.setEnabled(true);
                    agreeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog_btn_agree_seslector));
                }
            } else {
                ToastUtil.show("无对应地市签章");
            }
        }
    }

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 500) {
            return;
        }
        lastClickTime = currentTime;
        switch (view.getId()) {
        case R.id.bt_highnum_pro_agree:
            showProgressDialog();
            // captureView runs off the UI thread, but the drawing itself is posted back to the UI
            // thread. The progress dialog stays open until returnResult.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    captureView(scrollView);
                }
            }).start();
            break;
        case R.id.bt_highnum_pro_sign:
            Intent sign = new Intent(this, SignActivity.class);
            startActivityForResult(sign, 1002);
            break;
        default:
            break;
        }
    }

    /**
     * Draws the view on the UI thread, then hands the bitmap to onSignBitmapReady on a new thread,
     * so scaling and compression run off the UI thread.
     */
    private class ViewDrawTask implements Runnable {
        private final ProtocolHighNumAty activity;
        private final View view;
        private final Canvas canvas;
        private final Bitmap bitmap;

        public ViewDrawTask(ProtocolHighNumAty act, View view, Canvas canvas, Bitmap bitmap) {
            this.activity = act;
            this.view = view;
            this.canvas = canvas;
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            view.draw(canvas);
            new Thread(new SaveBitmapTask()).start();
        }

        private class SaveBitmapTask implements Runnable {
            @Override
            public void run() {
                activity.onSignBitmapReady(bitmap);
            }
        }
    }

    /**
     * For a ScrollView, the height is the sum of the child heights, so the bitmap covers the whole
     * content and not just the visible part. The white fill shows wherever the view draws nothing.
     * Drawing is posted, and completion is reported through onSignBitmapReady rather than the
     * returned bitmap.
     */
    protected Bitmap captureView(View view) {
        Bitmap bitmap = null;
        if (view instanceof ScrollView) {
            ScrollView root = (ScrollView) view;
            int height = 0;
            for (int i = 0; i < root.getChildCount(); i++) {
                height += root.getChildAt(i).getHeight();
            }
            bitmap = Bitmap.createBitmap(view.getWidth(), height, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        runOnUiThread(new ViewDrawTask(this, view, canvas, bitmap));
        return bitmap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocolhighnum);
        initTitle();
        readIntentExtras(); // 获取传递过来的数据
        initView();
        // Its progress dialog is closed in updateSuccess, once the signing date arrives.
        requestServerTime();
    }

    private void requestServerTime() {
        showProgressDialog();
        ObtainservertimeReq request = new ObtainservertimeReq();
        serverTimeRequestId = launchRequest(request, ObtainservertimeResp.class);
    }

    @Override
    public void updateHttpFail(String reqId) {
        super.updateHttpFail(reqId);
    }

    @Override
    public void updateResponseError(String reqId, RequestInfo requestInfo, String error) {
        super.updateResponseError(reqId, requestInfo, error);
    }

    @Override
    public void updateSuccess(String requestId, RequestInfo requestInfo, Object response) {
        // Only the server time reply is handled here; other request ids are ignored.
        if (requestId.equals(this.serverTimeRequestId)) {
            ObtainservertimeResp serverTimeResponse = (ObtainservertimeResp) response;
            dismissProgressDialog();
            showSignDate(serverTimeResponse);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Finishes without setResult, so the caller receives the default canceled result instead
        // of 1003.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
