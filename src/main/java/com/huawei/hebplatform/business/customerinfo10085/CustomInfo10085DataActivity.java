/*
 * Hosts the supplementary customer-data screen for one phone number. It reads the number, the
 * server time, permission flags and certificate lists from the launching Intent, places one of two
 * fragments depending on device peripheral support, and exposes those values to the fragments
 * through getters. The fragments call back into verifyAgeThenOpen to run an age check and open the
 * real-name web page. They call prepareAgreementFlow to fetch tariff remarks and then open either
 * the protocol activity or the PDF viewer, and submitProductTask once the record is saved. Every
 * path of submitProductTask ends in the password reset helper, whose callback shows the completion
 * dialog; closing that dialog posts a TransactFinishEvent and finishes.
 */
package com.huawei.hebplatform.business.customerinfo10085;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.huawei.g3crm.client.business.protocolnew.ProtocolAndHighnumNewAty;
import com.huawei.g3crm.client.business.protocolnew.bean.ProGoodNumData;
import com.huawei.g3crm.client.business.protocolnew.bean.SrviceAgreementInfo;
import com.huawei.g3crm.client.business.protocolpdf.InvoicePdfFiller;
import com.huawei.g3crm.client.business.protocolpdf.PdfViewActivity;
import com.huawei.g3crm.client.business.protocolpdf.bean.PdfData;
import com.huawei.g3crm.client.common.peripheralutil.PeripheralManager;
import com.huawei.g3crm.client.common.widget.CustomTitle;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.GetdictbygroupResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.IntAppendProductRecResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.MenuidQryResp;
import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.common.base.BaseFragmentActivity;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.encrypt.EncryptUtil;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import com.huawei.gdesoptype.framework.util.DateUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.core.http.HttpSession;
import com.huawei.gdesoptype.network.http.ErrorReporter;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatform.business.customerinfo10085.certview.CertDataLayout;
import com.huawei.hebplatform.business.customerinfo10085.certview.CertSelectLayout;
import com.huawei.hebplatform.business.customerinfo10085.certview.IDCardLayout;
import com.huawei.hebplatform.business.customerinfo10085.idcard.CheckAgeHelper;
import com.huawei.hebplatform.business.customerinfo10085.presenter.LocWBSubsPasswdResetNoSMSHelper;
import com.huawei.hebplatform.business.main.WebActivity;
import com.huawei.hebplatform.business.main.helper.ParamValueLoader;
import com.huawei.hebplatform.business.reqtask.ProductRecReqHelper;
import com.huawei.hebplatform.common.callback.BoolCallback;
import com.huawei.hebplatform.common.meta.eventbus.TransactFinishEvent;
import com.huawei.hebplatform.common.meta.eventbus.ZlblEvent;
import com.huawei.hebplatform.common.meta.req.PTReceiptQryTicketByOrgAndRecReq;
import com.huawei.hebplatform.common.meta.req.QryG3AppentProdReq;
import com.huawei.hebplatform.common.meta.resp.GetBetterTelInfoResp;
import com.huawei.hebplatform.common.meta.resp.PTReceiptQryTicketByOrgAndRecResp;
import com.huawei.hebplatform.common.meta.resp.QryG3AppentProdResp;
import com.huawei.hebplatformmix.R;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 资料补录 UI主页面 框架
 */
public class CustomInfo10085DataActivity extends BaseFragmentActivity{

    /**
     * Only one of the two fragments is created, chosen in initView by
     * PeripheralManager.isSupportedModel(); the other stays null.
     */
    private CustomInfoFragment normalPresenter;
    private CustomInfo10085Fragment fallbackPresenter;

    /**
     * Server time string from the Intent; it is the reference date for the age check and, in
     * openProtocolPdf, is converted from the date-time format into the two sign dates.
     */
    private String serverTime;
    private String resId;
    private String billId;
    private String ageScaleParam;
    /**
     * Starts as the constructor's empty list and is replaced only when the Intent carries
     * mGroupCertList.
     */
    private ArrayList<GetdictbygroupResp.Crset.ItemInfo> groupCertList;
    /**
     * Stays null unless the Intent carries selectedList; submitProductTask skips the product
     * request when it is null or empty.
     */
    private ArrayList<GetdictbygroupResp.Crset.ItemInfo> selectedList;

    private String enablePaytype;
    private boolean haveRight;
    private boolean haveRightHKB;
    private boolean chargeOpen;
    private boolean zwPerson;
    private String prohibitCashPayPolicy;
    private LocWBSubsPasswdResetNoSMSHelper passResetHelper;
    private boolean enterCustInfoJtzj3;
    /**
     * Set by the isNewAgreementProcess parameter lookup; until that callback runs it is false, so
     * goToProtocolPage opens the protocol activity rather than the PDF viewer.
     */
    private boolean newAgreementProcess;
    private boolean openSetPassWord;
    private boolean openSaveSchool;

