package com.huawei.hebplatform.common.helper;

import android.os.Build;

import com.huawei.g3crm.client.common.peripheralutil.IdCardHelper;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.gdesoptype.framework.net.params.ResponseHeader;
import app.util.StringUtils;
import com.huawei.gdesoptype.net.http.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.common.meta.req.InsertMenuLogReq;

/**
 * 上报菜单访问日志
 */
public class MenuLogReporter implements ResponseListener {

    /**
     * Receives "1" on success with response code "0000" and "0" on HTTP or response failure. A
     * success with any other code gives no callback.
     */
    public interface ResultCallback {

        void onResult(String result);
    }

    private String recordId = "";
    private String servNumber = "";
    private String recDefId = "";
    private String recName = "";
    private String publicParam = "";
    private String deviceModel = "";

    private String osType = "";

    private String openType = "";

    private String requestSerial;

    private ResultCallback callback;

    /**
     * recordId and publicParam are always reset to empty. osType is ANDROIDINTEGRATED only when
     * the card-support flag is "1". An empty openType becomes "MENU".
     */
    private void fillParams(String servNumber, String recDefId, String recName, String openType) {
        recordId = "";
        this.servNumber = servNumber;
        this.recDefId = recDefId;
        this.recName = recName;
        publicParam = "";
        deviceModel = Build.MODEL;
        if ("1".equals(getDeviceType())) {
            osType = "ANDROIDINTEGRATED";
        } else {
            osType = "ANDROIDPHONE";
        }

        if (StringUtils.isEmpty(openType)) {
            this.openType = "MENU";
        } else {
            this.openType = openType;
        }
    }

    private void notifyResult(String result) {
        if (null != callback) {
            callback.onResult(result);
        }
    }

    /**
     * Each call replaces requestSerial, so only the latest request's response reaches the
     * callback.
     */
    public void insertMenuLog(String servNumber,  String recDefId,  String recName, String opentype) {
        fillParams(servNumber, recDefId, recName, opentype);

        requestSerial = StringUtils.getSerialNumber();

        InsertMenuLogReq req = new InsertMenuLogReq();

        // An empty admin region is sent as "999".
        req.setRegion(CRMSession.getAdminRegion().length() == 0 ? "999" : CRMSession.getAdminRegion());

        req.setRecoid(recordId);
        req.setRecoperid(CRMSession.getOperId());
        req.setServnumber(this.servNumber);
        req.setRecdate(DateUtil.getCurrentDateTime());
        req.setRecdefid(this.recDefId);
        req.setRecname(this.recName);
        req.setDevice(deviceModel);
        req.setPublicparam(publicParam);
        req.setPlatform("HEHUI");
        req.setOstype(osType);
        req.setOpentype(this.openType);
        RequestManager.getInstance().createRequest(this, requestSerial, req, null);
    }

    public String getDeviceType() {
        return IdCardHelper.getCardSupportFlag();
    }

    public void setCallback(ResultCallback back) {
        callback = back;
    }

    @Override
    public void updateHttpFail(String serial) {
        if (serial.equals(requestSerial)) {
            notifyResult("0");
        }
    }

    @Override
    public void updateResponseError(String serial, RequestInfo request, String errorMsg) {
        if (serial.equals(requestSerial)) {
            notifyResult("0");
        }
    }

    @Override
    public void updateSuccess(String serial, RequestInfo request, Object reply) {
        if (serial.equals(requestSerial)) {
            // The header is taken from the request object, and the cast assumes an HBHeader.
            ResponseHeader.HBHeader header = (ResponseHeader.HBHeader) request.getHead();
            if (null != header && "0000".equals(header.getRspcode())) {
                notifyResult("1");
            }
        }
    }
}
