/*
 * Runs the check screen of a customer data supplement flow: the user enters a phone number, and a
 * chain of server requests must each succeed, in order, before the next activity opens. onCreate
 * reads the launch extras, resets the shared InsertLogData record and starts separate parameter,
 * dictionary, role and right lookups whose callbacks fill fields. Pressing the check button starts
 * the chain: number check, server time, quality-number query, age parameter, charge parameter,
 * NoTransactor right, then a confirm dialog. Responses arrive in updateSuccess, which routes each
 * one by comparing its request id with the id stored when that request was launched. openNextPage
 * copies every gathered field into intent extras for the data or product-selection activity.
 */
package com.huawei.hebplatform.business.customerinfo10085;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import com.huawei.g3crm.client.base.BaseHubAty;
import com.huawei.g3crm.client.business.reqtask.GroupDictTask;
import com.huawei.g3crm.client.common.MenuReporter;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.ChkAppendUserInfoReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.Getdictbygroupreq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.ObtainservertimeReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QryParamValueReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.GetdictbygroupResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.MenuidQryResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.ObtainservertimeResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryParamValueResp;
import com.huawei.gdesoptype.client.common.base.RequestCallback;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.FormPageEditBase;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsCrm;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import com.huawei.gdesoptype.framework.util.DateUtil;

import app.log.Logger;
import com.huawei.gdesoptype.net.http.InsertLogData;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.business.customerinfo10085.presenter.QryAgeParam;
import com.huawei.hebplatform.business.login.ParamQueryCallback;
import com.huawei.hebplatform.business.main.helper.ParamValueLoader;
import com.huawei.hebplatform.business.main.helper.RegionalLimitationUtil;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.eventbus.TransactFinishEvent;
import com.huawei.hebplatform.common.meta.req.GetBetterTelInfoReq;
import com.huawei.hebplatform.common.meta.req.QueryStaffRolesReq;
import com.huawei.hebplatform.common.meta.resp.GetBetterTelInfoResp;
import com.huawei.hebplatform.common.meta.resp.QueryStaffRolesResp;
import com.huawei.hebplatform.common.view.dialog.HeBeiDialog;
import com.huawei.hebplatformmix.R;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 客户资料登记-校验页面
 */
public class CustomInfo10085CheckActivity extends BaseHubAty {

    /**
     * Phone input. Its text is read again at each step of the chain, so an edit made while
     * requests are in flight changes what later requests and the next page receive.
     */
    private FormPageEditBase et_custom_phonenum;
    /**
     * Clear button, shown only while the phone field holds text (see the text listener in
     * initView).
     */
    private ImageButton ib_custom_clear_phonenum;
    private Button bn_custom_check;

    // 号码校验
    private String checkRequestId;

    // 是否有NoTransactor权限
    private boolean haveRight;

    // 查询号码信息
    private String telInfoRequestId;

    // 服务端时间
    private String servertime;
    /**
     * Id of the server time request. updateSuccess compares incoming ids with this and the other
     * request id fields, so each field must hold the id from its latest launch.
     */
    private String servertimeRequestId;
    //集团证件录入及查看权限
    private boolean enterCustInfoJtzj3Right;
    //集团证件类型
    private ArrayList<GetdictbygroupResp.Crset.ItemInfo> mGroupCertList = new ArrayList<GetdictbygroupResp.Crset.ItemInfo>();
    /**
     * Ids of the two age-limit parameter queries. onAgeParamResult uses them to tell which limit a
     * response carries and whether to go on to the max query.
     */
    private String minAgeRequestId;
    private String maxAgeRequestId;
    // 优质号码查询结果
    private GetBetterTelInfoResp telInfoResp;

    /**
     * Set only from the IsChargeOpen response: true when ishave and the value are both "1".
     */
    private boolean isChargeOpen;
    // 是否开启设置密码功能，查询后台参数后赋值
    private boolean isOpenSetPassWord;
    // 是否开启充话费参数的请求id
    private String isChargeOpenRequestId;
    // 是否开启留基础档参数的请求id
    private String isOpenSaveSchoolRequestId;
    // 是否开启留基础档
    private boolean isOpenSaveSchool;
    // 是否开启设置密码功能的请求id
    private String isSetPwdRequestId;