    private CheckAgeHelper checkAgeHelper;
    private GetBetterTelInfoResp telInfoResp;

    /**
     * Null until the free-ticket query succeeds with res_code "0"; openProtocolPdf refuses to
     * build templates while it is null.
     */
    private PTReceiptQryTicketByOrgAndRecResp.Result freeTicketResult;
    /**
     * Empty until encryptTelCertParams runs; it is appended to the mobile-band URL in the
     * completion dialog.
     */
    private String encryptedTelCert;
    /**
     * Shared across openProtocolPdf calls (cleared and refilled each time) and also returned by
     * getTemplateList.
     */
    private List<PdfData.Template> templateList;

    /**
     * Comma-joined product ids from the last successful append-product query, e.g. ids A and B
     * give "A,B".
     */
    protected String prodIds = "";
    /**
     * Concatenated tariff remarks. Once non-empty, prepareAgreementFlow skips its query; an empty
     * result leaves it empty, so the query runs again on the next call.
     */
    private String privRemark = "";
    /**
     * Serial of the latest free-ticket request; the activity-level failure handlers react only to
     * responses carrying this serial.
     */
    private String requestSerialNo;
    // 补录完成提示
    private String completeTips;

    /**
     * Gives the list and string fields values before readIntentExtras runs, so getters and the
     * band URL have something to return.
     */
    public CustomInfo10085DataActivity() {
        groupCertList = new ArrayList<>();
        encryptedTelCert = "";
        templateList = new ArrayList<>();
    }

    /**
     * 查询协议PDF免填单配置
     */
    private void queryFreeTicket() {
        // Asks for the free-ticket templates of the AgentAppendInfo business for this org and
        // number. The reply arrives through this activity's own updateSuccess, updateResponseError
        // and updateHttpFail overrides.
        PTReceiptQryTicketByOrgAndRecReq req = new PTReceiptQryTicketByOrgAndRecReq();
        req.setOrgID(CRMSession.getOrgid());
        req.setTelNum(billId);
        req.setRecID("AgentAppendInfo");
        req.setIsFreeTicket("1");

        RequestParamsOpen reqParam = new RequestParamsOpen(req);
        // A fresh serial on each call, including retries, so failures of an earlier attempt no
        // longer match; updateSuccess does not compare serials.
        requestSerialNo = StringUtils.getSerialNumber();
        launchRequest2(requestSerialNo, reqParam,
                PTReceiptQryTicketByOrgAndRecResp.class);
    }

