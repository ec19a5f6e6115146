/*
 * Queries the server for the operator records behind semicolon-separated operator ids and resource
 * ids, and stores them in HBSession. It then picks the CRM or ESOP operator for the listener and
 * runs the login-restriction and region-limit checks. The flow is queryOperatorList, the request,
 * then GreyStaffHelper.qryEnvironment, then findOperatorResult for both resource keys. Next comes
 * either runRegionCheck directly for a cached group or checkLoginRestriction, which may go through
 * launchRestrictedAuthentication before runRegionCheck. The resource keys are read once at
 * construction, the listener field is set per query, and regionChecker is shared by every region
 * check.
 */
package com.huawei.hebplatform.business.main.helper;

import android.content.Context;
import android.content.Intent;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.common.base.FinishCallback;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatform.business.main.MainActivity;
import com.huawei.hebplatform.business.main.WorkbenchType;
import com.huawei.hebplatform.business.main.restricted.LoginRestrictedAuthenticationActivity;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.eventbus.ShowLocDialogEvent;
import com.huawei.hebplatform.common.meta.req.QryOperatorListByIdReq;
import com.huawei.hebplatform.common.meta.req.QryOperatorListByIdReq.Opr;
import com.huawei.hebplatform.common.meta.resp.QryOperatorListByIdResp;
import com.huawei.hebplatform.common.meta.resp.QryOperatorListByIdResp.Result;
import com.huawei.hebplatform.common.service.TokenService;
import com.huawei.hebplatform.common.utils.LoginFlowUtil;
import com.huawei.hebplatform.common.utils.LoginRestrictedAuthenticationUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 查询当前工号的人员信息<br />
 */
public class QryOperatorListByIdHelper
{
    /** LOG TAG */
    final static String TAG = QryOperatorListByIdHelper.class.getSimpleName();

    /** CRM资源编号 */
    String crmOperatorKey = "";

    /** ESOP资源编号 */
    String esopOperatorKey = "";

    /** Operator execution result cache*/
    Map<String, QryOperatorListByIdResp.Result> operatorCache = new HashMap<>();

    /**
     * Shown for the query request and dismissed on every response path and on the count-mismatch
     * exception.
     */
    DataLoadingProgressDialog progressDialog;

    /**
     * Set by queryOperatorList and used by the response callbacks; runRegionCheck and the checks
     * it starts use their own listener parameter instead.
     */
    OperatorSelectionListener listener;

    /**
     * Used for dialogs, starting activities and starting TokenService.
     */
    Context context;

    /** 操作员选择回调接口 */
    public interface OperatorSelectionListener
    {
        /**
         * Called with the chosen operator after a successful query, or with null when the request
         * fails.
         */
        void onOperatorSelected(QryOperatorListByIdResp.Result operator);

        /**
         * Called when the queried resource ids contain neither the CRM nor the ESOP key.
         */
        void onNoOperator();

        /**
         * Called when a region check fails and when the query request fails.
         */
        void onCancelled();
    }

    /** 经纬度区域限制校验 */
    final RegionPermissionChecker regionChecker;

    public QryOperatorListByIdHelper(Context context)
    {
        this.context = context;
        this.progressDialog = new DataLoadingProgressDialog(context);
        // One checker is reused for every location check made by this helper, so each check
        // replaces its listener.
        this.regionChecker = new RegionPermissionChecker(context, true);
        // Keys are read once here; later changes in ResInfoCache are not seen by this instance.
        this.crmOperatorKey = ResInfoCache.getCrmResId();
        this.esopOperatorKey = ResInfoCache.getEsopResId();
    }