    /**
     * 政务模式配置字段
     */
    private String enablePaytype = "0";

    // 离线登记Id
    private String resId;

    /**
     * 产品选择的记录
     */
    private ArrayList<GetdictbygroupResp.Crset.ItemInfo> dictItemList = new ArrayList<GetdictbygroupResp.Crset.ItemInfo>();

    /**
     * 工号
     */
    private String operId;

    /**
     * 区域
     */
    private String region;

    /**
     * 年龄范围参数
     */
    private String ageScaleParam;

    /**
     * 是否是政务号码
     */
    private boolean isZWPerson = false;

    /**
     * Filled asynchronously by checkHkbRight. It stays false if the right callback has not fired
     * before openNextPage runs.
     */
    private boolean haveRightHkb = false;

    /**
     * 禁止现金选项参数开关
     */
    private boolean prohibitCashPay = false;

    /**
     * 参数配置的现金禁止选项角色id
     */
    private List<String> cashPayRoles = new ArrayList<String>();

    /**
     * 当前登录用户的角色id
     */
    private List<String> staffRoleIds = new ArrayList<String>();

    /**
     * initView must run first because loadStaffRoles reads operId and region, and the isZWPerson
     * test reads the flag, all of which initView takes from the intent. The lookups below are
     * launched without waiting for one another. Their results land in fields that openNextPage
     * reads later, so any field whose response has not yet arrived is passed at its default value.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_custominfo10085_check);
        // Registration lets resetInsertLogData receive TransactFinishEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initView();
        initLogData();
        initTitle("资料补录");
        // This activity does not read the results of these ParamQueryCallback queries directly.
        new ParamQueryCallback().queryParam("IsRecordDelegateInfo");
        // 是否开启本地照片保存
        new ParamQueryCallback().queryParam("IsOpenLocSavePhoto");
        // 是否开启线上支付
        new ParamQueryCallback().queryParam("OnLinePay");
        // 是否开启设置密码功能
        requestSetPwdParam();
        requestSaveSchoolParam();

        // 加载是否开启现金禁止选项参数
        loadProhibitCashPayParam();
        // 加载配置的现金禁止选项权限角色id
        loadCashPayRoles();
        // 加载当前用户的角色id
        loadStaffRoles();
        // 检查换卡宝权限
        checkHkbRight();
        // Only government-number sessions load the pay type; otherwise enablePaytype keeps "0".
        if (isZWPerson) {//政务号码请求
            loadEnablePaytype();
        }
        checkGroupCertRight();
    }

    //集团证件录入及查看权限
    private void checkGroupCertRight() {
        // When the EnterCustInfoJTZJ3 right is granted, this loads the G3CRMGroupCertType
        // dictionary into mGroupCertList. A null or empty result leaves the list as it was, and
        // without the right the list stays empty.
        HaveRightChecker haveRightChecker = new HaveRightChecker("EnterCustInfoJTZJ3");
        haveRightChecker.checkRight();
        haveRightChecker.setOnHaveRightListener(new HaveRightChecker.RightCheckCallback() {
            @Override
            public void onRightResult(boolean hasRight) {
                enterCustInfoJtzj3Right = hasRight;
                if (enterCustInfoJtzj3Right) {
                    GroupDictTask task = new GroupDictTask("G3CRMGroupCertType");
                    task.setOnOnGetDictListener(new GroupDictTask.DictListener() {
                        @Override
                        public void onDictLoaded(ArrayList<GetdictbygroupResp.Crset.ItemInfo> dictItemList) {
                            if (dictItemList != null && dictItemList.size() > 0) {
                                mGroupCertList.clear();
                                mGroupCertList.addAll(dictItemList);
                            }
                        }

                        @Override
                        public void onFailure() {
                        }
                    });
                    task.request();
                }
            }
        });
    }

    private void checkNoTransactorRight() {
        // Runs after the charge parameter response. Whatever the right result, it stores it in
        // haveRight and shows the confirm dialog, which dismisses this progress dialog.
        showProgressDialog("正在加载...", false);
        HaveRightChecker haveRightChecker = new HaveRightChecker("NoTransactor");
        haveRightChecker.checkRight();
        haveRightChecker.setOnHaveRightListener(new HaveRightChecker.RightCheckCallback() {
            @Override
            public void onRightResult(boolean hasRight) {
                haveRight = hasRight;
                showConfirmDialog();
            }
        });
    }

    // 查询优质号码
    private void queryTelInfo() {
        // Third step of the chain, launched once the server time is known. Its response reaches
        // onTelInfoResult through telInfoRequestId.
        showProgressDialog();
        GetBetterTelInfoReq betterTelInfoReq = new GetBetterTelInfoReq();
        betterTelInfoReq.CHANNELID = "bsacG3CRM";
        betterTelInfoReq.CITY_ID = CRMSession.getAdminRegion();
        betterTelInfoReq.OPERATORID = CRMSession.getOperId();
        betterTelInfoReq.TELNUM = et_custom_phonenum.getText();
        telInfoRequestId = launchRequest(new RequestParamsOpen(betterTelInfoReq), GetBetterTelInfoResp.class);
    }

    /**
     * Called from the dialog's right button. A non-empty RecG3Prod list is stored in dictItemList
     * and the product-selection activity opens. An empty list shows a toast, and a failure opens
     * the data activity directly; both pass whatever dictItemList already held.
     */
    private void loadProductsThenNext() {
        showProgressDialog("", false);
        GroupDictTask task = new GroupDictTask("RecG3Prod");
        task.request();

        task.setOnOnGetDictListener(new GroupDictTask.DictListener() {

            @Override
            public void onFailure() {
                openNextPage(CustomInfo10085DataActivity.class);
            }

            @Override
            public void onDictLoaded(ArrayList<GetdictbygroupResp.Crset.ItemInfo> list) {
                if (null != list && list.size() > 0) {
                    dictItemList = list;

                    openNextPage(RecG3ProdSelectActivity.class);
                } else {
                    ToastUtil.showShort("暂无可订购产品");
                    openNextPage(CustomInfo10085DataActivity.class);
                }
            }
        });
    }