    /**
     * Non-cancelable dialog: cancel dismisses and finishes the activity, retry dismisses and
     * reruns queryFreeTicket with a new serial.
     */
    private void showErrorDialog(final String errMsg) {
        DialogCustom.Builder builder = new DialogCustom.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(errMsg);
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
        builder.setPositiveButton("重试",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        queryFreeTicket();
                    }
                });
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Missing boolean extras default to false, so each permission and feature flag is off unless
     * the caller sets it; missing string extras leave their fields null.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        resId = intent.getStringExtra("resid");
        billId = intent.getStringExtra("billid");
        // 年龄计算规则
        ageScaleParam = intent.getStringExtra("ageScaleParam");
        // 权限
        haveRight = intent.getBooleanExtra("haveright", false);
        enablePaytype = intent.getStringExtra("enablePaytype");
        haveRightHKB = intent.getBooleanExtra("isHaveRightHKB", false);
        zwPerson = intent.getBooleanExtra("isZWPerson", false);
        chargeOpen = intent.getBooleanExtra("isChargeOpen", false);
        openSetPassWord = intent.getBooleanExtra("isOpenSetPassWord", false);
        openSaveSchool = intent.getBooleanExtra("isOpenSaveSchool", false);
        enterCustInfoJtzj3 = intent.getBooleanExtra("isEnterCustInfoJTZJ3", false);
        // The hasExtra checks keep the constructor's empty list, and a null selectedList, when the
        // caller omits these extras.
        if (intent.hasExtra("mGroupCertList")) {
            // 证件类型列表
            groupCertList = (ArrayList<GetdictbygroupResp.Crset.ItemInfo>) intent.getSerializableExtra("mGroupCertList");
        }
        if (intent.hasExtra("selectedList")) {
            // 自选
            selectedList = (ArrayList<GetdictbygroupResp.Crset.ItemInfo>) intent.getSerializableExtra("selectedList");
        }
        // 服务器时间
        serverTime = intent.getStringExtra("servertime");

        // If absent, telInfoResp stays null and goToProtocolPage stops after logging.
        if (intent.hasExtra("telInfoResp")) {
            telInfoResp = (GetBetterTelInfoResp) intent.getSerializableExtra("telInfoResp");
        }
        prohibitCashPayPolicy = intent.getStringExtra("prohibitCashPayPolicy");
    }

    /**
     * 判断是否启用新协议流程
     */
    private void checkNewAgreementProcess() {
        new ParamValueLoader("isNewAgreementProcess", new ParamValueLoader.OnParamValueListener() {
            @Override
            public void onParamValue(boolean hasParam, String paramValue) {
                // Any non-empty value, even "0", enables the new process; only then is the
                // free-ticket query started.
                newAgreementProcess = hasParam && StringUtils.isNotEmpty(paramValue);
                if (newAgreementProcess) {
                    queryFreeTicket();
                }
            }
        });
    }

    /**
     * 打开协议文件
     *
     * @param customerInfo 协议数据对象
     */
    private void openProtocolPdf(CustomerInfo customerInfo) {
        // Blocks use before the free-ticket query has succeeded, or after it failed, with a toast
        // instead of a PDF.
        if (freeTicketResult == null) {
            ToastUtil.show("协议模板加载中，请稍后再试");
            return;
        }
        // The list is a field, so without clearing, a second call would append a second set of
        // templates.
        templateList.clear();
        String region = app.util.StringUtils.getCityName(this, CRMSession.getAdminRegion());
        String sign = String.format("示例电信%1$s分部", region);
        // serverTime is converted from the date-time format into a Chinese-style date and a plain
        // date; both serve as sign dates.
        String signChinese = DateUtil.convertFormat(serverTime, DateUtil.getDateTimeFormat(), DateUtil.getChineseDateFormat());
        String signDate = DateUtil.convertFormat(serverTime, DateUtil.getDateTimeFormat(), DateUtil.getDateFormat());
        // CustomerInfo setters act as carrier slots for the template builders: gender takes the
        // Chinese sign date, birthday the plain date, remark the region name and serialNo the
        // branch text. goToProtocolPage has already put the customer's own values in other slots.
        customerInfo.setGender(signChinese);
        customerInfo.setBirthday(signDate);
        customerInfo.setRemark(region);
        customerInfo.setSerialNo(sign);
        PdfData pdfData = new PdfData();
        pdfData.setRectype("AgentAppendInfo");
        pdfData.setTelnum(billId);
        // The serial is read from the occupation slot, which goToProtocolPage fills with its
        // occupation argument.
        pdfData.setSerialNo(customerInfo.getOccupation());
        pdfData.setRegion(CRMSession.getAdminRegion());
        pdfData.setRegionName(region);

        // Before each build, name, certNo and certType are overwritten with that template's id,
        // name and path, so the order of these blocks decides what each builder sees.
        customerInfo.setName(freeTicketResult.getFreeTicketType());
        customerInfo.setCertNo(freeTicketResult.getFreeTicketTypeName());
        customerInfo.setCertType(freeTicketResult.getFreeTicketTypePath());
        PdfData.Template template = InvoicePdfFiller.buildCustomerTemplate(customerInfo);
        templateList.add(template);

        customerInfo.setName(freeTicketResult.getAgreeOid());
        customerInfo.setCertNo(freeTicketResult.getAgreeName());
        customerInfo.setCertType(freeTicketResult.getAgreePath());
        template = InvoicePdfFiller.buildBasicTemplate(customerInfo);
        template.setAgreeOid(freeTicketResult.getAgreeOid());
        template.setAgreeName(freeTicketResult.getAgreeName());
        templateList.add(template);

        // hasFace is set only for high-value numbers in goToProtocolPage, so the list ends with
        // four templates then and three otherwise.
        if (customerInfo.isHasFace()) {
            customerInfo.setName(freeTicketResult.getLuckyAgreeOid());
            customerInfo.setCertNo(freeTicketResult.getLuckyAgreeName());
            customerInfo.setCertType(freeTicketResult.getLuckyAgreePath());
            template = InvoicePdfFiller.buildLuckyTelTemplate(customerInfo);
            templateList.add(template);
        }

        // Built last, it sees the lucky-agreement slots when hasFace is true and the
        // basic-agreement slots otherwise.
        template = InvoicePdfFiller.buildCertDelegateTemplate(customerInfo);
        templateList.add(template);

        pdfData.setTemplatelist(templateList);
        Intent intent = new Intent(this, PdfViewActivity.class);
        intent.putExtra("pdfJsonData", JsonUtil.toJson(pdfData));
        // The result returns to onActivityResult, which only forwards it to the active fragment.
        startActivityForResult(intent, 658);
    }

    /**
     * Opens the real-name web page with the chosen certificate's data; an empty Menu object is
     * passed under menu.
     */
    private void openRealNameWeb(CertSelectLayout certSelectLayout, IDCardLayout idCardLayout, CertDataLayout certDataLayout) {
        Intent intent = new Intent(this, WebActivity.class);
        MenuidQryResp.Crset.Menu menu = new MenuidQryResp.Crset.Menu();
        intent.putExtra("menu", menu);

        intent.putExtra("photosave", "photosave");
        // The certificate code depends on whether a group certificate is chosen.
        intent.putExtra("cardType", certSelectLayout.getCertCode(certDataLayout.isGroupCert()));
        intent.putExtra("busitype", "2");
        intent.putExtra("recoid", "");
        Bundle bundle = new Bundle();
        // 证件信息
        if (certSelectLayout.isIdCardSelected()) {
            // A failed validation returns here and nothing is started; the same holds on the
            // manual-certificate branch.
            if (!idCardLayout.validateInput()) {
                return;
            }
            // The ID-card path sends the head photo as Base64 and trims name and number; the
            // manual path sends an empty photo and untrimmed values.
            bundle.putString("headPhoto", idCardLayout.getHeadPhotoBase64Str());
            bundle.putString("cardName", idCardLayout.getIdCardInfo().getName().trim());
            bundle.putString("cardNum", idCardLayout.getIdCardInfo().getCardNo().trim());
        } else {
            if (!certDataLayout.validate(certSelectLayout)) {
                return;
            }

            bundle.putString("headPhoto", "");
            bundle.putString("cardName", certDataLayout.getBaseData().getName());
            bundle.putString("cardNum", certDataLayout.getBaseData().getCardNo());
        }

        bundle.putString("billid", billId);
        intent.putExtra("idCardInfo", bundle);
        startActivityForResult(intent, 433);
    }

    private void initView() {
        // onActivityResult repeats this isSupportedModel check so results reach the fragment
        // created here.
        if (PeripheralManager.isSupportedModel()) {
            normalPresenter = CustomInfoFragment.newInstance(billId, serverTime);
            replaceFragment(R.id.custominfo_parent, normalPresenter);
        } else {
            fallbackPresenter = CustomInfo10085Fragment.newInstance(billId, serverTime);
            replaceFragment(R.id.custominfo_parent, fallbackPresenter);
        }

        passResetHelper = new LocWBSubsPasswdResetNoSMSHelper(this);
        // The listener ignores the success flag: whether the reset succeeds or not, the completion
        // dialog shows completeTips as set by submitProductTask.
        passResetHelper.setOnPassListener(new BoolCallback() {
            @Override
            public void onResult(boolean success) {
                showTransferResultDialog(completeTips);
            }
        });

        // Runs last; its lookup may start the free-ticket query.
        checkNewAgreementProcess();
    }

    /**
     * 生成协议准备
     */
    public void prepareAgreementFlow(final String occupation,
                                     final CustomInfoVerifier presenter,
                                     final CertSelectLayout certSelectLayout,
                                     final CertDataLayout certDataLayout,
                                     final IDCardLayout idCardLayout,
                                     final String prodpricedesc) {
        // Cached remarks skip the network round trip; the cache is filled only by a successful
        // query with at least one non-empty remark.
        if (StringUtils.isNotEmpty(this.privRemark)) {
            goToProtocolPage(occupation, presenter, certSelectLayout, certDataLayout, idCardLayout, prodpricedesc);
            return;
        }

        showProgressDialog();

        QryG3AppentProdReq qryG3AppentProdReq = new QryG3AppentProdReq();
        qryG3AppentProdReq.CHANNELID = "bsacG3CRM";
        qryG3AppentProdReq.RECOPERID = CRMSession.getOperId();
        qryG3AppentProdReq.REGION = CRMSession.getAdminRegion();
        qryG3AppentProdReq.TELNUM = this.billId;
        RequestParamsOpen requestParams = new RequestParamsOpen(qryG3AppentProdReq);
        RequestManager.getInstance().createRequest(new ResponseListener() {
            @Override
            public void updateHttpFail(String p1) {
                dismissProgressDialog();
                ToastUtil.show("查询主套餐资费描述失败");
            }

            @Override
            public void updateResponseError(String serialnumber, RequestInfo requestInfo, String error) {
                ErrorReporter.report(requestInfo.getRspcode(), requestInfo.getRspdesc());
                dismissProgressDialog();
                if (StringUtils.isNotEmpty(error)) {
                    ToastUtil.show(error);
                } else {
                    ToastUtil.show("查询主套餐资费描述失败");
                }
            }

            @Override
            public void updateSuccess(String serialNumber, RequestInfo p2, Object result) {
                dismissProgressDialog();
                QryG3AppentProdResp qryG3AppentProdResp = (QryG3AppentProdResp) result;
                if (qryG3AppentProdResp == null) {
                    ToastUtil.show("主套餐资费描述信息解析失败");
                    return;
                }

                // Only res_code "0000" proceeds; other codes show res_desc or a default message
                // and do not open the protocol page.
                if ("0000".equals(qryG3AppentProdResp.res_code)) {
                    List<QryG3AppentProdResp.ProdResult> resultList = qryG3AppentProdResp.result;
                    List<String> prodIdList = new ArrayList<>();
                    //资费描述
                    StringBuffer privRemarkSb = new StringBuffer();
                    // Every product id is collected even when its remark is empty; remarks are
                    // joined with no separator, e.g. "X" and "Y" give "XY". A null or empty result
                    // list leaves the remark empty.
                    if (resultList != null && resultList.size() > 0) {
                        for (QryG3AppentProdResp.ProdResult item : resultList) {
                            prodIdList.add(item.prodid);
                            String privRemark = item.privRemark;
                            if (StringUtils.isEmpty(privRemark)) {
                                continue;
                            }

                            privRemarkSb.append(privRemark);
                        }
                    }
                    prodIds = StringUtils.join(",", prodIdList.toArray(new String[]{}));
                    privRemark = privRemarkSb.toString();
                    // The original prodpricedesc argument is passed on; the remark reaches the
                    // protocol page through the privRemark field.
                    goToProtocolPage(occupation, presenter, certSelectLayout, certDataLayout, idCardLayout, prodpricedesc);
                } else {
                    String res_desc = qryG3AppentProdResp.res_desc;
                    ToastUtil.show(StringUtils.isEmpty(res_desc) ? "查询主套餐资费描述失败!" : res_desc);
                }
            }
        }, StringUtils.getSerialNumber(), requestParams, QryG3AppentProdResp.class);
    }

    // 补充增值产品
    public void submitProductTask(final String channelId, final String passwd) {
        // Set before any request so the success path shows the plain completion text; onError
        // replaces it with the failure text plus msg.
        completeTips = String.format("手机号码%s已经完成补录", billId);
        // A null or empty selection skips the product request and goes straight to the password
        // reset.
        if (selectedList != null && selectedList.size() > 0) {
            ProductRecReqHelper helper = new ProductRecReqHelper();
            helper.setParams(channelId, selectedList);
            helper.submit();
            // Both outcomes continue to resetPassword, so the completion dialog appears either
            // way, with different text.
            helper.setOnRecResultListener(new ProductRecReqHelper.RecResultListener() {
                @Override
                public void onSuccess(IntAppendProductRecResp.ResultBean result) {
                    dismissProgressDialog();
                    passResetHelper.resetPassword(passwd, billId);
                }

                @Override
                public void onError(String msg) {
                    dismissProgressDialog();
                    completeTips = String.format("手机号码%s已经完成补录，但增值/优惠产品办理失败！%s", billId, msg);
                    passResetHelper.resetPassword(passwd, billId);
                }
            });
        } else {
            passResetHelper.resetPassword(passwd, billId);
        }
    }

    public String getAgeScaleParam() {
        return ageScaleParam;
    }

    public CheckAgeHelper getCheckAgeHelper() {
        // Created lazily here as well as in onCreate and verifyAgeThenOpen, so callers get a
        // helper even if those have not run.
        if (checkAgeHelper == null) {
            checkAgeHelper = new CheckAgeHelper(this);
        }
        return checkAgeHelper;
    }

    public View createQrcodeView(String msg) {
        // Inflates the QR-code dialog layout and puts msg into its tips view;
        // showTransferResultDialog uses it when the set-password feature is off.
        View view = View.inflate(this, R.layout.layout_dialog_chgpwd_qrcode, null);
        TextView tvTips = view.findViewById(R.id.tv_chgpwd_tips);
        tvTips.setText(msg);
        return view;
    }

    public String getEnablePaytype() {
        return enablePaytype;
    }

    public ArrayList<GetdictbygroupResp.Crset.ItemInfo> getGroupCertList() {
        return groupCertList;
    }

    public String getProhibitCashPayPolicy() {
        return prohibitCashPayPolicy;
    }

    public String getResId() {
        return resId;
    }

    public List<PdfData.Template> getTemplateList() {
        return templateList;
    }

    public void initTitleBar(String title) {
        // The title object is not stored; its left button routes to onBackPressed, which posts
        // TransactFinishEvent and finishes.
        CustomTitle title1 = new CustomTitle(this);
        title1.setStyle(1);
        title1.setTitle(title);
        title1.setLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public boolean isChargeOpen() {
        return chargeOpen;
    }

    public boolean isEnterCustInfoJtzj3() {
        return enterCustInfoJtzj3;
    }

    public boolean isHaveRightHKB() {
        return haveRightHKB;
    }

    public boolean isHaveRight() {
        return haveRight;
    }

    public boolean isOpenSaveSchool() {
        return openSaveSchool;
    }

    public boolean isOpenSetPassWord() {
        return openSetPassWord;
    }

    public boolean isNewAgreementProcess() {
        return newAgreementProcess;
    }

    public boolean isZwPerson() {
        return zwPerson;
    }

    public void encryptTelCertParams(String telnum, String certid) {
        // Builds a query string, e.g. telnum 123 and certid 456 give "telnum=123&certid=456",
        // encrypts it and stores it for the band URL; the log line carries only a label, not the
        // plain text.
        StringBuffer sb = new StringBuffer();
        sb.append("telnum=");
        sb.append(telnum);
        sb.append("&certid=");
        sb.append(certid);

        Logger.info(this, "手机宽带数据：");
        EncryptUtil encrypter = new EncryptUtil();
        encryptedTelCert = encrypter.encrypt(sb.toString());
    }

    public void goToProtocolPage(String occupation,
            CustomInfoVerifier presenter,
            CertSelectLayout certSelectLayout,
            CertDataLayout certDataLayout,
            IDCardLayout idCardLayout,
            String prodpricedesc) {
        String name;
        // The name comes from the ID-card reader or the manual certificate form, whichever is
        // selected, and is stored in HttpSession.
        if (certSelectLayout.isIdCardSelected()) {
            name = idCardLayout.getIdCardInfo().getName();
        } else {
            name = certDataLayout.getBaseData().getName();
        }
        HttpSession.setCustomerName(name);
        // Birthday, gender, certificate number and address are resolved by the calling fragment
        // from whichever layout is active.
        String birthday = presenter.resolveBirthday(certSelectLayout, idCardLayout, certDataLayout);
        String gender = presenter.resolveGender(certSelectLayout, idCardLayout, certDataLayout);
        String certNo = presenter.resolveCertNo(certSelectLayout, idCardLayout, certDataLayout);
        String address = presenter.resolveAddress(certSelectLayout, idCardLayout, certDataLayout);
        String certType = presenter.getCertName(certSelectLayout);
        String customerType = certDataLayout.isGroupCert() ? "集团客户" : "个人客户";
        String telnum = billId;

        Intent intent = new Intent(this, ProtocolAndHighnumNewAty.class);
        intent.putExtra("isH5Use", false);
        intent.putExtra("isUseComplianceCommitment", true);

        SrviceAgreementInfo srviceAgreementInfo = new SrviceAgreementInfo();
        srviceAgreementInfo.setClientname(name);
        srviceAgreementInfo.setTelnum(telnum);
        srviceAgreementInfo.setOid(occupation);
        intent.putExtra("SrviceAgreementInfo", srviceAgreementInfo);

        // Key/value pairs for the protocol activity's registration section; prodpricedesc here
        // carries privRemark, not the prodpricedesc argument.
        ArrayList<ProGoodNumData> regDataList = new ArrayList<>();
        regDataList.add(new ProGoodNumData("telNum", telnum));
        regDataList.add(new ProGoodNumData("typeOfCustomer", customerType));
        regDataList.add(new ProGoodNumData("name", name));
        regDataList.add(new ProGoodNumData("birthday", birthday));
        regDataList.add(new ProGoodNumData("sex", gender));
        regDataList.add(new ProGoodNumData("typeOfCard", certType));
        regDataList.add(new ProGoodNumData("numOfCard", certNo));
        regDataList.add(new ProGoodNumData("linkAddress", address));
        regDataList.add(new ProGoodNumData("prodpricedesc", privRemark));
        intent.putExtra("RegistrationInfo", regDataList);

        // Slots are filled for the PDF builders: expireDate holds the number, registerDate the
        // remark, address the name, nation the customer type, email the address, phone the
        // certificate number, issueOrg the type, reserved1/2 birthday and gender.
        CustomerInfo customerInfo = new CustomerInfo();
        customerInfo.setExpireDate(telnum);
        customerInfo.setRegisterDate(privRemark);
        customerInfo.setAddress(name);
        customerInfo.setNation(customerType);
        customerInfo.setEmail(address);
        // 证件号码
        customerInfo.setPhone(certNo);
        customerInfo.setIssueOrg(certType);
        customerInfo.setOccupation(occupation);
        customerInfo.setReserved1(birthday);
        customerInfo.setReserved2(gender);

        // Without telInfoResp the method returns here, so neither the protocol activity nor the
        // PDF viewer opens.
        if (telInfoResp == null) {
            Logger.error(this, "优质号码数据 telInfoResp == null");
            return;
        }
        String isHighTel = telInfoResp.ishighTel;
        // Only the exact string "1" marks a high-value number.
        boolean ishighTel = "1".equals(isHighTel);
        intent.putExtra("ishighTel", ishighTel);
        if (ishighTel) {
            // Empty fees become "0"; Integer.parseInt throws NumberFormatException for a
            // non-integer such as "12.5".
            String taocanFee = telInfoResp.taocanFee;
            taocanFee = StringUtils.isEmpty(taocanFee) ? "0" : taocanFee;
            int taocan = Integer.parseInt(taocanFee);
            // Positive values are rounded to the nearest hundred and divided by 100, e.g. 12850 →
            // 12900/100 = 129 and 12849 → 12899/100 = 128; zero and negative values are left
            // unchanged.
            if (taocan > 0) {
                taocan += 50;
                taocan = taocan / 100;
            }

            String lowcousumfee = telInfoResp.lowcousumfee;
            lowcousumfee = StringUtils.isEmpty(lowcousumfee) ? "0" : lowcousumfee;
            int lowcousum = Integer.parseInt(lowcousumfee);
            if (lowcousum > 0) {
                lowcousum += 50;
                lowcousum = lowcousum / 100;
            }

            // Adding 0.5 and truncating with toBigInteger rounds half up for non-negative prices,
            // e.g. "58.5" → 59 and "58.4" → 58, while "-1.2" → -0.7 → 0 because truncation goes
            // toward zero. A non-numeric string makes BigDecimal throw NumberFormatException.
            prodpricedesc = StringUtils.isEmpty(prodpricedesc) ? "0" : prodpricedesc;
            BigDecimal prodpricedescBeo = new BigDecimal(prodpricedesc);
            BigDecimal toPrice = prodpricedescBeo.add(new BigDecimal("0.5"));
            String resPrice = String.valueOf(toPrice.toBigInteger());

            String prepPriceStr = StringUtils.digitUppercase(resPrice);
            // The uppercase form is cut at its first 元, removing that character and the rest of
            // the line.
            prepPriceStr = prepPriceStr.replaceAll("元.*$", "");

            ArrayList<ProGoodNumData> goodNumDataList = new ArrayList<>();
            goodNumDataList.add(new ProGoodNumData("username", name));
            goodNumDataList.add(new ProGoodNumData("telNum", telnum));
            goodNumDataList.add(new ProGoodNumData("telNum2", ""));
            goodNumDataList.add(new ProGoodNumData("prePrice", resPrice));
            goodNumDataList.add(new ProGoodNumData("prePrice2", prepPriceStr));
            //必选主套餐价格
            goodNumDataList.add(new ProGoodNumData("mainPrivValue", taocan + ""));
            goodNumDataList.add(new ProGoodNumData("lowConsumFee", lowcousum + ""));

            intent.putExtra("GoodNumInfo", goodNumDataList);
            intent.putExtra("userNameNew", name);
            intent.putExtra("isAllProtocolType", true);

            // hasFace true makes openProtocolPdf add the lucky-number template; branch, channel,
            // customerType and accountType carry the two fees and both price forms.
            customerInfo.setHasFace(true);
            customerInfo.setBranch("" + taocan);
            customerInfo.setChannel("" + lowcousum);
            customerInfo.setCustomerType(resPrice);
            customerInfo.setAccountType(prepPriceStr);
        } else {
            intent.putExtra("isAllProtocolType", false);
        }

        // The new process builds templates from customerInfo and ignores the prepared intent;
        // otherwise the intent opens the protocol activity.
        if (newAgreementProcess) {
            openProtocolPdf(customerInfo);
        } else {
            startActivityForResult(intent, 533);
        }
    }

    public void showTransferResultDialog(final String msg) {
        DialogCustom.Builder builder = new DialogCustom.Builder(this);
        builder.setTitle("提示");
        builder.setCancelable(false);
        // Without the set-password feature, the message is shown inside the QR-code layout instead
        // of as plain text.
        if (isOpenSetPassWord()) {
            builder.setMessage(msg);
        } else {
            builder.setContentView(createQrcodeView(msg));
        }

        // Opens the mobile-band page with encryptedTelCert appended (empty if encryptTelCertParams
        // never ran) and posts TransactFinishEvent(true); the other button posts the no-argument
        // event. Both finish the activity.
        builder.setPositiveButton("办理手机宽带", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                Intent intent = new Intent(CustomInfo10085DataActivity.this, WebActivity.class);
                intent.putExtra("url", Config.getInstallMobileBand() + encryptedTelCert);
                startActivity(intent);
                EventBus.getDefault().post(new TransactFinishEvent(true));
                finish();
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                EventBus.getDefault().post(new TransactFinishEvent());
                finish();
            }
        });
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The same device check used in initView means only the fragment that was created receives
        // the result.
        if (null != normalPresenter && PeripheralManager.isSupportedModel()) {
            normalPresenter.onActivityResult(requestCode, resultCode, data);
        }
        if (null != fallbackPresenter && !PeripheralManager.isSupportedModel()) {
            fallbackPresenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back always posts the finish event before closing, so listeners learn the flow ended
        // without completion.
        EventBus.getDefault().post(new TransactFinishEvent());
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.info(this, "onCreate:  : ");
        //自定义标题栏
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_custominfo10085_data_parent);

        initTitleBar("资料补录");
        // Extras are read before initView, which needs billId and serverTime to create the
        // fragment.
        readIntentExtras();
        initView();
        // Created eagerly here; verifyAgeThenOpen and getCheckAgeHelper still create one if it is
        // null.
        checkAgeHelper = new CheckAgeHelper(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.info(this, "onResume:  : ");
    }

    @Override
    public void updateHttpFail(final String serialnumber) {
        super.updateHttpFail(serialnumber);
        // Only the free-ticket request's failure opens the retry dialog; other serials fall
        // through to the base handling.
        if (serialnumber.equals(requestSerialNo)) {
            showErrorDialog("查询协议模板失败");
        }
    }

    @Override
    public void updateResponseError(final String serialnumber, RequestInfo requestInfo, final String errmsg) {
        super.updateResponseError(serialnumber, requestInfo, errmsg);
        if (serialnumber.equals(requestSerialNo)) {
            showErrorDialog(errmsg);
        }
    }

    @Override
    public void updateSuccess(final String serialnumber, RequestInfo requestInfo, final Object result) {
        super.updateSuccess(serialnumber, requestInfo, result);
        // Matched by result type rather than serial; res_code "0" stores the result, while any
        // other code shows the retry dialog with res_desc.
        if (result instanceof PTReceiptQryTicketByOrgAndRecResp) {
            PTReceiptQryTicketByOrgAndRecResp resp = (PTReceiptQryTicketByOrgAndRecResp) result;
            if ("0".equals(resp.getRes_code())) {
                freeTicketResult = resp.getResult();
            } else {
                showErrorDialog(resp.getRes_desc());
            }
        }
    }

    public void verifyAgeThenOpen(final CertSelectLayout certSelectLayout,
            final IDCardLayout idCardLayout,
            final CertDataLayout certDataLayout) {
        // Group certificates skip the age check entirely.
        if (certDataLayout.isGroupCert()) {
            openRealNameWeb(certSelectLayout, idCardLayout, certDataLayout);
            return;
        }

        if (checkAgeHelper == null) {
            checkAgeHelper = new CheckAgeHelper(this);
        }
        // The helper receives the server time and the age-rule parameter from the Intent; the
        // listener is replaced on every call.
        checkAgeHelper.setOpenDate(serverTime);
        checkAgeHelper.setParamValue(ageScaleParam);
        checkAgeHelper.setOnCheckListener(new CheckAgeHelper.CheckAgeListener() {
            @Override
            public void onAgeValid() {
                openRealNameWeb(certSelectLayout, idCardLayout, certDataLayout);
            }

            @Override
            public void onTooYoung() {
                // With the CRMSession parameter on, the session flag decides between posting a
                // ZlblEvent (flag 11 here, 12 for too old) and continuing to the web page; with it
                // off, a warning ends the flow.
                if (CRMSession.isParamShowZlblDialog()) {
                    if (CRMSession.isShowZlblDialog()) {
                        ZlblEvent event = new ZlblEvent();
                        event.setFlag(11);
                        EventBus.getDefault().post(event);
                    } else {
                        openRealNameWeb(certSelectLayout, idCardLayout, certDataLayout);
                    }
                } else {
                    ToastUtil.showWarning("用户不满足最小开户年龄，无法在G3CRM办理业务，请到附近营业厅办理！");
                }
            }

            @Override
            public void onTooOld() {
                if (CRMSession.isParamShowZlblDialog()) {
                    if (CRMSession.isShowZlblDialog()) {
                        ZlblEvent event = new ZlblEvent();
                        event.setFlag(12);
                        EventBus.getDefault().post(event);
                    } else {
                        openRealNameWeb(certSelectLayout, idCardLayout, certDataLayout);
                    }
                } else {
                    ToastUtil.showWarning("用户超过最大开户年龄，无法在G3CRM办理业务，请到附近营业厅办理！");
                }
            }
        });
        // The checked number is trimmed on the ID-card path only.
        if (certSelectLayout.isIdCardSelected()) {
            checkAgeHelper.check(idCardLayout.getIdCardInfo().getCardNo().trim());
        } else {
            checkAgeHelper.check(certDataLayout.getBaseData().getCardNo());
        }
    }
}
