/*
 * Keeps the operator tokens held in HBSession current by regularly asking the server to replace
 * them. A start intent with no known action calls startRefresh, which sets an exact alarm for 10 s
 * later. The alarm restarts the service with the update-token action, and run() on a new thread
 * then sends each operator's old token. The callback writes the new tokens into the list and saves
 * it to HBSession; on full success it sets the next alarm after refreshInterval. A failure first
 * falls back to querying the operator list by id, then retries every 10 s, and stops on error 0120
 * or after two hours without success.
 */
package com.huawei.hebplatform.common.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.common.base.RequestCallback;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.business.HBConfig;
import com.huawei.hebplatform.business.main.helper.RegionalLimitationUtil;
import com.huawei.hebplatform.business.main.helper.ResInfoCache;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.QryOperatorListByIdReq;
import com.huawei.hebplatform.common.meta.req.QrySysTokenUpdateReq;
import com.huawei.hebplatform.common.meta.resp.QryOperatorListByIdResp;
import com.huawei.hebplatform.common.meta.resp.QrySysTokenUpdateResp;

import java.util.ArrayList;
import java.util.List;

public class TokenService extends Service implements Runnable {
    /**
     * True from startRefresh until stopRefresh; run() and every rescheduling path check it, so a
     * response that arrives after a stop sets no new alarm.
     */
    private boolean running = false;
    /**
     * Elapsed-realtime time of the last refresh in which every operator got a new token; it stays
     * 0 until then, and the app-resume check needs a nonzero value.
     */
    private long lastRefreshTime = 0;
    /**
     * When the cycle was started. Until a refresh succeeds, the two-hour stop rule counts from here.
     */
    private long startTime = 0;
    /**
     * HBConfig gives seconds, so the value is multiplied by 1000 to get the milliseconds
     * AlarmManager and SystemClock use; it is computed once, when the class loads.
     */
    private static final long refreshInterval = HBConfig.getTokenRefreshInterval() * 1000;

    public TokenService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Handles a token response for oprs. When toRetry is false, the first failure retries at once
     * through queryOperatorTokens with toRetry true; a failure there waits 10 s for the alarm,
     * which starts a new update request.
     */
    private RequestCallback<QrySysTokenUpdateResp> createTokenCallback(final List<QryOperatorListByIdResp.Result> oprs, final boolean toRetry) {
        return new RequestCallback<QrySysTokenUpdateResp>() {
            @Override
            public void onSuccess(RequestInfo requestInfo, QrySysTokenUpdateResp resp) {
                // A response with no operator list goes to onFailure with code 9999, so it counts
                // toward the two-hour stop limit like any other error.
                if (resp.getTagset() == null || resp.getTagset().getOperatorlist() == null) {
                    onFailure(requestInfo, "9999", "查询不到数据", resp);
                    return;
                }

                boolean ok = true;
                // Each operator needs an entry with the same operid and a non-empty new token;
                // with two operators and only one matched, that one's token is updated and ok ends
                // false.
                for (QryOperatorListByIdResp.Result opr : oprs) {
                    boolean found = false;
                    for (QrySysTokenUpdateResp.Operator opr1 : resp.getTagset().getOperatorlist()) {
                        if (opr.operid.equals(opr1.getOperatorid()) && !StringUtils.isEmpty(opr1.getNewtoken())) {
                            opr.token = opr1.getNewtoken();
                            found = true;
                            break;
                        }
                    }

                    ok = ok && found;
                }

                // The list is saved even on partial success, so tokens that did refresh are kept
                // while the failure path retries.
                HBSession.setOperatorList((List) oprs);

                if (ok) {
                    // Only a full success resets the two-hour clock and sets the normal interval
                    // for the next alarm.
                    lastRefreshTime = SystemClock.elapsedRealtime();
                    if (running) {
                        scheduleRefresh(refreshInterval);
                    }
                } else {
                    onFailure(requestInfo, "9999", "个别token未获得刷新", resp);
                }
            }

            @Override
            public void onFailure(RequestInfo requestInfo, String errCode, String errMsg, QrySysTokenUpdateResp resp) {
                Logger.log(this, "刷新当前各个资源下选中的从账号的token信息失败：" + errCode + "-" + errMsg);

                // 错误码为 0120 或距上次成功刷新（尚未成功时距启动）超过 2 小时，停止该服务
                final long duration = SystemClock.elapsedRealtime() - Math.max(lastRefreshTime, startTime);
                // For example, a cycle started at 0 whose last success was at 1 h fails at 3 h 5
                // min: duration is 2 h 5 min, so the service stops.
                if ("0120".equals(errCode) || duration > AlarmManager.INTERVAL_HOUR * 2) {
                    stopRefresh();
                } else if (running) {
                    // Clears any pending refresh alarm so that it cannot fire alongside the retry
                    // started here.
                    cancelAlarm();
                    if (toRetry) {
                        Logger.log(this, "【定时刷新各个资源下选中的从账号的 token 信息】服务刷新失败，10秒后重试。");
                        scheduleRefresh(10000);
                    } else {
                        queryOperatorTokens(oprs, createTokenCallback(oprs, true));
                    }
                }
            }
        };
    }