    /**
     * 获取服务端时间
     */
    private void requestServerTime() {
        // Second step, started from onPhoneChecked; the time obtained is passed on to later pages.
        showProgressDialog("获取服务器端时间...", false);
        ObtainservertimeReq requestInfo = new ObtainservertimeReq();
        servertimeRequestId = launchRequest(requestInfo, ObtainservertimeResp.class);
    }

    /**
     * First step of the chain. The request is routed by mobile number and sends the field text
     * untrimmed, although the empty check used a trimmed copy. No response class is given, so
     * updateSuccess uses only the request id of this response.
     */
    private void checkPhoneNumber() {
        showProgressDialog("号码校验中,请稍候...", false);
        ChkAppendUserInfoReq check = new ChkAppendUserInfoReq();
        check.getTagset().setTelnum(et_custom_phonenum.getText());
        check.getTagset().setOperatorregion(CRMSession.getAdminRegion());
        RequestParamsCrm requestInfo = new RequestParamsCrm(check);
        requestInfo.setRouteMobile(true);
        requestInfo.setMoblePhone(et_custom_phonenum.getText());
        checkRequestId = launchRequest(requestInfo, null);
    }

    // 加载禁止现金支付的角色id
    private void loadCashPayRoles() {
        // Fills cashPayRoles with the dict ids of the ForbidCashPayRole group, which
        // buildCashPayPolicy compares with staffRoleIds. A failure or a missing crset leaves the
        // list unchanged, which on a fresh activity means empty.
        final Getdictbygroupreq.Tagset tagset = new Getdictbygroupreq.Tagset();
        // 现金禁止选项支付角色码表配置的id
        tagset.setGroupid("ForbidCashPayRole");

        Getdictbygroupreq infoReq = new Getdictbygroupreq();
        infoReq.setTagset(tagset);

        RequestManager.getInstance().requestWithCallback(infoReq, GetdictbygroupResp.class, new RequestCallback<GetdictbygroupResp>() {
            @Override
            public void onSuccess(RequestInfo requestInfo, GetdictbygroupResp response) {
                if (response.getCrset() != null && response.getCrset().getIteminfo() != null) {
                    cashPayRoles.clear();
                    for (final GetdictbygroupResp.Crset.ItemInfo item : response.getCrset().getIteminfo()) {
                        cashPayRoles.add(item.getDictid());
                    }
                }
            }

            @Override
            public void onFailure(RequestInfo requestInfo, String errorCode, String message, GetdictbygroupResp response) {
            }
        });
    }