    /**
     * 进行区域限制校验<br />
     * @param crmOperator the CRM operator
     * @param esopOperator the ESOP operator
     * @param workbenchType workbench type
     * @param listener operator selection listener
     */
    final void runRegionCheck(final Result crmOperator, final Result esopOperator, final WorkbenchType workbenchType,
        final OperatorSelectionListener listener)
    {
        // A non-null workbenchType that differs from the session's current one opens MainActivity
        // and skips the check. A null workbenchType, as passed after restricted authentication,
        // always proceeds.
        if (workbenchType != null && !workbenchType.equals(HBSession.getWorkbenchType()))
        {
            this.context.startActivity(new Intent(this.context, MainActivity.class));
            return;
        }

        RegionLimitChecker regionLimitChecker = new RegionLimitChecker(this.context, new RegionLimitChecker.OnCheckResultListener()
        {
            private void saveInterceptIfNeeded(Result result, String errorCode, String errorMsg)
            {
                // The account falls back to the 4A account when the base-info account is empty.
                String ssotoken = HBSession.getSsotoken();
                String account =
                    StringUtils.nvl(LoginRestrictedAuthenticationUtil.getAccountBaseInfo().mAcc, HBSession.getAccounts4A());
                // The operator id is the CRM operator's id if present, otherwise the ESOP
                // operator's, otherwise the checked result's.
                String operId = StringUtils.nvl(
                    StringUtils.nvl(crmOperator != null ? crmOperator.operid : null, esopOperator != null ? esopOperator.operid : null),
                    result != null ? result.operid : null);
                Logger.logByCaller(this, "区域校验后的统一认证待补录结果：" + operId + ", " + errorCode + ", " + errorMsg);
                // The intercept log is skipped only when the check passed and the signature
                // matches. A passed check with a mismatched signature is still logged.
                if ("0".equals(errorCode)
                    && LoginRestrictedAuthenticationUtil.isSignatureMatch(ssotoken, account, operId))
                {
                    return; // 成功且工号匹配，无需补录
                }

                String deviceId = new LoginRestrictedAuthenticationUtil(context).getDeviceId();
                LoginRestrictedAuthenticationUtil.saveAuthInterceptLog(CRMSession.getAdminRegion(), operId, null, null, null, deviceId, errorMsg,
                    errorCode, null);
            }

            private void dispatchResult(Result result, String checkType, String errorCode, String operId, String errorMsg)
            {
                // "0" means passed, and "4" is produced only by the NAT-failure branch below.
                boolean success = "0".equals(errorCode);
                boolean isNatFail = "4".equals(errorCode);
                boolean isAll = "all".equals(checkType);
                // This applies only when the failed result is the CRM operator, the check type is
                // "all" and both operators exist. The retry passes null for CRM, so a failure of
                // the ESOP check cannot trigger another retry.
                if (!success && isAll && result == crmOperator && null != crmOperator && null != esopOperator)
                {
                    // CRM工号校验失败且存在ESOP工号时，继续对ESOP工号进行校验
                    Logger.logByCaller(this, "CRM工号[" + crmOperator.operid + "]的区域限制校验失败，由于其对应的 ISTRANSREGIONALCHECK 开关打开，继续对ESOP工号[" + esopOperator.operid + "]进行校验。");
                    // Returning here means neither onCancelled nor the intercept log happens for
                    // the CRM failure; only the ESOP outcome reports.
                    runRegionCheck(null, esopOperator, workbenchType, listener);
                    return;
                }
                if (isNatFail)
                {
                    // 通知显示定位提示框
                    EventBus.getDefault().post(new ShowLocDialogEvent(operId, "nat"));
                }
                // On failure the listener receives onCancelled. Success reaches no listener
                // callback here.
                if (!success)
                {
                    listener.onCancelled();
                }
                // Runs for both success and failure once the result is final.
                saveInterceptIfNeeded(result, errorCode, errorMsg);
            }

            @Override
            public void onCheckResult(boolean isAllow, final String checkType, final String errorCode, final String operId,
                final Result result)
            {
                Logger.logByCaller(this, "区域限制校验结果：" + isAllow + "," + checkType + "," + errorCode + "," + operId + "," + (result != null ? result.operid : null));
                boolean isAll = "all".equals(checkType);
                boolean isLocation = "location".equals(checkType);
                boolean isNat = "nat".equals(checkType);
                // 需要校验经纬度
                if (isAllow && (isAll || isLocation) && result != null)
                {
                    // Replaces any listener set by an earlier check on the shared regionChecker.
                    // Deny and failure both map to code "5".
                    regionChecker.setListener(new PermissionListener()
                    {
                        @Override
                        public void onAllow()
                        {
                            dispatchResult(result, checkType, "0", operId, isAll ? "经纬度及nat区域限制校验通过" : "经纬度校验通过");
                        }

                        @Override
                        public void onDeny()
                        {
                            dispatchResult(result, checkType, "5", operId, "经纬度区域限制校验失败");
                        }

                        @Override
                        public void onFailure(String errorMessage)
                        {
                            dispatchResult(result, checkType, "5", operId, "经纬度区域限制校验失败");
                        }
                    });
                    regionChecker.checkLocationPermission(result.operid, result.region);
                }
                // NAT校验不通过
                else if (!isAllow && (isAll || isNat))
                {
                    dispatchResult(result, checkType, "4", operId, "nat区域限制校验失败");
                }
                // NAT校验通过
                else if (isAllow && isNat)
                {
                    dispatchResult(result, checkType, "0", operId, "NAT校验通过");
                }
                // 直接放行
                else
                {
                    // Reached for any other combination, for example an allowed "all" or
                    // "location" result with a null result, or a disallowed result whose type is
                    // neither "all" nor "nat"; all of these are dispatched as code "0".
                    dispatchResult(result, checkType, "0", operId, "无区域限制");
                }
            }
        });
        // Starts the check; outcomes arrive in onCheckResult above.
        regionLimitChecker.checkRegionalLimitation(crmOperator, esopOperator);
    }

