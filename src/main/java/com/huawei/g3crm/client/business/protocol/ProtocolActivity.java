package com.huawei.g3crm.client.business.protocol;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.huawei.g3crm.client.common.widget.CustomTitle;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.ELEFileUploadReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.ObtainservertimeReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.WriteELETransLogReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.LocqrynetprotocalResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.ObtainservertimeResp;
import com.huawei.gdesoptype.client.common.base.BaseWebActivity;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.media.BitmapUtils;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsCrm;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.network.request.RequestInfo;
import com.huawei.hebplatformmix.R;

import java.io.ByteArrayOutputStream;
import java.util.Map;

/**
 * Electronic protocol screen. The customer signs in SignActivity, and the scrolled protocol is
 * captured as an image. The image is then returned to the caller when "ish5" is set, or otherwise
 * uploaded and logged.
 */
public class ProtocolActivity extends BaseWebActivity implements View.OnClickListener {
    private ImageView stampView;
    private TextView dateView;
    private TextView proTitleView;
    private TextView proBView;
    private TextView partAView;
    private TextView partBView;
    private TextView signDateView;
    private Button signButton;
    private Button agreeButton;
    private ScrollView protocolScroll;
    private Map<String, Integer> drawableMap;
    private String clientName;
    private String telNumber;
    private String orderId;
    private String callBack;
    private boolean isH5 = false;
    private long lastClickTime = 0;
    float density;

    private void initData() {
        // Maps admin-region codes to stamp drawables. A region missing here gets a toast instead
        // of a stamp after signing.
        drawableMap = new android.support.v4.util.ArrayMap<>();
        drawableMap.put("336", R.drawable.pic336);
        drawableMap.put("335", R.drawable.pic335);
        drawableMap.put("319", R.drawable.pic319);
        drawableMap.put("318", R.drawable.pic318);
        drawableMap.put("317", R.drawable.pic317);
        drawableMap.put("316", R.drawable.pic316);
        drawableMap.put("315", R.drawable.pic315);
        drawableMap.put("314", R.drawable.pic314);
        drawableMap.put("313", R.drawable.pic313);
        drawableMap.put("312", R.drawable.pic312);
        drawableMap.put("311", R.drawable.pic311);
        drawableMap.put("310", R.drawable.pic310);

        Intent intent = getIntent();
        // "oid" is optional, so without it orderId stays null for the upload and log requests.
        if (intent.hasExtra("oid")) {
            orderId = intent.getStringExtra("oid");
        }
        telNumber = intent.getStringExtra("telNumb");
        clientName = intent.getStringExtra("clientName");
        callBack = intent.getStringExtra("callBack");
        if (intent.hasExtra("ish5")) {
            isH5 = intent.getBooleanExtra("ish5",false);
        }
    }

    /**
     * Returns "" when no admin region is set or no Cityname entry matches it.
     */
    private String getAdminRegionName() {
        String[] stringArray = getResources().getStringArray(R.array.Cityname);
        if (StringUtils.isEmpty(CRMSession.getAdminRegion())) {
            return "";
        }
        for (int i = 0; i < stringArray.length; i++) {
            // entries are "regionCode#regionName"
            if (stringArray[i].split("#")[0].equals(CRMSession.getAdminRegion())) {
                return stringArray[i].split("#")[1];

            }
        }
        return "";
    }

