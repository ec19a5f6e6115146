/*
 * Collects a subscriber's identity details for the number in billId and walks them through a chain
 * of server checks before the host activity submits the order. Identity cards are read by an
 * external real-name app: a check order is created, the app is launched with its transaction id,
 * and the check order is queried to confirm the result. The next-step button starts the main
 * chain: agreement, optional reality check, charge rules, photo and certificate checks, then a
 * local number check. CustomInfoVerifier then reports through onVerified, which leads to password
 * setup, school or fee checks, debt and number-count checks, and finally an operation serial
 * number for the host's agreement flow. Most requests report to updateSuccess, which matches the
 * requestId against the id fields kept here, while formNum, certPicked, needPhoto and photoSaved
 * carry progress between steps.
 */
package com.huawei.hebplatform.business.customerinfo10085;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.huawei.g3crm.client.business.idcard.IdCardInfo;
import com.huawei.g3crm.client.business.protocol.CertOnlineLogCallback;
import com.huawei.g3crm.client.business.protocolpdf.UploadResultListener;
import com.huawei.g3crm.client.business.protocolpdf.UploadVdataHelper;
import com.huawei.g3crm.client.common.MenuReporter;
import com.huawei.g3crm.client.common.dialog.AlertDialog;
import com.huawei.g3crm.client.common.peripheralutil.PeripheralManager;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.AppendUserInfoPrepareReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.CheckDebtmoneyBycertidReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.CheckFeevalidReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.CreatecheckorderReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.DelegateinfologReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.GetObjectIdReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.OrderedschoolprivvalidReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QryParamValueReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QryTelnumamountBycertidReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QrywriteeletransLogReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QuerycheckorderReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.RealityVerifyCheckReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.ResavecustinfoReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.WriteELETransLogReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.AppendUserInfoPrepareResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.CheckDebtmoneyBycertidResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.CheckFeevalidResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.CreatecheckorderResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.GetObjectIdResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.OrderedschoolprivvalidResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryParamValueResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryTelnumamountBycertidResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QrywriteeletransLogResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QuerycheckorderResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.RealityVerifyCheckResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.ResavecustinfoResp;
import com.huawei.gdesoptype.client.business.mapview.LocationCache;
import com.huawei.gdesoptype.client.business.thirdpart.PullAppUtil;
import com.huawei.gdesoptype.client.common.base.BaseFragment2;
import com.huawei.gdesoptype.client.common.base.RequestCallback;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.core.collection.ListFactory;
import com.huawei.gdesoptype.core.net.RequestInfo;

import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsCrm;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.gdesoptype.framework.util.Dictitem;

import app.log.Logger;
import com.huawei.hebplatform.business.HBConfig;
import com.huawei.hebplatform.business.customerinfo10085.certview.CertDataLayout;
import com.huawei.hebplatform.business.customerinfo10085.certview.CertSelectLayout;
import com.huawei.hebplatform.business.customerinfo10085.certview.CertSimpleInfo;
import com.huawei.hebplatform.business.customerinfo10085.certview.IDCardLayout;
import com.huawei.hebplatform.business.customerinfo10085.certview.RemarksLayout;
import com.huawei.hebplatform.business.customerinfo10085.idcard.CheckAgeHelper;
import com.huawei.hebplatform.business.customerinfo10085.presenter.AgentaccountdeductReqHelper;
import com.huawei.hebplatform.business.customerinfo10085.presenter.CheckSchoolPrivHelper;
import com.huawei.hebplatform.business.customerinfo10085.presenter.LocChkCertSubsHelper;
import com.huawei.hebplatform.business.customerinfo10085.widget.ChargeAmountView;
import com.huawei.hebplatform.business.customerinfo10085.widget.ChargeDetails;
import com.huawei.hebplatform.business.customerinfo10085.widget.PasswordSettingLayout;
import com.huawei.hebplatform.business.customerinfo10085.widget.SchoolMarketingLayout;
import com.huawei.hebplatform.business.main.WebActivity;
import com.huawei.hebplatform.common.meta.eventbus.ZlblEvent;
import com.huawei.hebplatform.common.meta.req.LocChkCertSubsReq;
import com.huawei.hebplatform.common.meta.req.PTNationallyCertPickReq;
import com.huawei.hebplatform.common.meta.req.QryDelayTimeByTelNumReq;
import com.huawei.hebplatform.common.meta.req.SaveRecBusiConfLogReq;
import com.huawei.hebplatform.common.meta.resp.QryDelayTimeByTelNumResp;
import com.huawei.hebplatform.common.meta.resp.SaveRecBusiConfLogResp;
import com.huawei.hebplatform.common.view.dialog.TipsDialog;
import com.huawei.hebplatform.common.view.dialog.TipsDialogListener;
import com.huawei.hebplatformmix.R;
import com.yunmai.android.vo.IDCard;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the listener for its own buttons, the agreement checkbox, the three IDCardLayout views
 * and CustomInfoVerifier. Requests started with launchRequest, or createRequest with this as
 * listener, come back through updateSuccess and updateResponseError.
 */