    /**
     * 进行统一认证校验<br />
     * @param crmOperator the CRM operator
     * @param esopOperator the ESOP operator
     * @param workbenchType workbench type
     * @param listener operator selection listener
     */
    final void checkLoginRestriction(final Result crmOperator, final Result esopOperator, final WorkbenchType workbenchType,
        final OperatorSelectionListener listener)
    {
        // Not cancellable by back, and dismissed in both group-check callbacks before the next
        // step runs.
        final DataLoadingProgressDialog dataLoadingProgressDialog = new DataLoadingProgressDialog(this.context);
        dataLoadingProgressDialog.setBackCancelable(false);
        dataLoadingProgressDialog.show();
        LoginRestrictedAuthenticationUtil lraUtil = new LoginRestrictedAuthenticationUtil(this.context);
        String slaveAccount = HBSession.getSlaveAccount();
        String resId = HBSession.getResid();
        lraUtil.checkGroupByIds(slaveAccount, resId, false, new LoginRestrictedAuthenticationUtil.OnGroupCheckListener()
        {
            @Override
            public void onCheckPassed(LoginRestrictedAuthenticationUtil.GroupCheckData groupCheckData, boolean hasNotAuthentication)
            {
                dataLoadingProgressDialog.dismiss();
                // When authentication is still needed, the authentication screen is shown and the
                // region check waits for its result. Otherwise the region check runs at once.
                if (hasNotAuthentication)
                {
                    launchRestrictedAuthentication(groupCheckData, workbenchType, listener);
                }
                else
                {
                    runRegionCheck(crmOperator, esopOperator, workbenchType, listener);
                }
            }

            @Override
            public void onCheckFailed(LoginRestrictedAuthenticationUtil.GroupCheckData groupCheckData)
            {
                dataLoadingProgressDialog.dismiss();
                // A failed group check also leads to the authentication screen rather than to
                // onCancelled.
                launchRestrictedAuthentication(groupCheckData, workbenchType, listener);
            }
        });
    }

    /**
     * 在operatorList中寻找resId所对应的operId<br />
     * @param operId operId，多个用;分割，和resId对应
     * @param resId resId，多个用;分割，和operId对应
     * @param operators 需要遍历的operatorList
     * @param keyResId 一般是crmOperatorKey或esopOperatorKey
     * @return 找不到就返回null
     */
    final Result findOperatorResult(String operId, String resId, List<Result> operators, String keyResId)
    {
        // The position of keyResId in the resId list selects the operator id at the same position.
        // For example, operId "A1;B2", resId "R1;R2" and key "R2" give index 1 and "B2", and the
        // operator whose operid is "B2" is returned.
        String[] ops = resId.split(";");
        String curOperId = null;
        if (ops.length > 0)
        {

            for (int i = 0; i < ops.length; i++)
            {
                String fp = ops[i];
                // The first match with a valid index wins. A match whose index is beyond the
                // operator-id count is passed over, and the loop continues.
                if (keyResId.equals(fp))
                {
                    String[] operIds = operId.split(";");
                    if (operIds.length > i)
                    {
                        curOperId = operIds[i];
                        break;
                    }
                }
            }
        }

        // Returns null when the key is absent or no operator id exists at its index.
        if (!StringUtils.isNotEmpty(curOperId))
        {
            return null;
        }

        // Also returns null when no operator in the list carries the selected id.
        for (Result e : operators)
        {
            if (curOperId.equals(e.operid))
            {
                return e;
            }
        }
        return null;
    }

