package com.huawei.g3crm.client.business.protocolpdf;

import android.content.Context;

import com.huawei.g3crm.client.business.protocolpdf.bean.PdfData;
import com.huawei.g3crm.client.business.protocolpdf.bean.VDataSession;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import app.util.StringUtils;
import com.huawei.gdesoptype.net.http.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.common.meta.req.PTRecordElecReceiptPrintLogReq;
import com.huawei.hebplatform.common.meta.req.SaveInvoicePDFReq;
import com.huawei.hebplatform.common.meta.resp.SaveInvoicePDFResp;
import com.huawei.hebplatform.common.view.dialog.TipsDialog;
import com.huawei.hebplatform.common.view.dialog.TipsDialogListener;

import java.util.ArrayList;
import java.util.List;

// 电子协议 vdata 上传及打印日志上传的流程

public class UploadVdataHelper implements ResponseListener {

    /**
     * The loading dialog is created once and reused for both steps and every retry. Only its
     * message changes between steps.
     */
    private final DataLoadingProgressDialog loadingDialog;
    private Context context;

    private String telNum;
    private String recoId;
    private String formNum;

    /**
     * Each request overwrites its serial, and callbacks are matched against these two fields. A
     * late callback from an earlier attempt whose serial was replaced matches neither and is
     * ignored.
     */
    private String vdataSerial;
    private String logSerial;

    /**
     * Starts empty, so the log step sends an empty print content if setTemplates is never called.
     * The list must not be set to null, because buildPrintContent iterates it.
     */
    private List<PdfData.Template> templates = new ArrayList<>();
    private UploadResultListener listener;

    public UploadVdataHelper(Context context) {
        this.context = context;
        loadingDialog = new DataLoadingProgressDialog(context);
    }

    /**
     * Second step, reached only after the vdata upload reports success or the user retries it. It
     * reuses telNum and formNum stored by uploadVdata and does not call show on the loading
     * dialog.
     */
    private void uploadPrintLog() {
        loadingDialog.setLoadingMessage("正在记录日志...");
        PTRecordElecReceiptPrintLogReq req = new PTRecordElecReceiptPrintLogReq();
        req.setAgreeID("");
        req.setGroupID(formNum);
        req.setInvoiceTypeID("eInvoiceRec");
        req.setIsUnionPrint("0");
        req.setTelNum(telNum);
        req.setOperID(CRMSession.getOperId());
        req.setPrintContent(InvoicePdfFiller.buildPrintContent(templates));
        RequestParamsOpen open = new RequestParamsOpen(req);
        logSerial = StringUtils.getSerialNumber();
        RequestManager.getInstance().createRequest(this, logSerial, open, SaveInvoicePDFResp.class);
    }

    /**
     * isLog chooses which step a retry repeats. Retrying vdata runs the whole flow again,
     * including the log step. Cancel ends the flow with false.
     */
    private void showRetryDialog(boolean isLog, String errorMsg) {
        loadingDialog.dismiss();
        TipsDialog tipsDialog = new TipsDialog(context);
        tipsDialog.setTitleText("提示");
        tipsDialog.setContentText(errorMsg);
        tipsDialog.setSureText("重试");
        tipsDialog.setDialogListener(new TipsDialogListener() {
            @Override
            public void onConfirm() {
                if (isLog) {
                    uploadPrintLog();
                }else {
                    uploadVdata(telNum, recoId, formNum);
                }
            }

            @Override
            public void onCancel() {
                finishUpload(false);
            }
        });
        tipsDialog.show();

    }

    /**
     * The message is the same text for success and failure. Only the boolean tells them apart.
     */
    private void finishUpload(boolean result){
        loadingDialog.dismiss();
        if (listener != null){
            listener.onUploadResult(result, "上传完成");
        }


    }

    public void setTemplates(List<PdfData.Template> templates) {
        this.templates = templates;
    }

    /**
     * The three values are kept so that a retry and the log step send the same identifiers. The
     * vdata sent is looked up by recoId and formNum.
     */
    public void uploadVdata(String telNum, String recoId, String formNum) {
        this.telNum = telNum;
        this.recoId = recoId;
        this.formNum = formNum;
        loadingDialog.setLoadingMessage("正在上传协议数据...");
        loadingDialog.show();
        SaveInvoicePDFReq req = new SaveInvoicePDFReq();

        SaveInvoicePDFReq.SaveInvoiceReq req1 = new SaveInvoicePDFReq.SaveInvoiceReq();

        String vdata = VDataSession.getVdata(recoId,formNum);

        req1.setFormnum(formNum);
        req1.setRecoid(recoId);
        req1.setTelnum(telNum);
        req1.setVdata(vdata);

        req.setSaveinvoicereq(req1);
        RequestParamsOpen open = new RequestParamsOpen(req);
        vdataSerial = StringUtils.getSerialNumber();
        RequestManager.getInstance().createRequest(this, vdataSerial, open, SaveInvoicePDFResp.class);

    }

    public void setResultListener(UploadResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateHttpFail(String reqSerialnum) {
        // Serials that are not ours are ignored. reqSerialnum must not be null, since equals is
        // called on it.
        if (reqSerialnum.equals(logSerial)) {
            showRetryDialog(true, "PDF日志上传失败");
        }else if (reqSerialnum.equals(vdataSerial)) {
            showRetryDialog(false, "PDF vdata上传失败");
        }

    }

    @Override
    public void updateResponseError(String reqSerialnum, RequestInfo rRequestInfo, String responsetips) {
        if (reqSerialnum.equals(logSerial)) {
            showRetryDialog(true, responsetips);
        }else if (reqSerialnum.equals(vdataSerial)) {
            showRetryDialog(false, responsetips);
        }
    }

    @Override
    public void updateSuccess(String reqSerialnum, RequestInfo rRequestInfo, Object response) {

        if (reqSerialnum.equals(vdataSerial)
                || reqSerialnum.equals(logSerial)) {
            boolean isLog = reqSerialnum.equals(logSerial);
            // The raw response string is the fallback message when the response is not a
            // SaveInvoicePDFResp.
            String errorMsg = rRequestInfo.getRespString();
            if (response instanceof SaveInvoicePDFResp) {
                SaveInvoicePDFResp resp = (SaveInvoicePDFResp) response;
                String code = resp.getRes_code();
                // Both "0" and "0000" count as success. Any other code, including null, shows the
                // server's description and offers a retry.
                if ("0".equals(code) || "0000".equals(code)) {
                    //上传成功
                    if (isLog){
                        //日志上传成功
                        finishUpload(true);
                    }else{
                        //vdata 上传成功，开始日志上传
                        uploadPrintLog();
                    }
                    return;


                }else{
                    errorMsg = resp.getRes_desc();
                }
            }
            showRetryDialog(isLog, errorMsg);
        }

    }
}
