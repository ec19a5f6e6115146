/*
 * Runs a chain of asynchronous server checks that decides whether an operator may work from the
 * current location, and reports one outcome to an OnCheckResultListener. checkRegionalLimitation
 * picks the operator, then the cross-regional switch is queried. If that switch is on, the staff
 * dictionary and the operator's roles decide whether the NAT check runs; if it is off, the
 * location switch picks a NAT check, a location result or a pass. The callbacks share the dialog,
 * the last check type, the cached operator and the dictionary groups. Only a NAT response error
 * with retcode 0110 reports success false.
 */
package com.huawei.hebplatform.business.main.helper;

import android.content.Context;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.Getdictbygroupreq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.ObtainservertimeReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QryParamValueReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.GetdictbygroupResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.ObtainservertimeResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryParamValueResp;
import com.huawei.gdesoptype.client.common.base.RequestCallback;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import com.huawei.gdesoptype.framework.net.params.ResponseHeader.CrmHeader;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.QueryStaffRolesReq;
import com.huawei.hebplatform.common.meta.resp.QryOperatorListByIdResp.Result;
import com.huawei.hebplatform.common.meta.resp.QueryStaffRolesResp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class RegionLimitChecker {

    /**
     * Receives every final outcome. Each path that shows the dialog dismisses it before calling
     * this.
     */
    OnCheckResultListener resultListener;
    /**
     * The back key cannot cancel this dialog, so every terminal path must dismiss it.
     */
    DataLoadingProgressDialog loadingDialog;
    /**
     * Operator used for the retry: a non-forced check that ends without a decision restarts with
     * this operator and forceCheck true.
     */
    Result cachedOperator;
    /**
     * Type reported with NAT results. It is "nat" when reached through the location switch and
     * "all" when reached through the cross-regional role check.
     */
    String currentCheckType;
    /**
     * Dictionary items keyed by group id. Later checks reuse it and skip the dictionary request
     * once the staff group is cached.
     */
    Map<String, List<String>> dictGroups = new HashMap<>();

    public RegionLimitChecker(Context context, OnCheckResultListener listener) {
        this.resultListener = listener;
        loadingDialog = new DataLoadingProgressDialog(context);
        loadingDialog.setBackCancelable(false);
    }

    /**
     * 执行nat校验
     */
    final void checkNatRestriction(final Result result) {
        // The request is sent only for its regional-limitation parameters. The returned server
        // time is never read; the outcome depends only on which callback fires.
        ObtainservertimeReq req = new ObtainservertimeReq();
        RegionalLimitationUtil.setRegionalLimitForBase(req, result.region, result.operid);
        RequestManager.getInstance().createRequest(new ResponseListener() {
            @Override
            public void updateHttpFail(String requestid) {
                loadingDialog.dismiss();
                // A network failure counts as a pass, reported with no IP.
                resultListener.onCheckResult(true, currentCheckType, "IP地址(nat)区域限制校验接口调用失败，忽略区域限制校验。", null, result);
            }

            @Override
            public void updateResponseError(String requestid, RequestInfo requestInfo, String msg) {
                loadingDialog.dismiss();
                String json = requestInfo.getRespString();
                Logger.error(this, "updateResponseError:");
                try {
                    // The error body is parsed for response_head. Retcode 0110 is the only
                    // rejection and is reported with the header's IP; any other code passes.
                    JSONObject root = new JSONObject(json);
                    JSONObject response_headJson = root.getJSONObject("response_head");
                    CrmHeader crmHeader = JsonUtil.fromJson(response_headJson.toString(), CrmHeader.class);
                    CrmHeader.Retinfo retinfo = crmHeader.getRetinfo();
                    if ("0110".equals(retinfo.getRetcode())) {
                        resultListener.onCheckResult(false, currentCheckType, "IP地址(nat)区域限制校验不通过。", retinfo.getIp(), result);
                    } else {
                        resultListener.onCheckResult(true, currentCheckType, "IP地址(nat)区域限制校验接口调用失败，忽略区域限制校验。", retinfo.getIp(), result);
                    }
                } catch (Exception e) {
                    // An unparseable body, a missing key or a null retinfo ends here and counts as
                    // a pass.
                    e.printStackTrace();
                    resultListener.onCheckResult(true, currentCheckType, "IP地址(nat)区域限制校验接口调用失败，忽略区域限制校验。", null, result);
                }
            }

            @Override
            public void updateSuccess(String requestId, RequestInfo requestInfo, Object response) {
                loadingDialog.dismiss();
                resultListener.onCheckResult(true, currentCheckType, "IP地址(nat)区域限制校验通过。", null, result);
            }
        }, StringUtils.getSerialNumber(), req, ObtainservertimeResp.class);
    }

    /**
     * 查询ISOPENLOCATION开关，并按其取值执行nat或location校验
     *
     * @param result     校验的操作员
     * @param forceCheck true:未查询到参数时忽略区域限制; false:未查询到参数时改用缓存的操作员重新校验
     */
    final void checkLocationRestriction(final Result result, final boolean forceCheck) {
        // The ISOPENLOCATION value picks the branch: nat, location, another non-empty value, or
        // none.
        loadingDialog.show();
        queryParamValue(result.region, result.orgid, result.operid, "ISOPENLOCATION", new RequestCallback<QryParamValueResp>() {
            // Maps the switch value to an outcome. "nat" runs the NAT check, and "location" passes
            // while leaving the coordinate check to the caller. Any other non-empty value passes.
            // Null or empty retries with the cached operator when forceCheck is false, and passes
            // otherwise.
            private void handleParamValue(String paramvalue) {
                if ("nat".equals(paramvalue)) {
                    // nat
                    currentCheckType = paramvalue;
                    checkNatRestriction(result);
                } else if ("location".equals(paramvalue)) {
                    // location
                    currentCheckType = paramvalue;
                    loadingDialog.dismiss();
                    resultListener.onCheckResult(true, paramvalue, "经纬度(location)区域限制校验开关打开，需由调用者自行进行校验。", null, result);
                } else if (!StringUtils.isEmpty(paramvalue)) {
                    loadingDialog.dismiss();
                    resultListener.onCheckResult(true, paramvalue, "ISOPENLOCATION参数值无效，忽略区域限制校验。", null, result);
                } else {
                    if (!forceCheck) {
                        // The retry uses forceCheck true, so the second round cannot retry again.
                        // The dialog stays up across the retry.
                        startRegionalCheck(cachedOperator, true);
                    } else {
                        loadingDialog.dismiss();
                        resultListener.onCheckResult(true, null, "ISOPENLOCATION开关关闭，忽略区域限制校验。", null, result);
                    }
                }
            }

            @Override
            public void onFailure(RequestInfo requestInfo, String errorCode, String errorMsg, QryParamValueResp response) {
                // A failed query is handled like a missing parameter.
                handleParamValue(null);
            }

            @Override
            public void onSuccess(RequestInfo requestInfo, QryParamValueResp response) {
                // The value counts only when ishave is "1"; otherwise it is treated as missing.
                if (response != null && response.getTagset() != null && "1".equals(response.getTagset().getIshave())) {
                    handleParamValue(response.getTagset().getParamvalue());
                } else {
                    handleParamValue(null);
                }
            }
        });
    }

    /**
     * Callback for the ISTRANSREGIONALCHECK query that continues the chain. Switch on leads to the
     * dictionary and role lookups; switch off falls back to the location check.
     */
    class TransRegionalCheckCallback implements RequestCallback<QryParamValueResp> {

        final Result result;
        final boolean forceCheck;  //true:未查询到参数时忽略区域限制; false:改用缓存的操作员重新校验
        private boolean isRoleMatched; //跨区域校验开关是否打开
        final RegionLimitChecker regionLimitChecker;

        TransRegionalCheckCallback(RegionLimitChecker regionLimitChecker, Result result, boolean forceCheck) {
            this.regionLimitChecker = regionLimitChecker;
            this.result = result;
            this.forceCheck = forceCheck;
            isRoleMatched = false;
        }

        /**
         * Ends a cross-regional check that found no matching role. It passes when forced, and
         * otherwise restarts the whole chain with the cached operator.
         */
        final void proceedOrReject() {
            if (forceCheck) {
                loadingDialog.dismiss();
                resultListener.onCheckResult(true, null, "用户角色不在ZSTNATRZStaffs字典中，忽略区域限制校验。", null, result);
            } else {
                startRegionalCheck(cachedOperator, true);
            }
        }

        /**
         * Switch off goes to the location check with the same operator and flag. Switch on marks
         * the type "all" before the role lookups.
         */
        private void onRoleFlagResult(boolean roleFlag) {
            isRoleMatched = roleFlag;
            if (!roleFlag) {
                checkLocationRestriction(result, forceCheck);
                return;
            }
            currentCheckType = "all";
            queryDictIfNeeded();
        }

        final void queryStaffRoles() {
            regionLimitChecker.queryStaffRoles(result.region, result.operid, new StaffRolesCallback(this));
        }

        /**
         * The dictionary is fetched only when the staff group is not cached yet.
         */
        private void queryDictIfNeeded() {
            if (dictGroups.get("ZSTNATRZStaffs") != null) {
                queryStaffRoles();
                return;
            }
            // isHaveEsop is false, so the query runs under this operator's id rather than the
            // session's.
            queryDictByGroup(result.region, result.operid, new String[]{"ZSTNATRZStaffs"}, false, new ZstDictCallback(this));
        }

        @Override
        public void onFailure(RequestInfo requestInfo, String errorCode, String errorMsg, QryParamValueResp response) {
            onRoleFlagResult(false);
        }

        @Override
        public void onSuccess(RequestInfo requestInfo, QryParamValueResp response) {
            // The switch counts as on only when ishave and paramvalue are both "1". A null
            // response or tagset means off.
            onRoleFlagResult(response != null && response.getTagset() != null && "1".equals(response.getTagset().getIshave()) && "1".equals(response.getTagset().getParamvalue()));
        }

        /**
         * Handles the dictionary query. Error 192 ends like an absent staff group; any other
         * failure goes straight to the NAT check.
         */
        class ZstDictCallback implements RequestCallback<GetdictbygroupResp> {

            final TransRegionalCheckCallback callback;

            ZstDictCallback(TransRegionalCheckCallback transRegionalCheckCallback) {
                this.callback = transRegionalCheckCallback;
            }

            @Override
            public void onFailure(RequestInfo requestInfo, String errorCode, String errorMsg, GetdictbygroupResp response) {
                if ("192".equals(errorCode)) {
                    callback.proceedOrReject();
                } else {
                    callback.regionLimitChecker.checkNatRestriction(callback.result);
                }
            }

            @Override
            public void onSuccess(RequestInfo requestInfo, GetdictbygroupResp response) {
                // The map is replaced, not merged, so groups from earlier responses are dropped.
                // Items are grouped by group id, keeping server order and duplicates.
                callback.regionLimitChecker.dictGroups = new HashMap<>();
                GetdictbygroupResp.Crset crset = response.getCrset();
                if (crset != null) {
                    for (GetdictbygroupResp.Crset.ItemInfo info : crset.getIteminfo()) {
                        List<String> dictids = callback.regionLimitChecker.dictGroups.get(info.getGroupid());
                        if (dictids == null) {
                            dictids = new ArrayList<>();
                            callback.regionLimitChecker.dictGroups.put(info.getGroupid(), dictids);
                        }
                        dictids.add(info.getDictid());
                    }
                }
                // A response without the staff group ends the chain through proceedOrReject
                // instead of querying roles.
                List<String> dict = callback.regionLimitChecker.dictGroups.get("ZSTNATRZStaffs");
                if (dict == null) {
                    callback.proceedOrReject();
                } else {
                    callback.queryStaffRoles();
                }
            }
        }

        /**
         * Handles the operator's role list: the NAT check runs as soon as any role id is found in
         * the staff group.
         */
        class StaffRolesCallback implements RequestCallback<QueryStaffRolesResp> {

            final TransRegionalCheckCallback callback;

            StaffRolesCallback(TransRegionalCheckCallback transRegionalCheckCallback) {
                this.callback = transRegionalCheckCallback;
            }

            @Override
            public void onFailure(RequestInfo requestInfo, String errorCode, String errorMsg, QueryStaffRolesResp response) {
                // Error 2999 is treated as no matching role; other errors run the NAT check.
                if ("2999".equals(errorCode)) {
                    callback.proceedOrReject();
                } else {
                    callback.regionLimitChecker.checkNatRestriction(callback.result);
                }
            }

            @Override
            public void onSuccess(RequestInfo requestInfo, QueryStaffRolesResp response) {
                if (response.getROLES() != null) {
                    // The group is present here because role queries start only after it was found
                    // in dictGroups.
                    List<String> dictids = Objects.requireNonNull(callback.regionLimitChecker.dictGroups.get("ZSTNATRZStaffs"));
                    for (QueryStaffRolesResp.Role role : response.getROLES()) {
                        if (dictids.contains(role.getROLEID())) {
                            callback.regionLimitChecker.checkNatRestriction(callback.result);
                            return;
                        }
                    }
                }
                // No roles or no match end the same way as an absent staff group.
                callback.proceedOrReject();
            }
        }
    }

    /**
     * 查询ISTRANSREGIONALCHECK跨区域校验开关
     */
    private void checkTransRegional(Result result, boolean forceCheck) {
        // The dialog shown here stays up until a terminal result dismisses it.
        loadingDialog.show();
        queryParamValue(result.region, result.orgid, result.operid, "ISTRANSREGIONALCHECK", new TransRegionalCheckCallback(this, result, forceCheck));
    }

    /**
     * 开始执行区域限制校验：
     * 1、先查询跨区域校验开关；
     * 2、再校验哪种方式的区域限制
     */
    final void startRegionalCheck(Result result, boolean forceCheck) {
        // Entry point for both the first round and the retry.
        checkTransRegional(result, forceCheck);
    }

    public interface OnCheckResultListener {
        /**
         * success is false only for a NAT rejection. limitType may be null, nat, location, all or
         * the raw invalid switch value. ip is set only from a NAT response error, and result is
         * null when no operator exists.
         */
        void onCheckResult(boolean success, String limitType, String message, String ip, Result result);
    }

    /**
     * 按字典组查询字典项
     */
    public void queryDictByGroup(String region, String operid, String[] groupids, boolean isHaveEsop, RequestCallback<GetdictbygroupResp> callback) {
        Getdictbygroupreq.Tagset tagset = new Getdictbygroupreq.Tagset();
        // Several groups go out as one comma-separated id list.
        tagset.setGroupid(StringUtils.join(",", groupids));

        Getdictbygroupreq req = new Getdictbygroupreq();
        req.setTagset(tagset);
        // With isHaveEsop true, the session operator's id replaces operid.
        RegionalLimitationUtil.setRegionalLimitForBase(req, region, isHaveEsop ? CRMSession.getOperId() : operid);

        RequestManager.getInstance().requestWithCallback(req, GetdictbygroupResp.class, callback);
    }

    /**
     * 查询参数值
     *
     * @param region   地区
     * @param orgid    组织id
     * @param operid   工号
     * @param paramid  参数标识
     * @param callback 回调
     */
    public void queryParamValue(String region, String orgid, String operid, String paramid, RequestCallback<QryParamValueResp> callback) {
        QryParamValueReq.Tagset tagset = new QryParamValueReq.Tagset();
        tagset.setParamid(paramid);
        tagset.setRegion(region);
        tagset.setOrgid(orgid);

        QryParamValueReq req = new QryParamValueReq();
        req.setTagset(tagset);
        // The region goes into both the tagset and the regional-limitation parameters.
        RegionalLimitationUtil.setRegionalLimitForBase(req, region, operid);

        RequestManager.getInstance().requestWithCallback(req, QryParamValueResp.class, callback);
    }

    /**
     * @param region  地区
     * @param staffid 工号
     */
    public void queryStaffRoles(String region, String staffid, RequestCallback<QueryStaffRolesResp> callback) {
        QueryStaffRolesReq req = new QueryStaffRolesReq();
        req.setSTAFFID(staffid);

        RequestParamsOpen params = new RequestParamsOpen(req);
        // The staff id also serves as the operator id for the regional limitation.
        RegionalLimitationUtil.setRegionalLimitForRequest(params, region, staffid);

        RequestManager.getInstance().requestWithCallback(params, QueryStaffRolesResp.class, callback);
    }

    public void checkRegionalLimitation(Result crmUser, Result esopUser) {
        // The ESOP operator is cached even when the CRM one is checked, so it is ready for the
        // retry.
        cachedOperator = esopUser;
        if (HBSession.isHaveEsop() && esopUser != null) {
            startRegionalCheck(esopUser, true);
            return;
        }
        if (!HBSession.isHaveEsop() && crmUser != null) {
            // Example: with no ESOP session and both operators present, the CRM operator is
            // checked unforced, and an undecided result retries with the ESOP operator forced.
            // With no ESOP operator, the CRM check is forced.
            startRegionalCheck(crmUser, esopUser != null ? false : true);
            return;
        }
        // Reached only in an ESOP session that has no ESOP operator.
        if (crmUser != null) {
            startRegionalCheck(crmUser, true);
            return;
        }
        // Reached only with no ESOP session and no CRM operator.
        if (esopUser != null) {
            startRegionalCheck(esopUser, true);
            return;
        }
        // With neither operator, the result is a pass with a null result, and the dialog is never
        // shown.
        resultListener.onCheckResult(true, null, "无CRM或ESOP工号，忽略区域限制校验。", null, null);
    }
}
