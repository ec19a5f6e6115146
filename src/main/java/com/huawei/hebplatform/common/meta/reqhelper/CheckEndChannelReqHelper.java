/*
 * Sends HTTP POST requests for the end-channel login and follow-up calls, sharing one cookie store
 * so cookies set by earlier responses go out with later requests. The String-returning doReq posts
 * a form body to a full URL, stores returned cookies, and hands the body to paseRespData, which
 * saves the X-Token and other session values on retCode "000" and notifies the HttpListener. The
 * callback-based doReq posts JSON to urlBase plus a path with the saved X-Token and reports
 * through a RequestCallback; the generic overload and doQueryAuditCustByIdReqRaw build on it.
 * Those JSON calls send whatever X-Token HBSession holds, so the token saved by a successful login
 * through doReq or doRrzxLoginReq only goes out once that login has run.
 */
package com.huawei.hebplatform.common.meta.reqhelper;

import android.text.TextUtils;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.Session;
import com.huawei.gdesoptype.client.common.base.FinishCallback;
import com.huawei.gdesoptype.client.common.base.RequestCallback;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.framework.util.CookieUtil;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import com.huawei.gdesoptype.framework.util.HttpUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.QueryAuditCustByIdReq;
import com.huawei.hebplatform.common.meta.req.RrzxLoginReq;
import com.huawei.hebplatform.common.meta.resp.EndChannelRespBean;
import com.huawei.hebplatform.common.meta.resp.RrzxLoginResp;

import com.google.gson.Gson;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.nio.charset.Charset;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cookie管理和传递
 *
 */
public class CheckEndChannelReqHelper {
    /**
     * Receives the raw response body before it is parsed; optional, checked for null at each use.
     */
    private FinishCallback<String> mResponseDataListener;
    /**
     * Gets login outcome events from paseRespData and network failures from the form doReq; may
     * stay null.
     */
    private HttpListener mHttpListener;
    private String urlBase = Config.getProperty("end_channel_4a_login_url").replaceFirst("^([^/]*://[^/]*)/.*$", "$1");

    private boolean isLoginPage;//是否是末销渠道登录页的请求

    /**
     * Must be set before the form doReq runs for the route-server cookies to be copied into
     * Session.
     */
    public void setLoginPage(boolean loginPage) {
        isLoginPage = loginPage;
    }

    /**
     * Parses the body with Gson and returns meta.retCode, or "-1" when the body maps to null or
     * has no meta; only "000" counts as success here, unlike the "^0+$" check in the JSON doReq.
     */
    private String paseRespData(String responseDump) {
        Gson jsonparser = new Gson();

        EndChannelRespBean rep = jsonparser.fromJson(responseDump,
                EndChannelRespBean.class);

        if (null != rep) {
            EndChannelRespBean.MetaBean meta = rep.getMeta();
            if (null != meta) {
                if ("000".equals(meta.getRetCode())) {//应答报文meta里面的0返回成功
                    EndChannelRespBean.DataBean data = rep.getData();
                    if (null != data) {
                        HBSession.setEndChannelXToken(data.getXToken());//保存末销渠道X-Token
                        HBSession.setEndChannelModulus(data.getModulus());//保存末销渠道加解密参数
                        CRMSession.setAdminRegion(StringUtils.isEmpty(data.getRegion()) ? CRMSession.getAdminRegion() : data.getRegion());//4A Region不为空，优先使用4A内部的Region
                        // On the first success the current org and operator IDs are written back
                        // and marked valid, so later logins skip this block.
                        if (!CRMSession.isOperInfoValid()) {
                            CRMSession.setOrgid(CRMSession.getOrgid());
                            CRMSession.setOperId(CRMSession.getOperId());
                            CRMSession.setOperInfoValid(true);
                        }
                        if (!StringUtils.isEmpty(data.getOrgid())) {
                            // 更新组织ID（如果4A有变化）
                            CRMSession.setOrgid(data.getOrgid());
                        }
                    }
                    // Success is reported even when data is null, always with an empty code.
                    if (mHttpListener != null) {
                        mHttpListener.updataSuccess("");
                    }
                } else {
                    if (mHttpListener != null) {
                        // For "902" the listener gets meta's subCode instead of the retCode; any
                        // other non-"000" code is passed through as is.
                        if ("902".equals(meta.getRetCode())) {
                            mHttpListener.updataError(meta.getSubCode(), meta.getRetMsg());
                        } else {
                            mHttpListener.updataError(meta.getRetCode(), meta.getRetMsg());
                        }
                    }
                }
                // Failure codes are returned too, so the caller sees the same code the listener
                // got.
                return meta.getRetCode();
            }
        }
        return "-1";
    }


