/*
 * Saves a remark for a form to the server as soon as the task is constructed, then logs the
 * outcome through the ResponseListener callbacks. The request is tagged with a freshly generated
 * serial number. Each callback acts only when the serial it receives matches that one, so replies
 * to other requests are passed over.
 */
package com.huawei.hebplatform.business.customerinfo10085;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.network.http.ErrorReporter;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.hebplatform.common.meta.req.SaveRecNotesReq;

public class SaveNotesTask implements ResponseListener {
    /**
     * Serial of the request sent by saveNotes; stays null when both notes are empty and nothing is
     * sent.
     */
    private String serialNo;

    public SaveNotesTask(String formNum,String notes,String failNotes) {
        saveNotes(formNum,notes,failNotes);
    }

    private void saveNotes(String formNum, String notes, String failNotes) {
        // With nothing to save, no request is made.
        if (StringUtils.isEmpty(notes) && StringUtils.isEmpty(failNotes))
            return;
        StringBuilder noteBuffer = new StringBuilder();
        if (StringUtils.isEmpty(notes)){
            noteBuffer.append(failNotes);
        }else if (StringUtils.isEmpty(failNotes)) {
            noteBuffer.append(notes);
        }else{
            // When both are present the failure text comes first, joined by a pipe; e.g. failNotes
            // "A" and notes "B" give "A|B".
            noteBuffer.append(failNotes).append("|").append(notes);
        }
        serialNo = StringUtils.getSerialNumber();
        SaveRecNotesReq req = new SaveRecNotesReq();
        req.setREGION(CRMSession.getAdminRegion());
        req.setFormnum(formNum);
        req.setNotes(noteBuffer.toString());
        RequestParamsOpen params = new RequestParamsOpen(req);
        RequestManager.getInstance().createRequest(this, serialNo, params, RespParseOpen.ResponseParamsOpen.class);
    }

    @Override
    public void updateHttpFail(String requestSN) {
        if (requestSN.equals(serialNo)) {
            Logger.error(this,"备注记录失败!");
        }
    }

    @Override
    public void updateResponseError(String requestSN, RequestInfo req, String error) {
        // Reported before the serial check, so the error is reported even for a reply to another
        // request.
        ErrorReporter.report(req.getRspcode(), req.getRspdesc());
        if (requestSN.equals(serialNo)) {
            Logger.error(this,"备注记录失败"+error);
        }
    }

    @Override
    public void updateSuccess(String requestSN, RequestInfo req, Object data) {
        if (requestSN.equals(serialNo)) {
            Logger.info(this,"备注记录成功");
        }
    }
}
