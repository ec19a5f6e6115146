/*
 * Builds the query strings that open H5 pages, plus an encrypted single sign-on payload. Each URL
 * builder appends key=value pairs taken from the session, RecordInfo and its arguments. It then
 * Base64-encodes the string as UTF-8, encrypts that text with EncryptUtil when
 * HBConfig.isEncryption() is on, and appends the result to the website URL plus "#authMessage?".
 * The static isFirst flag is shared by every URL builder: each reads it into the query and then
 * clears it. Only the first URL built after start, or after setIsFirst(true), therefore carries
 * isFirst=true.
 */
package com.huawei.hebplatform.business.base.web;

import app.util.StringUtils;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.common.encrypt.EncryptUtil;
import com.huawei.gdesoptype.core.data.RecordInfo;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.log.Logger;
import com.huawei.hebplatform.business.HBConfig;
import com.huawei.hebplatform.business.main.WorkbenchType;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.resp.GetMAccBaseInfoResp;

import java.io.UnsupportedEncodingException;

public class WebUrlBuilder {
    /**
     * Starts true for the process. It is cleared by the first URL builder call and set again only
     * through setIsFirst.
     */
    private static boolean isFirst = true;

    public WebUrlBuilder() {
    }

    /**
     * Returns the Base64 of the UTF-8 bytes, so "a=1" (bytes 0x61 0x3D 0x31) becomes "YT0x". Every
     * Java platform supports UTF-8, so the declared exception is not thrown in practice.
     */
    public static String encode(String s) throws UnsupportedEncodingException {
        return org.kobjects.base64.Base64.encode(s.getBytes("UTF-8"));
    }

    public static String buildPreciseRecommendUrl(String telNum) throws UnsupportedEncodingException {
        StringBuffer srcPwd = new StringBuffer();
        srcPwd.append(Config.getWebsiteUrl() + "#authMessage");
        srcPwd.append("?");
        StringBuffer host = new StringBuffer();
        host.append("ticket=");
        host.append(HBSession.getTicket("1"));
        host.append("&testFlag=");
        host.append("yes");
        host.append("&isFirst=");
        host.append(getIsFirst());
        host.append("&operatorid=");
        host.append(CRMSession.getOperId());
        // Cleared only after the current value has been appended, so this URL still reports the
        // earlier state.
        setIsFirst(false);
        host.append("&telnum=");
        host.append(telNum);
        host.append("&menuid=");
        host.append("ANDROID_PRECISE_RECMD");
        host.append("&region=");
        host.append(CRMSession.getAdminRegion());
        host.append("&date=");
        host.append(DateUtil.getCurrentDate());
        host.append("&needrandpass=");
        host.append("");
        // The query is Base64-encoded in both branches. When encryption is on, it is applied to
        // that Base64 text, not to the raw query.
        if (HBConfig.isEncryption()) {
            String encryptUrl = (new EncryptUtil()).encrypt(encode(host.toString()));

            Logger.info("WebData", " URL参数加密 ANDROID_PRECISE_RECMD：" + encryptUrl);

            srcPwd.append(encryptUrl);
        } else {
            srcPwd.append(encode(host.toString()));
        }

        return srcPwd.toString();
    }

    /**
     * Reads JSON cached in preferences under the 4A account name. When nothing is stored, or
     * parsing gives null, it returns a new empty response, so callers never receive null.
     */
    public static GetMAccBaseInfoResp getAccountBaseInfo() {
        String accounts4a = HBSession.getAccounts4A();
        String resp =PrefsUtil.getInstance().getString(accounts4a);
        GetMAccBaseInfoResp baseAccountInfo = null;
        if (!StringUtils.isEmpty(resp)) {
            baseAccountInfo = JsonUtil.fromJson(resp, GetMAccBaseInfoResp.class);
        }

        return baseAccountInfo == null ? new GetMAccBaseInfoResp() : baseAccountInfo;
    }

