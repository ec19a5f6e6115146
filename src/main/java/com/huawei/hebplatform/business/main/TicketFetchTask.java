package com.huawei.hebplatform.business.main;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.upgrade.PatchApkUtil;
import com.huawei.gdesoptype.client.common.encrypt.EncryptUtil;
import com.huawei.gdesoptype.framework.util.CookieUtil;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import com.huawei.gdesoptype.framework.util.HttpUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.http.CookieHelper;
import com.huawei.gdesoptype.network.http.RequestInfo;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.TicketReq;
import com.huawei.hebplatform.common.meta.resp.TicketResp;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.List;

/**
 * params[0] is the version code and params[1] the route value. The request is posted to the CRM
 * URL, and the new ticket is stored in HBSession on the main thread.
 */
public class TicketFetchTask extends AsyncTask<String, Void, RequestInfo> {

    /**
     * Created in onPreExecute, so each execution gets a fresh holder and doInBackground never
     * returns null.
     */
    private RequestInfo responseHolder;

    @Override
    protected RequestInfo doInBackground(String... params) {
        HttpURLConnection connection = null;
        try {
            connection = HttpUtil.configurePostConnection(Config.getCrmUrl(), Config.getHttpTimeout());
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");

            // A shared store: cookies are read from it for this request, and the response cookies
            // are added back into it.
            CookieStore cookieStore = CookieUtil.getInstance().getCookieStore();
            if (!cookieStore.getCookies().isEmpty()) {
                String cookies = TextUtils.join(";", cookieStore.getCookies());
                connection.setRequestProperty("Cookie", cookies);
            }
            connection.setRequestProperty("Cookie",
                    CookieHelper.getCookieHeader(false));

            connection.connect();

            OutputStream outputStream = new BufferedOutputStream(connection.getOutputStream());
            TicketReq req = new TicketReq();
            req.getRequest_head().setVersioncode(params[0]);
            req.getRequest_head().getRoute().setRoute_value(params[1]);
            // The JSON is URL-encoded first. With encryption on, that encoded string is encrypted
            // and sent as the form field "data"; otherwise the encoded JSON is the whole body.
            String reqJson = URLEncoder.encode(JsonUtil.toJson(req));
            if (Config.isEncryptHttp()) {
                EncryptUtil encrypt = new EncryptUtil();
                reqJson = "data=" + encrypt.encrypt(reqJson);
            }

            outputStream.write(reqJson.getBytes(Charset.defaultCharset()));
            outputStream.flush();
            FileUtil2.closeQuietly(outputStream);

            Logger.info(PatchApkUtil.TAG, "http  StatusCode = " + connection.getResponseCode());
            // The status code is recorded for every response. For anything other than 200, respStr
            // stays null.
            responseHolder.setStatusCode(connection.getResponseCode());
            String respStr = null;
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                //将返回的cookie缓存
                List<String> list = connection.getHeaderFields().get("Set-cookie");
                if (list != null) {
                    for (String cookie : list) {
                        // HttpCookie.parse can return several cookies per header; only the first
                        // of each is kept.
                        cookieStore.add(null, HttpCookie.parse(cookie).get(0));
                    }
                }

                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), Charset.defaultCharset()));
                StringBuffer result = new StringBuffer("");
                // Cancellation stops reading early. AsyncTask then calls onCancelled instead of
                // onPostExecute, so a partial body is never parsed.
                while (!isCancelled()) {
                    String str = reader.readLine();
                    if (str == null) {
                        break;
                    }
                    result.append(str);
                }
                FileUtil2.closeQuietly(reader);
                respStr = result.toString();
                if (Config.isEncryptHttp() && StringUtils.isNotEmpty(respStr)) {
                    EncryptUtil encrypt = new EncryptUtil();
                    respStr = encrypt.decrypt(respStr);
                }
            }

            // The response carries the session ticket, so only its length is logged
            Logger.info(PatchApkUtil.TAG, "http  responseString length = " + (respStr == null ? 0 : respStr.length()));
            // After an IOException this line is skipped, and the holder is returned without a
            // response string.
            responseHolder.setRespString(respStr);

        } catch (MalformedURLException e) {
            Logger.debug(PatchApkUtil.TAG, e.toString());
        } catch (IOException e) {
            Logger.debug(PatchApkUtil.TAG, e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        return responseHolder;
    }

    @Override
    protected void onPostExecute(RequestInfo requestInfo) {
        TicketResp ticket = JsonUtil.fromJson(requestInfo.getRespString(), TicketResp.class);
        if (ticket != null) {
            TicketResp.ResponseBodyBean body = ticket.getResponse_body();
            // Each level is null-checked. The stored ticket changes only when the response reaches
            // tagset.
            if (body != null) {
                TicketResp.ResponseBodyBean.QrysystemsessionrespBean session = body.getQrysystemsessionresp();
                if (session != null) {
                    TicketResp.ResponseBodyBean.QrysystemsessionrespBean.TagsetBean tagset = session.getTagset();
                    if (tagset != null) {
                        String newTicket = tagset.getNewticket();
                        // The same ticket is stored under key "1" and as the operator ticket.
                        HBSession.setTicket("1", newTicket);
                        HBSession.setOperatorTicket(newTicket);
                    }
                }
            }
        } else {
            System.out.println("11");
        }
        super.onPostExecute(requestInfo);
    }

    @Override
    protected void onPreExecute() {
        responseHolder = new RequestInfo();
        super.onPreExecute();
    }
}