    /**
     * Launches a parameter query for minAgeDay or maxAgeDay and stores its id in the matching
     * field. Any other name builds the request but launches nothing.
     */
    private void requestAgeParam(String params) {
        QryParamValueReq validInfo = new QryParamValueReq();

        QryParamValueReq.Tagset tagSet = new QryParamValueReq.Tagset();
        tagSet.setOrgid(CRMSession.getOrgid());
        tagSet.setRegion(CRMSession.getAdminRegion());
        tagSet.setParamid(params);

        validInfo.setTagset(tagSet);
        if ("minAgeDay".equals(params)) {
            minAgeRequestId = launchRequest(validInfo, QryParamValueResp.class);
        } else if ("maxAgeDay".equals(params)) {
            maxAgeRequestId = launchRequest(validInfo, QryParamValueResp.class);
        }
    }

    /**
     * Queried at startup; updateSuccess sets isOpenSaveSchool from the response.
     */
    private void requestSaveSchoolParam() {
        QryParamValueReq validInfo = new QryParamValueReq();

        QryParamValueReq.Tagset tagSet = new QryParamValueReq.Tagset();
        tagSet.setOrgid(CRMSession.getOrgid());
        tagSet.setRegion(CRMSession.getAdminRegion());
        tagSet.setParamid("IsOpenSaveSchool");

        validInfo.setTagset(tagSet);
        isOpenSaveSchoolRequestId = launchRequest(validInfo, QryParamValueResp.class);
    }

    /**
     * Fifth step, called from the QryAgeParam callback. The IsChargeOpen response both sets
     * isChargeOpen and moves the chain on to the NoTransactor check.
     */
    private void requestChargeParam() {
        QryParamValueReq validInfo = new QryParamValueReq();

        QryParamValueReq.Tagset tagSet = new QryParamValueReq.Tagset();
        tagSet.setOrgid(CRMSession.getOrgid());
        tagSet.setRegion(CRMSession.getAdminRegion());
        tagSet.setParamid("IsChargeOpen");

        validInfo.setTagset(tagSet);
        isChargeOpenRequestId = launchRequest(validInfo, QryParamValueResp.class);
    }

    /**
     * Queried at startup. Any non-empty value with ishave "1" turns the password option on.
     */
    private void requestSetPwdParam() {
        QryParamValueReq validInfo = new QryParamValueReq();

        QryParamValueReq.Tagset tagSet = new QryParamValueReq.Tagset();
        tagSet.setOrgid(CRMSession.getOrgid());
        tagSet.setRegion(CRMSession.getAdminRegion());
        tagSet.setParamid("isSetPwd");

        validInfo.setTagset(tagSet);
        isSetPwdRequestId = launchRequest(validInfo, QryParamValueResp.class);
    }

    /**
     * 加载是否禁止现金支付的参数
     */
    private void loadProhibitCashPayParam() {
        // A failed load, or any value other than "1", leaves the prohibition off.
        new ParamValueLoader("ProhibitCashPay", new ParamValueLoader.OnParamValueListener() {
            @Override
            public void onParamValue(boolean success, String value) {
                prohibitCashPay = success && "1".equals(value);
            }
        });
    }

