/*
 * Fetches the server's date and time while a loading dialog is shown, and passes the result to a
 * ServerTimeListener. The constructor creates the dialog from the given context, requestServerTime
 * shows it, and each of the three callbacks dismisses it. On an HTTP failure or a response error,
 * the listener gets the device's current time from DateUtil instead, so a failed request still
 * yields a time.
 */
package com.huawei.g3crm.client.business.reqtask;

import android.content.Context;

import com.huawei.g3crm.framework.crmpojo.xmlrequest.ObtainservertimeReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.ObtainservertimeResp;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;

import app.util.StringUtils;

/*
 * 获取服务器日期
 */
public class ObtainservertimeTask implements ResponseListener{
    private DataLoadingProgressDialog progressDialog;
	/**
	 * Optional: every callback checks it for null, so a task without a listener just shows and
	 * hides the dialog.
	 */
	private ServerTimeListener listener;

    public ObtainservertimeTask(Context context)
    {
        progressDialog = new DataLoadingProgressDialog(context);
    };
    public void requestServerTime()
    {
		progressDialog.show();
		ObtainservertimeReq req  = new ObtainservertimeReq();
		RequestManager.getInstance().createRequest(this, StringUtils.generateRequestId(), req, ObtainservertimeResp.class);
    }

    public void setOnGetServertimeListener(ServerTimeListener listener)
    {
    	this.listener = listener;
    }
	public interface ServerTimeListener
    {
    	public void onServerTime(String serverTime);
    }
	@Override
	public void updateHttpFail(String tag) {
        progressDialog.dismiss();
        if(listener!=null)
        {
        	listener.onServerTime(DateUtil.getCurrentDateTime());
        }
	}
	@Override
	public void updateResponseError(String tag, RequestInfo request,
			String error) {
        progressDialog.dismiss();
        if(listener!=null)
        {
        	listener.onServerTime(DateUtil.getCurrentDateTime());
        }
	}
	@Override
	public void updateSuccess(String tag, RequestInfo request, Object jo) {
        progressDialog.dismiss();
        ObtainservertimeResp response = (ObtainservertimeResp)jo;
        // The server time string is passed on unchanged, in whatever format the response carries.
        String dateTime = response.getTagset().getServertime();
        if(listener!=null)
        {
        	listener.onServerTime(dateTime);
        }
	}
}