    /**
     * Builds the operator-by-id query. Region falls back to "999", and an empty session operator
     * id is taken from the entry whose RESID matches the CRM resource id. The last match wins, and
     * the id stays empty if nothing matches.
     */
    private void queryOperatorList(final List<QryOperatorListByIdReq.Opr> oprs, RequestCallback<QryOperatorListByIdResp> requestCallback) {
        QryOperatorListByIdReq req = new QryOperatorListByIdReq();
        req.CHANNELID = "bsacG3CRM";
        req.OPERINFOS = oprs;
        req.PUBLICPARAM = "";

        String region = CRMSession.getAdminRegion();
        if (StringUtils.isEmpty(region)) region = "999";
        String operId = CRMSession.getOperId();
        if (StringUtils.isEmpty(operId)) {
            for (QryOperatorListByIdReq.Opr opr : oprs) {
                if (ResInfoCache.getCrmResId().equals(opr.RESID)) {
                    operId = opr.OPERID;
                }
            }
        }

        RequestParamsOpen request = new RequestParamsOpen(req);
        RegionalLimitationUtil.setRegionalLimitForRequest(request, region, operId);
        RequestManager.getInstance().requestWithCallback(request, QryOperatorListByIdResp.class, requestCallback);
    }

    /**
     * Fallback path: it queries the operator list for the same operid/resid pairs, then repackages
     * each result's operid, resid and token, plus the response codes, as a QrySysTokenUpdateResp.
     * The token callback can then treat it like an update response.
     */
    private void queryOperatorTokens(final List<QryOperatorListByIdResp.Result> oprs, final RequestCallback<QrySysTokenUpdateResp> reqCallback) {
        final List<QryOperatorListByIdReq.Opr> oprs1 = new ArrayList<>(oprs.size());
        for (QryOperatorListByIdResp.Result opr1 : oprs) {
            oprs1.add(new QryOperatorListByIdReq.Opr(opr1.operid, opr1.resid));
        }

        queryOperatorList(oprs1, new RequestCallback<QryOperatorListByIdResp>() {
            @Override
            public void onSuccess(RequestInfo requestInfo, QryOperatorListByIdResp resp) {
                resp.setResidByOperinfos(oprs1);

                List<QrySysTokenUpdateResp.Operator> operators = new ArrayList<>();
                for (QryOperatorListByIdResp.Result opr : resp.result) {
                    QrySysTokenUpdateResp.Operator operator = new QrySysTokenUpdateResp.Operator();
                    operator.setOperatorid(opr.operid);
                    operator.setResid(opr.resid);
                    operator.setNewtoken(opr.token);
                    operators.add(operator);
                }

                QrySysTokenUpdateResp.Tagset tagset = new QrySysTokenUpdateResp.Tagset();
                tagset.setOperatorlist(operators);

                QrySysTokenUpdateResp resp1 = new QrySysTokenUpdateResp();
                resp1.setRespCode(resp.getRespCode());
                resp1.setRes_code(resp.res_code);
                resp1.setRespDesc(resp.getRespDesc());
                resp1.setRes_desc(resp.res_desc);
                resp1.setTagset(tagset);

                reqCallback.onSuccess(requestInfo, resp1);
            }

            @Override
            public void onFailure(RequestInfo requestInfo, String errCode, String errMsg, QryOperatorListByIdResp resp) {
                // The failure is passed on with a null response, which the token callback's
                // onFailure does not read.
                reqCallback.onFailure(requestInfo, errCode, errMsg, null);
            }
        });
    }

    /**
     * Uses the same region and operator-id fallback as queryOperatorList, matching each operator's
     * resid against the CRM resource id.
     */
    private void requestTokenUpdate(final List<QrySysTokenUpdateReq.Operator> operators, RequestCallback<QrySysTokenUpdateResp> requestCallback) {
        QrySysTokenUpdateReq.Tagset tagset = new QrySysTokenUpdateReq.Tagset();
        tagset.setOperatorlist(operators);

        QrySysTokenUpdateReq req = new QrySysTokenUpdateReq();
        req.setTagset(tagset);

        String region = CRMSession.getAdminRegion();
        if (StringUtils.isEmpty(region)) region = "999";
        String operId = CRMSession.getOperId();
        if (StringUtils.isEmpty(operId)) {
            for (QrySysTokenUpdateReq.Operator opr : operators) {
                if (ResInfoCache.getCrmResId().equals(opr.getResid())) {
                    operId = opr.getOperatorid();
                }
            }
        }

        RequestParamsOpen request = new RequestParamsOpen(req);
        RegionalLimitationUtil.setRegionalLimitForRequest(request, region, operId);
        RequestManager.getInstance().requestWithCallback(request, QrySysTokenUpdateResp.class, requestCallback);
    }