    /**
     * Uses operId and region from the intent, so it must run after initView. On success it
     * replaces staffRoleIds with each returned role id.
     */
    private void loadStaffRoles() {
        QueryStaffRolesReq req = new QueryStaffRolesReq();
        req.setSTAFFID(operId);

        RequestParamsOpen params = new RequestParamsOpen(req);
        RegionalLimitationUtil.setRegionalLimitForRequest(params, region, operId);

        RequestManager.getInstance().requestWithCallback(params, QueryStaffRolesResp.class, new RequestCallback<QueryStaffRolesResp>() {
            @Override
            public void onSuccess(RequestInfo requestInfo, QueryStaffRolesResp response) {
                if (response.getROLES() != null) {
                    staffRoleIds.clear();
                    for (final QueryStaffRolesResp.Role roleInfo : response.getROLES()) {
                        staffRoleIds.add(roleInfo.getROLEID());
                    }
                }
            }

            @Override
            public void onFailure(RequestInfo requestInfo, String errorCode, String message, QueryStaffRolesResp response) {
            }
        });
    }

    /**
     * Shared exit of every branch: it dismisses the progress dialog and hands the next activity
     * all collected state. Flags whose asynchronous lookups have not finished go out at their
     * defaults.
     */
    private void openNextPage(Class<?> cls) {
        dismissProgressDialog();
        Intent intent = new Intent(CustomInfo10085CheckActivity.this, cls);
        // The number is trimmed here, unlike in the requests sent during the chain.
        intent.putExtra("billid", et_custom_phonenum.getText().trim());
        intent.putExtra("haveright", haveRight);
        intent.putExtra("dictitemList", dictItemList);
        intent.putExtra("servertime", servertime);
        intent.putExtra("isChargeOpen", isChargeOpen);
        intent.putExtra("isOpenSetPassWord", isOpenSetPassWord);
        intent.putExtra("isOpenSaveSchool", isOpenSaveSchool);
        intent.putExtra("ageScaleParam", ageScaleParam);
        intent.putExtra("isHaveRightHKB", haveRightHkb);
        intent.putExtra("isZWPerson", isZWPerson);
        intent.putExtra("enablePaytype", enablePaytype);
        intent.putExtra("isEnterCustInfoJTZJ3", enterCustInfoJtzj3Right);
        intent.putExtra("mGroupCertList", mGroupCertList);
        intent.putExtra("resid", resId);
        // The policy is computed at launch time from the current role lists; see
        // buildCashPayPolicy.
        intent.putExtra("prohibitCashPayPolicy", buildCashPayPolicy());
        // Guarded because telInfoResp stays null until a quality-number response has been stored.
        if (null != telInfoResp) {
            intent.putExtra("telInfoResp", telInfoResp);
        }
        Logger.info(this, "跳转到" + cls.getSimpleName() + "页面：" + intent.getExtras());
        startActivity(intent);
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard3() {
        // The window token is null while the field is not attached to a window, and then there is
        // no keyboard to hide.
        final IBinder iBinder = et_custom_phonenum.getWindowToken();
        if (iBinder == null) {
            return;
        }
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(iBinder, 0);
    }

    /**
     * Resets the shared InsertLogData record and stamps it with the region, the operator, the
     * AppendUserInfoNew business code and a millisecond start time. It runs at creation and after
     * each TransactFinishEvent, so the next transaction is logged from a fresh start.
     */
    private void initLogData() {
        InsertLogData.clear();
        InsertLogData.setRegion(CRMSession.getAdminRegion());
        InsertLogData.setOperInfo(CRMSession.getOperId(), CRMSession.getOrgid(), "AppendUserInfoNew");
        InsertLogData.setStartTime(DateUtil.formatNow(DateUtil.millisPattern));
        InsertLogData.setBusinessName("资料补录");
    }

    /**
     * Called for every successful response; only the number-check id starts the server time
     * request.
     */
    private void onPhoneChecked(String requestId) {
        if (requestId.equals(checkRequestId)) {
            // 先请求服务器端时间
            requestServerTime();
        }
    }

    /**
     * Stops with a toast when the trimmed number is empty. Otherwise it fills the log record
     * before the first request of the chain goes out.
     */
    private void onCheckButtonClick() {
        // 键盘隐藏
        hideKeyboard3();
        // 判断号码输入框
        if (StringUtils.isEmpty(et_custom_phonenum.getText().trim())) {
            Toast.makeText(CustomInfo10085CheckActivity.this, "信息为空，不能进行下一步操作！", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // The operator falls back from the CRM operator id to the 4A account, then to an empty
            // string.
            String trimOperator = StringUtils.nvl(StringUtils.nvl(CRMSession.getOperId(), HBSession.getAccounts4A()), "");
            String trimPhone = StringUtils.nvl(et_custom_phonenum.getText().trim(), "");
            InsertLogData.setTelnum(trimPhone);

            // Example: operator id A01 and trimmed number N give the content "A01为N进行资料补录操作".
            InsertLogData.setContent(trimOperator + "为" + trimPhone + "进行资料补录操作");
        }
        checkPhoneNumber();
    }

    /**
     * Fourth step. A null response or a res_code other than "0000" stops the chain with a toast; a
     * failed response still stays in telInfoResp. Otherwise QryAgeParam fetches the age scale, and
     * its callback stores ageScaleParam and launches the charge parameter query.
     */
    private void onTelInfoResult(String requestId, Object result) {
        if (requestId.equals(telInfoRequestId)) {
            telInfoResp = (GetBetterTelInfoResp) result;
            if (null == telInfoResp) {
                dismissProgressDialog();
                ToastUtil.showShort("是否为优质号码查询失败");
                return;
            }

            GetBetterTelInfoResp userInfoResp = (GetBetterTelInfoResp) result;
            if (!"0000".equals(userInfoResp.res_code)) {
                dismissProgressDialog();
                ToastUtil.showShort("是否为优质号码查询失败");
                return;
            }
            QryAgeParam utils = new QryAgeParam(this);
            utils.setParamListener(new QryAgeParam.ParamListener() {
                @Override
                public void onResult(String value) {
                    ageScaleParam = value;
                    requestChargeParam();
                }
            });
            utils.startQuery();
        }
    }

    /**
     * Parses the returned value as an integer when ishave is "1" and the value is non-empty. If
     * parsing fails, the min query falls back to 120 and the max query to 1440. For example, a min
     * value of "x" stores 120 through setAgeMin and then requests maxAgeDay. A min response
     * without a usable value still goes on to the max query but leaves CRMSession untouched, and a
     * null tagset stops the chain.
     */
    private void onAgeParamResult(String requestId, Object result) {
        QryParamValueResp.Tagset mTagset = ((QryParamValueResp) result).getTagset();
        int ageService = 0;
        if (mTagset != null) {
            if ("1".equals(mTagset.getIshave()) && !StringUtils.isEmpty(mTagset.getParamvalue())) {
                try {
                    ageService = Integer.parseInt(mTagset.getParamvalue());
                    Logger.debug("HttpTask", "ageService = " + ageService);
                } catch (Exception e) {
                    if (requestId.equals(minAgeRequestId)) {
                        ageService = 120;
                    } else if (requestId.equals(maxAgeRequestId)) {
                        ageService = 1440;
                    }
                }
                if (requestId.equals(minAgeRequestId)) {
                    CRMSession.setAgeMin(ageService);
                    requestAgeParam("maxAgeDay");
                } else if (requestId.equals(maxAgeRequestId)) {
                    CRMSession.setAgeMax(ageService);
                }
            } else {
                if (requestId.equals(minAgeRequestId)) {
                    requestAgeParam("maxAgeDay");
                }
            }
        }
    }

    /**
     * A missing response, a missing tagset or an empty time stops the chain with a retry toast,
     * and the user starts again from the check button. Otherwise the time is kept for later pages
     * and the quality-number query follows.
     */
    private void onServerTimeResult(String requestId, Object result) {
        if (requestId.equals(servertimeRequestId)) {
            ObtainservertimeResp serverResp = (ObtainservertimeResp) result;
            if (serverResp == null || serverResp.getTagset() == null || serverResp.getTagset().getServertime().isEmpty()) {
                dismissProgressDialog();
                ToastUtil.showLong("获取时间失败，无法校验身份证合法性，请点击重试");
                return;
            }
            servertime = serverResp.getTagset().getServertime();
            queryTelInfo();
        }
    }

    /**
     * Reads the launch extras (prefilled number, offline registration id, operator id, region,
     * menu and government-number flag) before binding views, so the lookups started afterwards in
     * onCreate see these values.
     */
    private void initView() {
        String custom_phonenum = getIntent().getStringExtra("phonenum");
        // 获取离线登记Id
        resId = getIntent().getStringExtra("resid");
        // 获取工号
        operId = getIntent().getStringExtra("operid");
        // 获取区域
        region = getIntent().getStringExtra("region");
        // 上报渠道记录所用的菜单
        MenuReporter.setMenu((MenuidQryResp.Crset.Menu) getIntent().getSerializableExtra("menu"));
        //是否是政务号码
        isZWPerson = getIntent().getBooleanExtra("isZWPerson", false);
        //号码输入
        et_custom_phonenum = (FormPageEditBase) findViewById(R.id.et_custom_phonenum);
        //删除
        ib_custom_clear_phonenum = (ImageButton) findViewById(R.id.ib_custom_clear_phonenum);
        //校验按钮
        bn_custom_check = (Button) findViewById(R.id.bn_custom_check);

        // The prefilled number is set before the text listener is attached, so the clear button's
        // visibility is not updated for it.
        if (!StringUtils.isEmpty(custom_phonenum)) {
            et_custom_phonenum.setText(custom_phonenum);
        }

        et_custom_phonenum.setOnTextChangedListener(new FormPageEditBase.FormPageEditBaseTextListener() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    ib_custom_clear_phonenum.setVisibility(View.GONE);
                } else {
                    ib_custom_clear_phonenum.setVisibility(View.VISIBLE);
                }
            }
        });