    private void launchRestrictedAuthentication(LoginRestrictedAuthenticationUtil.GroupCheckData groupCheckData, WorkbenchType workbenchType, final OperatorSelectionListener listener)
    {
        // The same random code is registered with registerResultCallback and sent as the "requestCode"
        // extra; the two must match.
        int requestCode = new Random().nextInt();
        LoginRestrictedAuthenticationActivity.registerResultCallback(requestCode, new LoginRestrictedAuthenticationActivity.ActivityResultCallback()
        {
            @Override
            public void onActivityResult(int resultCode, Intent data)
            {
                // The resultCode and data are not read. Operators are rebuilt from the session
                // values saved by the successful query.
                String slaveAccount = HBSession.getSlaveAccount();
                String resId = HBSession.getResid();
                List<Result> opeartorList = HBSession.getOperatorList();
                Result crmOperator = findOperatorResult(slaveAccount, resId, opeartorList, crmOperatorKey);
                Result esopOperator = findOperatorResult(slaveAccount, resId, opeartorList, esopOperatorKey);
                // Passing null for workbenchType makes runRegionCheck skip its workbench
                // comparison.
                QryOperatorListByIdHelper.this.runRegionCheck(crmOperator, esopOperator, null, listener);
            }
        });
        Intent intent = new Intent(context, LoginRestrictedAuthenticationActivity.class);
        intent.putExtra("result", JsonUtil.toJson(groupCheckData));
        intent.putExtra("needsJumpToWorkbenchWhenFinish", false);
        intent.putExtra("originalWorkbenchTypeName", workbenchType.getName());
        intent.putExtra("requestCode", requestCode);
        context.startActivity(intent);
    }

