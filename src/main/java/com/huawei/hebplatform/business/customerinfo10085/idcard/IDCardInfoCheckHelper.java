package com.huawei.hebplatform.business.customerinfo10085.idcard;

import android.content.Context;

import com.huawei.g3crm.client.business.idcard.IdCardInfo;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.RealNameChkforfrontReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.RealNameChkforfrontResp;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import app.util.StringUtils;
import app.log.Logger;

import com.huawei.gdesoptype.net.http.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.business.customerinfo10085.presenter.LocChkCertSubsHelper;
import com.huawei.hebplatform.common.meta.req.LocChkCertSubsReq;
import com.huawei.hebplatformmix.R;

/**
 * 身份证信息校验;
 */
public class IDCardInfoCheckHelper implements ResponseListener {

    private Context context;
    private IDCardCheckPassListener passListener;

    /**
     * Shown only while the real-name request runs, and every callback path dismisses it.
     */
    private DataLoadingProgressDialog progressDialog;

    private IdCardInfo cardInfo;
    private String telNum;
    private boolean isManager;
    private String serialNumber;

    public static interface IDCardCheckPassListener {

        void onCheckPassed();

    }

    public IDCardInfoCheckHelper(Context context) {
        this.context = context;
        progressDialog = new DataLoadingProgressDialog(
                context, context.getString(R.string.loading));
    }

    /**
     * The steps run in order: the age check, then the local certificate check for non-managers,
     * then the real-name check. passListener fires only when the last step returns issuccess "1".
     * Too young or too old stops the chain with a warning.
     */
    public void startCheck(String telNum, String openDate,
                           String ageScale, IdCardInfo vipIdCardInfo, String operatorType) {
        this.telNum = telNum;
        cardInfo = vipIdCardInfo;
        isManager = "manager".equals(operatorType);//是否为客户经理;
        // Eight trimmed fields fill slots 0–7, and slots 8–11 stay null. Every getter must return
        // non-null, or trim() throws NullPointerException.
        String[] fields = new String[12];
        fields[0] = vipIdCardInfo.getName().trim();
        fields[1] = vipIdCardInfo.getGender().trim();
        fields[2] = vipIdCardInfo.getNation().trim();
        fields[3] = vipIdCardInfo.getBirth().trim();
        fields[4] = vipIdCardInfo.getAddress().trim();
        fields[5] = vipIdCardInfo.getCardNo().trim();
        fields[6] = vipIdCardInfo.getSigner().trim();
        fields[7] = vipIdCardInfo.getPeriod().trim();
        vipIdCardInfo.convert(fields);
        //校验年龄
        CheckAgeHelper checkAgeHelper = new CheckAgeHelper(context);
        checkAgeHelper.setOpenDate(openDate);
        // A non-empty ageScale lets CheckAgeHelper skip its server query.
        checkAgeHelper.setParamValue(ageScale);
        checkAgeHelper.setOnCheckListener(new CheckAgeHelper.CheckAgeListener() {
            @Override
            public void onAgeValid() {
                Logger.debug(this,
                        "年龄符合 : " + vipIdCardInfo.getCardNo());
                if (isManager) {//客户经理直接调用实名认证接口;
                    verifyRealName();
                } else {
                    verifyWithLocalService();
                }
            }

            @Override
            public void onTooYoung() {
                ToastUtil.showWarning(
                        "用户不满足最小开户年龄，无法在G3CRM办理业务，请到附近营业厅办理！");
            }

            @Override
            public void onTooOld() {
                ToastUtil.showWarning(
                        "用户超过最大开户年龄，无法在G3CRM办理业务，请到附近营业厅办理！");
            }
        });
        checkAgeHelper.check(vipIdCardInfo.getCardNo());
    }

    /**
     * 使用本地服务做证件校验;
     */
    private void verifyWithLocalService() {
        LocChkCertSubsReq locChkCertSubsReq = new LocChkCertSubsReq();
        locChkCertSubsReq.TELNUM = telNum;
        locChkCertSubsReq.certID = cardInfo.getCardNo();
        locChkCertSubsReq.certType = "IdCard";
        locChkCertSubsReq.CHANNELID = "bsacG3CRM";
        locChkCertSubsReq.PUBLICPARAM = "";
        locChkCertSubsReq.custName = cardInfo.getName();

        LocChkCertSubsHelper certSubsHelper = new LocChkCertSubsHelper(context);
        certSubsHelper.setListener(new LocChkCertSubsHelper.CertCheckListener() {
            @Override
            public void onError(String msg) {
                progressDialog.dismiss();
                ToastUtil.showMessage(msg);
            }

            @Override
            public void onSuccess() {
                // Closed here; verifyRealName shows it again for the next request.
                progressDialog.dismiss();
                Logger.debug(this,
                        "能开一证五号校验通过" + cardInfo.getCardNo());
                verifyRealName();
            }
        });
        certSubsHelper.startCheck(locChkCertSubsReq);
    }

    /**
     * 身份证校验
     */
    private void verifyRealName() {
        progressDialog.show();
        RealNameChkforfrontReq realNameChkforfrontReq = new RealNameChkforfrontReq();
        RealNameChkforfrontReq.Tagset tagset = new RealNameChkforfrontReq.Tagset();
        tagset.setCertid(cardInfo.getCardNo());
        tagset.setCustname(cardInfo.getName());
        tagset.setCertaddr(cardInfo.getAddress());
        tagset.setCerttype("IdCard");
        tagset.setRectype("AppendUserInfoNew");
        tagset.setTelnum(telNum);
        realNameChkforfrontReq.setTagset(tagset);
        // Each request gets a fresh serial number, so a response to an earlier call no longer
        // matches in updateSuccess.
        serialNumber = StringUtils.getSerialNumber();
        RequestManager.getInstance().createRequest(IDCardInfoCheckHelper.this, serialNumber, realNameChkforfrontReq, RealNameChkforfrontResp.class);
    }


    public void setOnIDCardCheckPassListener(IDCardCheckPassListener listener) {
        this.passListener = listener;
    }

    /**
     * A network failure only closes the dialog: no message is shown and passListener is not
     * called.
     */
    @Override
    public void updateHttpFail(String e) {
        progressDialog.dismiss();
    }

    @Override
    public void updateResponseError(String outTradeNo, RequestInfo requestInfo, String rspMsg) {
        Logger.error(
                requestInfo.getRspcode(), requestInfo.getRspdesc());
        progressDialog.dismiss();
        // Falls back to a fixed text when the server gives no message.
        if (StringUtils.isNotEmpty(rspMsg)) {
            ToastUtil.showWarning(rspMsg);
        } else {
            ToastUtil.showMessage("证件实名制校验失败！");
        }
    }

    @Override
    public void updateSuccess(String outTradeNo, RequestInfo requestInfo, Object rspObj) {
        // The dialog closes even for a response whose serial number is stale.
        progressDialog.dismiss();
        if (outTradeNo.equals(serialNumber)) {
            RealNameChkforfrontResp realNameChkforfrontResp = (RealNameChkforfrontResp) rspObj;
            String issuccess = realNameChkforfrontResp.getTagset().getIssuccess();
            Logger.debug(this,
                    "证件实名制校验接口 issuccess : " + issuccess);
            // Any value other than "1" counts as failure and shows the server's message.
            if ("1".equals(issuccess)) {//成功;
                if (passListener != null) {
                    passListener.onCheckPassed();
                }
            } else {
                ToastUtil.showWarning(realNameChkforfrontResp.getTagset().getMessage());
            }
        }
    }
}
