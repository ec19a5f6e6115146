package com.huawei.hebplatform.business.main.helper;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

import com.huawei.g3crm.client.common.MenuReporter;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.InsertChannelDevReq;
import com.huawei.gdesoptype.client.business.mapview.LocationCache;
import com.huawei.gdesoptype.client.business.mapview.LocationEngine;
import com.huawei.gdesoptype.client.common.base.FinishCallback;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import com.huawei.gdesoptype.framework.util.DateUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.network.http.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.common.meta.eventbus.ShowLocDialogEvent;
import com.huawei.hebplatform.common.meta.req.QueryBelowCountryReq;
import com.huawei.hebplatform.common.meta.req.QueryRoamDetailReq;
import com.huawei.hebplatform.common.meta.resp.QueryBelowCountryResp;
import com.huawei.hebplatform.common.meta.resp.QueryRoamDetailResp;
import com.huawei.hebplatformmix.R;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 区域权限校验类
 */
public class RegionPermissionChecker {

    private Context context;

    private PermissionListener listener;

    private String operatorId;

    private String regionCode;

    private String extraCode;

    boolean showLocDialog;

    public RegionPermissionChecker(Context context, boolean showLocDialog) {
        this.context = context;
        this.showLocDialog = showLocDialog;
    }

    public void setListener(PermissionListener listener) {
        this.listener = listener;
    }

    /**
     * Fallback used when the coordinate lookup fails. It first records the failure text in msg,
     * then asks AdCodeLocator for an AdCode. Every call here passes a null result, so
     * queryRoamPermission builds the roam query from LocationCache.
     */
    private void checkAdCodeAllowed(String requestDictId, QueryBelowCountryResp.Result result, String msg) {
        reportChannelDevice(requestDictId, "QueryBelowCountry", "根据经纬度查询经纬度归属地市", msg);

        // context must be an Activity, because it is cast here.
        AdCodeLocator.getInstance((Activity) context).doObtainAdCode(new FinishCallback<String>() {
            @Override
            public void onFinish(boolean isSuccess, String failMsg, String object) {
                Logger.log(this, "获取AdCode结果：" + isSuccess + ", " + failMsg + ", adcode=" + object + ", LocationInfo.getAdCode()=" + LocationCache.getAdCode());

                // Reads the cached AdCode, not the adcode in the callback. isSuccess is never
                // consulted, so only the cache and the city test decide whether the operator is
                // allowed.
                if (!StringUtils.isEmpty(LocationCache.getAdCode()) && AdCodeLocator.isAdCodeInCity(requestDictId)) {
                    listener.onAllow();
                } else {
                    queryRoamPermission(requestDictId, result);
                }
            }
        });
    }

    /**
     * Records the outcome of one step. All listener methods are empty, so a failed upload never
     * affects the permission result.
     */
    private void reportChannelDevice(String requestDictId, String opCode, String opCodeName, String publicParam) {
        //上传ChannelDevice接口
        InsertChannelDevReq.Tagset tagset = new InsertChannelDevReq.Tagset();
        tagset.setRegion(requestDictId);
        tagset.setRecoid("");
        tagset.setRecoperid(operatorId);
        tagset.setServnumber("");
        tagset.setRecdate(DateUtil.getCurrentDateTime());
        //接口名字
        tagset.setRecdefid(opCode);
        tagset.setRecname(opCodeName);
        tagset.setDevice(Build.BRAND + "  " + Build.MODEL + "  " + Build.VERSION.RELEASE);
        //渠道
        tagset.setChannelid("bsacG3CRM");
        //接口返回信息
        tagset.setPublicparam(publicParam);
        tagset.setPlatform("HEHUI");
        tagset.setOstype(MenuReporter.buildOsType());
        InsertChannelDevReq req = new InsertChannelDevReq();
        req.setTagset(tagset);

        //发送上传请求
        ResponseListener responseListener = new ResponseListener() {
            @Override
            public void updateSuccess(String method, RequestInfo requestInfo, Object data) {
            }

            @Override
            public void updateHttpFail(String method) {
            }

            @Override
            public void updateResponseError(String method, RequestInfo info, String s) {

            }
        };
        String tag = StringUtils.getSerialNumber();
        RequestManager.getInstance().createRequest(responseListener, tag, req, null);
    }