    /**
     * 资质审核明细
     */
    public void doQueryAuditCustByIdReqRaw(final QueryAuditCustByIdReq req, RequestCallback<String> listener) {
        // Relative path; the JSON doReq prefixes it with urlBase.
        String urlKey = "/pca/register/queryAuditCustById";
        doReq(urlKey, JsonUtil.toJson(req), listener);
    }

    /**
     * 发送表单请求并解析应答，返回应答码；应答为空时返回"-1"，网络失败时返回"-2"
     */
    public String doReq(String urlKey, String httpReq) {

        // Runs synchronously on the calling thread; any RuntimeException or IO error is caught and
        // also yields "-2".
        Logger.debug("http", "加密前httpReq = " + httpReq);

        HttpURLConnection conn = null;

        try {
            Logger.trace("http", "HttpUtil.createHttpPost(urlReq, 20000)");
            // urlKey is used as the full URL here, not appended to urlBase.
            String urlReq = urlKey;
            conn = HttpUtil.configurePostConnection(urlReq,
                    20000);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");

            CookieStore cookieStore = CookieUtil.getInstance().getCookieStore();
            // Stored cookies are joined with ";" into one Cookie header, set only when the store
            // is non-empty, so a first request goes without one.
            final String cuk = android.text.TextUtils.join(";", cookieStore.getCookies());
            if (!(cookieStore.getCookies().isEmpty())) {
                conn.setRequestProperty("Cookie", cuk);
            }

            Logger.trace("http", "conn.connect();");

            conn.connect();

            Logger.trace("http", "new BufferedOutputStream(conn.getOutputStream())");

            BufferedOutputStream bufout = new BufferedOutputStream(
                    conn.getOutputStream());
            bufout.write(httpReq.getBytes(Charset.defaultCharset()));
            bufout.flush();
            FileUtil2.closeQuietly(bufout);
            Logger.trace("http", "conn.getResponseCode()= " + conn.getResponseCode());
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {

                // Each Set-cookie header is added to the shared store, so later requests from both
                // doReq overloads send it.
                List<String> cookies = conn.getHeaderFields().get("Set-cookie");

                if (cookies != null) {
                    for (String cookie : cookies) {
                        List<HttpCookie> listHttpCookie = HttpCookie.parse(cookie);
                        // Only the first cookie parsed from each header value is stored.
                        cookieStore.add(null, listHttpCookie.get(0));
                        if (isLoginPage) {
                            Logger.log(this, "doReq: cookie : " + listHttpCookie.get(0).getName());
                            // On login-page requests the header is split on ";" and then "=", so
                            // "emall_roteServer=abc; Path=/" stores "abc"; a segment without a
                            // value is ignored.
                            String[] cookie_split = cookie.split(";");
                            for (String s : cookie_split) {
                                if (s.contains("emall_roteServer")) {
                                    String[] split = s.split("=");
                                    if (split.length > 1) {
                                        Session.setEmall_roteServer(split[1]);
                                    }
                                } else if (s.contains("zst_roteServer")) {
                                    String[] split = s.split("=");
                                    if (split.length > 1) {
                                        Session.setZst_roteServer(split[1]);
                                    }
                                }
                            }
                        } else {
                            Logger.log(this, "doReq: 末销渠道不是登录页的登录 或 没有  cookie环境字段: ");
                        }
                    }
                }
                // Lines are concatenated without their line breaks.
                BufferedReader bufin = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
                StringBuffer sbff = new StringBuffer("");
                String line;

                try {
                    while ((line = bufin.readLine()) != null) {
                        sbff.append(line);
                    }
                } finally {
                    FileUtil2.closeQuietly(bufin);
                }

                String responseDump = sbff.toString();

                // An empty body skips both the raw listener and parsing and returns "-1".
                if (StringUtils.isNotEmpty(responseDump)) {
                    if (null != mResponseDataListener) {
                        // The raw listener runs before paseRespData, so it sees the body before
                        // session values are updated.
                        mResponseDataListener.onFinish(true, "调用成功", responseDump);
                    }
                    String respCode = paseRespData(responseDump);
                    Logger.debug("http", "responseDump length = " + responseDump.length());
                    Logger.debug("http", "respCode = " + respCode);

                    return respCode;
                }
                return "-1";

            } else {
                // Any non-200 status is reported as a network failure and returns "-2".
                if (mHttpListener != null) {
                    mHttpListener.updataHttpFail("网络连接失败！");
                }
                return "-2";
            }
        } catch (RuntimeException e) {
            // Exceptions are logged or printed and fall through to return "-2" after the
            // connection is closed.
            Logger.debug("http", "QrywhichPlatformMenulistReq==Exception" + e.getMessage());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Disconnect runs on every path, including the early returns.
            if (conn != null) {
                conn.disconnect();
            }
        }
        return "-2";
    }