    public static String buildOpenLinkUrl(String menuid, String menuName, String operatorid, String region, String isZWPerson, String remark) throws UnsupportedEncodingException {
        // A null remark yields an empty string instead of a URL, and isFirst is left untouched. An
        // empty remark still builds one.
        if (remark == null) {
            return "";
        } else {
            // Each comma-separated piece of remark is appended as its own field, so "a=1,b=2" adds
            // "&a=1&b=2". An empty remark splits into one empty piece and leaves a trailing "&".
            String[] paramters = remark.split(",");
            StringBuffer srcPwd = new StringBuffer();
            srcPwd.append(Config.getWebsiteUrl() + "#authMessage");
            srcPwd.append("?");
            StringBuffer host = new StringBuffer();
            host.append("ticket=");
            // Uses the operator ticket here, while the other builders read ticket type "1".
            host.append(HBSession.getOperatorTicket());
            host.append("&testFlag=");
            host.append("yes");
            host.append("&isFirst=");
            host.append(getIsFirst());
            setIsFirst(false);
            host.append("&menuid=");
            host.append(menuid);
            host.append("&menuname=");
            host.append(menuName);
            host.append("&operatorid=");
            host.append(operatorid);
            host.append("&region=");
            host.append(region);
            host.append("&isZWPerson=");
            host.append(isZWPerson);

            for (int key = 0; key < paramters.length; ++key) {
                host.append("&");
                host.append(paramters[key]);
            }

            if (HBConfig.isEncryption()) {
                String encryptUrl = (new EncryptUtil()).encrypt(encode(host.toString()));
                Logger.info("WebData", " URL参数加密 openlink方法拼接打开本地H5菜单的url：" + encryptUrl);

                srcPwd.append(encryptUrl);
            } else {
                srcPwd.append(encode(host.toString()));
            }

            return srcPwd.toString();
        }
    }

    public static String buildOnlinePayUrl(String payType, String operateType, String telNum, String money) throws UnsupportedEncodingException {
        StringBuffer srcPwd = new StringBuffer();
        srcPwd.append(Config.getWebsiteUrl() + "#authMessage");
        srcPwd.append("?");
        StringBuffer host = new StringBuffer();
        host.append("ticket=");
        // Prefers the CRM session ticket and falls back to HBSession ticket "1" when that is null
        // or empty.
        host.append(StringUtils.defaultIfEmpty(CRMSession.getTicket(), HBSession.getTicket("1")));
        host.append("&testFlag=");
        host.append("yes");
        host.append("&isFirst=");
        host.append(getIsFirst());
        host.append("&operatorid=");
        host.append(CRMSession.getOperId());
        setIsFirst(false);
        host.append("&menuid=");
        host.append("ANDROID_ONLINEPAY_MODULE");
        host.append("&rectype=");
        host.append("");
        host.append("&menuname=");
        host.append("");
        host.append("&region=");
        host.append(CRMSession.getAdminRegion());
        host.append("&date=");
        host.append(DateUtil.getCurrentDate());
        host.append("&needrandpass=");
        host.append("");
        host.append("&goBackWay=");
        host.append("crmAndroid.onLinePayResult");
        host.append("&operateType=");
        host.append(operateType);
        host.append("&telnum=");
        host.append(telNum);
        host.append("&amount=");
        host.append(money);
        host.append("&paytype=");
        host.append(payType);
        if (HBConfig.isEncryption()) {
            String encryptUrl = (new EncryptUtil()).encrypt(encode(host.toString()));

            Logger.info("WebData", " URL参数加密 在线支付：" + encryptUrl);

            srcPwd.append(encryptUrl);
        } else {
            srcPwd.append(encode(host.toString()));
        }

        return srcPwd.toString();
    }

