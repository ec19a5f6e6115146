package com.chinamobile.outbound.model;

import android.widget.Toast;

import com.chinamobile.outbound.base.BaseApplication;

/**
 * Envelope of every outbound back-end answer (same rules as MarketSearchBean): returnCode 1000 is
 * success, 1009 means the account was signed in elsewhere, 1010 carries a message for a dialog.
 * The payload comes in dataInfo, records or pageData, depending on the endpoint.
 */
public class NewNetResultBean<T> extends VpbaseBean {

    public int returnCode;
    public String message;
    public T dataInfo;
    public T records;
    public T pageData;

    public boolean isSuccess() {
        return returnCode == 1000;
    }

    public void showErrorMsg() {
        try {
            Toast.makeText(BaseApplication.getInstance(), "" + message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