    /**
     * A "999" in either code matches every city. extraCode is a second allowed code and is only
     * checked when it is not empty. regionCode must already be set by checkLocationPermission.
     */
    private boolean matchesAllowedCode(String requestDictId) {
        if ("999".equals(regionCode) || regionCode.equalsIgnoreCase(requestDictId)) {
            return true;
        }
        return StringUtils.isNotEmpty(extraCode)
                && ("999".equals(extraCode) || extraCode.equalsIgnoreCase(requestDictId));
    }

    /**
     * An empty cityCode counts as outside, so the caller falls back to the cached location names.
     * This is a substring test against each entry of R.array.Cityname, so an entry holding several
     * codes matches any of them.
     */
    private boolean isOutsideHebei(String cityCode) {
        if (StringUtils.isEmpty(cityCode)) {
            Logger.log(this, "cityCode 为 空 ， 例外权限接口传定位获取的");
            return true;
        }
        String[] provinceNames = context.getResources().getStringArray(R.array.Cityname);
        for (String csCityCodes : provinceNames) {
            if (csCityCodes.contains(cityCode)) {
                return false;
            }
        }
        Logger.log(this, "cityCode 不属于河北的  ");
        return true;
    }

    /**
     * 定位失败弹窗，再次定位
     */
    private void showLocationFailDialog() {
        DialogCustom.Builder builder = new DialogCustom.Builder(context);
        builder.setTitle("温馨提示");
        builder.setMessage("获取位置信息失败，请重试！");
        builder.setPositiveButton("好的", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The retry reuses the stored operatorId and regionCode. extraCode stays as set.
                checkLocationPermission(operatorId, regionCode);
            }
        });
        DialogCustom dialogCustom = new DialogCustom(builder);
        // The dialog cannot be cancelled, so the only way out is to retry.
        dialogCustom.setCancelable(false);
        dialogCustom.show();
    }

    /**
     * 查询当前工号是否有例外权限
     */
    private void queryRoamPermission(String requestDictId, QueryBelowCountryResp.Result result) {
        QueryRoamDetailReq request = new QueryRoamDetailReq();
        request.setChannelid("bsacG3CRM");
        request.setOperid(operatorId);
        request.setRegion(requestDictId);
        if (result != null && !isOutsideHebei(result.getCityCode())) {
            request.setRoamProvice("河北");
            String city = result.getCity();
            request.setRoamCountry(city != null ? city.replace("市", "") : "");
        } else {
            String province = LocationCache.getProvince();
            province = province.replace("省", "");
            String city = LocationCache.getCity();
            city = city.replace("市", "");
            request.setRoamProvice(province);
            request.setRoamCountry(city);
        }
        RequestParamsOpen openParams = new RequestParamsOpen(request);
        RegionalLimitationUtil.setRegionalLimitForRequest(openParams, requestDictId, operatorId);
        RequestManager.getInstance().createRequest(new ResponseListener() {
            @Override
            public void updateHttpFail(String method) {
                ToastUtil.show("网络连接失败");
                String error = "网络连接失败|网络连接失败";
                handleResult(error);
            }

            @Override
            public void updateResponseError(String method, RequestInfo info, String head) {
                // Error JSON keys here are respCode and respDesc, unlike the res_code and res_desc
                // keys in the coordinate lookup. If parsing fails, the error is just "|".
                String json = info.getRespString();
                String err_code = "";
                String err_desc = "";
                if (StringUtils.isNotEmpty(json)) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        err_code = jsonObject.getString("respCode");
                        err_desc = jsonObject.getString("respDesc");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                String error = err_code + "|" + err_desc;
                handleResult(error);
            }

            @Override
            public void updateSuccess(String method, RequestInfo info, Object response) {
                if (response instanceof QueryRoamDetailResp) {
                    QueryRoamDetailResp queryBelowCountryResp = (QueryRoamDetailResp) response;
                    String res_code = queryBelowCountryResp.getRespCode();
                    String res_desc = queryBelowCountryResp.getRespDesc();
                    QueryRoamDetailResp.Result result = queryBelowCountryResp.getResult();
                    // Allows only when the code is "0000" and isAllow is "1". A "0000" without
                    // permission counts as a deny. Any other code is a failure, passed on as
                    // "code|desc" and also recorded.
                    if ("0000".equals(res_code) && result != null && "1".equals(result.getIsAllow())) {
                        Logger.log(this, "操作员有例外权限");
                        listener.onAllow();
                    } else {
                        if ("0000".equals(res_code)) {
                            notifyResult(null);
                        } else {
                            notifyResult(res_code + "|" + res_desc);
                        }
                    }
                    if (!"0000".equals(res_code)) {
                        String error = res_code + "|" + res_desc;
                        reportChannelDevice(requestDictId, request.getOpcode(), "根据当前工号查询是否有例外权限", error);
                    }
                }
            }

            private void handleResult(String error) {
                notifyResult(error);
                reportChannelDevice(requestDictId, request.getOpcode(), "根据当前工号查询是否有例外权限", error);
            }
        }, StringUtils.getSerialNumber(), openParams, QueryRoamDetailResp.class);
    }

    /**
     * A null or empty failure means deny. When showLocDialog is true, the event is posted even if
     * no listener is set.
     */
    private void notifyResult(String failure) {
        if (listener != null) {
            if (StringUtils.isEmpty(failure)) {
                listener.onDeny();
            } else {
                listener.onFailure(failure);
            }
        }

        if (isShowLocDialog()) {
            EventBus.getDefault().post(new ShowLocDialogEvent("", "location"));
        }
    }

    public boolean isShowLocDialog() {
        return showLocDialog;
    }

    /**
     * Entry point. It stores both ids for the later steps and for the retry dialog. The cached
     * value is split on "," into lat and lon; fewer than two parts means there is no location fix.
     * A matching city allows at once. A mismatch goes to the roam query, and a lookup failure goes
     * to the AdCode fallback.
     */
    public void checkLocationPermission(String operatorId, String regionCode) {
        this.operatorId = operatorId;
        this.regionCode = regionCode;

        String latLng = LocationCache.getLatLng();
        String[] latLngArr = latLng.split(",");
        if (latLngArr.length > 1) {
            //根据经纬度查询经纬度归属地市
            QueryBelowCountryReq request = new QueryBelowCountryReq();
            request.setChannelid("bsacG3CRM");
            request.setOperid(operatorId);
            request.setLat(latLngArr[0]);
            request.setLon(latLngArr[1]);

            RequestParamsOpen openParams = new RequestParamsOpen(request);
            RegionalLimitationUtil.setRegionalLimitForRequest(openParams, regionCode, operatorId);
            RequestManager.getInstance().createRequest(new ResponseListener() {
                @Override
                public void updateHttpFail(String method) {
                    ToastUtil.show("网络连接失败");
                    checkAdCodeAllowed(regionCode, null, "网络连接失败|网络连接失败");
                }

                @Override
                public void updateResponseError(String method, RequestInfo info, String head) {
                    String json = info.getRespString();
                    String err_code = "";
                    String err_desc = "";
                    if (StringUtils.isNotEmpty(json)) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // Error keys here are res_code and res_desc.
                            err_code = jsonObject.getString("res_code");
                            err_desc = jsonObject.getString("res_desc");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    checkAdCodeAllowed(regionCode, null, err_code + "|" + err_desc);
                }

                @Override
                public void updateSuccess(String method, RequestInfo info, Object response) {
                    if (response instanceof QueryBelowCountryResp) {
                        QueryBelowCountryResp queryBelowCountryResp = (QueryBelowCountryResp) response;
                        String res_code = queryBelowCountryResp.getRes_code();
                        String res_desc = queryBelowCountryResp.getRes_desc();
                        if ("0000".equals(res_code)) {
                            QueryBelowCountryResp.Result result = queryBelowCountryResp.getResult();
                            String requestDictId = result.getCityCode();
                            // The located city code is compared with the allowed codes. On a
                            // mismatch the roam query is sent for regionCode, not for the located
                            // code.
                            if (matchesAllowedCode(requestDictId)) {
                                Logger.log(this, "一致 cityCode：" + requestDictId);
                                listener.onAllow();
                            } else {
                                queryRoamPermission(regionCode, result);
                            }
                        } else {
                            //失败
                            checkAdCodeAllowed(regionCode, null, res_code + "|" + res_desc);
                        }
                    }
                }
            }, StringUtils.getSerialNumber(), openParams, QueryBelowCountryResp.class);
        } else {
            // Without the dialog option, a missing location fix is reported as a failure. With it,
            // a retry dialog is shown instead.
            if (!isShowLocDialog()) {
                listener.onFailure("获取经纬度失败");
            } else {
                new LocationEngine();
                showLocationFailDialog();
            }
        }
    }

    public void setExtraCode(String extraCode) {
        this.extraCode = extraCode;
    }
}
