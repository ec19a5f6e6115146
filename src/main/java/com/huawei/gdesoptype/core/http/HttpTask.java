/*
 * execute snapshots the tag, owner and cancel generation, then runs the request on
 * Config.UNLIMIT_EXECUTOR. It calls callSoap for KsoapRequestParams and post otherwise, then
 * parses. It posts the outcome to the main thread, where deliver routes it by failure text and
 * result code. cancel bumps the generation so that results of earlier runs are dropped. attach
 * changes only the tag and owner that later runs capture.
 */
package com.huawei.gdesoptype.core.http;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.core.net.KsoapRequestParams;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.core.net.handler.RespParse;
import com.huawei.gdesoptype.framework.util.CookieUtil;
import com.huawei.gdesoptype.framework.util.HttpUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.net.callback.ResponseListener;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * Sends one request in the background and reports its outcome to the owner on the main thread:
 * updateSuccess for a result code of zeros, updateResponseError for any other code (a token code
 * from config also broadcasts "huebei_crm_app", which sends the user back to login), updateHttpFail
 * with the tag when no answer came. A task can be executed again (next page) and cancelled.
 */
public class HttpTask {
    private static final String TAG = "HttpTask";

    /** Local broadcast that HubeiCRMService turns into a return to the login screen. */
    public static final String ACTION_TOKEN_ERROR = "huebei_crm_app";

    /**
     * Delivery always happens on the main looper, whatever thread execute was called from.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Replaced by attach, but each run uses the tag and owner captured when execute was called.
     */
    private String tag;

    private ResponseListener owner;

    private final Class<?> respClass;

    /**
     * Cleared by each execute; while set, deliver drops results, including those of the current
     * run.
     */
    private volatile boolean cancelled;

    /**
     * Bumped only by cancel. Each run delivers only if the value is unchanged: execute at 0,
     * cancel to 1, then execute at 1, and the first run's result sees 0 != 1 and is dropped.
     */
    private volatile int generation;

    public HttpTask(String tag, ResponseListener owner, Class<?> respClass) {
        this.tag = tag;
        this.owner = owner;
        this.respClass = respClass;
    }

    public String getTag() {
        return tag;
    }

    public void attach(String tag, ResponseListener owner) {
        this.tag = tag;
        this.owner = owner;
    }