    private void refreshTokens(List<QryOperatorListByIdResp.Result> oprs, RequestCallback<QrySysTokenUpdateResp> callback) {
        List<QrySysTokenUpdateReq.Operator> lst = new ArrayList<>(oprs.size());
        for (QryOperatorListByIdResp.Result opr : oprs) {
            QrySysTokenUpdateReq.Operator operator = new QrySysTokenUpdateReq.Operator();
            operator.setOperatorid(opr.operid);
            operator.setResid(opr.resid);
            // The old token sent for each operator is the one HBSession currently holds for that
            // operid.
            operator.setOldtoken(HBSession.getOperatorToken(opr.operid));
            lst.add(operator);
        }
        requestTokenUpdate(lst, callback);
    }

    /**
     * Uses elapsed realtime with wakeup, so wall-clock changes don't move the alarm and it can
     * wake a sleeping device. The fixed action and request code 0, with FLAG_CANCEL_CURRENT, make
     * each call replace the alarm set before.
     */
    private void scheduleRefresh(long delay) {
        long triggerAtTime = SystemClock.elapsedRealtime() + delay;

        final Intent intent = new Intent(getApplicationContext(), TokenService.class);
        intent.setAction("com.huawei.hebplatform.common.service.TokenService.update-token");
        final PendingIntent pendingIntent = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // On API 23 and above, setExactAndAllowWhileIdle lets the alarm fire during idle (Doze)
        // mode; older versions use setExact.
        if (Build.VERSION.SDK_INT >= 23) {
            // Android 6 新增
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, pendingIntent);
        }
    }

    /**
     * The first refresh comes 10 s after the start. startTime anchors the two-hour rule until a
     * success, and later start commands only log.
     */
    private void startRefresh() {
        if (!running) {
            startTime = SystemClock.elapsedRealtime();
            scheduleRefresh(10000);
            running = true;

            Logger.log(this, "启动【定时刷新各个资源下选中的从账号的 token 信息】服务，时间间隔" + refreshInterval / 1000 + "秒。");
        } else {
            Logger.log(this, "启动【定时刷新各个资源下选中的从账号的 token 信息】服务，但服务已在运行。");
        }
    }

    /**
     * Builds the same action and component as scheduleRefresh so that the cancel matches the alarm
     * it set.
     */
    private void cancelAlarm() {
        Intent intent = new Intent(getApplicationContext(), TokenService.class);
        intent.setAction("com.huawei.hebplatform.common.service.TokenService.update-token");
        PendingIntent pendingIntent = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Clearing running stops in-flight callbacks and queued run() calls from rescheduling after
     * the service is told to stop.
     */
    private void stopRefresh() {
        stopSelf();
        cancelAlarm();
        running = false;
        Logger.log(this, "停止【定时刷新各个资源下选中的从账号的 token 信息】服务。");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log(this, "【定时刷新各个资源下选中的从账号的 token 信息】服务已停止。");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent ends the cycle instead of starting one.
        if (intent == null) {
            stopRefresh();
        } else {
            String s = intent.getAction();
            if ("com.huawei.hebplatform.common.service.TokenService.update-token".equals(s)) {
                // The refresh runs on a new thread so that it is kept off the main thread; an
                // alarm that arrives after a stop is ignored.
                if (running) new Thread(this).start();
            } else if ("com.huawei.hebplatform.common.service.TokenService.app-resume".equals(s)) {
                long currentTime = SystemClock.elapsedRealtime();
                // A refresh is forced only after at least one success and once it is overdue. For
                // example, with a 30-minute interval and the last success 40 minutes ago, the
                // pending alarm is cancelled, the refresh runs now, and a success sets the next
                // alarm.
                if (running && lastRefreshTime > 0 && currentTime - lastRefreshTime > refreshInterval) {
                    cancelAlarm();
                    new Thread(this).start();
                }
            } else startRefresh();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void run() {
        // Checked again because stopRefresh may run between starting the thread and this line.
        if (!running) return;

        Logger.log(this, "定时刷新各个资源下选中的从账号的 token 信息 ... " + hashCode());

        List<QryOperatorListByIdResp.Result> oprs = HBSession.getOperatorList();
        // With no operator list in the session, nothing is requested and no alarm is set here.
        if (oprs != null) {
            refreshTokens(oprs, createTokenCallback(oprs, false));
        }
    }
}
