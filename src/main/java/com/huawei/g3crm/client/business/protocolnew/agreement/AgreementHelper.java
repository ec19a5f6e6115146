/*
 * Drives the native agreement pages launched from a bridged web view. A caller sets the web view
 * and URL, sets agreementType, then hands in data through startWithCarrierInfo, setFixedLineInfo
 * or setJsonInfo. Each of these stores its fields and asks the server for the current time. The
 * time callback opens the page chosen by agreementType with request code 332. handleResult then
 * reports that activity's outcome back to the web page, reading the snapshot a signed agreement
 * leaves in SystemShare.
 */
package com.huawei.g3crm.client.business.protocolnew.agreement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.g3crm.client.business.protocol.SystemShare;
import com.huawei.g3crm.client.business.protocolnew.bean.HomeFixedLineInfo;
import com.huawei.g3crm.client.business.reqtask.ObtainservertimeTask;
import com.huawei.gdesoptype.client.attach.BridgeView;
import com.huawei.gdesoptype.net.http.json.JsonUtil;

import app.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AgreementHelper {
    private BridgeView webView;
    private Context context;
    private String url;
    
    private String partyA = "";
    private String registrationBroad = "";
    private String carrierInfo;
    private String realCustName;
    
    /**
     * Selects the page opened once server time arrives: 1 is fixed line, 2 is broadband and 3 is
     * carrier-in. Any other value, including the default 0, opens nothing, so this must be set
     * before the data setters.
     */
    private int agreementType;
    
    public AgreementHelper(Context context) {
        this.context = context;
    }
    
    private void requestServerTime() {
        ObtainservertimeTask task = new ObtainservertimeTask(context);
        task.setOnGetServertimeListener(new ObtainservertimeTask.ServerTimeListener() {

            @Override
            public void onServerTime(String result) {
                // Only types 1 and 3 get the formatted date; type 2 receives the server string
                // exactly as returned.
                String sdate = formatServerTime(result);
                if (agreementType == 1) {
                    startHomeFixedLineAgreement(sdate);
                } else if (agreementType == 2) {
                    startBroadAgreement(result);
                } else if (agreementType == 3) {
                    startCarrierInAgreement(sdate);
                }
            }
        });
        task.requestServerTime();
    }
    
    
    /**
     * Hands the status and payload to the bridged page at the URL given to setWebPage, so
     * setWebPage must have run first.
     */
    private void loadWebPage(String param, String result) {
        webView.loadUrl(url, param, result);
    }
    
    /**
     * 打开宽带协议页面
     * 
     * @param todayDate 当前服务器时间
     */
    
    private void startBroadAgreement(String todayDate) {
        // All three launchers cast context to Activity, so the helper must be created with an
        // Activity. Request code 332 routes the result to handleResult.
        Intent intent = new Intent(context, BroadAgreementActivity.class);
        intent.putExtra("party_a", partyA);
        intent.putExtra("servertime", todayDate);
        intent.putExtra("registrationBroad", registrationBroad);      
        intent.putExtra("realCustnam", realCustName);
        ((Activity) context).startActivityForResult(intent, 332);
    }
    
    /**
     * 
     * 运营商携入电子协议页面
     * 
     * @param sdate : 今天日期
     */
	private void startCarrierInAgreement(String sdate) {
		Intent intent = new Intent(context, CarrierInAgreementActivity.class);
		intent.putExtra("date", sdate);
		intent.putExtra("CarrierInByTelInfo", carrierInfo);
		((Activity)context).startActivityForResult(intent, 332);
    }
	
    private void startHomeFixedLineAgreement(String serverTime) {
        Intent intent = new Intent(context, HomeFixedLineAgreementActivity.class);
        intent.putExtra("party_a", partyA);
        intent.putExtra("date", serverTime);
        ((Activity) context).startActivityForResult(intent, 332);
    }

    
    /**
     * Parses yyyy-MM-dd HH:mm:ss and reformats it as a spaced Chinese year-month-day label. A null
     * or unparsable input is caught and the device's current date is used instead, so the label is
     * never empty.
     */
    private String formatServerTime(String result) {
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat daDay = new SimpleDateFormat(" yyyy 年 MM 月 dd 日 ");
        String datetimeSting = "";
        try {
            Date datetime = date.parse(result);
            datetimeSting = daDay.format(datetime.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (StringUtils.isEmpty(datetimeSting)) {
            datetimeSting = daDay.format(new Date().getTime());
        }
        return datetimeSting;
    }
    
    
    /**
     * Acts only on request code 332. RESULT_OK with a stored snapshot sends status 1 with the
     * snapshot, and RESULT_OK without one sends 3. Any other result code sends 2 with an empty
     * payload.
     */
    public void handleResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 332) {
            if (resultCode == Activity.RESULT_OK) {
                // The agreement activities store this string under the same key just before
                // finishing with RESULT_OK.
                String picBase64 = SystemShare.getInstance().getString("ProAndGoodNumBase64");
                if (!TextUtils.isEmpty(picBase64)) {
                    loadWebPage("1", picBase64);
                } else {
                    loadWebPage("3","");
                    
                }
            } else {
                loadWebPage("2","");
            }
        }
    }
    
    public void setWebPage(BridgeView webView, String url) {
        this.webView = webView;
        this.url = url;
        
    }
    
    /**
     * Stores the carrier data as given and fetches server time; a page opens only if agreementType
     * is 3.
     */
    public void startWithCarrierInfo(String carrierInfo) {
    	this.carrierInfo = carrierInfo;
    	requestServerTime();
    }
    
    /**
     * 家庭固话-电子协议，添加固话信息
     */
    public void setFixedLineInfo(String json) {
        // The parsed name becomes party A for the fixed-line page opened when agreementType is 1.
        HomeFixedLineInfo fixedLineInfo = JsonUtil.fromJson(json, HomeFixedLineInfo.class);
        partyA = fixedLineInfo.getName();
        fixedLineInfo.getRegion();
        requestServerTime();

    }
    
    /**
     * The full JSON is kept as registrationBroad for the broadband page, while custname and
     * realCustname are pulled out. If a key is missing, the JSONException is logged and fields not
     * yet read keep their earlier values. Server time is still requested either way.
     */
    public void setJsonInfo(String jsonInfo) {
        registrationBroad = jsonInfo;

        try {
            JSONObject object = new JSONObject(jsonInfo);
            partyA = object.getString("custname");
            realCustName = object.getString("realCustname");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestServerTime();
        
    }
    
    public void setAgreementType(int type) {
        this.agreementType = type;
    }
    
    /**
     * 打开电子协议
     * 
     * @param type 协议类型
     * @param jsonInfo 协议信息
     */
    
    public void openAgreementWeb(int type, String jsonInfo) {
        // Launches the in-app web agreement through the bridge view under code 332, so its
        // RESULT_OK and stored snapshot also flow through handleResult. setWebPage must be called
        // first.
        Intent intent = new Intent(webView.getContext(), AgreementWebActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("jsoninfo", jsonInfo);
        webView.startActivity(intent, 332);
        
    }
}