    public void cancel() {
        generation++;
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void execute(final RequestParams params) {
        // Clearing the flag lets a cancelled task be executed again, for instance for the next
        // page.
        cancelled = false;
        final String sentTag = tag;
        final ResponseListener sentOwner = owner;
        final int sentGeneration = generation;
        Config.UNLIMIT_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final RequestInfo info = new RequestInfo();
                String failure = null;
                try {
                    if (params instanceof KsoapRequestParams) {
                        callSoap((KsoapRequestParams) params, info);
                    } else {
                        post(params, info);
                    }
                    // Any status other than 200 skips parsing; a 500, for example, gives the
                    // failure text "网络请求失败(500)".
                    if (info.getStatusCode() != HttpURLConnection.HTTP_OK) {
                        failure = "网络请求失败(" + info.getStatusCode() + ")";
                    } else {
                        parse(params, info);
                    }
                } catch (Exception e) {
                    Logger.error(TAG, e.toString());
                    failure = "网络连接失败，请检查网络";
                }
                final String httpFail = failure;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread, where the generation is compared with the value
                        // captured when the request started.
                        if (sentGeneration == generation) {
                            deliver(sentTag, sentOwner, info, httpFail);
                        }
                    }
                });
            }
        });
    }

    private void post(RequestParams params, RequestInfo info) throws Exception {
        CookieUtil.getInstance();
        String content = params.getReqContent();
        HttpURLConnection conn = HttpUtil.openPostConnection(params.getReqUrl());
        try {
            // A body starting with "<" is sent as XML and any other body as form data.
            conn.setRequestProperty("Content-Type", content != null && content.startsWith("<")
                    ? "text/xml;charset=UTF-8" : "application/x-www-form-urlencoded;charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            // A null body is sent as an empty body.
            out.write(content == null ? new byte[0] : content.getBytes("UTF-8"));
            out.close();
            info.setStatusCode(conn.getResponseCode());
            if (info.getStatusCode() == HttpURLConnection.HTTP_OK) {
                // The response body is read only for status 200.
                info.setRespString(read(conn.getInputStream()));
            }
        } finally {
            // Disconnects even when writing or reading throws.
            conn.disconnect();
        }
    }

    private void callSoap(KsoapRequestParams params, RequestInfo info) throws Exception {
        SoapObject call = new SoapObject(params.getNamespace(), params.getMethod());
        Object out = params.getBodyOut();
        // Only a KvmSerializable body adds properties; any other body leaves the call without
        // parameters.
        if (out instanceof KvmSerializable) {
            KvmSerializable kvm = (KvmSerializable) out;
            for (int i = 0; i < kvm.getPropertyCount(); i++) {
                PropertyInfo property = new PropertyInfo();
                // getPropertyInfo fills in the name and type, and the value is then set from
                // getProperty.
                kvm.getPropertyInfo(i, null, property);
                property.setValue(kvm.getProperty(i));
                call.addProperty(property);
            }
        }
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.headerOut = params.getHeaderOut();
        envelope.setOutputSoapObject(call);
        HttpTransportSE transport = new HttpTransportSE(params.getReqUrl(), Config.getHttpTimeout());
        // With debug on, ksoap2 keeps the raw reply in responseDump, which becomes the response
        // string below.
        transport.debug = true;
        transport.call(params.getNamespace() + params.getMethod(), envelope);
        // Reached only when call returned, since a SOAP or transport error throws instead.
        info.setStatusCode(HttpURLConnection.HTTP_OK);
        info.setRespString(transport.responseDump);
    }

    private String read(InputStream in) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Reads 4 KB at a time until read returns -1 at end of stream.
        for (int n; (n = in.read(buf)) > 0; ) {
            bytes.write(buf, 0, n);
        }
        in.close();
        // Decodes with Config.getResponseCharset().
        return bytes.toString(Config.getResponseCharset());
    }

    private void parse(RequestParams params, RequestInfo info) {
        RespParse parse = params.getRespParse();
        try {
            parse.parseJsonResponse(info, respClass);
        } catch (RuntimeException e) {
            Logger.error(TAG, e.toString());
            info.setRspcode("9999");
            info.setRspdesc("数据解析失败");
        }
    }

    private void deliver(String sentTag, ResponseListener sentOwner, RequestInfo info, String httpFail) {
        // Checked again on the main thread, so a cancel made after the post still suppresses
        // delivery.
        if (cancelled || sentOwner == null) {
            return;
        }
        if (httpFail != null) {
            Logger.error(TAG, sentTag + ": " + httpFail);
            // The owner receives only the tag; the failure text goes to the log.
            sentOwner.updateHttpFail(sentTag);
            return;
        }
        String code = info.getRspcode();
        // An empty description falls back to the code; for example, code "1001" gives
        // "服务器返回错误(1001)".
        String desc = StringUtils.isEmpty(info.getRspdesc()) ? "服务器返回错误(" + code + ")" : info.getRspdesc();
        if (code == null) {
            sentOwner.updateResponseError(sentTag, info, "服务器返回数据为空");
        } else if (code.matches("^0+$")) {
            sentOwner.updateSuccess(sentTag, info, info.getResponse_body().getResponse());
        } else {
            // The token codes broadcast before the error callback, and the owner still receives
            // the error.
            if (code.equals(Config.getTOKENINVALID()) || code.equals(Config.getTOKENINVALIDUSER())
                    || code.equals(Config.getTOKENTIMEOUT())) {
                LocalBroadcastManager.getInstance(G3Application.getContext())
                        .sendBroadcast(new Intent(ACTION_TOKEN_ERROR));
            }
            sentOwner.updateResponseError(sentTag, info, desc);
        }
    }
}