public class CustomInfo10085Fragment extends BaseFragment2 implements View.OnClickListener,
        IDCardLayout.OnReadRequestListener, CompoundButton.OnCheckedChangeListener,
        CustomInfoVerifier.OnCustomInfoListener, IDCardLayout.OnIdCardReadListener {

    /**
     * Request code for the photo-retention screen. onActivityResult reads its result to set
     * formNum and mainFileType.
     */
    private static final int REQUEST_CODE_ZLMainActivity = 433;

    /**
     * This code and the next share one branch in onActivityResult: both count as a finished camera
     * capture.
     */
    private static final int REQUEST_CODE_ZLCameraActivity_PARD1 = 533;

    private static final int REQUEST_CODE_ZLCameraActivity_VISUAL = 658;

    /**
     * Request code used when launching the real-name app for the subscriber's own card.
     * REQUEST_CODE_DELEGAE is the code for the delegate's card.
     */
    private static final int REQUEST_CODE_REALY_ = 4000;

    private static final int REQUEST_CODE_DELEGAE = 4002;

    /**
     * Scene key that selects the subscriber's path in createCheckOrder, queryCheckOrder and
     * startRealNamePlugin. Any other string selects the delegate path; the code passes
     * "delegaNumId".
     */
    private static final String USER_NUM_ID = "userNumId";

    /**
     * Each *Id field holds the id of the last request of one kind. updateSuccess compares the
     * incoming requestId against them in order, so overwriting one before its response arrives
     * sends that response to the final fall-through branch.
     */
    private String qryTelnumAmountId;

    private String queryCheckOrderUserId;

    private String resaveCustInfoId;

    private String appendUserInfoId;

    /**
     * 办理号码
     */
    private String billId;

    /**
     * Transaction id returned by the subscriber's check order. It is cleared when the real-name
     * app reports failure, and it is sent again in resaveCustInfo.
     */
    private String userTransactionId;

    /**
     * Certificate number the confirmed check order reports for the subscriber; it is only logged.
     */
    private String userCertId;

    private String checkFeeValidId;

    private String notJudgeDebtId;

    private String schoolPrivValidId;

    /**
     * Parsed from the JSON the real-name app returned, and only once queryCheckOrder has confirmed
     * verifresult "1".
     */
    private IdCardInfo userIdCardInfo;

    private Button nextStepButton;

    private CertDataLayout certDataLayout;

    private IDCardLayout idCardLayout;

    /**
     * Last card type an IDCardLayout asked to read ("idcard", "user" or "manager").
     * onActivityResult uses it to decide which layout gets the activity result.
     */
    private String readingCardType;

    /**
     * 操作流水
     */
    private String formNum;

    private CreatecheckorderResp userCheckOrderResp;

    /**
     * Raw card JSON from the real-name app, kept until the check-order query confirms it and
     * onUserCardRead parses it.
     */
    private String userIdCardJson;

    private CertSelectLayout certSelectLayout;

    private CheckBox agreementCheckBox;

    /**
     * Only this flag gates the next-step button; the two drawables below merely show its state.
     */
    private boolean agreementChecked;

    /**
     * Unlike most ids, this one and realityVerifyId come from StringUtils.getSerialNumber, not from
     * launchRequest.
     */
    private String objectIdReqId;

    /**
     * Built in initData with billId and serverTime. It reports back through onVerified after
     * checkAgeThenCollect.
     */
    private CustomInfoVerifier customInfoVerifier;

    /**
     * Server time passed in through the fragment arguments. It is used as the opening date for
     * every age check.
     */
    private String serverTime;

    private Drawable disabledDrawable;

    private Drawable enabledDrawable;

    private RemarksLayout remarksLayout;

    private AlertDialog delegateDialog;

    private ScrollView scrollView;

    /**
     * 代办人信息输入框
     */
    private EditText nameEdit;

    /**
     * Host activity, cast in onInitView. The fragment depends on it for switches (charge,
     * password, school), helpers and the final agreement and submit steps.
     */
    private CustomInfo10085DataActivity dataActivity;

    private EditText certIdEdit;

    /**
     * 证件安审校验是否通过
     */
    private boolean certPicked;

    private EditText addressEdit;

    /**
     * Shown only when the host reports charging as open. Its pay type and amount decide online-pay
     * blocking and agent-account deduction.
     */
    private ChargeAmountView chargeAmountView;

    private String delegateInfoLogId;

    /**
     * Captured in checkChargeAndSubmit and later copied into the save requests. An empty value or
     * "0" sends blank pay type and prepay amount.
     */
    private String chargeAmount;

    private String delegateCheckOrderCreateId;

    private FrameLayout contentFrame;

    private String queryCheckOrderDelegateId;

    private SchoolMarketingLayout schoolMarketingLayout;

    private String delegateTransactionId;

    private String delegateCertId;

    private PasswordSettingLayout passwordSettingLayout;

    private IdCardInfo delegateIdCardInfo;

    /**
     * Kept so that a successful reality check can send the online-check log with the same request
     * and its first reqinfo.
     */
    private RealityVerifyCheckReq realityVerifyReq;

    private CreatecheckorderResp delegateCheckOrderResp;

    private String realityVerifyId;

    private String delegateIdCardJson;

    /**
     * 是否已做过实名查验
     */
    private boolean realityChecked;

    /**
     * Subscriber and handler card readers. They are visible only when a non-ID-card (group)
     * certificate is selected.
     */
    private IDCardLayout userIdCardLayout;

    private IDCardLayout managerIdCardLayout;

    private Dictitem selectedCert;

    /**
     * Created on first use in onClick; later clicks reuse it with a new listener.
     */
    private CheckSchoolPrivHelper checkSchoolPrivHelper;

    /**
     * Queries charges for billId at startup. Its pre-price is passed to prepareAgreementFlow.
     */
    private ChargeDetails chargeDetails;

    private String qryEleTransLogId;

    private String writeEleTransLogId;

    private String userCheckOrderCreateId;

    private String checkDebtId;

    /**
     * 已上传的电子文件列表
     */
    private List<QrywriteeletransLogResp.Crset.FilelistItem> uploadedFileList =
            new ArrayList<QrywriteeletransLogResp.Crset.FilelistItem>();

    /**
     * Rebuilt by resetFileTypes from mainFileType, cameraFileType and extraFileType, each split on
     * "|".
     */
    private ArrayList<String> chooseFilelist = new ArrayList<String>();

    /**
     * 最终的上传通知书文件类型列表
     */
    private ArrayList<String> fileList = new ArrayList<String>();

    /**
     * 是否还需拍照留存
     */
    private boolean needPhoto = true;

    /**
     * Each of these three may hold several file types separated by "|". An empty value adds
     * nothing to chooseFilelist.
     */
    private String mainFileType = "";

    private String cameraFileType = "";

    private String extraFileType = "";

    /**
     * Mode keys for showTipDialog: select offers upload or cancel, and cancel closes the activity.
     */
    private String typeSelect = "select";

    private String typeCancel = "cancel";

    public String tag = "CustomInfo10085DataMobileFrag";

    /**
     * 照片是否已留存
     */
    private boolean photoSaved = false;

    /**
     * Stays empty until PasswordSettingLayout reports a password. It is handed to
     * submitProductTask as is.
     */
    private String password = "";

    /**
     * 实例化对象
     */
    public static CustomInfo10085Fragment newInstance(String billid, String servertime) {
        // The argument keys "billid" and "servertime" must match the ones onInitView reads back.
        final CustomInfo10085Fragment Fragment = new CustomInfo10085Fragment();

        Bundle bundle = new Bundle();
        bundle.putString("billid", billid);
        bundle.putString("servertime", servertime);

        Fragment.setArguments(bundle);
        return Fragment;
    }

    /**
     * 查询参数表是否给出了实名查询URL地址
     */
    private void queryRealityCheckUrl() {
        // Uses its own anonymous listener, so the result never reaches this fragment's
        // updateSuccess dispatcher.
        showProgressDialog();
        QryParamValueReq query = new QryParamValueReq();
        QryParamValueReq.Tagset tagset = new QryParamValueReq.Tagset();
        tagset.setRegion(CRMSession.getAdminRegion());
        tagset.setParamid("G3CRMRealNameOnlineCheckUrl");
        tagset.setOrgid(CRMSession.getOrgid());
        query.setTagset(tagset);
        RequestManager.getInstance().createRequest(new ResponseListener() {

            @Override
            public void updateHttpFail(String requestId) {
                dismissProgressDialog();
                ToastUtil.showShort("网络连接失败！");
            }

            @Override
            public void updateResponseError(String requestId, RequestInfo info, String msgDesc) {
                // A response error or a result of the wrong type stops the flow with a toast. The
                // user must press next-step again.
                Logger.logError(info.getRspcode(), info.getRspdesc());
                dismissProgressDialog();
                ToastUtil.showShort("参数查询失败");
            }

            @Override
            public void updateSuccess(String requestId, RequestInfo info, Object resultObject) {
                dismissProgressDialog();

                if (resultObject instanceof QryParamValueResp) {
                    final QryParamValueResp resp = (QryParamValueResp) resultObject;
                    String ishave = resp.getTagset().getIshave();
                    String paramvalue = resp.getTagset().getParamvalue();

                    // The reality check runs only when the parameter exists ("1") and carries a
                    // non-empty URL. Otherwise the flow goes straight to the charge checks.
                    if ("1".equals(ishave) && StringUtils.isNotEmpty(paramvalue)) {
                        realityVerifyCheck(paramvalue);
                    } else {
                        checkChargeAndSubmit();
                    }

                } else {
                    ToastUtil.showShort("参数查询失败");
                }
            }

        }, StringUtils.getSerialNumber(), query, QryParamValueResp.class);
    }

    /**
     * 查询证件下的号码数量
     */
    private void qryTelnumAmount() {
        // Counts numbers registered under the resolved certificate number. updateSuccess blocks
        // the flow at five or more.
        QryTelnumamountBycertidReq qryTelnumamount =
                new QryTelnumamountBycertidReq(customInfoVerifier.resolveCardNo(certSelectLayout, idCardLayout,
                        certDataLayout, userIdCardLayout));
        final RequestParamsCrm request = new RequestParamsCrm(qryTelnumamount);
        // Routed by billId like the other CRM requests here.
        request.setRouteMobile(true);
        request.setMoblePhone(billId);
        qryTelnumAmountId = launchRequest(request, QryTelnumamountBycertidResp.class);
    }

    /**
     * 查询已上传的电子文件列表
     */
    private void qryEleTransLog() {
        // Rebuilds chooseFilelist first, because updateSuccess compares its size against the
        // server's list of uploaded files.
        resetFileTypes();

        showProgressDialog();
        QrywriteeletransLogReq qrywriteeletranslogreq = new QrywriteeletransLogReq();
        final QrywriteeletransLogReq.Tagset tagset = qrywriteeletranslogreq
                .getTagset();
        // Files are looked up by formNum, the operation serial set by the photo screen or by
        // getObjectId.
        tagset.setRecformnum(formNum);
        tagset.setRegion(CRMSession.getAdminRegion());

        qryEleTransLogId = launchRequest(qrywriteeletranslogreq, QrywriteeletransLogResp.class);
    }

    /**
     * 查询采集工单
     */
    private void queryCheckOrder(final String scence) {
        // The dialog is not cancellable, so the user waits for the response.
        showProgressDialog("采集工单查询中,请稍候...", false);
        QuerycheckorderReq req = new QuerycheckorderReq();
        QuerycheckorderReq.Tagset tagset = new QuerycheckorderReq.Tagset();
        req.tagset = tagset;
        // The scene picks both the transaction id sent and the field that stores the request id.
        // updateSuccess uses that field to choose between the subscriber and delegate branches.
        if (USER_NUM_ID.equals(scence)) {
            tagset.transactionid = userTransactionId;
        } else {
            tagset.transactionid = delegateTransactionId;
        }
        tagset.agenttelnum = CRMSession.getOperId();
        final RequestParamsCrm request = new RequestParamsCrm(req);
        request.setRouteMobile(true);
        request.setMoblePhone(billId);
        if (USER_NUM_ID.equals(scence)) {
            queryCheckOrderUserId = launchRequest(request, QuerycheckorderResp.class);
        } else {
            queryCheckOrderDelegateId = launchRequest(request, QuerycheckorderResp.class);
        }
    }

    /**
     * 发起本人实名验证安检
     *
     * @param paramvalueurl
     */
    private void realityVerifyCheck(String paramvalueurl) {
        // Kept in a field so the success branch can log the exact request sent.
        realityVerifyReq = new RealityVerifyCheckReq();
        RealityVerifyCheckReq.Tagset tagset = new RealityVerifyCheckReq.Tagset();

        RealityVerifyCheckReq.Crset crset = new RealityVerifyCheckReq.Crset();
        ArrayList<RealityVerifyCheckReq.Crset.Reqinfo> reqInfoList = ListFactory.newArrayList();
        // Transaction id is the tagset's source code, then the current compact timestamp, then six
        // random digits.
        tagset.setTransactionid(
                tagset.getSourcecode()
                        + DateUtil.formatNowWith(DateUtil.getCompactDateTimeFormat())
                        + StringUtils.getRandomNumbers(6));

        tagset.setParamvalueurl(paramvalueurl);

        RealityVerifyCheckReq.Crset.Reqinfo reqInfo = new RealityVerifyCheckReq.Crset.Reqinfo();
        IdCardInfo idCardInfo = new IdCardInfo();

        // With an ID card selected, the data read from the card is sent. Otherwise the typed name,
        // number and address go into an IDCard and are converted.
        if (certSelectLayout.isIdCardSelected()) {

            idCardInfo = idCardLayout.getIdCardInfo();
        } else {

            IDCard idCard = new IDCard();
            CertSimpleInfo uploadInfo = certDataLayout.getBaseData();
            idCard.setAddress(uploadInfo.getAddress());
            idCard.setCardNo(uploadInfo.getCardNo());
            idCard.setName(uploadInfo.getName());
            idCardInfo.convert(idCard);
        }

        reqInfo.setData(idCardInfo, billId, certSelectLayout.isIdCardSelected());
        // Business type "2" is also used for the check order and the real-name app extras.
        reqInfo.setBusiType("2");//设置业务类型
        reqInfoList.add(reqInfo);

        crset.setReqinfo(reqInfoList);
        realityVerifyReq.setTagset(tagset);
        realityVerifyReq.setCrset(crset);

        // The id comes from getSerialNumber, and the response arrives in updateSuccess because
        // this fragment is the listener.
        realityVerifyId = StringUtils.getSerialNumber();
        showProgressDialog();
        RequestManager.getInstance().createRequest(this, realityVerifyId, realityVerifyReq,
                RealityVerifyCheckResp.class);
    }

    /*
     * 保存身份证用户的客户信息
     */
    private void resaveCustInfo(String chageType, String chageCertid) {
        showProgressDialog("信息上传中，请稍候...", false);
        // 用户信息处理
        final ResavecustinfoReq saveCustInfoReq = new ResavecustinfoReq();
        ResavecustinfoReq.Tagset tagset = new ResavecustinfoReq.Tagset();
        saveCustInfoReq.tagset = tagset;
        tagset.transactionid = userTransactionId;// 设置唯一流水号
        tagset.agenttelnum = CRMSession.getOperId();
        tagset.telnum = billId;
        tagset.servicetype = "CHANGEINFO";
        tagset.ischeckregion = "1"; // 是否校验营业员区域
        tagset.operatorregion = CRMSession.getAdminRegion();
        tagset.formnum = formNum;// 存储操作流水

        // 获取经纬度，以英文逗号分隔
        final String latLngTmp = StringUtils.nvl(LocationCache.getLatLng(), "");
        final String latLng = latLngTmp + ",";
        final String[] tmp = latLng.split(",");
        if (tmp.length >= 2) {
            tagset.latitude = tmp[0];
            tagset.longitude = tmp[1];
        }

        // The certificate fields are overridden only for a non-empty number whose type is empty,
        // "00" or IdCard (any case). submitCustInfo always passes "IdCard" and the card number
        // read.
        if (!StringUtils.isEmpty(chageCertid)) {
            if (StringUtils.isEmpty(chageType)
                    || "00".equals(chageType)
                    || "IdCard".equalsIgnoreCase(chageType)) {
                tagset.CERTTYPE = "IdCard";
                tagset.CERTID = chageCertid;
            }
        }
        // Pay fields are filled only when charging is open. A zero or empty amount sends both
        // fields blank.
        if (dataActivity.isChargeOpen()) {
            if (StringUtils.isEmpty(chargeAmount) || "0".equals(chargeAmount)) {
                tagset.paytype = "";
                tagset.prepayamount = "";
            } else {
                tagset.paytype = chargeAmountView.getPayType();
                tagset.prepayamount = chargeAmount;
            }
        }
        final RequestParamsCrm request = new RequestParamsCrm(saveCustInfoReq);
        request.setRouteMobile(true);
        request.setMoblePhone(billId);
        resaveCustInfoId = launchRequest(request, ResavecustinfoResp.class);
    }

    /**
     * 用户信息相关工单与采集工单的关联
     */
    private void saveRecBusiConfLog(final String applyoid) {
        // One timestamp serves as book, order-creation and confirmation date, so all three match
        // exactly.
        String confirmdate = DateUtil.formatNow("yyyy-MM-dd-HH-mm-ss");
        SaveRecBusiConfLogReq saveRecBusiConfLogReq = new SaveRecBusiConfLogReq();

        saveRecBusiConfLogReq.setREGION(CRMSession.getAdminRegion());
        saveRecBusiConfLogReq.setSERVNUMBER(billId);
        saveRecBusiConfLogReq.setOBJTYPE("prod");
        saveRecBusiConfLogReq.setPRODID(StringUtils.nvl(dataActivity.prodIds, ""));

        saveRecBusiConfLogReq.setRECONFIRMMETHOD("0");
        saveRecBusiConfLogReq.setBOOKDATE(confirmdate);
        saveRecBusiConfLogReq.setORDERCREATEDATE(confirmdate);
        saveRecBusiConfLogReq.setCONFIRMDATE(confirmdate);
        saveRecBusiConfLogReq.setAPPLYOID(applyoid);
        saveRecBusiConfLogReq.setISUPLOAD("0");
        saveRecBusiConfLogReq.setRECOPERID(CRMSession.getOperId());
        saveRecBusiConfLogReq.setCHANNELID(CRMSession.getOrgid());

        final RequestParamsOpen request = new RequestParamsOpen(saveRecBusiConfLogReq);
        // The callback is null, so nothing here reacts to the response.
        RequestManager.getInstance()
                .requestWithCallback(request, SaveRecBusiConfLogResp.class, null);
    }

    /**
     * 上传电子档案文件
     *
     * @param choosedFileType 文件类型列表，以"|"分隔
     * @param choosedTypeDesc 文件名称列表，以"|"分隔
     */
    private void writeEleTransLog(String choosedFileType, String choosedTypeDesc) {
        showProgressDialog();
        WriteELETransLogReq eleReq = new WriteELETransLogReq();
        // choosedFileType and choosedTypeDesc must hold the same number of "|"-separated entries;
        // uploadMissingFiles builds them together.
        eleReq.getTagset().setFileliststr(choosedFileType);
        eleReq.getTagset().setIsunionprint("0");
        eleReq.getTagset().setPrintrecformnum(formNum);
        eleReq.getTagset().setRecformnum(formNum);
        eleReq.getTagset().setFiledescstr(choosedTypeDesc);

        // No response class is given. A success still reaches updateSuccess, which queries the
        // file log again to check for anything still missing.
        writeEleTransLogId = launchRequest(eleReq, null);
    }

    /**
     * 代办人编辑框内容校验
     */
    private void checkDelegateInput() {
        // Fields are checked in order: name, certificate number, address. The first empty one
        // shows a toast and stops.
        final String name = nameEdit.getText().toString().trim();
        final String certid = certIdEdit.getText().toString().trim();
        final String adress = addressEdit.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtil.showShort("姓名不能为空");
            return;
        }
        if (StringUtils.isEmpty(certid)) {
            ToastUtil.showShort("证件号码不能为空");
            return;
        }
        if (StringUtils.isEmpty(adress)) {
            ToastUtil.showShort("地址不能为空");
            return;
        }

        // The age check uses serverTime and the age scale parameter. Only onAgeValid records the
        // delegate.
        final CheckAgeHelper ageHelper = dataActivity.getCheckAgeHelper();
        ageHelper.setOpenDate(serverTime);
        ageHelper.setParamValue(dataActivity.getAgeScaleParam());

        ageHelper.setOnCheckListener(new CheckAgeHelper.CheckAgeListener() {
            @Override
            public void onAgeValid() {
                // Logging the delegate is what continues the flow, through the delegateInfoLogId
                // branch of updateSuccess.
                logDelegateInfo(name, certid, adress);
            }

            @Override
            public void onTooYoung() {
                ToastUtil.showLong("经办人不满足最小开户年龄，无法在G3CRM办理业务，请到附近营业厅办理！");
            }

            @Override
            public void onTooOld() {
                ToastUtil.showLong("经办人超过最大开户年龄，无法在G3CRM办理业务，请到附近营业厅办理！");
            }
        });
        ageHelper.check(certid);
    }

    /*
     * 拿到流水号后拉起实名认证插件
     */
    private void startRealNamePlugin(final CreatecheckorderResp createcheckorder, final String requestScence) {
        // Without a transaction id the app cannot be launched. The server's retmsg is shown when
        // present, otherwise a default message.
        if (createcheckorder == null
                || createcheckorder.tagset == null
                || StringUtils.isEmpty(createcheckorder.tagset.transactionid)) {
            String msg =
                    createcheckorder != null && createcheckorder.tagset != null
                            && StringUtils.isNotEmpty(createcheckorder.tagset.retmsg) ?
                            createcheckorder.tagset.retmsg
                            :
                            "获取流水号为空";
            ToastUtil.showAlert(getActivity(), msg);
            return;
        }

        // The new id replaces the one for this scene. queryCheckOrder and the later save or
        // delegate-log requests read it.
        if (USER_NUM_ID.equals(requestScence)) {
            userTransactionId = createcheckorder.tagset.transactionid;
        } else {
            delegateTransactionId = createcheckorder.tagset.transactionid;
        }

        PullAppUtil pullAppUtil = new PullAppUtil(getActivity());

        Bundle extras = new Bundle();
        if (USER_NUM_ID.equals(requestScence)) {
            extras.putString("transactionID", userTransactionId);
        } else {
            extras.putString("transactionID", delegateTransactionId);
        }
        extras.putString("billId", billId);
        extras.putString("account", CRMSession.getOperId());
        extras.putString("channelCode", createcheckorder.tagset.channelid); //渠道编码
        extras.putString("provinceCode", createcheckorder.tagset.provincecode); //省份编码
        extras.putString("signature", createcheckorder.tagset.signature); //签名
        extras.putString("busitype", "2");

        Logger.verbose(this, extras.toString());
        PullAppUtil.AppLaunchInfo appLaunchInfo = new PullAppUtil.AppLaunchInfo();
        // 根据实名认证类型设置不同的包名、类名
        if (PeripheralManager.getRealnameType() == 12) {
            appLaunchInfo.packageName = "com.melvera.smrzdevice";
            appLaunchInfo.className = "com.melvera.smrzdevice.smrz.plugin.IdentityAuthenticationActivity";
            pullAppUtil.setAction("com.melvera.smrzdevice.compare");
        } else {
            appLaunchInfo.packageName = "com.asiainfo.cm10085";
            appLaunchInfo.className = "com.asiainfo.cm10085.IdentityAuthenticationActivity";
        }
        appLaunchInfo.extras = extras;
        // Passed so PullAppUtil can offer a download when the app is missing.
        appLaunchInfo.downloadUrl = HBConfig.getURL10085();
        appLaunchInfo.appName = "实名认证插件";

        // The request code depends on the scene, so onActivityResult knows whose card the result
        // belongs to.
        pullAppUtil.startIntent(appLaunchInfo, new PullAppUtil.IntentLauncher() {
            @Override
            public void start(Intent intent) {
                if (USER_NUM_ID.equals(requestScence)) {
                    startActivityForResult(intent, REQUEST_CODE_REALY_);
                } else {
                    startActivityForResult(intent, REQUEST_CODE_DELEGAE);
                }
            }
        });
    }

    /**
     * 校验缴费方式后继续提交
     */
    private void checkChargeAndSubmit() {
        // Set before any check here, so later clicks skip the reality-check query even if this
        // call returns early.
        realityChecked = true;
        chargeAmount = chargeAmountView.getChargeAccount();

        int totalchargeInt;

        // A non-numeric amount, such as empty text or "10.5", counts as 0 and is treated as no
        // charge.
        try {
            totalchargeInt = Integer.parseInt(chargeAmount);
        } catch (Exception e) {
            Logger.logError("", e.getMessage());
            totalchargeInt = 0;
        }

        // Blocking applies only when charging is open, online pay is enabled in the view, and the
        // amount is above zero.
        final boolean needOnlinePay = dataActivity.isChargeOpen() && chargeAmountView.isOnlinePayEnabled()
                && totalchargeInt > 0;
        // Online payment with a positive amount never proceeds from here. The message depends on
        // the online-pay switch and on the cash-pay policy "2".
        if (needOnlinePay) {
            if (!"0".equals(CRMSession.getShowOnLinePay())) {
                ToastUtil.showShort(getString(R.string.can_not_onlinepay));
            } else if ("2".equals(dataActivity.getProhibitCashPayPolicy())) {
                ToastUtil.showShort(getString(R.string.please_done_onlinepay_esop));
            } else {
                ToastUtil.showShort(getString(R.string.please_done_onlinepay));
            }
            return;
        }

        // Pay type "4" with a positive amount must pass agent-account deduction first;
        // continueSubmit runs only from onPass.
        if (dataActivity.isChargeOpen()
                && chargeAmountView.getPayType().equals("4")
                && totalchargeInt > 0) {
            AgentaccountdeductReqHelper helper = new AgentaccountdeductReqHelper(dataActivity);
            helper.setOnPassListener(new AgentaccountdeductReqHelper.OnPassListener() {
                @Override
                public void onPass() {
                    continueSubmit();
                }
            });
            helper.sendRequest();
            return;
        }

        continueSubmit();
    }

    /**
     * 上传尚未上传的通知书文件
     */
    private void uploadMissingFiles(List<QrywriteeletransLogResp.Crset.FilelistItem> filelist) {
        // Works on a copy of chooseFilelist. Every type already in the server's list is removed,
        // and only the rest is uploaded.
        fileList.clear();
        for (int j = 0; j < chooseFilelist.size(); j++) {
            fileList.add(chooseFilelist.get(j));
        }

        if (filelist.size() > 0) {
            Iterator<String> it = fileList.iterator();
            while (it.hasNext()) {
                String choosefiletype = it.next();
                for (int k = 0; k < filelist.size(); k++) {
                    // Comparison is by file type string only, and one match removes the chosen
                    // type.
                    if (choosefiletype.equals(filelist.get(k).getFiletype())) {
                        it.remove();
                        break;
                    }
                }
            }
        }

        // Builds the two "|"-joined strings. For example, chosen [A, B, C] with B uploaded gives
        // "A|C" and a description of two "普通文件" entries. With nothing missing, no request is sent.
        StringBuffer fileTypeStr = new StringBuffer();
        StringBuffer fileTypeDescStr = new StringBuffer();
        final int fileLength = fileList.size();
        if (fileLength > 0) {

            for (int j = 0; j < fileLength; j++) {
                fileTypeStr.append(fileList.get(j));
                fileTypeDescStr.append("普通文件");
                if (j != fileLength - 1) {
                    fileTypeStr.append("|");
                    fileTypeDescStr.append("|");
                }
            }
            writeEleTransLog(fileTypeStr.toString(), fileTypeDescStr.toString());
        }
    }

    /**
     * 证件信息变更后重置提交状态
     */
    private void resetSubmitState() {
        // Restores the button label to match the photo switch and group-cert state, and makes the
        // next submit require a photo again.
        if ("1".equals(CRMSession.getPhotosaveswitch()) || certDataLayout.isGroupCert()) {
            nextStepButton.setText("照片留存");
        } else {
            nextStepButton.setText("下一步");
        }
        photoSaved = false;
        needPhoto = true;
        if (dataActivity.isChargeOpen()) {
            // Pay type goes back to "4", and the view's online-pay state is refreshed from the
            // cash-pay policy.
            chargeAmountView.setPayType("4");
            chargeAmountView.updateOnlinePayState(dataActivity.getProhibitCashPayPolicy());
            chargeAmountView.setSelectEnable(true);
        }
        CRMSession.setIsShowZlblDialog(true);
        if (dataActivity.isOpenSetPassWord()) {
            passwordSettingLayout.clearInputs();
        }
    }

    /*
     * 重设待上传的通知书文件类型
     */
    private void resetFileTypes() {
        // chooseFilelist is cleared rather than replaced, so it stays the same list object across
        // calls.
        if (chooseFilelist == null) {
            chooseFilelist = new ArrayList<String>();
        } else {
            chooseFilelist.clear();
        }
        if (!StringUtils.isEmpty(mainFileType)) {
            addFileTypes(mainFileType);
        }
        if (!StringUtils.isEmpty(cameraFileType)) {
            addFileTypes(cameraFileType);
        }
        if (!StringUtils.isEmpty(extraFileType)) {
            addFileTypes(extraFileType);
        }
    }

    /**
     * 通知书上传提示框
     */
    private void showTipDialog(final String type, String msg) {
        // Not cancellable: the user must choose a button. In select mode, Cancel opens a second
        // dialog whose only button closes the host activity.
        DialogCustom.Builder cBuilder = new DialogCustom.Builder(parentActivity);
        cBuilder.setTitle("温馨提示");
        cBuilder.setCancelable(false);
        cBuilder.setMessage(msg);
        cBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // OK in select mode uploads the types missing from uploadedFileList. OK in cancel
                // mode finishes the activity.
                if (typeSelect.equals(type)) {
                    dialog.dismiss();
                    uploadMissingFiles(uploadedFileList);
                } else if (typeCancel.equals(type)) {
                    dialog.dismiss();
                    getActivity().finish();
                }
            }
        });
        if (typeSelect.equals(type)) {
            cBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    showTipDialog(typeCancel, getString(R.string.zlbl_cancel_dialog_msg));
                }
            });
        }
        cBuilder.create().show();
    }

    private void initBizRecommend() {
        // Shows the recommendation icon and opens WebActivity with billId under "bizRecmdNum".
        final View bizRecmdView = this.findViewById(R.id.iv_biz_recomd);
        bizRecmdView.setVisibility(View.VISIBLE);
        bizRecmdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("bizRecmdNum", billId);
                startActivity(intent);
            }
        });
    }

    /*
     * 代办人信息输入对话框
     */
    private void showDelegateDialog(int flag) {
        // Builds the delegate entry dialog. Flag 11 or 12 picks the minimum- or maximum-age tip;
        // any other flag leaves the layout's default text.
        delegateDialog = new AlertDialog(getActivity());
        View zlblLayout =
                LayoutInflater.from(getActivity()).inflate(
                        R.layout.zlbl_read_idcard, null);
        TextView tvTips = (TextView) zlblLayout.findViewById(R.id.tv_tips_zlbl);
        if (flag == 11) {
            tvTips.setText(getString(R.string.tv_tips_zlbl_min));
        } else if (flag == 12) {
            tvTips.setText(getString(R.string.tv_tips_zlbl_max));
        }
        ImageView ivReadIdCard =
                (ImageView) zlblLayout.findViewById(R.id.iv_readIdCard_zlbl);
        // The read icon, cancel and save views all go to this fragment's onClick. The three
        // EditText fields are replaced on every call, so they refer to the latest dialog.
        ivReadIdCard.setOnClickListener(this);
        nameEdit = (EditText) zlblLayout.findViewById(R.id.et_name_zlbl);
        certIdEdit = (EditText) zlblLayout.findViewById(R.id.et_number_zlbl);
        addressEdit = (EditText) zlblLayout.findViewById(R.id.et_address_zlbl);
        TextView tvCancle = (TextView) zlblLayout.findViewById(R.id.tv_cancle_zlbl);
        tvCancle.setOnClickListener(this);
        TextView tvSave = (TextView) zlblLayout.findViewById(R.id.tv_save_zlbl);
        tvSave.setOnClickListener(this);
        delegateDialog.setCanceledOnTouchOutside(false);
        // The dialog is shown before the content and size are set. Width is 85% of the display,
        // for example 1080 px gives 918.
        delegateDialog.show();
        delegateDialog.setContentView(zlblLayout);
        final Display display = getActivity().getWindowManager().getDefaultDisplay();
        final WindowManager.LayoutParams lp = delegateDialog.getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * 0.85);
        delegateDialog.getWindow().setAttributes(lp);
    }

    /**
     * 读完本人身份证后，将证件信息同步到界面上
     */
    private void onUserCardRead(String cardInfo) {
        // Parses the app's JSON, switches the certificate selector to the card's type, and fills
        // idCardLayout. Malformed JSON that parses to null would fail at getType.
        userIdCardInfo = JsonUtil.fromJson(cardInfo, IdCardInfo.class);
        Logger.info("type", "证件类型：" + userIdCardInfo.getType());
        certSelectLayout.setType(userIdCardInfo.getType());
        idCardLayout.checkAndFill(userIdCardInfo, "");
    }

    /**
     * 读完代办人身份证后，填入代办人输入框
     */
    private void onDelegateCardRead(String data) {
        // Copies the delegate's name, number and address into the dialog; the user still presses
        // save to check and log them.
        delegateIdCardInfo = JsonUtil.fromJson(data, IdCardInfo.class);
        nameEdit.setText(delegateIdCardInfo.getName());
        certIdEdit.setText(delegateIdCardInfo.getCardNo());
        addressEdit.setText(delegateIdCardInfo.getAddress());
    }

    /**
     * 字符串转整数，为空或格式错误时返回-1
     *
     * @param data
     */
    public static int toInt(String data) {
        // Trims and parses: " 7 " gives 7. Empty, null-like or non-numeric input gives -1, which
        // the count and debt checks treat as no records.
        if (StringUtils.isEmpty(data)) {
            return -1;
        }
        try {
            return Integer.parseInt(data.trim());
        } catch (NumberFormatException e) {
            Logger.logError("", e.getMessage());
            return -1;
        }
    }

    /**
     * 初始化界面的业务数据信息
     */
    private void initData() {
        // Relies on initView having found nextStepButton and certDataLayout, so onInitView calls
        // initView first.
        if ("1".equals(CRMSession.getPhotosaveswitch())
                || certDataLayout.isGroupCert()) {
            nextStepButton.setText("照片留存");
        } else {
            nextStepButton.setText("下一步");
        }

        certSelectLayout = (CertSelectLayout) findViewById(R.id.cert_select);
        certSelectLayout.initWithContext(getActivity(), dataActivity.isHaveRightHKB());
        certSelectLayout.setGroupCertClickable(dataActivity.isEnterCustInfoJtzj3());
        certSelectLayout.setGroupCertList(dataActivity.getGroupCertList());
        // Every certificate change clears all four entry layouts and the submit state before the
        // new type is applied.
        certSelectLayout.setOnCertSelectListener(new CertSelectLayout.OnCertSelectListener() {
            @Override
            public void onCertSelected(boolean isIdCard, Dictitem certType) {
                idCardLayout.resetForm();
                certDataLayout.reset();
                userIdCardLayout.resetForm();
                managerIdCardLayout.resetForm();
                resetSubmitState();
                selectedCert = certType;
                certDataLayout.setGroupCert(!isIdCard);
                certDataLayout.setCertType(certType.getDictid());
                // Visibility rules: group readers only for non-ID types, certificate data hidden
                // only when the type is ID-based and not IdTypeHKB, idCardLayout only for the
                // plain IdCard type.
                managerIdCardLayout.setVisibility(isIdCard ? View.GONE : View.VISIBLE);
                userIdCardLayout.setVisibility(isIdCard ? View.GONE : View.VISIBLE);
                final boolean hideCertData = !"IdTypeHKB".equals(selectedCert.getDictid()) && isIdCard;
                certDataLayout.setVisibility(hideCertData ? View.GONE : View.VISIBLE);

                final boolean isIdCardType = "IdCard".equals(selectedCert.getDictid());
                idCardLayout.setVisibility(isIdCardType ? View.VISIBLE : View.GONE);
            }
        });

        // Listener registration makes onVerified the next step after the verifier's age check and
        // collection.
        customInfoVerifier = new CustomInfoVerifier(getActivity(), billId, serverTime);
        customInfoVerifier.setOpenType(dataActivity.getAgeScaleParam());
        customInfoVerifier.setOnCustomInfoListener(this);
    }

    private void initView() {
        Logger.debug(this, "initView:  : ");
        schoolMarketingLayout = (SchoolMarketingLayout) findViewById(R.id.school_layout);
        // Optional sections follow the host's switches: school marketing and password setting are
        // shown only when enabled.
        schoolMarketingLayout.setVisibility(dataActivity.isOpenSaveSchool() ? View.VISIBLE : View.GONE);
        passwordSettingLayout = (PasswordSettingLayout) findViewById(R.id.password_setting);
        passwordSettingLayout.setVisibility(dataActivity.isOpenSetPassWord() ? View.VISIBLE : View.GONE);
        contentFrame = (FrameLayout) findViewById(R.id.frame_fragContent);
        chargeAmountView = (ChargeAmountView) findViewById(R.id.charge_layout);
        chargeAmountView.setTelNum(billId);
        chargeAmountView.setResid(dataActivity.getResId());
        chargeAmountView.setVisibility(!dataActivity.isChargeOpen() ? View.GONE : View.VISIBLE);
        chargeAmountView.setEnablePaytype(dataActivity.getEnablePaytype());
        chargeAmountView.setZWPerson(dataActivity.isZwPerson());
        chargeAmountView.updateOnlinePayState(dataActivity.getProhibitCashPayPolicy());
        chargeAmountView.updatePayVisibility();
        chargeDetails = (ChargeDetails) findViewById(R.id.layout_charge_details);
        chargeDetails.queryCharges(billId);
        disabledDrawable = getResources().getDrawable(R.drawable.online_pay_btn_disable);
        enabledDrawable = getResources().getDrawable(R.drawable.plugin10085_button);
        nextStepButton = (Button) findViewById(R.id.btn_nextstep);
        nextStepButton.setOnClickListener(this);
        // Starts with the disabled look until the agreement box is checked.
        nextStepButton.setBackground(disabledDrawable);
        agreementCheckBox = (CheckBox) findViewById(R.id.cb_agreement);
        agreementCheckBox.setOnCheckedChangeListener(this);
        certDataLayout = (CertDataLayout) findViewById(R.id.basedata_layout);
        // Editing certificate data again throws away photo and pay state through resetSubmitState.
        certDataLayout.setOnReEditListener(new CertDataLayout.ReEditListener() {
            @Override
            public void onReEdit() {
                resetSubmitState();
            }
        });
        idCardLayout = (IDCardLayout) findViewById(R.id.idcard_user);
        idCardLayout.setOnIDCardListenner(this);
        // All three readers share billId, serverTime and the age-scale parameter. They differ only
        // in the label passed to setCertType.
        idCardLayout.init(getActivity(), billId, serverTime, dataActivity.getAgeScaleParam());
        idCardLayout.setCertType("");
        userIdCardLayout = (IDCardLayout) findViewById(R.id.group_cert_user);
        userIdCardLayout.setOnIDCardListenner(this);
        userIdCardLayout.setCertType("使用人");
        userIdCardLayout.init(getActivity(), billId, serverTime, dataActivity.getAgeScaleParam());
        managerIdCardLayout = (IDCardLayout) findViewById(R.id.group_cert_manager);
        managerIdCardLayout.setOnIDCardListenner(this);
        managerIdCardLayout.setCertType("经办人");
        managerIdCardLayout.init(getActivity(), billId, serverTime, dataActivity.getAgeScaleParam());

        scrollView = (ScrollView) findViewById(R.id.scroviwContent);
        // Posting the scroll lets it run after the remarks section has expanded, so fullScroll
        // reaches the new bottom.
        final Handler handler = new Handler();
        remarksLayout = (RemarksLayout) findViewById(R.id.reRmarksLayoutId);
        remarksLayout.setOnCheckedChangeListener(new RemarksLayout.OnRemarksCheckedListener() {
            @Override
            public void onRemarksToggled(boolean isChecked) {
                if (isChecked) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                }
            }
        });
        // 设置身份证读取回调接口
        this.idCardLayout.setOnIdcardReadResultListener(this);
        this.userIdCardLayout.setOnIdcardReadResultListener(this);
        this.managerIdCardLayout.setOnIdcardReadResultListener(this);

        initBizRecommend();
    }

    /**
     * 将以"|"分隔的文件类型加入待上传列表
     */
    private void addFileTypes(String fileType) {
        if (StringUtils.isEmpty(fileType)) {
            return;
        }
        // The "|" must be escaped for split because it is a regex character. For example "a|b"
        // adds "a" and "b"; a value without "|" is added whole.
        if (fileType.contains("|")) {
            String newFile[] = fileType.split("\\|");
            for (int p = 0; p < newFile.length; p++) {
                chooseFilelist.add(newFile[p]);
            }
        } else {
            chooseFilelist.add(fileType);
        }
    }

    /**
     * 拍照留存完成后进行证件安审校验
     *
     * @param intent
     */
    private void onPhotoResult(Intent intent) {
        // Clearing needPhoto makes later continueSubmit calls go straight to the certificate
        // check. A fileType extra replaces cameraFileType.
        needPhoto = false;
        if (intent.hasExtra("fileType")) {
            cameraFileType = intent.getStringExtra("fileType");
        }
        certPick();
    }

    /**
     * 本地校验证件下的号码
     */
    private void locChkCertSubs() {
        final LocChkCertSubsReq locChkCertSubsReq = new LocChkCertSubsReq();
        locChkCertSubsReq.TELNUM = billId;
        locChkCertSubsReq.CHANNELID = "bsacG3CRM";
        locChkCertSubsReq.PUBLICPARAM = "";
        // For group certificates, the local check uses the subscriber's IdCard from
        // userIdCardLayout instead of the selected certificate.
        if (certDataLayout.isGroupCert()) {
            locChkCertSubsReq.certID = userIdCardLayout.getIdCardInfo().getCardNo().trim();
            locChkCertSubsReq.certType = "IdCard";
            locChkCertSubsReq.custName = userIdCardLayout.getIdCardInfo().getName().trim();
        } else {
            locChkCertSubsReq.certID = customInfoVerifier.resolveCertNo(certSelectLayout, idCardLayout,
                    certDataLayout);
            locChkCertSubsReq.certType = certSelectLayout.getCertType();
            locChkCertSubsReq.custName = customInfoVerifier.resolveName(certSelectLayout, idCardLayout,
                    certDataLayout, userIdCardLayout);
        }

        LocChkCertSubsHelper checkHelper = new LocChkCertSubsHelper(getContext());
        // onSuccess moves on to submitCustInfo. A failure only shows the message.
        checkHelper.setListener(new LocChkCertSubsHelper.CertCheckListener() {
            @Override
            public void onError(String errMsg) {
                dismissProgressDialog();
                ToastUtil.showShort(errMsg);
            }

            @Override
            public void onSuccess() {
                dismissProgressDialog();
                submitCustInfo();
            }
        });

        // The progress dialog is shown after the check starts. Both listener branches dismiss it.
        checkHelper.startCheck(locChkCertSubsReq);
        showProgressDialog("正在处理，请稍候...", false);
    }

    /**
     * 身份证校验校园优惠，其他证件校验主资费
     */
    private void checkSchoolOrFee() {
        // ID-card customers are checked for a prior school discount, which then leads to the fee
        // check. Other certificates go straight to the fee check.
        if (certSelectLayout.isIdCardSelected()) {
            checkSchoolPriv();
        } else {
            checkFeeValid();
        }
    }

    /**
     * 已拍照则做证件安审，否则先做客户信息校验
     */
    private void continueSubmit() {
        // Without a photo still pending, the certificate check runs first. Otherwise certPicked is
        // cleared so submitCustInfo sends the customer to the verifier.
        if (!needPhoto) {
            certPick();
        } else {
            certPicked = false;
            if (certDataLayout.isGroupCert()) {
                submitCustInfo();
            } else {
                locChkCertSubs();
            }
        }
    }

    /**
     * 查询是否需要强制留存照片
     */
    private void queryKeepPhotoParam() {

        QryParamValueReq query = new QryParamValueReq();
        QryParamValueReq.Tagset tagset = new QryParamValueReq.Tagset();
        tagset.setRegion(CRMSession.getAdminRegion());
        tagset.setParamid("G3CRMkeepPicParam");
        tagset.setOrgid(CRMSession.getOrgid());
        query.setTagset(tagset);
        // Sets the session photo-save switch and the button label. The label is always recomputed
        // from the switch or group-cert state.
        RequestManager.getInstance().createRequest(new ResponseListener() {

            @Override
            public void updateHttpFail(String requestId) {
                // A network failure leaves the switch as it was and only relabels the button.
                dismissProgressDialog();
                if ("1".equals(CRMSession.getPhotosaveswitch())
                        || certDataLayout.isGroupCert()) {
                    nextStepButton.setText("照片留存");
                } else {
                    nextStepButton.setText("下一步");
                }
            }

            @Override
            public void updateResponseError(String requestId, RequestInfo info, String msgDesc) {
                Logger.logError(info.getRspcode(), info.getRspdesc());
                dismissProgressDialog();
                // A server error forces the switch to "1", so a photo becomes required.
                CRMSession.setPhotosaveswitch("1"); //失败时默认强制保存
                if ("1".equals(CRMSession.getPhotosaveswitch())
                        || certDataLayout.isGroupCert()) {
                    nextStepButton.setText("照片留存");
                } else {
                    nextStepButton.setText("下一步");
                }

            }

            @Override
            public void updateSuccess(String requestId, RequestInfo info, Object resultObject) {
                dismissProgressDialog();
                if (resultObject instanceof QryParamValueResp) {
                    final QryParamValueResp resp = (QryParamValueResp) resultObject;
                    String ishave = resp.getTagset().getIshave();
                    String paramvalue = resp.getTagset().getParamvalue();
                    // The switch turns on only when the parameter exists and its value is "1"; any
                    // other reply turns it off.
                    if ("1".equals(ishave)
                            && "1".equals(paramvalue)) {
                        CRMSession.setPhotosaveswitch("1");
                    } else {
                        CRMSession.setPhotosaveswitch("0");
                    }
                    if ("1".equals(CRMSession.getPhotosaveswitch())
                            || certDataLayout.isGroupCert()) {
                        nextStepButton.setText("照片留存");
                    } else {
                        nextStepButton.setText("下一步");
                    }
                }
            }
        }, StringUtils.getSerialNumber(), query, QryParamValueResp.class);
        // Cancellable, unlike most progress dialogs in this flow.
        showProgressDialog("正在加载...", true);
    }

    /**
     * 有提示信息时先弹框确认，再查询欠费控制参数
     */
    private void showPromptOrContinue(final String msg) {
        // An empty prompt goes straight to the debt-control query. Otherwise the dialog shows the
        // server's message; cancelling leaves the flow stopped and the user must press next-step
        // again.
        if (StringUtils.isEmpty(msg)) {
            queryNotJudgeDebt();
        } else {
            dismissProgressDialog();
            TipsDialog customDialog = new TipsDialog(parentActivity);
            customDialog.setContentText(msg);
            customDialog.setSureText("继续提交");
            customDialog.setDialogListener(new TipsDialogListener() {
                @Override
                public void onConfirm() {
                    queryNotJudgeDebt();
                }

                @Override
                public void onCancel() {
                }
            });
            customDialog.show();
        }
    }

    /**
     * 非身份证客户上传证件资料
     */
    private void appendUserInfo() {
        // Saves data for customers without an ID card. Fields the form does not collect (link
        // phone, email, post code) are sent empty.
        showProgressDialog("信息上传中，请稍候...", false);
        final AppendUserInfoPrepareReq appendUserInfoPrepareReq =
                new AppendUserInfoPrepareReq();
        final AppendUserInfoPrepareReq.Tagset tagset = new AppendUserInfoPrepareReq.Tagset();
        appendUserInfoPrepareReq.setTagset(tagset);
        tagset.setTelnum(billId);
        tagset.setCerttype(certSelectLayout.getCertType());
        tagset.setLinkphone("");
        tagset.setEmail("");
        tagset.setPostcode("");
        tagset.setIsdevicefetch("1");
        tagset.setNoidcard("1");
        tagset.setFormnum(formNum);

        // Name, number and address come from the typed certificate data. Address fills both the
        // link and dwelling fields.
        tagset.setCertid(certDataLayout.getBaseData().getCardNo().trim());
        tagset.setCustname(certDataLayout.getBaseData().getName().trim());
        tagset.setLinkaddr(certDataLayout.getBaseData().getAddress().trim());
        tagset.setDwellingplace(certDataLayout.getBaseData().getAddress().trim());
        if (dataActivity.isChargeOpen()) {
            if (StringUtils.isEmpty(chargeAmount) || "0".equals(chargeAmount)) {
                tagset.paytype = "";
                tagset.prepayamount = "";
            } else {
                tagset.paytype = chargeAmountView.getPayType();
                tagset.prepayamount = chargeAmount;
            }
        }
        // 获取经纬度，以英文逗号分隔
        final String latLngTmp = StringUtils.nvl(LocationCache.getLatLng(), "");
        final String latLng = latLngTmp + ",";
        final String[] tmp = latLng.split(",");
        if (tmp.length >= 2) {
            tagset.setLatitude(tmp[0]);
            tagset.setLongitude(tmp[1]);
        }
        // For group certificates, the handler is sent as delegate with their phone, and the
        // subscriber's card goes into a nested user record with its transaction id.
        if (certDataLayout.isGroupCert()) {
            tagset.setLinkphone(managerIdCardLayout.getPhoneNumber());

            final IdCardInfo idCardInfo = managerIdCardLayout.getIdCardInfo();
            tagset.setDelegatecertid(idCardInfo.getCardNo());
            tagset.setDelegatecertaddr(idCardInfo.getAddress());
            tagset.setDelegatename(idCardInfo.getName());
            tagset.setDelegatecerttype("IdCard");
            tagset.setDelegatelinkphone(managerIdCardLayout.getPhoneNumber());

            AppendUserInfoPrepareReq.Tagset.UserInfo userInfo = new AppendUserInfoPrepareReq.Tagset.UserInfo();
            final IdCardInfo info = userIdCardLayout.getIdCardInfo();
            userInfo.setCertid(info.getCardNo());
            userInfo.setCustname(info.getName());
            userInfo.setCertaddr(info.getAddress());
            userInfo.setCerttype("IdCard");
            userInfo.setGathermode("0");
            userInfo.setTransactioniduser(info.getTransactionId());
            tagset.setUserinfo(userInfo);
        }
        final AppendUserInfoPrepareReq.Tagset.UserInfo origUserInfo = tagset.getUserinfo();

        // Only a group certificate with a user record waits for the delay-status query. Every
        // other case sends the save at once.
        if (certDataLayout.isGroupCert() && origUserInfo != null) {
            // 查询号码的延时状态
            QryDelayTimeByTelNumReq req = new QryDelayTimeByTelNumReq();
            req.setTELNUM(tagset.getTelnum());
            final RequestParamsOpen params = new RequestParamsOpen(req);
            RequestManager.getInstance().requestWithCallback(params,
                    QryDelayTimeByTelNumResp.class, new RequestCallback<QryDelayTimeByTelNumResp>() {

                        @Override
                        public void onSuccess(RequestInfo requestInfo,
                                QryDelayTimeByTelNumResp qryDelayTimeByTelNumResp) {
                            // When any result has delay time "1", the top-level customer becomes
                            // the subscriber instead of the group certificate. A failed query
                            // sends the request unchanged.
                            boolean flag = false;

                            final List<QryDelayTimeByTelNumResp.Result> list = qryDelayTimeByTelNumResp.getResult();

                            if (list != null) {
                                for (QryDelayTimeByTelNumResp.Result myResult : qryDelayTimeByTelNumResp.getResult()) {
                                    if (flag || "1".equals(myResult.getDelayTime())) {
                                        flag = true;
                                        break;
                                    }
                                }
                            }

                            if (flag) {
                                // 使用使用人的证件信息
                                tagset.setCustname(origUserInfo.getCustname());
                                tagset.setCerttype(origUserInfo.getCerttype());
                                tagset.setCertid(origUserInfo.getCertid());
                            }
                            // The save is launched from inside the callback, so appendUserInfoId
                            // is set only after the delay query returns.
                            appendUserInfoId = launchRequest(appendUserInfoPrepareReq, AppendUserInfoPrepareResp.class);
                        }

                        @Override
                        public void onFailure(RequestInfo requestInfo, String s, String s1,
                                QryDelayTimeByTelNumResp qryDelayTimeByTelNumResp) {
                            appendUserInfoId = launchRequest(appendUserInfoPrepareReq, AppendUserInfoPrepareResp.class);
                        }
                    });

        } else {
            appendUserInfoId = launchRequest(appendUserInfoPrepareReq, AppendUserInfoPrepareResp.class);
        }

    }

    /**
     * 证件安审校验
     */
    private void certPick() {
        // Certificate check request. Its sequence is formNum, so the photo or object-id step must
        // have set it first.
        final PTNationallyCertPickReq req = new PTNationallyCertPickReq();
        final PTNationallyCertPickReq.IdCampOn idCampOn =
                new PTNationallyCertPickReq.IdCampOn();
        idCampOn.Seq = formNum;
        idCampOn.CampON = "01";
        idCampOn.operatorID = CRMSession.getOperId();
        idCampOn.pszOperaterID = CRMSession.getOperId();
        idCampOn.IDCardType = certSelectLayout.getCertType();
        idCampOn.IDCardNum = customInfoVerifier.resolveCardNo(certSelectLayout, idCardLayout, certDataLayout,
                userIdCardLayout);
        idCampOn.CustomerName = customInfoVerifier.resolveName(certSelectLayout, idCardLayout, certDataLayout,
                userIdCardLayout);
        idCampOn.telNum = billId;
        req.idCampOn = idCampOn;

        // Only a passed result sets certPicked and continues to saving. A failure shows the
        // message in an alert, and an error shows it as a toast.
        final CertPickRequester certPicker = new CertPickRequester(dataActivity, false,
                new CertPickRequester.CertPickCallback() {

            @Override
            public void onSucceed(boolean passed) {
                // 安审校验通过
                if (passed) {
                    certPicked = true;
                    if (certDataLayout.isGroupCert()) {
                        submitCustInfo();
                    } else {
                        locChkCertSubs();
                    }
                }
            }

            @Override
            public void onError(String errMsg) {
                dismissProgressDialog();
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtil.showShort(errMsg);
                }
            }

            @Override
            public void onFailed(String errMsg) {
                dismissProgressDialog();
                if (!TextUtils.isEmpty(errMsg)) {
                    customInfoVerifier.showAlert(errMsg);
                }
            }
        });

        // For group certificates, the main request is re-pointed at the subscriber's card, and a
        // second request for the handler's card is handed to the requester as pending.
        if (certDataLayout.isGroupCert()) {
            final PTNationallyCertPickReq.IdCampOn idCampOn_user =
                    new PTNationallyCertPickReq.IdCampOn();
            idCampOn_user.Seq = formNum;
            idCampOn_user.CampON = "01";
            idCampOn_user.operatorID = CRMSession.getOperId();
            idCampOn_user.pszOperaterID = CRMSession.getOperId();
            idCampOn_user.IDCardType = userIdCardLayout.getIDCardType();
            idCampOn_user.IDCardNum = userIdCardLayout.getIdCardInfo().getCardNo();
            idCampOn_user.CustomerName = userIdCardLayout.getIdCardInfo().getName();
            idCampOn_user.telNum = billId;
            req.idCampOn = idCampOn_user;

            final PTNationallyCertPickReq mangePickerReq = new PTNationallyCertPickReq();
            final PTNationallyCertPickReq.IdCampOn idCampOn_manger =
                    new PTNationallyCertPickReq.IdCampOn();
            idCampOn_manger.Seq = formNum;
            idCampOn_manger.CampON = "01";
            idCampOn_manger.operatorID = CRMSession.getOperId();
            idCampOn_manger.pszOperaterID = CRMSession.getOperId();
            idCampOn_manger.IDCardType = managerIdCardLayout.getIDCardType();
            idCampOn_manger.IDCardNum = managerIdCardLayout.getIdCardInfo().getCardNo();
            idCampOn_manger.CustomerName = managerIdCardLayout.getIdCardInfo().getName();
            idCampOn_manger.telNum = billId;

            mangePickerReq.idCampOn = idCampOn_manger;
            certPicker.setPendingReq(mangePickerReq);
        } else {
            certPicker.setPendingReq(null);
        }

        // The progress dialog is shown after the request is sent.
        certPicker.requestCertPick(req);
        showProgressDialog("正在处理，请稍候...", false);
    }

    /**
     * 欠费校验
     */
    private void checkDebt() {
        // The debt check and encryptTelCertParams receive the same resolved certificate number.
        String certId = customInfoVerifier.resolveCardNo(certSelectLayout, idCardLayout, certDataLayout,
                userIdCardLayout);
        CheckDebtmoneyBycertidReq req = new CheckDebtmoneyBycertidReq(certId);
        dataActivity.encryptTelCertParams(billId, certId);
        RequestParamsCrm request = new RequestParamsCrm(req);
        request.setRouteMobile(true);
        request.setMoblePhone(billId);
        checkDebtId = launchRequest(request, CheckDebtmoneyBycertidResp.class);
    }

    /**
     * 主资费失效校验
     */
    private void checkFeeValid() {
        // Result leads to showPromptOrContinue with the server's prompt message.
        showProgressDialog();
        CheckFeevalidReq req = new CheckFeevalidReq();
        CheckFeevalidReq.Tagset tagset = req.tagset;
        tagset.telnum = billId;
        tagset.accesstype = "bsacG3CRM";
        tagset.rectype = "AgentAppendInfo";
        tagset.throwexception = "0";
        RequestParamsCrm request = new RequestParamsCrm(req);
        request.setRouteMobile(true);
        request.setMoblePhone(billId);
        checkFeeValidId = launchRequest(request, CheckFeevalidResp.class);
    }

    /**
     * 创建采集工单，获取流水号
     */
    private void createCheckOrder(final String scence) {
        // The response goes to startRealNamePlugin with the matching scene, through the user or
        // delegate id field.
        showProgressDialog("获取流水号中,请稍候...");

        CreatecheckorderReq req = new CreatecheckorderReq();
        CreatecheckorderReq.Tagset tagset = new CreatecheckorderReq.Tagset();
        req.tagset = tagset;
        tagset.billid = billId;
        tagset.busitype = "2";

        tagset.account = CRMSession.getOperId();

        final RequestParamsCrm request = new RequestParamsCrm(req);
        request.setRouteMobile(true);
        request.setMoblePhone(billId);
        if (USER_NUM_ID.equals(scence)) {
            userCheckOrderCreateId = launchRequest(request, CreatecheckorderResp.class);
        } else {
            delegateCheckOrderCreateId = launchRequest(request, CreatecheckorderResp.class);
        }
    }

    /**
     * 记录代办人信息
     */
    private void logDelegateInfo(final String name, final String certid, final String adress) {
        // Sends the delegate's details with the transaction id from the delegate's check order. A
        // success continues the submit flow in updateSuccess.
        showProgressDialog();
        final DelegateinfologReq req = new DelegateinfologReq();
        DelegateinfologReq.Tagset tagset = req.getTagset();
        tagset.setTelnum(billId);
        tagset.setDelegatename(name);
        tagset.setDelegateid(certid);
        tagset.setDelegateaddr(adress);
        tagset.setDelegatetransactionid(delegateTransactionId);

        delegateInfoLogId = launchRequest(req, null);
    }

    /**
     * 安审通过后提交客户信息，否则先校验客户信息
     */
    private void submitCustInfo() {
        // Reached from the local check, the certificate check, or a logged delegate. ID-card
        // customers go to resaveCustInfo with the card number read; others go to appendUserInfo.
        if (certPicked) {
            if (certSelectLayout.isIdCardSelected()) {
                resaveCustInfo("IdCard",
                        idCardLayout.getIdCardInfo().getCardNo().trim());
            } else {
                appendUserInfo();
            }
        } else {
            // Without a passed certificate check, the verifier runs age checks and collection and
            // then calls back onVerified.
            dismissProgressDialog();
            customInfoVerifier.checkAgeThenCollect(certSelectLayout, idCardLayout, certDataLayout);
        }
    }

    /**
     * 校验用户是否订购过校园优惠
     */
    private void checkSchoolPriv() {
        // Rectype "2" with the card number read. Success leads to the fee check, and error code
        // "-1" means a discount was already used.
        showProgressDialog("验证用户否有订购过校园优惠...");
        OrderedschoolprivvalidReq req = new OrderedschoolprivvalidReq();

        OrderedschoolprivvalidReq.Tagset tagset = new OrderedschoolprivvalidReq.Tagset();
        tagset.setTelnum(billId);
        tagset.setRectype("2");
        tagset.setCardid(idCardLayout.getIdCardInfo().getCardNo().trim());
        req.setTagset(tagset);
        schoolPrivValidId = launchRequest(req,
                OrderedschoolprivvalidResp.class);
    }

    /**
     * 查询是否需要控制欠费号码
     */
    private void queryNotJudgeDebt() {
        showProgressDialog("正在加载...", false);

        // Result decides the next step: ishave "1" skips the debt check and goes straight to the
        // number count.
        QryParamValueReq query = new QryParamValueReq();
        QryParamValueReq.Tagset tagset = new QryParamValueReq.Tagset();
        tagset.setRegion(CRMSession.getAdminRegion());
        tagset.setParamid("NotJudgeDebtOfInstall");
        tagset.setOrgid(CRMSession.getOrgid());
        query.setTagset(tagset);

        notJudgeDebtId = launchRequest(query, QryParamValueResp.class);
    }

    @Override
    public void onCardInfoCleared() {
        // Clearing card data from any reader resets the submit state.
        resetSubmitState();
    }

    @Override
    public void onReadRequested(String cardType) {
        // Every type is remembered for routing activity results, but only "idcard" starts a check
        // order for the real-name app.
        readingCardType = cardType;
        if ("idcard".equals(cardType)) {
            createCheckOrder(USER_NUM_ID);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.debug(this, "onActivityResult:  requestCode : " + requestCode);
        Logger.debug(this, "onActivityResult:  resultCode : " + resultCode);
        // A successful app result needs RESULT_OK, non-null data and the boolean "result" extra.
        // The card JSON is kept until the check-order query confirms it.
        if (requestCode == REQUEST_CODE_REALY_) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("result", false)) {
                userIdCardJson = data.getStringExtra("idCard");
                queryCheckOrder(USER_NUM_ID);
                return;
            }
            // A failure clears the transaction id, so the next read creates a fresh check order.
            userTransactionId = null;
            ToastUtil.showShort("身份证识别失败,请重拍");
        } else if (requestCode == REQUEST_CODE_DELEGAE) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("result", false)) {
                delegateIdCardJson = data.getStringExtra("idCard");
                queryCheckOrder("delegaNumId");
                return;
            }
            delegateTransactionId = null;
            ToastUtil.showShort("身份证识别失败,请重拍");
        } else if (requestCode == REQUEST_CODE_ZLMainActivity) {
            // The photo screen returns the operation serial as "operId". The button switches to
            // next-step and photoSaved lets onVerified skip the photo step.
            if (resultCode == Activity.RESULT_OK && data != null) {
                formNum = data.getStringExtra("operId");
                if (data.hasExtra("fileType")) {
                    mainFileType = data.getStringExtra("fileType");
                }
                nextStepButton.setText("下一步");
                photoSaved = true;
            } else {
                ToastUtil.showShort("操作失败,请重试");
            }
        } else if (requestCode == REQUEST_CODE_ZLCameraActivity_PARD1
                || requestCode == REQUEST_CODE_ZLCameraActivity_VISUAL) {
            if (resultCode == Activity.RESULT_OK) {
                // Under the new agreement process, templates are uploaded first, and onPhotoResult
                // runs only if that upload succeeds.
                if (dataActivity.isNewAgreementProcess()) {
                    UploadVdataHelper helper = new UploadVdataHelper(dataActivity);
                    helper.setResultListener(new UploadResultListener() {
                        @Override
                        public void onUploadResult(boolean uploadResult, String msg) {
                            if (uploadResult) {
                                onPhotoResult(data);
                            }
                        }
                    });
                    helper.setTemplates(dataActivity.getTemplateList());
                    helper.uploadVdata(billId, "", formNum);
                } else {
                    onPhotoResult(data);
                }
            } else {
                ToastUtil.showShort("操作失败,请重试");
            }
        }

        // The charge view gets every activity result when charging is open, whatever the request
        // code.
        if (dataActivity.isChargeOpen()) {
            chargeAmountView.onActivityResult(requestCode, resultCode, data);
        }

        // Results are also passed to the reader that last asked to read, chosen by
        // readingCardType.
        if ("idcard".equals(readingCardType)) {
            if (idCardLayout != null) {
                idCardLayout.onActivityResult(requestCode, resultCode, data);
            }
        } else if ("user".equals(readingCardType)) {
            if (userIdCardLayout != null) {
                userIdCardLayout.onActivityResult(requestCode, resultCode, data);
            }
        } else if ("manager".equals(readingCardType)) {
            if (managerIdCardLayout != null) {
                managerIdCardLayout.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only updates the flag and the button look; nothing is validated here.
        agreementChecked = b;
        nextStepButton.setBackground(b ? enabledDrawable : disabledDrawable);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_nextstep:
                // The agreement checkbox is required before any other validation.
                if (!agreementChecked) {
                    ToastUtil.showShort(getResources().getString(
                            R.string.custom_info_select_agreement));
                    return;
                }
                // Group certificates need valid certificate data and both the subscriber's and the
                // handler's cards before the charge checks.
                if (certDataLayout.isGroupCert()) {
                    if (!certDataLayout.validate(certSelectLayout)) {
                        //校验地址、证件类型、证件号码
                        return;
                    }
                    if (!userIdCardLayout.isReadIdcard()) {
                        ToastUtil.showShort("请录入使用人证件信息");
                        return;
                    }
                    if (!managerIdCardLayout.isReadIdcard()) {
                        ToastUtil.showShort("请录入经办人证件信息");
                        return;
                    }
                    checkChargeAndSubmit();

                } else {

                    // ID-card customers only need a card read before the charge checks.
                    if (certSelectLayout.isIdCardSelected()) {
                        if (idCardLayout.isReadIdcard()) {

                            checkChargeAndSubmit();
                        } else {
                            ToastUtil.showShort("请先读取证件");
                        }
                    } else {
                        // 地址、证件类型为必填项
                        if (certDataLayout.validate(certSelectLayout)) {
                            // Other certificates run the reality check on the first pass. Later
                            // passes check the school discount with type "IdTypeHKB", and a
                            // negative result clears the typed data.
                            if (!realityChecked) {
                                queryRealityCheckUrl();
                            } else {
                                final CertSimpleInfo certinfo = certDataLayout.getBaseData();
                                if (checkSchoolPrivHelper == null) {
                                    checkSchoolPrivHelper = new CheckSchoolPrivHelper(dataActivity);
                                }
                                checkSchoolPrivHelper.setListener(new ResultCallback() {
                                    @Override
                                    public void onResult(boolean isBack) {
                                        if (isBack) {
                                            checkChargeAndSubmit();
                                        } else {
                                            certDataLayout.reset();
                                        }
                                    }
                                });
                                checkSchoolPrivHelper.setCertInfo(billId, "IdTypeHKB",
                                        certinfo.getCardNo(),
                                        certinfo.getName());
                                checkSchoolPrivHelper.checkSchoolPriv();
                            }
                        }
                    }
                }
                break;

            case R.id.iv_readIdCard_zlbl:
                // 读代办人身份证
                createCheckOrder("delegaNumId");
                break;
            case R.id.tv_cancle_zlbl:
                // 取消
                if (delegateDialog != null) {
                    delegateDialog.dismiss();
                }
                break;
            case R.id.tv_save_zlbl:
                // 填写信息并保存
                checkDelegateInput();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onInitView. The check avoids unregistering when
        // registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void onInitView() {
        // Arguments must have been set through newInstance; the host must be
        // CustomInfo10085DataActivity or the cast fails.
        Bundle args = getArguments();
        dataActivity = (CustomInfo10085DataActivity) getActivity();
        billId = args.getString("billid");
        serverTime = args.getString("servertime");

        // Views come first because queryKeepPhotoParam and initData both use nextStepButton and
        // certDataLayout.
        initView();

        queryKeepPhotoParam();
        initData();
        // Subscribing here lets readIdCardEvent receive age events on the main thread.
        CRMSession.setIsShowZlblDialog(true);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        contentFrame.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void onVerified(boolean passed) {
        if (passed) {
            // When the photo switch is not "0" and no photo has been saved, the host handles age
            // checks and opens photo retention instead of continuing.
            if (!"0".equals(CRMSession.getPhotosaveswitch()) && !photoSaved) {
                dataActivity.verifyAgeThenOpen(certSelectLayout, idCardLayout, certDataLayout);
            } else if (dataActivity.isOpenSetPassWord()) {
                // 需要设置密码
                final String cardType;
                String cardNum;
                // The password is checked against the ID card, the typed HKB certificate, or, for
                // other types, the handler's card and its type.
                if (certSelectLayout.isIdCardSelected()) {
                    cardNum = idCardLayout.getIdCardInfo().getCardNo();
                    cardType = "IdCard";
                } else if ("IdTypeHKB".equals(certSelectLayout.getCertType())) {
                    cardNum = certDataLayout.getBaseData().getCardNo();
                    cardType = "IdTypeHKB";
                } else {
                    cardNum = managerIdCardLayout.getIdCardInfo().getCardNo();
                    cardType = managerIdCardLayout.getIDCardType();
                }
                passwordSettingLayout.checkAndSubmitPassword(billId, cardNum, cardType,
                        new PasswordSettingLayout.PasswordResultCallback() {
                    @Override
                    public void onResult(String pwd) {
                        // Stored for submitProductTask at the end of the flow.
                        password = pwd;
                        checkSchoolOrFee();
                    }
                });
            } else {
                // Without password setting, the flow goes straight to the school or fee check.
                checkSchoolOrFee();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void readIdCardEvent(ZlblEvent event) {
        // Flag 2 re-enables the delegate dialog. Flag 11 opens the dialog only when the host
        // reports the right to do so. Flag 12 always opens it.
        switch (event.getFlag()) {
            case 2:
                CRMSession.setIsShowZlblDialog(true);
                break;
            case 11:
                //不满足最小开户年龄
                if (dataActivity.isHaveRight()) {
                    showDelegateDialog(11);
                } else {
                    ToastUtil.showLong("用户不满足最小开户年龄，无法在G3CRM办理业务，请到附近营业厅办理！");
                }
                break;
            case 12:
                //超过最大开户年龄
                showDelegateDialog(12);
                break;
            default:
                break;
        }
    }

    @Override
    public void updateResponseError(String requestId, RequestInfo info, String msgDesc) {
        // Any server error stops the current step. Only the school-discount check maps code "-1"
        // to its own message; other requests show msgDesc.
        Logger.logError(info.getRspcode(), info.getRspdesc());
        dismissProgressDialog();

        if (requestId.equals(schoolPrivValidId)) {

            if ("-1".equals(info.getRspcode())) {
                ToastUtil.showShort("该用户使用的证件已开通过校园卡优惠,不能再开通");
            } else {
                ToastUtil.showShort("系统异常");
            }
        } else {
            ToastUtil.showShort(msgDesc);
        }
    }

    /**
     * @param requestId 请求的id
     * @param info 请求的响应信息
     */
    @Override
    public void updateSuccess(String requestId, RequestInfo info, Object resultObject) {
        // Dispatches each response by the id of the request that started it. The order of the
        // chain is: check orders, fee and school, debt, number count, object id, save, then file
        // upload.
        if (requestId.equals(userCheckOrderCreateId)) {
            dismissProgressDialog();
            userCheckOrderResp = (CreatecheckorderResp) resultObject;
            startRealNamePlugin(userCheckOrderResp, USER_NUM_ID);
        } else if (requestId.equals(delegateCheckOrderCreateId)) {
            dismissProgressDialog();
            delegateCheckOrderResp = (CreatecheckorderResp) resultObject;
            startRealNamePlugin(delegateCheckOrderResp, "delegaNumId");
        } else if (requestId.equals(checkFeeValidId)) { //主资费失效校验
            CheckFeevalidResp resp = (CheckFeevalidResp) resultObject;
            if (resp != null && resp.tagset != null) {
                showPromptOrContinue(resp.tagset.promptmsg);
            } else {
                dismissProgressDialog();
                ToastUtil.showLong("主资费失效校验失败，请重试");
            }
        } else if (requestId.equals(queryCheckOrderUserId)) {
            dismissProgressDialog();
            QuerycheckorderResp resp = (QuerycheckorderResp) resultObject;
            if (resp != null && resp.tagset != null) {
                if ("1".equals(resp.tagset.verifresult)) {
                    userCertId = resp.tagset.certid;
                    Logger.warn(tag, "采集工单返回证件号：" + userCertId);
                    // Only a verifresult of "1" accepts the card. Otherwise resultcause is shown
                    // and the card JSON stays unparsed.
                    onUserCardRead(userIdCardJson);
                } else {
                    customInfoVerifier.showAlert(resp.tagset.resultcause);
                }
            }
        } else if (requestId.equals(queryCheckOrderDelegateId)) { //代办人采集工单
            dismissProgressDialog();
            final QuerycheckorderResp resp = (QuerycheckorderResp) resultObject;
            if (resp != null && resp.tagset != null) {
                if ("1".equals(resp.tagset.verifresult)) {
                    delegateCertId = resp.tagset.certid;
                    Logger.warn(tag, "采集工单返回证件号：" + delegateCertId);
                    onDelegateCardRead(delegateIdCardJson);
                } else {
                    customInfoVerifier.showAlert(resp.tagset.resultcause);
                }
            }
        } else if (requestId.equals(checkDebtId)) {//欠费判断
            final CheckDebtmoneyBycertidResp checkDebt = (CheckDebtmoneyBycertidResp) resultObject;
            // Debt is returned in cents. For example, "1250" gives 12.50 yuan and blocks the flow;
            // a non-numeric value gives -1 and lets it continue.
            int usersum = toInt(checkDebt.getTagset().getDebtsum());

            if (usersum > 0) {
                dismissProgressDialog();
                final StringBuffer errMsg = new StringBuffer().append("该身份证下")
                        .append(checkDebt.getTagset().getDebtservnumber()).append("欠费金额")
                        .append(String.format("%.2f", Float.valueOf(usersum / 100.0F)))
                        .append("元,不能办理此业务");
                customInfoVerifier.showAlert(errMsg.toString());
            } else {
                qryTelnumAmount();
            }
        } else if (requestId.equals(qryTelnumAmountId)) { //证件下号码数量
            final QryTelnumamountBycertidResp qryTelAmountResp = (QryTelnumamountBycertidResp) resultObject;
            int usersum = toInt(qryTelAmountResp.getTagset().getUsersum());

            dismissProgressDialog();
            // Five or more numbers under the certificate block the flow. Otherwise a missing
            // formNum is fetched first, and both routes end in prepareAgreementFlow.
            if (usersum >= 5) {
                customInfoVerifier.showAlert(getString(R.string.custom_info_overrate));
            } else if (StringUtils.isEmpty(formNum)) {
                getObjectId();
            } else {
                String prePrice = chargeDetails.getPrePrice();
                dataActivity.prepareAgreementFlow(formNum, customInfoVerifier, certSelectLayout, certDataLayout,
                        idCardLayout, prePrice);
            }
        } else if (requestId.equals(resaveCustInfoId)) {
            // 保存用户资料成功
            if (resultObject instanceof ResavecustinfoResp) {
                final ResavecustinfoResp.Tagset responseObject = ((ResavecustinfoResp) resultObject).getTagset();
                if (responseObject != null) {
                    // A missing tagset still logs the business confirmation, with an empty apply
                    // id.
                    saveRecBusiConfLog(responseObject.getRecoid());
                } else {
                    Logger.debug(this, "updateSuccess: ResavecustinfoResp.Tagset tagset is null");
                    saveRecBusiConfLog("");
                }
            }

            // After a save, the flow reports the menu, checks uploaded files, and creates a
            // SaveNotesTask with formNum, remarks and school name.
            MenuReporter.report(formNum, billId, true);

            qryEleTransLog();

            new SaveNotesTask(formNum, remarksLayout.getRemarks(), schoolMarketingLayout.getSchoolName());
            Logger.info("s", info.getRspcode(), info.getRespString());
        } else if (requestId.equals(appendUserInfoId)) {
            final AppendUserInfoPrepareResp userInfoResp =
                    (AppendUserInfoPrepareResp) resultObject;
            final String recoid_agent = userInfoResp.getTagset().getRecoid();

            // For non-ID saves, the report and business log use the returned recoid instead of
            // formNum.
            MenuReporter.report(recoid_agent, billId, true);

            dismissProgressDialog();

            qryEleTransLog();

            saveRecBusiConfLog(recoid_agent);

            new SaveNotesTask(formNum, remarksLayout.getRemarks(), schoolMarketingLayout.getSchoolName());
            Logger.info("s", info.getRspcode(), info.getRespString());
        } else if (requestId.equals(qryEleTransLogId)) {
            // 获取已上传电子文件列表
            dismissProgressDialog();
            final QrywriteeletransLogResp resp =
                    (QrywriteeletransLogResp) resultObject;
            if (null == resp) {
                return;
            }
            final QrywriteeletransLogResp.Crset crset =
                    resp.getCrset();
            if (crset == null) {
                return;
            }
            final List<QrywriteeletransLogResp.Crset.FilelistItem> filelist = crset.getFilelist();

            // With no files uploaded yet, the select dialog offers to upload every chosen type.
            if (null == filelist || filelist.size() == 0) {

                showTipDialog(typeSelect,
                        getString(R.string.zlbl_select_dialog_msg));
                return;

            }
            // When the server holds at least as many files as were chosen, the product task is
            // submitted with the password from setup. For example, 3 chosen and 2 uploaded opens
            // the dialog to upload the missing one.
            int number = chooseFilelist.size();
            if (number <= filelist.size()) {
                dataActivity.submitProductTask(billId, password);
                return;
            } else {
                uploadedFileList = filelist;
            }
            showTipDialog(typeSelect,
                    getString(R.string.zlbl_select_dialog_msg));
        } else if (requestId.equals(writeEleTransLogId)) {
            // 电子档案更新成功
            qryEleTransLog();
        } else if (requestId.equals(notJudgeDebtId)) {
            final QryParamValueResp parmresp = (QryParamValueResp) resultObject;
            if ("1".equals(parmresp.getTagset().getIshave())) {
                qryTelnumAmount();
            } else {
                checkDebt();
            }
        } else if (requestId.equals(schoolPrivValidId)) {
            // A school-discount pass continues to the main fee check.
            checkFeeValid();
        } else if (requestId.equals(objectIdReqId)) {
            dismissProgressDialog();
            final GetObjectIdResp objectIdResp = (GetObjectIdResp) resultObject;
            // The object id becomes formNum, which the certificate check, file log and photo flow
            // all use from here on.
            formNum = objectIdResp.getTagset().getOid();
            String prePrice = chargeDetails.getPrePrice();

            dataActivity.prepareAgreementFlow(formNum, customInfoVerifier, certSelectLayout, certDataLayout,
                    idCardLayout, prePrice);
        } else if (requestId.equals(delegateInfoLogId)) { //保存代办信息成功
            // Only codes "0" and "0000" count as logged. Then the delegate dialog stops showing
            // again and the submit flow restarts without a passed certificate check.
            if ("0".equals(info.getRspcode()) || "0000".equals(info.getRspcode())) {
                CRMSession.setIsShowZlblDialog(false);
                if (delegateDialog != null) {
                    delegateDialog.dismiss();
                }
                certPicked = false;
                if (certDataLayout.isGroupCert()) {
                    submitCustInfo();
                } else {
                    locChkCertSubs();
                }
            }
        } else if (requestId.equals(realityVerifyId)) {
            // 本人实名验证安检
            final RealityVerifyCheckResp resp = (RealityVerifyCheckResp) resultObject;
            final String returncode = resp.getTagset().getReturncode();
            // Return code "0000" passes: the charge checks run and the check log is sent. Any
            // other code shows the server's return message.
            if ("0000".equals(returncode)) {
                checkChargeAndSubmit();

                // 上传实名查验日志
                final CertOnlineLogCallback callback = new CertOnlineLogCallback();
                String certType = certSelectLayout.isIdCardSelected() ?
                        "IdCard" :
                        "IdTypeHKB";
                callback.setCertType(certType);
                callback.sendCertOnlineLog(realityVerifyReq, realityVerifyReq.getCrset().getReqinfo().get(0), resp);
                ToastUtil.showLong("实名查验请求成功");
            } else {
                dismissProgressDialog();
                ToastUtil.showLong(resp.getTagset().getReturnmessage());
            }

        }
    }

    /**
     * 获取操作流水号
     */
    public void getObjectId() {
        // Object type "4" requests an operation serial. The id comes from getSerialNumber and the
        // result is handled in updateSuccess.
        showProgressDialog();
        GetObjectIdReq req = new GetObjectIdReq();
        req.getTagset().setObjtype("4");
        objectIdReqId = StringUtils.getSerialNumber();
        RequestManager.getInstance().createRequest(this, objectIdReqId, req, GetObjectIdResp.class);
    }

    @Override
    public int getContentView() {
        // Layout holding every view that initView looks up.
        return R.layout.fragment_custominfo10085;
    }

    @Override
    public void onCardInfoRead(IdCardInfo info) {
    }

}