    /**
     * 查询当前工号基本信息。由于请求是异步的，这里不考虑返回值，调用的地方不要写任何依赖请求返回才能执行的逻辑。<br />
     * @param operId the operator id
     * @param resId the resource id
     * @param listener operator selection listener
     */
    public void queryOperatorList(final String operId, final String resId, final OperatorSelectionListener listener)
    {
        // 检查传入的参数内容
        if (StringUtils.isNotEmpty(operId) && StringUtils.isNotEmpty(resId))
        {
            this.listener = listener;
            this.progressDialog.show();
            final WorkbenchType workbenchType = HBSession.getWorkbenchType();

            // 切割工号和资源编号，并检查其个数是否一致
            final String[] operIds = operId.split(";");
            final String[] resIds = resId.split(";");
            // The counts must match because ids and resource ids are paired by index. A mismatch
            // throws to the caller synchronously after the dialog is dismissed.
            if (operIds.length != resIds.length)
            {
                Logger.logByTag(TAG, "传入的操作员工号【" + operId + "】个数与资源编号【" + resId + "】个数不一致！");
                this.progressDialog.dismiss();
                throw new IllegalArgumentException("传入的操作员工号个数与资源编号个数不一致！");
            }

            // 组装请求中的工号列表
            final ArrayList<Opr> operInfos = new ArrayList<>(operIds.length);
            for (int i = 0; i < operIds.length; i++)
            {
                operInfos.add(new Opr(operIds[i], resIds[i]));
            }

            // 封装请求参数
            QryOperatorListByIdReq req = new QryOperatorListByIdReq();
            req.CHANNELID = "bsacG3CRM";
            req.OPERINFOS = operInfos;
            req.PUBLICPARAM = "";

            RequestParamsOpen paramsOpen = new RequestParamsOpen(req);
            RequestManager.getInstance().createRequest(new ResponseListener()
            {
                @Override
                public void updateSuccess(String method, RequestInfo requestInfo, Object result)
                {
                    progressDialog.dismiss();
                    // Any other result type only dismisses the dialog; the listener is not called.
                    if (result instanceof QryOperatorListByIdResp)
                    {
                        QryOperatorListByIdResp resp = (QryOperatorListByIdResp)result;
                        Logger.logByTag(TAG, "查询当前工号基本信息结果：" + resp.toString());

                        // 返回失败，提示错误信息
                        if (!"0000".equals(resp.res_code))
                        {
                            ToastUtil.show(resp.res_desc);
                            return;
                        }

                        // 请求成功且列表非空才保存，避免覆盖原有的Session值
                        List<Result> resultList = resp.result;
                        // An empty or null list leaves the session untouched and calls no listener
                        // method.
                        if (resultList != null && resultList.size() > 0)
                        {
                            HBSession.setSlaveAccount(operId);
                            HBSession.setResid(resId);

                            // merge reqinfo && respinfo
                            resp.setResidByOperinfos(operInfos);
                            HBSession.setOperatorList(resp.result);
                            // ETAS data is kept only while the current workbench is ETAS.
                            if (!WorkbenchType.ETAS.equals(HBSession.getWorkbenchType()))
                            {
                                HBSession.clearEtasInfo();
                            }
                            CRMSession.updateOperInfos(HBSession.getOperatorByCurrentWorkbenchType());

                            // The operator selection runs in this callback whatever its success
                            // flag.
                            GreyStaffHelper.qryEnvironment(new FinishCallback<Boolean>()
                            {
                                @Override
                                public void onFinish(boolean success, String errorMsg, Boolean succResult)
                                {
                                    // Both lookups use the query's own ids and response list, not
                                    // the session.
                                    QryOperatorListByIdResp.Result crmOperator = findOperatorResult(operId, resId, resp.result, crmOperatorKey);
                                    QryOperatorListByIdResp.Result esopOperator = findOperatorResult(operId, resId, resp.result, esopOperatorKey);

                                    // 选择CRM工号或者ESOP工号
                                    if (null != crmOperator && !HBSession.isHaveEsop())
                                    {
                                        // 拥有CRM工号
                                        QryOperatorListByIdHelper.this.listener.onOperatorSelected(crmOperator);
                                    }
                                    else if (null != esopOperator && HBSession.isHaveEsop())
                                    {
                                        // 拥有ESOP工号
                                        QryOperatorListByIdHelper.this.listener.onOperatorSelected(esopOperator);
                                    }
                                    else
                                    {
                                        // 其他情况回调默认
                                        QryOperatorListByIdHelper.this.listener.onOperatorSelected(resp.result.get(0));
                                    }

                                    // 缓存执行结果
                                    if (null != crmOperator)
                                    {
                                        operatorCache.put(crmOperatorKey, crmOperator);
                                    }

                                    // 缓存执行结果
                                    if (null != esopOperator)
                                    {
                                        operatorCache.put(esopOperatorKey, esopOperator);
                                        // The ESOP operator's region is given to the shared
                                        // regionChecker as its extra code.
                                        regionChecker.setExtraCode(esopOperator.region);
                                    }

                                    // 判断是否包含CRM资源或ESOP资源，都不包含则回调无关联工号
                                    if (resId.contains(crmOperatorKey) || resId.contains(esopOperatorKey))
                                    {
                                        // 统一认证校验
                                        final DataLoadingProgressDialog dataLoadingProgressDialog = new DataLoadingProgressDialog(context);
                                        dataLoadingProgressDialog.setBackCancelable(false);
                                        dataLoadingProgressDialog.show();
                                        LoginFlowUtil.qryNewVersionZSTAndDoTask(new FinishCallback<Boolean>()
                                        {
                                            @Override
                                            public void onFinish(boolean isSuccess, String errorMsg, Boolean result)
                                            {
                                                dataLoadingProgressDialog.dismiss();
                                                // A group already verified for these ids goes
                                                // straight to the region check.
                                                if (LoginRestrictedAuthenticationUtil.isCachedGroup(operId, resId)) // 当前group已验证过，直接进行区域限制校验
                                                {
                                                    runRegionCheck(crmOperator, esopOperator, workbenchType, listener);
                                                }
                                                else // 执行登录限制检查，如果需要统一认证则进入Activity页面
                                                {
                                                    checkLoginRestriction(crmOperator, esopOperator, workbenchType, listener);
                                                }
                                            }
                                        });
                                    }
                                    else
                                    {
                                        listener.onNoOperator();
                                    }

                                    // Started after every successful, non-empty query, whichever
                                    // branch ran above.
                                    context.startService(new Intent(context, TokenService.class));
                                }
                            });
                        }
                    }
                }

                @Override
                public void updateHttpFail(String method)
                {
                    // On HTTP failure the listener first gets a null operator and then
                    // onCancelled.
                    progressDialog.dismiss();
                    if (null != QryOperatorListByIdHelper.this.listener)
                    {
                        QryOperatorListByIdHelper.this.listener.onOperatorSelected(null);
                        QryOperatorListByIdHelper.this.listener.onCancelled();
                    }
                }

                @Override
                public void updateResponseError(String method, RequestInfo requestInfo, String error)
                {
                    // Same handling as the HTTP failure above; the error text is not passed on.
                    progressDialog.dismiss();
                    if (null != QryOperatorListByIdHelper.this.listener)
                    {
                        QryOperatorListByIdHelper.this.listener.onOperatorSelected(null);
                        QryOperatorListByIdHelper.this.listener.onCancelled();
                    }
                }
            }, StringUtils.getSerialNumber(), paramsOpen, QryOperatorListByIdResp.class);
        }
    }
}
