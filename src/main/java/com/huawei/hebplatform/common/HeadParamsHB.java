/*
 * Implements the framework header hook by choosing a header shape from the request type and
 * filling it from static session state in HBSession, CRMSession and Session. CRM requests get a
 * NewCrmHeader; whether the request URL equals the configured sd_url decides its ticket-or-token
 * fields, platform name and channel info. CVS and SOAP CRM requests are rewrapped as
 * RequestParamsCrm so they follow that same path. The Dubbo header copies values from a freshly
 * built CRM header, the ESOP header reads the session directly, and every other type gets a
 * HeBeiHeader. No state is kept between calls.
 */
package com.huawei.hebplatform.common;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.huawei.g3crm.client.NewCrmHeader;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.Session;
import com.huawei.gdesoptype.base.http.RequestFormUtil;
import com.huawei.gdesoptype.core.http.RequestParams;
import com.huawei.gdesoptype.core.request.header.HeaderProcessor;
import com.huawei.gdesoptype.framework.net.params.BaseRequest;
import com.huawei.gdesoptype.framework.net.params.RequestHeader;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsCrm;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsCvs;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsHB;
import com.huawei.gdesoptype.framework.util.DateUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.hebplatform.business.main.helper.RegionalLimitationUtil;

import java.util.Date;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the request header: reqType 1 (and the CVS and SOAP CRM channels) gives a CRM header,
 * Dubbo and ESOP their own headers, any other reqType gives a platform header that needs
 * RequestParamsHB.
 */
public class HeadParamsHB implements HeaderProcessor {
    /**
     * Sent as the channel id in non-sd CRM headers and as the Dubbo access type.
     */
    public static final String CHANNEL_ID = "bsacG3CRM";

    /**
     * 组装CRM 请求头信息
     */
    private NewCrmHeader getCrmHeader(RequestParams requestParams) {

        NewCrmHeader header = new NewCrmHeader();
        // Unchecked cast: the caller must pass a RequestParamsCrm, which holds for REQ_CRM and
        // Dubbo requests only if they really are that type, and for CVS and SOAP CRM because asCrm
        // converts them first.
        RequestParamsCrm params = (RequestParamsCrm)requestParams;

        // An sd request puts the ticket in token instead of ticket and loginTicket, uses platform
        // android_channel, and fills channel id G3_channel, an empty unit and the admin region.
        // The sd_url property must be non-null here, or equals throws.
        boolean isSd = Config.getProperty("sd_url").equals(params.getReqUrl());

        header.setMenuid(params.getMenuid());
        // An empty menu id falls back to the opcode.
        if (StringUtils.isEmpty(params.getMenuid())) {
            header.setMenuid(params.getOpcode());//menuid赋值为opcode
        }
        header.setProcess_code(params.getOpcode());

        // The ticket is taken first from the stored ticket, then from the ticket field of the
        // stored login-info JSON, and otherwise is empty. For example, no ticket but login info
        // {"ticket":"T"} sends T in ticket and loginTicket, or in token for sd. Bad JSON also
        // yields empty values.
        String ticket = HBSession.getTicket("1");

        if (StringUtils.isNotEmpty(ticket)) {
            if (Boolean.valueOf(isSd)) {
                header.setToken(ticket);
            } else {
                header.setTicket(ticket);
                header.setLoginTicket(ticket);
            }
        } else if (StringUtils.isNotEmpty(HBSession.getLoginInfo("1"))) {
            String loginInfo = HBSession.getLoginInfo("1");
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(loginInfo);
                ticket = jsonObject.getString("ticket");
                if (Boolean.valueOf(isSd)) {
                    header.setToken(ticket);
                } else {
                    header.setTicket(ticket);
                    header.setLoginTicket(ticket);
                }
            } catch (JSONException e) {
                Logger.d("ANDLOG", "Class:HeadParamsHB-----Method:getCrmHeader\n" + e.getMessage());
                if (Boolean.valueOf(isSd)) {
                    header.setToken("");
                } else {
                    header.setLoginTicket("");
                    header.setTicket("");
                }
            }
        } else if (Boolean.valueOf(isSd)) {
            header.setToken("");
        } else {
            header.setLoginTicket("");
            header.setTicket("");
        }

        if (Boolean.valueOf(isSd)) {
            header.setPlatform("android_channel");
        } else {
            header.setPlatform("android_crm");
        }

        header.setFormnum(RequestFormUtil.getFormnum());
        header.setRectype(RequestFormUtil.getRectype());
        header.setVerify_code("");

        // Sequence and time each read the clock separately, so at a second boundary their
        // timestamps can differ.
        header.setReq_seq(getReqSeq());
        header.setReq_time(getReqTime());

