/*
 * Drives the steps after a login response. It saves session data, queries all resources, builds
 * the slave account lists and the menu selection, loads workbench links, runs the restricted group
 * check, may show a questionnaire page, and ends in the main activity. Each network step shows a
 * non-cancelable progress dialog and starts the next step from its callback, in the order
 * handleLoginResult, queryAllResources, loadWorkbenchLinks, performRestrictedAuthentication, then
 * (through GroupCheckCallback) startPostLoginFlow, checkQuestionnaireSwitch and gotoMainActivity.
 * Steps share state through HBSession and the static loginLoadingDialog. Several steps cast the
 * given Context to Activity.
 */
package com.huawei.hebplatform.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.Session;
import com.huawei.gdesoptype.client.common.base.BaseActivity3;
import com.huawei.gdesoptype.client.common.base.FinishCallback;
import com.huawei.gdesoptype.client.common.base.RequestCallback;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.gdesoptype.core.collection.ListFactory;
import com.huawei.hebplatform.business.HBConfig;
import com.huawei.hebplatform.business.base.web.WebClearUtils;
import com.huawei.hebplatform.business.gesture.GestureLockUtil;
import com.huawei.hebplatform.business.gesturepwd.GestureEnableCheck;
import com.huawei.hebplatform.business.gesturepwd.widget.LoginLoadingDialog;
import com.huawei.hebplatform.business.main.MainActivity;
import com.huawei.hebplatform.business.main.WebActivity;
import com.huawei.hebplatform.business.main.WorkbenchType;
import com.huawei.hebplatform.business.main.helper.ParamValueLoader;
import com.huawei.hebplatform.business.main.helper.ResInfoCache;
import com.huawei.hebplatform.business.main.restricted.LoginRestrictedAuthenticationActivity;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.UpdatelastslaveaccountReqHelper;
import com.huawei.hebplatform.common.meta.bean.ResInfo;
import com.huawei.hebplatform.common.meta.req.QryallresourcesReq;
import com.huawei.hebplatform.common.meta.req.QueryWorkbenchLinkReq;
import com.huawei.hebplatform.common.meta.req.QuestionNaireSwitchReq;
import com.huawei.hebplatform.common.meta.resp.GetMAccBaseInfoResp;
import com.huawei.hebplatform.common.meta.resp.QryallresourcesResp;
import com.huawei.hebplatform.common.meta.resp.QueryWorkbenchLinkResp;
import com.huawei.hebplatform.common.meta.resp.QuestionNaireSwitchResp;
import com.huawei.hebplatform.common.meta.resp.UserLoginResp;
import com.huawei.hebplatformmix.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginFlowUtil {

    /**
     * Set by handleLoginResult and dismissed by gotoMainActivity several callbacks later; if
     * handleLoginResult was never called it stays null and nothing is dismissed.
     */
    private static LoginLoadingDialog loginLoadingDialog;

    /**
     * @param userLoginResp 应用服务器登录认证检查接口的响应
     * @param username      用户名
     */
    public static void handleLoginResult(UserLoginResp userLoginResp, String username, String token, final Context context, LoginLoadingDialog dialog) {
        LoginFlowUtil.loginLoadingDialog = dialog;
        String isUpgrade = userLoginResp.serverupd;//是否需要升级 1表示服务器需要升级
        String canLogin = userLoginResp.canlogin;//若当前时间段后台维护中登录是否可以登录1:可以登录,其他:不可登录

        // Login is blocked only when serverupd is "1" and canlogin is not "1". For example,
        // serverupd "1" with canlogin "0" shows the maintenance dialog, while serverupd "0"
        // continues whatever canlogin holds.
        if ("1".equals(isUpgrade)) {//1表示服务器需要升级
            if ("1".equals(canLogin)) {
                saveLoginSession(userLoginResp, username, token);
                queryAllResources(userLoginResp, context);
            } else {
                // The start time, end time and upgrade description go through nvl before being
                // joined into the multi-line text shown by showUpgradeDialog.
                String endTime = StringUtils.nvl(userLoginResp.endtime);
                String upgradeContent = StringUtils.nvl(userLoginResp.upddesc);
                String beginTime = StringUtils.nvl(userLoginResp.starttime);
                String info = "开始时间：\r\n" + beginTime + "\r\n结束时间：\r\n" + endTime + "\r\n升级内容：\r\n" + upgradeContent;
                showUpgradeDialog(info, context);
            }
        } else {
            saveLoginSession(userLoginResp, username, token);
            queryAllResources(userLoginResp, context);
        }
    }

    public static void startPostLoginFlow(Context context) {
        final String mobileNO = getLoginAccount();
        // Only accounts that pass isMobileNO query account info first; the callback reads
        // getLoginAccount again instead of reusing mobileNO, so it sees whatever is cached after
        // the query.
        if (StringUtils.isMobileNO(mobileNO)) {
            GestureEnableCheck gestureEnableCheck = new GestureEnableCheck(context);
            gestureEnableCheck.setListener(new GestureEnableCheck.AccountInfoListener() {
                @Override
                public void onAccountInfo(GetMAccBaseInfoResp response) {
                    checkQuestionnaireSwitch(context, getLoginAccount());
                }
            });
            gestureEnableCheck.queryAccountInfo(mobileNO);
        } else {
            checkQuestionnaireSwitch(context, mobileNO);
        }
    }

    public static void checkQuestionnaireSwitch(final Context context, String masterAccount) {
        final DataLoadingProgressDialog progressDialog = new DataLoadingProgressDialog(context);
        progressDialog.setBackCancelable(false);
        progressDialog.show();

        // The session resid is a semicolon-separated list of resource ids; the isEmpty check makes
        // sure split gets a string.
        String resIdString = StringUtils.nvl(HBSession.getResid());
        if (StringUtils.isEmpty(resIdString)) {
            resIdString = "";
        }
        String[] resIdArray = resIdString.split(";");
        List<String> idsList = Arrays.asList(resIdArray);
        String workPlat = "1";
        boolean resHasEmployeeApp = idsList.contains("119002");
        boolean resHasPartnerApp = idsList.contains("119004");
        boolean resHasPresidentApp = idsList.contains("117008");
        // The first match in priority order picks workplat: 119002 gives "1", 119004 gives "3",
        // 117008 gives "2", and none gives "1". For example, "117008;119004" yields "3" because
        // 119004 is checked before 117008.
        if (resHasEmployeeApp) {
            workPlat = "1";
        } else if (resHasPartnerApp) {
            workPlat = "3";
        } else if (resHasPresidentApp) {
            workPlat = "2";
        } else {
            workPlat = "1";
        }

        QuestionNaireSwitchReq req = new QuestionNaireSwitchReq();
        req.setMasterAccount(masterAccount);
        req.setWorkplat(workPlat);
        // The dialog is dismissed on both outcomes, and a failed request goes straight to the main
        // activity, so the questionnaire never blocks login.
        RequestManager.getInstance().requestWithCallback(req, QuestionNaireSwitchResp.class, new RequestCallback<QuestionNaireSwitchResp>() {

            @Override
            public void onSuccess(RequestInfo requestInfo, QuestionNaireSwitchResp response) {
                progressDialog.dismiss();
                boolean naireSwitch = false;
                // The questionnaire is shown only when the tagset is present and its switch equals
                // "1".
                if (response.getTagset() != null && "1".equals(response.getTagset().getQuestionnaireSwitch())) {
                    naireSwitch = true;
                }
                if (naireSwitch) {
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("closable", false);
                    String url = HBConfig.getNaireUrl() + "?master=" + masterAccount + "&surid=" + StringUtils.nvl(response.getTagset().getSurid(), "");
                    intent.putExtra("url", url);
                    // The current activity finishes right after launching the web page, so the
                    // page's onfinish callback is what reaches the main activity; context must be
                    // a BaseActivity3.
                    Map<String, FinishCallback<Context>> callback = Collections.singletonMap("onfinish", new FinishCallback<Context>() {
                        @Override
                        public void onFinish(boolean result, String data, Context finishContext) {
                            LoginFlowUtil.gotoMainActivity(finishContext);
                        }
                    });
                    ((BaseActivity3) context).startActivityForListener(intent, callback, null, null);
                    ((Activity) context).finish();
                } else {
                    LoginFlowUtil.gotoMainActivity(context);
                }
            }

            @Override
            public void onFailure(RequestInfo requestInfo, String resultCode, String resultMessage, QuestionNaireSwitchResp o) {
                progressDialog.dismiss();
                LoginFlowUtil.gotoMainActivity(context);
            }

        });
    }

    /**
     * Blanks the cached operator info, drops cached tickets, and clears the web cache and cookies,
     * so web pages opened after login start without earlier stored data.
     */
    private static void clearLoginSession(Context context) {
        //清空缓存的操作员信息
        PrefsUtil.getInstance().putString("H5DATAoperatorInfo", "");

        HBSession.clearTickets();//清除 ticket 的缓存
        WebClearUtils.clearCache();
        WebClearUtils.clearCookies(context);
    }

    /**
     * Checks the groups of the session's slave account and resid. The dialog is handed to
     * GroupCheckCallback, which dismisses it only after the upgrade and version checks.
     */
    private static void performRestrictedAuthentication(final Context context) {
        final DataLoadingProgressDialog progressDialog = new DataLoadingProgressDialog(context);
        progressDialog.setBackCancelable(false);
        progressDialog.show();
        LoginRestrictedAuthenticationUtil authenticationUtil = new LoginRestrictedAuthenticationUtil(context);
        authenticationUtil.checkGroupByIds(HBSession.getSlaveAccount(), HBSession.getResid(), false, new GroupCheckCallback(progressDialog, context));
    }

    private static void queryAllResources(final UserLoginResp userLoginResp, final Context context) {
        final DataLoadingProgressDialog dialog = new DataLoadingProgressDialog(context);
        dialog.setBackCancelable(false);
        dialog.show();

        ResponseListener respListener = new ResponseListener() {
            @Override
            public void updateResponseError(String IdentifyID, RequestInfo reqInfo, String errorMsg) {
                // Errors and HTTP failures stop the flow here with a toast, leaving the current
                // screen open.
                dialog.dismiss();
                ToastUtil.show(errorMsg);
            }

            @Override
            public void updateSuccess(String IdentifyID, RequestInfo reqInfo, Object responseObj) {
                dialog.dismiss();
                // Other response types are ignored, so the flow stops with the dialog closed.
                if (responseObj instanceof QryallresourcesResp) {
                    QryallresourcesResp response = (QryallresourcesResp) responseObj;
                    List<ResInfo> resList = response.getReslist();
                    Logger.info("reslist", resList.toString());
                    // Order matters here. The resource cache and slave lists must be saved before
                    // saveMenuSlaveSelection reads them, and the session is cleared before
                    // workbench links load. An empty list stops the flow with a toast.
                    if (resList.size() > 0) {
                        ResInfoCache.setResInfoList(resList);
                        saveSlaveList(userLoginResp, resList);
                        saveMenuSlaveSelection();
                        clearLoginSession(context);
                        loadWorkbenchLinks(context);
                    } else {
                        ToastUtil.show("未查询到资源信息");
                    }
                }
            }

            @Override
            public void updateHttpFail(String IdentifyID) {
                dialog.dismiss();
                ToastUtil.show(context.getString(R.string.network_connect_fail));
            }
        };

        // 构造并发送网络请求
        String requestID = StringUtils.getSerialNumber();
        QryallresourcesReq reqInfo = new QryallresourcesReq();
        RequestManager.getInstance().createRequest(respListener, requestID, reqInfo, QryallresourcesResp.class);
    }

    /**
     * When two resources share a resid, the later name overwrites the earlier one.
     */
    private static Map<String, String> buildResidNameMap(List<ResInfo> resList) {
        Map<String, String> residNamesMap = new HashMap<>();
        for (ResInfo resInfo : resList) {
            residNamesMap.put(resInfo.getResid(), resInfo.getResname());
        }
        return residNamesMap;
    }

    /**
     * Returns the mAcc from the account info JSON cached in prefs under the 4A account key. It
     * falls back to the 4A account when nothing is cached, when parsing yields another type, or
     * when mAcc is empty.
     */
    private static String getLoginAccount() {
        String account = HBSession.getAccounts4A();
        String accountInfo = PrefsUtil.getInstance().getString(account);
        if(!StringUtils.isEmpty(accountInfo)){
            Object o = JsonUtil.fromJson(accountInfo, GetMAccBaseInfoResp.class);
            if(o instanceof GetMAccBaseInfoResp){
                GetMAccBaseInfoResp resp = (GetMAccBaseInfoResp) o;
                if(!StringUtils.isEmpty(resp.mAcc)){
                    return resp.mAcc;
                }
            }
        }
        return account;
    }

    /**
     * Groups slaves by resId and keeps response order within each group. For example, slaves
     * A(r1), B(r2), C(r1) give r1→[A, C] and r2→[B]; no slaves give an empty map.
     */
    private static Map<String, List<UserLoginResp.Slave>> buildSlaveMap(UserLoginResp userLoginResp) {
        Map<String, List<UserLoginResp.Slave>> slaveLastStarMap = ListFactory.newHashMap();

        // 按resId分组合单信息
        if (userLoginResp.slaves.isEmpty()) {
            return slaveLastStarMap;
        }
        for (UserLoginResp.Slave slave : userLoginResp.slaves) {
            List<UserLoginResp.Slave> subSlaves = slaveLastStarMap.get(slave.resId);
            if (subSlaves == null) {
                subSlaves = new ArrayList<>();
                slaveLastStarMap.put(slave.resId, subSlaves);
            }
            subSlaves.add(slave);
        }
        return slaveLastStarMap;
    }

    /**
     * Brand, model and OS release are separated by "|", but devicePart is followed directly by the
     * current date-time with no separator.
     */
    public static String buildDeviceInfo(String devicePart) {
        // 拼接设备信息字符串
        return "品牌：" + android.os.Build.BRAND + "|" + "型号：" + Build.MODEL + "|" + "版本："
                + Build.VERSION.RELEASE + "|" + devicePart + DateUtil.getCurrentDateTime();
    }

    /**
     * 检查当前资源是否在登录多合单资源列表中
     *
     * @return true:存在 false:不存在
     */
    public static boolean isCurrentResidInSlaveList() {
        // This is true only when the cached esop resid is non-empty and equals the resId of some
        // entry in the multi-slave list. That list also holds the title entries added by
        // buildMultiSlaveList, whose resId is the group's resid.
        boolean isCurResInME = false;

        String esopResId = ResInfoCache.getEsopResId();//esopresid
        List<UserLoginResp.Slave> slaveList = HBSession.getMultiSlaveList();//可用资源列表
        if ((!StringUtils.isEmpty(esopResId)) && (null != slaveList) && slaveList.size() > 0) {
            for (UserLoginResp.Slave slave : slaveList) {//集合遍历
                if (esopResId.equals(slave.resId)) {
                    isCurResInME = true;
                    break;
                }
            }
        }
        return isCurResInME;
    }


    /**
     * 查询是否为新版ZST
     */
    public static void qryNewVersionZSTAndDoTask(final FinishCallback<Boolean> callback) {
        ParamValueLoader.OnParamValueListener listener = new ParamValueLoader.OnParamValueListener() {
            @Override
            public void onParamValue(boolean success, String paramValue) {
                // The flag is true only when loading succeeded and the value is "1". The callback
                // gets success true even when loading failed, so callers continue either way.
                boolean isNewVersionZST = success && "1".equals(paramValue);
                HBSession.setNewVersionZST(isNewVersionZST);
                if (callback != null) {
                    callback.onFinish(true, "查询成功", isNewVersionZST);
                }
            }
        };

        // The loader instance isn't kept, so the result arrives only through the listener.
        new ParamValueLoader("IsNewVersionZST", listener);
    }

    /**
     * The group check data is passed as JSON in the "result" extra, and the next screen is asked
     * to jump to the workbench when it finishes. The current activity is then finished, so context
     * must be an Activity.
     */
    static void startRestrictedAuthActivity(Context context, LoginRestrictedAuthenticationUtil.GroupCheckData data) {
        Intent intent = new Intent(context, LoginRestrictedAuthenticationActivity.class);
        intent.putExtra("result", JsonUtil.toJson(data));
        intent.putExtra("needsJumpToWorkbenchWhenFinish", true);
        context.startActivity(intent);

        ((Activity) context).finish();
    }

    /**
     * The login loading dialog is closed here, at the end of the chain, before the current
     * activity is replaced by the main activity.
     */
    public static void gotoMainActivity(Context context) {
        if (loginLoadingDialog != null) {
            loginLoadingDialog.dismiss();
        }
        context.startActivity(new Intent(context, MainActivity.class));
        ((Activity) context).finish();
    }

    /**
     * Success and failure both continue to the restricted authentication check, so missing
     * workbench links never stop login.
     */
    public static void loadWorkbenchLinks(final Context context) {
        final DataLoadingProgressDialog dialog = new DataLoadingProgressDialog(context);
        dialog.setBackCancelable(false);
        dialog.show();
        RequestCallback<QueryWorkbenchLinkResp> callback = new RequestCallback<QueryWorkbenchLinkResp>() {

            @Override
            public void onSuccess(RequestInfo requestInfo, QueryWorkbenchLinkResp response) {
                dialog.dismiss();
                // Each returned workbench whose id matches a WorkbenchType code stores its URL as
                // that type's tag, and the inner loop stops at the first match. Ids without a
                // matching type are skipped, and types without an entry keep their previous tag.
                if (response != null && response.getTagset() != null && response.getTagset().getWorkbenchlist() != null) {
                    for (QueryWorkbenchLinkResp.Workbench entry : response.getTagset().getWorkbenchlist()) {
                        for (WorkbenchType type : WorkbenchType.values()) {
                            if (type.getCode().equals(entry.getWorkbenchid())) {
                                Logger.logFor(this, "获得【"+type+"】的入口地址：" + entry.getUrl());
                                type.setTag(entry.getUrl());
                                break;
                            }
                        }
                    }
                }

                performRestrictedAuthentication(context);
            }

            @Override
            public void onFailure(RequestInfo requestInfo, String resultCode, String resultMessage, QueryWorkbenchLinkResp o) {
                dialog.dismiss();
                performRestrictedAuthentication(context);
            }
        };

        QueryWorkbenchLinkReq req = new QueryWorkbenchLinkReq();
        RequestManager.getInstance().requestWithCallback(req, QueryWorkbenchLinkResp.class, callback);
    }

    /**
     * 保存所选合单资源及从账号
     */
    private static void saveSlaveSelection(String resId, String slaveAcc) {
        // Besides updating HBSession, the selection is reported to the server through
        // UpdatelastslaveaccountReqHelper.
        HBSession.setResid(resId);
        HBSession.setSlaveAccount(slaveAcc);
        Logger.info("显示resid：", HBSession.getResid());
        Logger.info("显示从账号：", HBSession.getSlaveAccount());

        new UpdatelastslaveaccountReqHelper().doUpdatelastslaveaccountReq(resId, slaveAcc);
    }

    /**
     * Records the login time, SSO token, username, avatar URL built from accessoryid, mall route
     * server, 4A account, watermark text, hand password and privacy policy account. It is called
     * only on the paths where login continues.
     */
    private static void saveLoginSession(UserLoginResp userLoginResp, String username, String token) {
        HBSession.setLoginTime(DateUtil.getCurrentDateTime());        // 登录时间
        HBSession.setSsotoken(userLoginResp.ssotoken);    // ssotoken

        // 用户名和 imgurl
        HBSession.setUsername(username);
        HBSession.setImgurl(Config.getAttachUrl() + "?accessoryid=" + userLoginResp.accessoryid);
        Logger.debug("imgurl", "imgurl= " + userLoginResp.imgurl);

        // accessoryid
        HBSession.setAccessoryid(userLoginResp.accessoryid);

        // emall 转发服务器
        Session.setEmall_roteServer(userLoginResp.emallroteserver);

        HBSession.setAccounts4A(username);

        // 设置屏幕水印信息
        Session.setWatermark("工号:" + username);

        GestureLockUtil.saveHandPwd(userLoginResp.handpwd);

        HBSession.setLastAgreePrivacyPolicyAccounts4A(username);
    }

    private static void saveSlaveList(UserLoginResp userLoginResp, List<ResInfo> resList) {
        // The grouped map is stored first and then read back from HBSession to build the flattened
        // list; that step is skipped when HBSession returns null.
        Map<String, List<UserLoginResp.Slave>> slaveMap = buildSlaveMap(userLoginResp);
        // 保存合单列表 数据
        HBSession.setSlaveList(slaveMap);
        // 保存合单列表
        if (HBSession.getSlaveList() != null) {
            buildMultiSlaveList(HBSession.getSlaveList(), resList);
        }
    }

    private static void saveMenuSlaveSelection() {
        // The current resid and slave account strings are parallel semicolon lists that are paired
        // by position only when their counts match; otherwise no previous pairing is used. For
        // example, "r1;r2" with "a;b" gives r1→a and r2→b.
        String[] residArray = StringUtils.nvl(HBSession.getResid(), ";").split(";");
        String[] slaveaccArray = StringUtils.nvl(HBSession.getSlaveAccount(), ";").split(";");
        Map<String, String> selectedSlaves = new HashMap<>();
        Map<String, String> residToSlave = new HashMap<>();
        if (residArray.length == slaveaccArray.length) {
            for (int i = 0; i < residArray.length; i++) {
                residToSlave.put(residArray[i], slaveaccArray[i]);
            }
        }

        Map<String, List<UserLoginResp.Slave>> slaveList = HBSession.getSlaveList();
        if (slaveList != null && slaveList.size() > 0) {
            for (Map.Entry<String, List<UserLoginResp.Slave>> entry : slaveList.entrySet()) {
                if (!StringUtils.isEmpty(entry.getKey()) && entry.getValue() != null) {
                    String slaveacc = null;
                    String lastRecordSlave = StringUtils.nvl(residToSlave.get(entry.getKey()), "");
                    for (UserLoginResp.Slave slave : entry.getValue()) {
                        // Only visible bodyType slaves count. The first one becomes the default,
                        // and a later one replaces it and ends the search when its account equals
                        // the previously paired account. For example, with slaves a, b, c and
                        // previous b the result is b; with no previous match it is a.
                        if (slave.isShowView && "bodyType".equals(slave.showType)) {
                            if (slaveacc == null) {//默认保存默认slave
                                slaveacc = slave.slaveAcc;
                            } else {//如果登录时没有选取合单,选取上一次selected_slave, 即保存登录前选取的合单
                                if (lastRecordSlave.equals(slave.slaveAcc)) {
                                    slaveacc = slave.slaveAcc;
                                    break;
                                }
                            }
                        }
                    }
                    // Resources without any visible bodyType slave are left out of the selection.
                    if (StringUtils.isEmpty(slaveacc)) {
                        continue;
                    } else {
                        selectedSlaves.put(entry.getKey(), slaveacc);
                    }
                }
            }
        }

        // Selections are joined back into parallel semicolon lists. Both builders read the same
        // entries in the same pass, so positions stay paired whatever order the HashMap gives. The
        // leading separator is removed only when something was appended.
        StringBuilder selectedResId = new StringBuilder();
        StringBuilder selectedSlaveAcc = new StringBuilder();
        for (Map.Entry<String, String> entry : selectedSlaves.entrySet()) {
            selectedResId.append(";").append(entry.getKey());
            selectedSlaveAcc.append(";").append(entry.getValue());
        }
        if (selectedSlaves.size() > 0) {
            selectedResId.deleteCharAt(0);
            selectedSlaveAcc.deleteCharAt(0);
        }

        // The combined selection is saved as the menu slave for the 4A account and then as the
        // current selection, which replaces the resid and slave account read at the start.
        UserLoginResp.Slave slave = new UserLoginResp.Slave();
        slave.resId = selectedResId.toString();
        slave.slaveAcc = selectedSlaveAcc.toString();
        HBSession.setMenuSlave(HBSession.getAccounts4A(), slave);
        saveSlaveSelection(slave.resId, slave.slaveAcc);
    }

    /**
     * 构造多资源合单信息、保存合单列表
     */
    private static void buildMultiSlaveList(Map<String, List<UserLoginResp.Slave>> slaveMap, List<ResInfo> resList) {
        // Flattens the grouped slaves into one list and puts a checked, visible titleType entry
        // named after the matching resource before each group. The title is inserted into the
        // group's own list, so the lists in slaveMap change in place.
        List<UserLoginResp.Slave> multiSlaveList = new ArrayList<>();
        for (Map.Entry<String, List<UserLoginResp.Slave>> entry : slaveMap.entrySet()) {
            String residstr = entry.getKey();
            List<UserLoginResp.Slave> slaveList = entry.getValue();
            UserLoginResp.Slave sameMultiSlave = new UserLoginResp.Slave();
            sameMultiSlave.resId = residstr;//资源标识
            // 查找
            for (Map.Entry<String, String> residName : buildResidNameMap(resList).entrySet()) {
                if (sameMultiSlave.resId.equals(residName.getKey())) {
                    sameMultiSlave.resTempName = residName.getValue();
                }
            }
            sameMultiSlave.showType = "titleType";
            sameMultiSlave.isShowView = true;
            sameMultiSlave.isCheck = true;
            slaveList.add(0, sameMultiSlave);
            multiSlaveList.addAll(slaveList);
        }
        HBSession.setMultiSlaveList(multiSlaveList);
    }

    /**
     * This single-button dialog is the only outcome on the blocked path. Its button finishes the
     * activity and ends the login attempt.
     */
    private static void showUpgradeDialog(String info, final Context context) {
        DialogCustom.Builder builder = new DialogCustom.Builder(context);
        builder.setTitle("平台升级提示");
        builder.setMessage(info);
        builder.setSingleButtonMode();
        builder.setOnClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((Activity) context).finish();
            }
        });
        builder.show();
    }
}