    /**
     * Besides the arguments, takes telnum from the CRM user mobile and rectype and formnum from
     * RecordInfo. The URL reflects whatever those hold at call time.
     */
    public static String buildPhotoRetainUrl(String cardType, String busiType, String recoId) throws UnsupportedEncodingException {
        StringBuffer srcPwd = new StringBuffer();
        srcPwd.append(Config.getWebsiteUrl() + "#authMessage");
        srcPwd.append("?");
        StringBuffer newHost = new StringBuffer();
        newHost.append("ticket=");
        newHost.append(HBSession.getTicket("1"));
        newHost.append("&testFlag=");
        newHost.append("yes");
        newHost.append("&isFirst=");
        newHost.append(getIsFirst());
        newHost.append("&operatorid=");
        newHost.append(CRMSession.getOperId());
        setIsFirst(false);
        newHost.append("&telnum=");
        newHost.append(CRMSession.getUserMobile());
        newHost.append("&menuid=");
        newHost.append("ANDROID_PHOTOS_RETAIN");
        newHost.append("&menuname=");
        newHost.append("zlbl");
        newHost.append("&region=");
        newHost.append(CRMSession.getAdminRegion());
        newHost.append("&date=");
        newHost.append(DateUtil.getCurrentDate());
        newHost.append("&needrandpass=");
        newHost.append("");
        newHost.append("&goBackWay=");
        newHost.append("crmAndroid.goBackToBussiness");
        newHost.append("&cardType=");
        newHost.append(cardType);
        newHost.append("&busitype=");
        newHost.append(busiType);
        newHost.append("&recoid=");
        newHost.append(recoId);
        newHost.append("&getFileContent=");
        newHost.append("crmAndroid.getFileContent");
        newHost.append("&rectype=");
        newHost.append(RecordInfo.getRecType());
        newHost.append("&formnum=");
        newHost.append(RecordInfo.getFormNum());
        if (HBConfig.isEncryption()) {
            String encryptUrl = (new EncryptUtil()).encrypt(encode(newHost.toString()));
            Logger.info("WebData", " URL参数加密 照片留存：" + encryptUrl);
            srcPwd.append(encryptUrl);
        } else {
            srcPwd.append(encode(newHost.toString()));
        }

        return srcPwd.toString();
    }

    /**
     * Builds the SSO payload rather than a URL. The key=value string is always encrypted, whatever
     * HBConfig.isEncryption() says, and is not Base64-encoded first. The leading fields depend on
     * the workbench type.
     */
    public static String buildSsoData(String ioCaAccount, String resourceId) throws Exception {
        StringBuilder data = new StringBuilder();
        // For the ETAS workbench both account and resaccount are the service account, the resource
        // id is fixed and the end-channel token is sent. Both method arguments are ignored in this
        // case.
        if (WorkbenchType.ETAS.equals(HBSession.getWorkbenchType())) {
            data.append("plateformflag=");
            data.append("rrzx");
            data.append("&account=");
            data.append(HBSession.getServiceAccount());
            data.append("&resourceid=");
            data.append("000000");
            data.append("&resaccount=");
            data.append(HBSession.getServiceAccount());
            data.append("&ssotoken=");
            data.append(HBSession.getEndChannelXToken());
        } else {
            data.append("rootticket=");
            data.append(HBSession.getRootticket());
            data.append("&account=");
            GetMAccBaseInfoResp baseInfo = getAccountBaseInfo();
            // Falls back to the 4A account name when the cached account info has an empty mAcc.
            data.append(StringUtils.defaultIfEmpty(baseInfo.mAcc, HBSession.getAccounts4A()));
            data.append("&resourceid=");
            data.append(resourceId);
            data.append("&resaccount=");
            data.append(ioCaAccount);
            data.append("&ssotoken=");
            data.append(HBSession.getSsotoken());
        }

        data.append("&loggertimeid=");
        data.append(DateUtil.formatNow("yyyyMMddHHmmss"));
        data.append("&clientip=");
        data.append(HBSession.getClientip());
        data.append("&clientmac=");
        data.append(HBSession.getMac());
        data.append("&imsi=");
        // Only the first element of the IMSI info array is sent.
        data.append(DeviceUtil2.getImsiInfo(G3Application.getContext())[0]);
        data.append("&sessionid=");
        data.append(HBSession.getSessionid());
        // cls and appid close the payload with empty values.
        data.append("&cls=");
        data.append("&appid=");
        return (new EncryptUtil()).encrypt(data.toString());
    }

    public static boolean getIsFirst() {
        return isFirst;
    }

    public static void setIsFirst(boolean b) {
        isFirst = b;
    }
}