        RequestHeader.CrmHeader.Route route = new RequestHeader.CrmHeader.Route();
        // Mobile routing sends type 1 with the phone number. Otherwise type 0 is sent with the
        // admin region, except for the four listed opcodes, which use the fixed value 999.
        if (params.isRouteMobile()) {
            route.setRoute_type("1");
            route.setRoute_value(params.getMoblePhone());
        } else {
            route.setRoute_type("0");
            if ("checkoperator".equals(params.getOpcode()) || "getdictbygroup".equals(params.getOpcode()) || "query4aoperinfo".equals(params.getOpcode()) || "sendoperrandpass".equals(params.getOpcode())) {
                route.setRoute_value("999");
            } else {
                route.setRoute_value(CRMSession.getAdminRegion());
            }
        }

        RequestHeader.CrmHeader.Channelinfo channelinfo = new RequestHeader.CrmHeader.Channelinfo();
        channelinfo.setOperatorid(CRMSession.getOperId());

        if (Boolean.valueOf(isSd)) {
            channelinfo.setChannelid("G3_channel");
            channelinfo.setUnitid("");
            channelinfo.setRegion(CRMSession.getAdminRegion());
        } else {
            channelinfo.setChannelid(CHANNEL_ID);
        }
        // 按请求替换地市和操作员
        if (RegionalLimitationUtil.isRegionalLimitEnabled(params)) {
            // With regional limitation on, a non-null region replaces the route value only for
            // type 0 routing, and replaces the channel region only for sd. A non-null operator
            // replaces the operator id; null values keep the session defaults.
            String regionalLimitRegion = RegionalLimitationUtil.getRegionalLimitRegion(params);
            String regionalLimitOperid = RegionalLimitationUtil.getRegionalLimitOperid(params);
            if (null != regionalLimitRegion) {
                if ("0".equals(route.getRoute_type())) {
                    route.setRoute_value(regionalLimitRegion);
                }
                if (Boolean.valueOf(isSd)) {
                    channelinfo.setRegion(regionalLimitRegion);
                }
            }

            if (null != regionalLimitOperid) {
                channelinfo.setOperatorid(regionalLimitOperid);
            }
        }

        header.setRoute(route);
        header.setChannelinfo(channelinfo);

        header.setTestflag("1");

        // Only these two opcodes carry the SSO token.
        if ("qryoperatorlistbyid".equals(params.getOpcode()) || "qrysystokenupdate".equals(params.getOpcode())) {
            header.setSsotoken(HBSession.getSsotoken());
        }