    /**
     * Logs in through RequestManager; on success the response is wrapped into an
     * EndChannelRespBean with retCode "000" so paseRespData stores its token and region just as
     * for a form-based login.
     */
    public void doRrzxLoginReq(String userId, String params) {
        RrzxLoginReq req = new RrzxLoginReq();
        req.username = userId;
        req.params = params;
        RequestManager.getInstance().requestWithCallback(req, RrzxLoginResp.class, new RequestCallback<RrzxLoginResp>() {
            @Override
            public void onFailure(RequestInfo requestInfo, String s, String s1, RrzxLoginResp rrzxLoginResp) {
                if (mHttpListener != null) {
                    // Any failure is reported as code "9999" with the callback's message.
                    mHttpListener.updataError("9999", s1);
                }
            }

            @Override
            public void onSuccess(RequestInfo requestInfo, RrzxLoginResp rrzxLoginResp) {
                EndChannelRespBean.MetaBean metaBean = new EndChannelRespBean.MetaBean();
                metaBean.setRetCode("000");
                metaBean.setRetMsg("成功");
                EndChannelRespBean endChannelRespBean = new EndChannelRespBean();
                endChannelRespBean.setMeta(metaBean);
                endChannelRespBean.setData(rrzxLoginResp);

                String responseDump = JsonUtil.toJson(endChannelRespBean);
                if (null != mResponseDataListener) {
                    mResponseDataListener.onFinish(true, "调用成功", responseDump);
                }
                // The code is only logged; results reach callers through the listeners.
                String respCode = paseRespData(responseDump);
                Logger.debug("http", "responseDump length = " + responseDump.length());
                Logger.debug("http", "respCode = " + respCode);

            }
        });
    }

    public void setmResponseDataListener(FinishCallback<String> mRefreshWindow) {
        this.mResponseDataListener = mRefreshWindow;
    }

    public void setmHttpListener(HttpListener mHttpListener) {
        this.mHttpListener = mHttpListener;
    }

    /**
     * Posts jsonStr to urlBase + key with the stored cookies and X-Token header, then reports
     * success when meta.retCode is all zeros, the server's code and message on other codes, and
     * "9999" for empty, unparseable or failed responses.
     */
    public void doReq(String key, String jsonStr, final RequestCallback<String> listener) {
        Logger.log(this, "调用人人直销平台接口[" + key + "] - 请求报文: " + jsonStr);
        // A null body is sent as an empty one.
        jsonStr = StringUtils.nvl(jsonStr, "");
        final String requestDump = jsonStr;
        try {
            String url = urlBase + key;
            HttpURLConnection conn = HttpUtil.configurePostConnection(url, 20000);
            final CookieStore cookieStore = CookieUtil.getInstance().getCookieStore();
            final String cuk = TextUtils.join(";", cookieStore.getCookies());
            if (!(cookieStore.getCookies().isEmpty())) {
                conn.setRequestProperty("Cookie", cuk);
            }
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Referer", urlBase + "/pcs/register/auditDet.html");
            // Sends whatever X-Token paseRespData last saved in HBSession.
            conn.setRequestProperty("X-Token", HBSession.getEndChannelXToken());
            conn.connect();

            BufferedOutputStream bufout = new BufferedOutputStream(conn.getOutputStream());
            byte[] bytes = requestDump.getBytes(Charset.defaultCharset());
            bufout.write(bytes);
            bufout.flush();
            FileUtil2.closeQuietly(bufout);

            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // Response cookies are stored only when HBSession.isLoginForEtas() is true.
                if (HBSession.isLoginForEtas()) {
                    List<String> cookies = conn.getHeaderFields().get("Set-cookie");
                    if (cookies != null) {
                        for (String cookie : cookies) {
                            List<HttpCookie> listHttpCookie = HttpCookie.parse(cookie);
                            cookieStore.add(null, listHttpCookie.get(0));
                        }
                    }
                }
                BufferedReader bufin = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));