        // 点击清除按钮
        ib_custom_clear_phonenum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_custom_phonenum.setText("");
            }
        });

        // 点击校验按钮
        bn_custom_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCheckButtonClick();
            }
        });

        // 点击非键盘处，键盘消失
        this.findViewById(R.id.ll_custom_info_append_check).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard3();
                // Returning true consumes the touch on the background layout after the keyboard is
                // hidden.
                return true;
            }
        });
    }

    // 加载配置的政务模式付款方式私有方法
    private void loadEnablePaytype() {
        // Takes the dict name of the ANDROID_HEB_ZLBL entry in the G3CRMZWRY group as
        // enablePaytype. The first match wins; with no match, or on failure, the default "0"
        // stays.
        GroupDictTask dictTask = new GroupDictTask("G3CRMZWRY");
        dictTask.setOnOnGetDictListener(new GroupDictTask.DictListener() {
            @Override
            public void onDictLoaded(ArrayList<GetdictbygroupResp.Crset.ItemInfo> items) {
                if (items.size() > 0) {
                    for (GetdictbygroupResp.Crset.ItemInfo de_dictItem : items) {
                        if ("ANDROID_HEB_ZLBL".equals(de_dictItem.getDictid())) {
                            enablePaytype = de_dictItem.getDictname();
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailure() {

            }
        });
        dictTask.request();
    }

    // 检查是否有换卡宝功能的权限
    private void checkHkbRight() {
        // The listener is registered before the check starts; the result is stored in
        // haveRightHkb.
        HaveRightChecker haveRightChecker = new HaveRightChecker("EnterCustInfoHKB1");
        haveRightChecker.setOnHaveRightListener(new HaveRightChecker.RightCheckCallback() {
            @Override
            public void onRightResult(boolean hasRight) {
                haveRightHkb = hasRight;
            }
        });
        haveRightChecker.checkRight();
    }

    /**
     * 构造禁止现金支付禁止政策参数
     */
    private String buildCashPayPolicy() {
        // Returns "0" when the prohibition is off, "2" when the staff member holds any configured
        // role, and "1" otherwise. Example: with the prohibition on and cashPayRoles [R1, R2],
        // staffRoleIds [R3, R2] gives "2" and staffRoleIds [R3] gives "1". Empty lists, as before
        // their lookups finish, give "1" whenever the switch is on.
        if (!prohibitCashPay) {
            return "0";
        }

        for (final String roleId : cashPayRoles) {
            if (staffRoleIds.contains(roleId)) {
                return "2";
            }
        }

        return "1";
    }

    /**
     * Final step of the chain. The dialog cannot be cancelled, so the user has to pick a button:
     * the right one loads the product dictionary before navigating, and the left one opens the
     * data activity directly.
     */
    private void showConfirmDialog() {
        dismissProgressDialog();
        HeBeiDialog dialog = new HeBeiDialog(this);
        dialog.setCancelable(false);
        dialog.show();
        dialog.setOnBtnClickListener(new HeBeiDialog.HeBeiDialogListener() {
            @Override
            public void onRightClick() {
                loadProductsThenNext();
            }

            @Override
            public void onLeftClick() {
                openNextPage(CustomInfo10085DataActivity.class);
            }
        });
    }


    /**
     * Clears the shared log record and unregisters from EventBus, matching the registration in
     * onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        InsertLogData.clear();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread when a transaction finishes elsewhere. The log record is set up
     * again so a new check starts clean, and the screen closes when the event asks for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetInsertLogData(TransactFinishEvent event) {
        initLogData();
        if (event.isToBroad()) {
            finish();
        }
    }

    @Override
    public void updateHttpFail(String requestType) {
        super.updateHttpFail(requestType);
    }

    @Override
    public void updateResponseError(String requestType, RequestInfo requestInfo, String desc) {
        super.updateResponseError(requestType, requestInfo, desc);
        // Stores the response code and description in the shared log record, so the logged
        // transaction carries the error of the failing request.
        InsertLogData.setError(requestInfo.getRspcode(), requestInfo.getRspdesc());
    }

    /**
     * Every success goes to each handler in turn, and each handler ignores ids that are not its
     * own. In the charge, password and save-school blocks, a null tagset returns from the whole
     * method.
     */
    @Override
    public void updateSuccess(String requestType, RequestInfo requestInfo, final Object result) {
        super.updateSuccess(requestType, requestInfo, result);
        // 判断号码校验是否通过
        onPhoneChecked(requestType);
        // 获取服务端时间结果
        onServerTimeResult(requestType, result);
        // 获取年龄范围
        if (requestType.equals(minAgeRequestId) || requestType.equals(maxAgeRequestId)) {
            onAgeParamResult(requestType, result);
        }
        // 查询是否为优质号码
        onTelInfoResult(requestType, result);
        // 是否开启现金充话费
        if (requestType.equals(isChargeOpenRequestId)) {
            // A null tagset returns before checkNoTransactorRight and the chain stops there;
            // otherwise the rights check runs whatever the flag's value.
            QryParamValueResp.Tagset mTagset = ((QryParamValueResp) result).getTagset();
            if (mTagset == null) {
                return;
            }
            String ishave = mTagset.getIshave();
            String paramvalue = mTagset.getParamvalue();
            if ("1".equals(ishave) && "1".equals(paramvalue)) {
                isChargeOpen = true;
            } else {
                isChargeOpen = false;
            }
             // 获取工号权限
            checkNoTransactorRight();
        }

        // 是否开启设置密码功能
        if (requestType.equals(isSetPwdRequestId) && result instanceof QryParamValueResp) {
            // Reached only when the result is a QryParamValueResp, so this cast is checked by the
            // instanceof test above.
            QryParamValueResp.Tagset mTagset = ((QryParamValueResp) result).getTagset();
            if (mTagset == null) {
                return;
            }
            String ishave = mTagset.getIshave();
            String paramvalue = mTagset.getParamvalue();
            if ("1".equals(ishave) && StringUtils.isNotEmpty(paramvalue)) {
                isOpenSetPassWord = true;
            } else {
                isOpenSetPassWord = false;
            }
        }
        // 是否开启留基础档
        if (requestType.equals(isOpenSaveSchoolRequestId)) {
            QryParamValueResp.Tagset mTagset = ((QryParamValueResp) result).getTagset();
            if (mTagset == null) {
                return;
            }
            String ishave = mTagset.getIshave();
            String paramvalue = mTagset.getParamvalue();
            if ("1".equals(ishave) && "1".equals(paramvalue)) {
                isOpenSaveSchool = true;
            } else {
                isOpenSaveSchool = false;
            }
        }
    }
}