        if (!(Boolean.valueOf(isSd))) {
            // Runs after the regional-limit step, so the token is looked up for the operator id
            // actually placed in channel info. Sd requests skip this and keep the ticket as their
            // token.
            header.setToken(HBSession.getOperatorToken(StringUtils.nvl(channelinfo.getOperatorid(), CRMSession.getOperId())));
        }
        return header;
    }

    private HeBeiHeader getPlatformHeader(RequestParams requestParams) {
        HeBeiHeader header = new HeBeiHeader();
        // Any request type reaching the default branch of processHeader must be RequestParamsHB,
        // or a ClassCastException is thrown.
        if (requestParams instanceof RequestParamsHB) {
            header.setAccount(HBSession.getAccounts4A());
            header.setMobile(Session.getServnumber());
            header.setRequesttime(DateUtil.formatNowWith(DateUtil.getDateTimeFormat()));
            // The escaped "\\" is one backslash, so the sequence reads account, backslash, service
            // number, plus sign, compact timestamp.
            header.setRequestseq(HBSession.getAccounts4A() + "\\" + Session.getServnumber() + "+" + DateUtil.formatNowWith(DateUtil.getCompactDateTimeFormat()));
            header.setMethod(requestParams.getOpcode());
            header.setSsotoken(HBSession.getSsotoken());
            header.setRootticket(HBSession.getRootticket());
            header.setSessionid(HBSession.getSessionid());
            header.setImei(HBSession.getImei());
            header.setMac(HBSession.getMac());
            // A missing client IP is sent as the loopback address.
            header.setClientip(HBSession.getClientip() == null ? "127.0.0.1" : HBSession.getClientip());
            header.setPlatform("android");
            header.setVersionCode(getVersionCode());
            header.setApplicationtype("HEHUI");
            // Computed once per process and then served from the DeviceIdUtils cache.
            header.setDeviceid(DeviceIdUtils.getDeviceId(G3Application.getContext()));
        } else {
            throw new ClassCastException("类型不匹配,不是RequestParamsHB类型");
        }
        return header;
    }



    private String getReqSeq() {
        Date myDate = new Date();
        // The 14-character timestamp is followed by nextInt(10000), zero-padded to four digits (0
        // to 9999, for example 42 becomes 0042), giving 18 characters.
        return DateUtil.formatDate(myDate, "yyyyMMddHHmmss") + String.format("%04d", new Random().nextInt(10000));
    }

    private String getReqTime() {
        Date myDate = new Date();
        return DateUtil.formatDate(myDate, "yyyyMMddHHmmss");
    }

    /**
     * 获取应用版本
     */
    private String getVersionCode() {
        // Reads this app's own integer version code; if the package lookup fails, the empty string
        // is returned.
        PackageManager packageManager = G3Application.getContext().getPackageManager();
        String packageName = G3Application.getContext().getPackageName();
        String versionCode = "";
        PackageInfo info;
        try {
            info = packageManager.getPackageInfo(packageName, 0);
            versionCode = info.versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * The CRM view of a CVS or SOAP CRM request (same body, address, menu and routing), whose
     * header is the CRM one.
     */
    private RequestParamsCrm asCrm(RequestParams requestParams) {
        // Body and URL are copied for both types; menu id, phone and route flag are copied only
        // from RequestParamsCvs.
        RequestParamsCrm params = new RequestParamsCrm(requestParams.getRequest_body().getBody());
        params.setUrl(requestParams.getReqUrl());
        if (requestParams instanceof RequestParamsCvs) {
            RequestParamsCvs cvs = (RequestParamsCvs) requestParams;
            params.setMenuid(cvs.getMenuid());
            params.setMoblePhone(cvs.getMoblePhone());
            params.setRouteMobile(cvs.isRouteMobile());
        }
        return params;
    }

    /**
     * 组装Dubbo(ebus) 请求头信息: the CRM header's values under the ebus names; the interface is the opcode.
     */
    private RequestHeader.DubboHeader getDubboHeader(RequestParams requestParams) {
        // A full CRM header is built first, so the request must be a RequestParamsCrm. Its
        // sequence, time, operator, unit, route type, token and menu id are reused, including any
        // regional-limit operator.
        NewCrmHeader crm = getCrmHeader(requestParams);
        RequestHeader.DubboHeader header = new RequestHeader.DubboHeader();
        header.setAccessType(CHANNEL_ID);
        header.setInterfaceID(requestParams.getOpcode());
        header.setReqSeq(crm.getReq_seq());
        header.setReqTime(crm.getReq_time());
        header.setOperatorID(crm.getChannelinfo().getOperatorid());
        header.setUnitID(crm.getChannelinfo().getUnitid());
        header.setRouteType(crm.getRoute().getRoute_type());
        // A phone number is sent only for mobile routing (type 1); region routing sends an empty
        // number.
        header.setTelNum("1".equals(crm.getRoute().getRoute_type()) ? crm.getRoute().getRoute_value() : "");
        // The region always comes from the session, even when a regional limit changed the CRM
        // route value.
        header.setRegion(CRMSession.getAdminRegion());
        header.setToken(crm.getToken());
        header.setMenuID(crm.getMenuid());
        header.setFormnum(RequestFormUtil.getFormnum());
        return header;
    }

    /**
     * 组装ESOP 请求头信息: the business (bip) code is the opcode, the operator's region and token.
     */
    private RequestHeader.EsopHeader getEsopHeader(RequestParams requestParams) {
        RequestHeader.EsopHeader header = new RequestHeader.EsopHeader();
        header.setBipcode(requestParams.getOpcode());
        header.setAreacode(CRMSession.getAdminRegion());
        header.setRegion(CRMSession.getAdminRegion());
        header.setOperator(CRMSession.getOperId());
        // ESOP applies no regional limitation: region, operator and token all come from the
        // session operator.
        header.setToken(HBSession.getOperatorToken(CRMSession.getOperId()));
        header.setPlatform("android");
        header.setTransid(getReqSeq());
        header.setDealtime(getReqTime());
        header.setTestflag("1");
        return header;
    }

    /**
     * 获取不同 版本的请求头
     */
    @Override
    public Object processHeader(RequestParams params) {
        // CRM, CVS and SOAP CRM send the CRM header, Dubbo and ESOP their own; every other value
        // goes to the platform header.
        switch (params.getReqType()) {
            case BaseRequest.REQ_CRM:
                return getCrmHeader(params);
            case BaseRequest.REQ_CVS:
            case BaseRequest.REQ_SOAP_CRM:
                // Converted first because getCrmHeader casts its argument to RequestParamsCrm.
                return getCrmHeader(asCrm(params));
            case BaseRequest.REQ_DUBBO:
                return getDubboHeader(params);
            case BaseRequest.REQ_ESOP:
                return getEsopHeader(params);
            default:
                return getPlatformHeader(params);
        }
    }
}
