/*
 * Sends an agent-account deduction request tagged with the session's org id and admin region, and
 * shows the host activity's progress dialog while it runs. The network layer answers through the
 * ResponseListener callbacks, and each callback first dismisses the progress dialog. Only a
 * success whose id matches the stored serial number is examined. A result of "0" or "1" goes to
 * the OnPassListener, any other result shows a tip toast, and network or response failures show a
 * toast instead.
 */
package com.huawei.hebplatform.business.customerinfo10085.presenter;

import android.app.Activity;
import android.content.Context;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.AgentaccountdeductReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.AgentaccountdeductResp;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.business.main.MainActivity;
import com.huawei.hebplatformmix.R;

public class AgentaccountdeductReqHelper implements ResponseListener {

    private String tag = AgentaccountdeductReqHelper.class.getSimpleName();

    private MainActivity activity;
    private Context context;
    /**
     * Serial number of the latest request sent; calling sendRequest again replaces it, so only the
     * newest request's success is handled.
     */
    private String serialNumber;

    private OnPassListener passListener;

    /**
     * 构造方法
     * @param context
     */
    public AgentaccountdeductReqHelper(Context context) {
        this.context = context;
        try {
            // If the context is not a MainActivity the cast throws and the exception is logged;
            // activity then stays null, so the progress dialog calls are skipped.
            activity = (MainActivity) context;
        } catch (Exception e) {
            Logger.d(tag, e.getMessage());
            Logger.error("", e.getMessage());
        }
    }

    private void dismissProgress() {
        if (activity == null) {
            return;
        }
        // Posted through runOnUiThread so the dialog is touched on the UI thread, whichever thread
        // the callback runs on.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.dismissProgressDialog();
            }
        });
    }

    private void showToast(final String message) {
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(message);

            }
        });
    }

    /**
     * 发送请求
     */
    public void sendRequest() {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.showProgressDialog();
                }
            });
        }

        // 创建请求对象
        AgentaccountdeductReq req = new AgentaccountdeductReq();
        AgentaccountdeductReq.Tagset tagset = req.getTagset();
        tagset.setOrgid(CRMSession.getOrgid());
        tagset.setRegion(CRMSession.getAdminRegion());

        // 获取一个同流水号
        serialNumber = StringUtils.getSerialNumber();
        // 创建请求
        RequestManager.getInstance().createRequest(this, serialNumber, req, AgentaccountdeductResp.class);
    }

    public void setOnPassListener(OnPassListener listener){
        this.passListener = listener;
    }

    @Override
    public void updateHttpFail(String id) {
        dismissProgress();
        showToast("网络连接失败");
    }

    @Override
    public void updateResponseError(String id, RequestInfo requestInfo, String msg) {
        Logger.error(requestInfo.getRspcode(), requestInfo.getRspdesc());
        dismissProgress();
        if (StringUtils.isNotEmpty(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void updateSuccess(String id, RequestInfo requestInfo, Object pojo) {
        dismissProgress();
        // A response carrying any other id is ignored, after the dialog has been dismissed.
        if (serialNumber.equals(id)) {
            String result = ((AgentaccountdeductResp)pojo).getTagset().getResult();
            if ("0".equals(result) || "1".equals(result)) {

                // passListener is called without a null check, so setOnPassListener must be called
                // before a success with result "0" or "1" arrives.
                passListener.onPass();
            } else {
                showToast(context.getResources().getString(R.string.tips));
            }
        }
    }

    public interface OnPassListener {
        void onPass();
    }


}