                StringBuilder sbff = new StringBuilder("");
                String line;

                // Lines are concatenated without their line breaks.
                while ((line = bufin.readLine()) != null) {
                    sbff.append(line);
                }
                FileUtil2.closeQuietly(bufin);

                final String responseDump = sbff.toString();
                Logger.log(this, "调用人人直销平台接口[" + key + "] - 返回报文: " + responseDump);

                // An empty body is a failure with code "9999" and no response.
                if (StringUtils.isEmpty(responseDump)) {
                    if (listener != null) {
                        listener.onFailure(null, "9999", "应答报文为空", null);
                    }
                } else {
                    try {
                        JSONObject json = new JSONObject(responseDump);
                        // A missing meta, retCode or retMsg throws JSONException and is reported
                        // as a parse failure.
                        JSONObject meta = json.getJSONObject("meta");
                        String retCode = meta.getString("retCode");
                        String retMsg = meta.getString("retMsg");
                        // Success needs a retCode made only of zeros, e.g. "0" or "000"; "" or
                        // "001" go to onFailure with the server's code and message.
                        if (StringUtils.nvl(retCode, "").matches("^0+$")) {
                            if (listener != null) {
                                listener.onSuccess(null, responseDump);
                            }
                        } else {
                            if (listener != null) {
                                // 返回码为空时用"9999"代替
                                listener.onFailure(null, StringUtils.nvl(retCode, "9999"), StringUtils.nvl(retMsg, "接口调用失败"), responseDump);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (listener != null) {
                            listener.onFailure(null, "9999", "解析返回报文失败", responseDump);
                        }
                    }
                }
            } else {
                if (listener != null) {
                    listener.onFailure(null, "9999", "网络连接失败", null);
                }
            }
        } catch (RuntimeException | IOException e) {
            // Connection and IO errors, and runtime errors including those thrown from listener
            // callbacks, become a generic "9999" failure.
            e.printStackTrace();
            if (listener != null) {
                listener.onFailure(null, "9999", "接口调用失败", null);
            }
        }
    }

    /**
     * Serializes req to JSON (null sends an empty body), delegates to the String doReq, and
     * converts the response into respClass with JsonUtil.
     */
    public <Req, Resp> void doReq(String key, Req req, final Class<Resp> respClass, final RequestCallback<Resp> listener) {
        doReq(key, req == null ? "" : JsonUtil.toJson(req), new RequestCallback<String>() {
            @Override
            public void onSuccess(RequestInfo requestInfo, String response) {
                try {
                    if (listener != null) {
                        // A conversion error turns the success into a "9999" failure with no
                        // response object.
                        listener.onSuccess(requestInfo, JsonUtil.fromJson(response, respClass));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onFailure(requestInfo, "9999", "解析返回报文失败", null);
                    }
                }
            }

            @Override
            public void onFailure(RequestInfo requestInfo, String code, String message, String response) {
                try {
                    if (listener != null) {
                        // Failures keep the server code and message; the body is converted when
                        // present, and if that fails the response is passed as null.
                        listener.onFailure(requestInfo, code, message,
                                StringUtils.isEmpty(response) ? null : JsonUtil.fromJson(response, respClass));
                    }
                } catch (Exception e) {
                    if (listener != null) {
                        listener.onFailure(requestInfo, code, message, null);
                    }
                }
            }
        });
    }
}
