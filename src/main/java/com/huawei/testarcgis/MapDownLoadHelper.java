/*
 * Decides how to open the map activity for the user's region. The region comes from the session or
 * from an operator query, and the helper then requests that region's map info. If a map is built,
 * it checks for a local .mmpk package. A missing package leads to a prompt to download it through
 * DownLoadManager, and the map opens when the download completes. openMap gets isBuild true when
 * the package exists or was downloaded, and false when no map is built, the response is empty or
 * the server returns an error. regionMap holds the latest response and supplies the URL and
 * abbreviation for later steps.
 */
package com.huawei.testarcgis;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.business.main.helper.LimitedAreaUseHelper;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.QryRegionMapReq;
import com.huawei.hebplatform.common.meta.resp.QryOperatorByIdResp;
import com.huawei.hebplatform.common.meta.resp.QryRegionMapResp;
import com.huawei.testarcgis.activity.GovEnterpriseMapAty;

import app.util.StringUtils;

public class MapDownLoadHelper implements ResponseListener {
    /**
     * 区域地图对象
     */
    private QryRegionMapResp regionMap = new QryRegionMapResp();
    /**
     * 上下文
     */
    private Context context;
    /**
     * 标识请求
     */
    private String requestId;
    /**
     * 加载对话框
     */
    private final DataLoadingProgressDialog progressDialog;

    public MapDownLoadHelper(Context context) {
        this.context = context;
        // Created once and reused for each region request.
        progressDialog = new DataLoadingProgressDialog(context);
    }

    /**
     * 请求区域地图(离线包)
     */
    private void requestRegionMap(String region) {
        progressDialog.show();
        QryRegionMapReq qryRegionMapReq = new QryRegionMapReq();
        // 区域名
        qryRegionMapReq.region = region;
        // 请求对象标识
        requestId = StringUtils.generateRequestId();
        // The generated requestId is stored so updateSuccess can ignore responses to other
        // requests.
        RequestManager.getInstance().createRequest(this, requestId, qryRegionMapReq, QryRegionMapResp.class);
    }

    /**
     * 下载离线地图包
     */
    private void downloadOfflineMap() {
        // A new manager per download; it reads the static file name set just before.
        DownLoadManager downLoadManager = new DownLoadManager(context);
        downLoadManager.setListener(new DownLoadManager.DownloadListener2() {
            @Override
            public void onError(String msg) {
                // A download error only shows a toast; the map is not opened.
                ToastUtil.show("地图离线包下载错误");
            }

            @Override
            public void onComplete() {
                //下载完成
                openMap(true);
            }
        });

        // The URL comes from the last successful region response.
        downLoadManager.startDownload(regionMap.url);
    }

    /**
     * 检测离线地图包
     */
    private void checkOfflineMap(String regionAbbreviation) {
        // Sets the shared static name, e.g. abbreviation "abc" gives abc.mmpk; both the existence
        // check here and a later download use it.
        DownLoadManager.setFileName(regionAbbreviation + ".mmpk");

        // Only existence is checked: a file of any size opens the map as built.
        boolean flag = FileUtil2.fileExists(DownLoadManager.downloadDir + DownLoadManager.getFileName());

        if (!flag) {
            showDownloadPrompt();
        } else {
            openMap(true);
        }
    }

    /**
     * 下载提示
     */
    private void showDownloadPrompt() {
        DialogCustom.Builder builder = new DialogCustom.Builder(context);
        builder.setTitle("检测地图离线包");
        builder.setMessage("是否下载地图离线包？");
        builder.setPositiveButton("下载", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // 设置离线包的文件名
                DownLoadManager.setFileName(regionMap.regionabbreviation + ".mmpk");
                downloadOfflineMap();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling leaves the map unopened.
                dialog.dismiss();
            }
        });
        builder.show();
    }

    public void openMap(boolean isBuild) {
        Intent intent = new Intent(context, GovEnterpriseMapAty.class);
        intent.putExtra("isBuild", isBuild);
        // The activity receives the build flag and the region abbreviation as extras.
        intent.putExtra("regionabbreviation", regionMap.regionabbreviation);
        context.startActivity(intent);
    }

    /**
     * 请求区域地图(离线包)
     */
    public void loadRegionMap(String userId, LimitedAreaUseHelper limitedAreaHelper) {
        // A region cached in HBSession skips the operator lookup; a queried region is cached there
        // for later calls.
        String region = HBSession.getRegionHomeMap();
        if (StringUtils.isEmpty(region)) {
            limitedAreaHelper.queryOperator(new LimitedAreaUseHelper.OperatorCallback() {
                @Override
                public void onResult(boolean result, QryOperatorByIdResp qryOperatorByIdResp) {
                    // A null operator result ends the flow with no request, no dialog and no map.
                    if (qryOperatorByIdResp != null) {
                        HBSession.setRegionHomeMap(qryOperatorByIdResp.region);
                        requestRegionMap(qryOperatorByIdResp.region);
                    }
                }
            }, userId);
        } else {
            requestRegionMap(region);
        }
    }

    @Override
    public void updateHttpFail(String id) {
        // An HTTP failure only dismisses the dialog; no map opens.
        progressDialog.dismiss();
    }

    @Override
    public void updateResponseError(String id, RequestInfo requestInfo, String detail) {
        progressDialog.dismiss();
        Logger.error(this, requestInfo.getRspdesc());
        // Server-side errors fall back to opening the map without an offline package.
        openMap(false);
    }

    @Override
    public void updateSuccess(String id, RequestInfo requestInfo, Object response) {
        progressDialog.dismiss();
        // Responses for other request ids are ignored, though the dialog is still dismissed.
        if (id.equals(requestId)) {
            regionMap = (QryRegionMapResp) response;
            // A null body resets regionMap to an empty object so later field reads work, then
            // opens the map without a package.
            if (regionMap == null) {
                regionMap = new QryRegionMapResp();
                openMap(false);
                return;
            }
            // isbuild is compared as the string "1"; any other value, including null, opens the
            // map online.
            if ("1".equals(regionMap.isbuild)) {
                //有地图，进行离线包校验
                checkOfflineMap(regionMap.regionabbreviation);
            } else {
                //没有地图，在线形式打开
                openMap(false);
            }

        }
    }
}