    private void initTitle() {
        final CustomTitle customTitle = new CustomTitle(this, false);
        customTitle.setStyle(1);
        customTitle.setTitle("电子协议");

        customTitle.setLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(final View arg0) {
                finish();
            }
        });
    }

    /**
     * Runs on a worker thread and scales the capture to 720 px wide, keeping the aspect ratio. For
     * example, 1080x2400 becomes 720x1600. The encoded string is stored before branching, so both
     * paths leave it in SystemShare.
     */
    final void onSignBitmap(Bitmap bitmap) {
        int height = bitmap.getHeight();
        float scale = 720f / bitmap.getWidth();
        Bitmap bitmap1 = BitmapUtils.scaleBitmap(bitmap, 720f , height * scale * 1f);
        final String s = bitmapToBase64(bitmap1);
        SystemShare.getInstance().storeString("ProtocolBitmapStrBase64", s);
        if(isH5){
            returnResult();
        }else{
            // 上传文件
            uploadSignature(s);
        }

    }

    private void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("filetype", "ACCEPT");
        intent.putExtra("callBack", callBack);
        setResult(103, intent);
        dismissProgressDialog();
        finish();
    }

    /**
     * Expects servertime to begin with "yyyy-MM-dd" followed by a space. The 5-character prefix
     * puts the year at 5..9, the month at 10..12 and the day at 13..15. Those spans fit only
     * two-digit months and days.
     */
    private void showSignDate(ObtainservertimeResp obtainservertimeResp) {
        String servertime = obtainservertimeResp.getTagset().getServertime();
        String date = "签署日期：" + servertime.split(" ")[0];
        date = date.replaceFirst("-", "年");
        date = date.replaceFirst("-", "月");
        date = date + "日";
        SpannableString spannableString = new SpannableString(date);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 5, 9, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 10, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 13, 15, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        dateView.setText(spannableString);
        signDateView.setText(spannableString);
    }

    /**
     * Dispatches on the request tag. A successful upload chains the trans-log request, and only
     * its success closes the screen with RESULT_OK.
     */
    private void handleResponse(String tag, Object ojb) {
        if ("agentaccountdeduct".equals(tag)) {
            LocqrynetprotocalResp parseResp = (LocqrynetprotocalResp) ojb;
            String cachetpic = parseResp.getTagset().getCachetpic();
            Bitmap bitmap1 = BitmapUtils.decodeBase64ToBitmap(cachetpic);
            stampView.setImageBitmap(bitmap1);
        } else if ("obtainservertimeReq".equals(tag)) {
            dismissProgressDialog();
            ObtainservertimeResp timeResp = (ObtainservertimeResp) ojb;
            showSignDate(timeResp);
        } else if ("eleFileUploadReq".equals(tag)) {
            writeTransLog();
        } else if ("WriteELETransLogReq".equals(tag)) {
            dismissProgressDialog();
            setResult(RESULT_OK);
            finish();

        }
    }



    private void requestServerTime() {
        showProgressDialog();
        ObtainservertimeReq timeReq = new ObtainservertimeReq();
        launchRequest("obtainservertimeReq", timeReq, ObtainservertimeResp.class);
    }

    //协议转bitmap
    protected Bitmap captureView(final View view) {
        // The bitmap is created on the calling thread, drawn later on the UI thread, then encoded
        // on a new thread. The returned bitmap may not be drawn yet when this returns.
        Bitmap bitmap;
        if (view instanceof ScrollView) {
            // The image height is the sum of the scroll view's children, so it covers the whole
            // protocol and not only the visible part.
            int h = 0;
            // 获取scrollview实际高度
            for (int i = 0; i < ((ScrollView) view).getChildCount(); i++) {
                h += ((ScrollView) view).getChildAt(i).getHeight();
            }
            bitmap = Bitmap.createBitmap(view.getWidth(),
                    h, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(view.getWidth(),
                    view.getHeight(), Bitmap.Config.ARGB_8888);
        }
        final Bitmap finalBitmap = bitmap;
        final Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.draw(canvas);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        onSignBitmap(finalBitmap);
                    }
                }).start();
            }
        });
        return bitmap;
    }

    /**
     * The result stays at or under 300 KB (integer KB) when possible. PNG ignores the quality
     * value, so the first pass is lossless. After that, JPEG quality drops by 2 per pass: 98, 96,
     * ... 0. If quality 0 is still too large, the loop stops with that output anyway.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.PNG, options, baos);
        while ( baos.toByteArray().length / 1024 > 300) {
            baos.reset();
            options -= 2;
            if (options < 0) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 0, baos);
                break;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        return Base64.encodeToString(baos.toByteArray(),  Base64. NO_WRAP );

    }

    @Override
    protected void initView() {
        super.initView();
        TextView tvClient = (TextView) findViewById(R.id.tv_client);
        tvClient.setText("甲方（客户）："+ clientName);
        partAView = (TextView) findViewById(R.id.tv_part_a);
        TextView telNumView = (TextView) findViewById(R.id.tv_numb);
        telNumView.setText("甲方用户号码:" + telNumber);
        dateView = (TextView) findViewById(R.id.tv_date);
        partBView = (TextView) findViewById(R.id.tv_part_b);
        partBView.setText(String.format("乙方：示例电讯%1$s分部", getAdminRegionName()));
        signDateView = (TextView) findViewById(R.id.tv_sign_date);
        proTitleView = (TextView) findViewById(R.id.tv_pro_title);
        proBView = (TextView) findViewById(R.id.tv_pro_b);
        protocolScroll = (ScrollView) findViewById(R.id.scr_protocol);
        signButton = (Button) findViewById(R.id.bt_sign);
        signButton.setOnClickListener(this);
        agreeButton = (Button) findViewById(R.id.bt_agree);
        agreeButton.setEnabled(false);
        agreeButton.setOnClickListener(this);
		WebSettings webSettings = mWebView.getSettings();
		 density = DeviceUtil2.getDisplayMetrics().density;
		Logger.log(TAG,density+"---desity");
		// Maps density to a text scale. Density 1.0 gives a = 2.5, so scale is 1.6 and zoom is
		// 160. Density 2.0 gives a = 1.25, so scale is 0.8. Density 3.0 gives a ≈ 0.83, so scale
		// stays 1.0.
		float a = (float)2.5/density;
		float scale = 1.0f;
		if(a>2.3){
			scale  = (float)1.6;
		}else if(a>2.0){
			scale  = (float)1.5;
		}else if(a>1.7){
			scale  = (float)1;
		}else if(a>1.6){
			scale  = (float)1.1;
		}else if(a>0.9){
			scale  = (float)0.8;
		}
		// setTextZoom takes a percentage, so 100 * scale keeps the web text in step with the
		// native text sizes below.
		webSettings.setTextZoom((int)(100 * scale));

		dateView.setTextSize(12*scale);
		tvClient.setTextSize(12*scale);
		telNumView.setTextSize(12*scale);
		proBView.setTextSize(12*scale);
		proTitleView.setTextSize(16*scale);
		partAView.setTextSize(12*scale);
		partBView.setTextSize(12*scale);
		signDateView.setTextSize(12*scale);

		stampView = (ImageView) findViewById(R.id.iv_stamp);
        mWebView.loadUrl("file:///android_asset/protocol.html");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102 is the sign request, and 103 is SignActivity's result code. The signature is read
        // back from default preferences under "bitmap".
        if (102 == requestCode && 103 == resultCode) {
            String sign = PreferenceManager.getDefaultSharedPreferences(this).getString("bitmap", "");
            Bitmap signBitmap = BitmapUtils.decodeBase64ToBitmap(sign);
            boolean isempty = data.getBooleanExtra("isempty", false);
            boolean containsKey = drawableMap.containsKey(CRMSession.getAdminRegion());
            if (containsKey) {
                stampView.setBackgroundDrawable(getResources().getDrawable(drawableMap.get(CRMSession.getAdminRegion())));
                // An empty signature clears the shown signature and disables Agree. Agree is
                // enabled only after a non-empty signature in a region that has a stamp.
                if (isempty) {
                    partAView.setCompoundDrawablesWithIntrinsicBounds(null,
                            null, null, null);
                    signButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog_btn_sign_seslector));
                    agreeButton.setEnabled(false);
                    agreeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.agree_unclickble));
                } else {
                    Drawable myBitmap = new BitmapDrawable(signBitmap);
                    partAView.setCompoundDrawablesWithIntrinsicBounds(null,
                            null, myBitmap, null);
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
    public void onClick(final View v) {
        // Taps within 500 ms of the last accepted tap are dropped, so a double tap cannot start
        // two captures or two sign screens.
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastClickTime < 500) {
            return;
        }
        lastClickTime = nowTime;
        switch (v.getId()) {
            case R.id.bt_sign:
                Intent intent = new Intent(this, SignActivity.class);
                startActivityForResult(intent, 102);
                break;
            case R.id.bt_agree:
                showProgressDialog();
                // The capture starts off the UI thread. captureView posts the actual drawing back
                // to the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        captureView(protocolScroll);
                    }
                }).start();
                break;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        initTitle();
        // initData must run before initView, because initView writes clientName and telNumber into
        // the views.
        initData();
        initView();
        // The progress dialog shown here is dismissed when the server time response arrives.
        requestServerTime();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void updateHttpFail(final String method) {
        super.updateHttpFail(method);
    }

    @Override
    public void updateResponseError(final String method, final RequestInfo info,
                                    final String reason) {
        super.updateResponseError(method, info, reason);
    }

    @Override
    public void updateSuccess(final String method, final RequestInfo info, final  Object ojb) {
        handleResponse(method, ojb);
    }

    /**
     * Uploads the base64 signature as an "ACCEPT" file, routed by the customer's phone number. On
     * success, handleResponse sends the trans-log request.
     */
    public void uploadSignature(final String files) {
        ELEFileUploadReq eLEFileUploadReq = new ELEFileUploadReq();
        eLEFileUploadReq.getTagset().setFiletype("ACCEPT");
        eLEFileUploadReq.getTagset().setFormnum(orderId);
        eLEFileUploadReq.getTagset().setBase64str(files);
        eLEFileUploadReq.getTagset().setRegion(CRMSession.getAdminRegion());
        eLEFileUploadReq.getTagset().setOperid(CRMSession.getOperId());
        eLEFileUploadReq.getTagset().setServernum(telNumber);
        RequestParamsCrm crmParams = new RequestParamsCrm(eLEFileUploadReq);
        crmParams.setRouteMobile(true);
        crmParams.setMoblePhone(telNumber);
        RequestManager.getInstance().createRequest(this,
                "eleFileUploadReq", crmParams, null);
    }

    public void writeTransLog() {
        WriteELETransLogReq writeELETransLogReq = new WriteELETransLogReq();
        writeELETransLogReq.getTagset().setFileliststr("ACCEPT");
        writeELETransLogReq.getTagset().setIsunionprint("0");
        writeELETransLogReq.getTagset().setPrintrecformnum(orderId);
        writeELETransLogReq.getTagset().setRecformnum(orderId);
        writeELETransLogReq.getTagset().setFiledescstr("普通文件");
        RequestManager.getInstance().createRequest(this,
                "WriteELETransLogReq", writeELETransLogReq, null);
    }

}
