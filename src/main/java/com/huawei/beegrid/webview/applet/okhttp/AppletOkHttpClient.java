/*
 * Runs an HTTP request described by a JSON options object from an applet and reports the outcome
 * through an AppletCallback. request() first parses the options into the instance fields, then
 * either cancels an earlier call by its requestId or builds a GET or POST and enqueues it
 * asynchronously. Each enqueue builds a new OkHttpClient with certificate setup, timeouts, the
 * header interceptor and, for cached GETs, a disk cache. The response or failure callback turns
 * the outcome into an AppletCallBackResult, deletes upload temp files and drops the call from
 * CallManager. The fields hold one request's state, and the pending callbacks read requestId and
 * files from them, so calling request() again on the same instance overwrites what an earlier
 * request still uses.
 */
package com.huawei.beegrid.webview.applet.okhttp;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.huawei.beegrid.webview.applet.AppletCallBackCodeManager;
import com.huawei.beegrid.webview.applet.AppletCallBackResult;
import com.huawei.beegrid.webview.applet.AppletCallback;
import com.huawei.beegrid.webview.util.FilePathUtils;

import com.google.gson.Gson;
import app.res.dimen.LoginManager;
import app.http.RetrofitHelper;
import app.log.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe: 小程序 okhttp 请求网络
 */
public class AppletOkHttpClient {

    /**
     * 默认超时时间
     */
    private long timeoutMillis = 15 * 1000;
    /**
     * 默认使用缓存
     */
    private boolean enableCache = true;
    /**
     * 请求行为：1 发送请求，2 中断请求
     */
    private String requestAction;
    /**
     * 默认请求方式为 post
     */
    private String method = "post";
    /**
     * 请求链接id
     */
    private String requestId;
    /**
     * 上下文
     */
    private Context context;
    /**
     * 链接
     */
    private String url;
    /**
     * dataType
     */
    private String dataType;
    /**
     * responseType
     */
    private String responseType;

    /**
     * The "data" option is parsed three ways. A plain POST sends dataString, and a multipart POST
     * uploads from dataArray, or from dataObject when there is no array.
     */
    private String dataString;
    /**
     * Null when the options have no JSON object under "header". HeaderInterceptor then adds a
     * default Content-Type instead.
     */
    private JSONObject headerObject;
    private JSONObject dataObject;
    private JSONArray dataArray;

    private AppletCallback callback;

    /**
     * Replaced by configureClient on every buildClient call, so settings never carry over from an
     * earlier build.
     */
    private OkHttpClient.Builder okHttpBuilder;

    public AppletOkHttpClient(Context context) {
        this.context = context;
    }

    /**
     * 从字段中获取数据
     *
     * @param object
     * @param key
     * @return
     */
    private JSONObject getJsonObject(JSONObject object, String key) {
        // optJSONObject returns null when the key is missing or its value is not an object.
        return object.optJSONObject(key);
    }

    /**
     * optString gives "" for a missing key and the JSON text for an object or array value. The
     * other two fields stay null unless the value has that type.
     */
    private void parseData(JSONObject object, String key) {
        dataString = object.optString(key);
        dataObject = object.optJSONObject(key);
        dataArray = object.optJSONArray(key);
    }

    /**
     * 解析参数
     *
     * @param object
     */
    private void parseOptions(JSONObject object) {
        // optString never returns null, so toLowerCase is safe here. "TRUE" and "True" also turn
        // the cache on.
        String enableCacheString = optString(object, "enableCache");
        //仅当 enableCache 为 "true" 时使用缓存
        enableCache = "true".equals(enableCacheString.toLowerCase());

        String request_action = optString(object, "requestAction");
        //默认为发送请求
        requestAction = !TextUtils.isEmpty(request_action) ? request_action : "1";

        // This default replaces the field's initial "post", so options without a method become GET
        // requests.
        String request_method = optString(object, "method");
        //未指定时请求方式为 get
        method = !TextUtils.isEmpty(request_method) ? request_method : "get";

        requestId = optString(object, "requestId");
        url = optString(object, "url");
        dataType = optString(object, "dataType");
        responseType = optString(object, "responseType");
        // dataType is the media type of a non-multipart POST body. It is used only when the
        // options leave it empty or missing.
        dataType = !TextUtils.isEmpty(dataType) ? dataType : "application/json;charset=utf-8";
        responseType = !TextUtils.isEmpty(responseType) ? responseType : "application/json;charset=utf-8";
        headerObject = getJsonObject(object, "header");
        parseData(object, "data");

        String timeOut = optString(object, "timeOut");
        // The value is parsed as a double and rounded, so "2500.6" becomes 2501 ms. Text that is
        // not a number throws NumberFormatException out of request() before anything is sent.
        timeoutMillis = !TextUtils.isEmpty(timeOut) ? Math.round(Double.valueOf(timeOut)) : 15 * 1000;
    }

    /**
     * 配置请求 client 信息，如证书
     */
    private void configureClient() {
        // With a tenant code, the builder is created with false and that code. Without one, it is
        // created with true and null.
        String tenantCode = LoginManager.getInstance().getTenantCode();
        if (!TextUtils.isEmpty(tenantCode)) {
            Logger.error("AppletOkHttpClient", "cert1");
            okHttpBuilder = RetrofitHelper.createOkHttpBuilder(context, 0, false, tenantCode);
        } else {
            okHttpBuilder = RetrofitHelper.createOkHttpBuilder(context, 0, true, null);
        }
    }

    /**
     * 删除 file 临时文件
     */
    private void deleteTempFile(){
        // Removes every file collected by uploadFile. The null check covers a null entry in the
        // list.
        for (File file : files) {
            if (file != null && file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * 得到结果回调到小程序中
     *
     * @param appletCallBackResult
     */
    private void notifyCallback(AppletCallBackResult appletCallBackResult) {
        // With no callback set, the result is dropped silently.
        if (callback != null) {
            callback.onResult(appletCallBackResult);
        }
    }

    /**
     * 上传用的临时文件，请求结束后全部删除
     */
    private List<File> files = new ArrayList<>();

    /**
     * 模拟文件上传，将 base64 上传文件改为 multipart/form-data 方式上传
     *
     * @param jsonObject
     * @param multipartBuilder 同一请求的所有文件都加到这里
     */
    private void uploadFile(JSONObject jsonObject, MultipartBody.Builder multipartBuilder) {
        // Decodes one base64 item to a temp file and adds it under form field "file" with the
        // item's name. With a null item, optString supplies "" for both values.
        String name = optString(jsonObject, "name");
        String base64 = optString(jsonObject, "base64");
        File file = FilePathUtils.saveBase64File(context, base64, name);
        // Recording the file lets sendPost see that something was added and lets deleteTempFile
        // remove it after the call ends.
        files.add(file);
        multipartBuilder.addFormDataPart("file", name, RequestBody.create(MediaType.parse("multipart/form-data"), file));
    }

    /**
     * 开始异步请求网络以及回调结果
     *
     * @param request
     */
    private void enqueue(Request request) {
        // getHttpClient builds a fresh client, so the timeouts, cache and interceptor come from
        // the options just parsed.
        Call call = getHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp also ends a cancelled call here, so an aborted request still reports a
                // fail result, with the exception message, to the callback it was sent with.
                AppletCallBackResult appletCallBackResult = new AppletCallBackResult(AppletCallBackCodeManager.fail);
                appletCallBackResult.setMessage(e.getMessage());
                notifyCallback(appletCallBackResult);
                deleteTempFile();
                // Cleanup runs after the applet is notified, in both the failure and the response
                // path.
                CallManager.getInstance().removeCall(requestId);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // isSuccessful is true only for status 200 to 299. Other statuses still carry
                // their status code, headers and body, but under the fail code.
                AppletCallBackResult appletCallBackResult = new AppletCallBackResult(response.isSuccessful()
                        ? AppletCallBackCodeManager.success : AppletCallBackCodeManager.fail);
                appletCallBackResult.setStatusCode(response.code());
                appletCallBackResult.setHeader(headersToJson(response.headers()));
                appletCallBackResult.setMessage(response.message());
                // readBody consumes the body. It must run here, before the response goes out of
                // scope.
                appletCallBackResult.setData(readBody(response.body()));
                notifyCallback(appletCallBackResult);
                deleteTempFile();
                CallManager.getInstance().removeCall(requestId);
            }
        });
        //保存 call，以便中断请求
        CallManager.getInstance().addCall(requestId, call);
    }

    /**
     * get 请求
     */
    private void sendGet() {
        // No data is attached to a GET, so any query parameters must already be in url.
        Request request = new Request.Builder().url(url).get().build();
        enqueue(request);
    }


    /**
     * 返回 base64 字节数据
     *
     * @param inputStream
     * @return
     */
    private static String streamToBase64(InputStream inputStream) {
        // Copies the stream in 4096-byte chunks until read returns -1 and encodes it as a single
        // line with NO_WRAP. An IOException yields "". The finally block closes the stream in both
        // cases.
        String base64 = "";
        byte[] allBytes = null;
        try {
            ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int readLen = 0;
            while ((readLen = inputStream.read(buffer, 0, 4096)) > 0) {
                bytesOut.write(buffer, 0, readLen);
            }
            allBytes = bytesOut.toByteArray();
            return Base64.encodeToString(allBytes, Base64.NO_WRAP);
        } catch (IOException e) {
            return base64;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * An octet-stream response becomes a base64 string. The localevalue/localeandtag URL is parsed
     * into a LinkedHashMap. Anything else is returned as text, and any exception returns its
     * message as the data.
     */
    private Object readBody(ResponseBody responseBody) {
        try {
            MediaType mediaType = responseBody.contentType();
            if (mediaType != null) {
                String contentType = mediaType.toString();
                //Content-Type = application/octet-stream，表示是文件类型
                if (contentType != null && contentType.contains("application/octet-stream")) {
                    return streamToBase64(responseBody.byteStream());
                }
            }
            //返回部分数据 object，部分 string
            if (!TextUtils.isEmpty(url) && url.contains("localevalue/localeandtag")) {
                return new Gson().fromJson(responseBody.string(), LinkedHashMap.class);
            }
            return responseBody.string();
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    /**
     * putOpt replaces an existing key, so with repeated header names only the last value is kept.
     * For example, two Set-Cookie headers keep just the second.
     */
    private JSONObject headersToJson(Headers headers) {
        try {
            JSONObject header = new JSONObject();
            int headerLen = headers.size();
            for (int i = 0; i < headerLen; i++) {
                header.putOpt(headers.name(i), headers.value(i));
            }
            return header;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * 获取 jsonobject 的数据
     *
     * @param jsonObject
     * @param key
     * @return
     */
    private String optString(JSONObject jsonObject, String key) {
        // Returns "" for a null object as well as for a missing key, so callers can test with
        // TextUtils.isEmpty.
        return jsonObject != null ? jsonObject.optString(key) : "";
    }

    /**
     * 构建网络请求 client
     * @return
     */
    private OkHttpClient.Builder buildClient() {
        // All four timeouts get the same value. The interceptor captures headerObject as it stands
        // when the client is built.
        configureClient();
        okHttpBuilder
                .callTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .addInterceptor(new HeaderInterceptor(headerObject));
        //使用缓存并且是 get 请求
        if (enableCache && "get".equals(method.toLowerCase())) {
            //设置缓存
            okHttpBuilder.cache(new Cache(new File(context.getApplicationContext().getCacheDir(), "appletCache"), 30 * 1024 * 1024));
        }
        // The 30 MiB cache in cacheDir/appletCache is added only when enableCache is on and the
        // method is get in any letter case.
        return okHttpBuilder;
    }

    /**
     * post 请求
     */
    private void sendPost() {
        //从 header 中获取 content-type
        String contentType = optString(headerObject, "content-type");
        // JSONObject keys are case-sensitive, so only the exact key "content-type" is read. A
        // "Content-Type" key falls back to JSON.
        contentType = TextUtils.isEmpty(contentType) ? "application/json;charset=utf-8" : contentType;

        // The match is exact, so "multipart/form-data; boundary=..." takes the plain-body branch.
        if ("multipart/form-data".equals(contentType)) {
            //文件上传，所有文件在同一个请求中
            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
            multipartBuilder.setType(MultipartBody.FORM);
            // A non-empty array takes precedence over a single object.
            if (dataArray != null && dataArray.length() > 0) {
                int dataLen = dataArray.length();
                JSONObject formDataObject = null;
                for (int i = 0; i < dataLen; i++) {
                    formDataObject = dataArray.optJSONObject(i);
                    uploadFile(formDataObject, multipartBuilder);
                }
            } else {
                if (dataObject != null) {
                    uploadFile(dataObject, multipartBuilder);
                }
            }
            // When no file was added, no request is sent and the callback is not called.
            if (!files.isEmpty()) {
                Request request = new Request.Builder().url(url).post(multipartBuilder.build()).build();
                enqueue(request);
            }
        } else {
            // dataString is sent as it is, with dataType as its media type. If MediaType.parse
            // cannot read dataType, the body has no content type.
            RequestBody requestBody = RequestBody.create(MediaType.parse(dataType), dataString);
            Request request = new Request.Builder().url(url).post(requestBody).build();
            enqueue(request);
        }
    }

    /**
     * 根据请求的行为发送请求或中断请求
     *
     * @param object
     * @param callback
     */
    public void request(JSONObject object, AppletCallback callback) {
        // The callback is stored before parsing, because both the abort path and the enqueued call
        // report through notifyCallback.
        this.callback = callback;
        parseOptions(object);
        // Action "2" cancels and reports at once. Action "1" sends. Any other action, or a method
        // other than post or get, does nothing and calls no callback.
        if ("2".equals(requestAction)) {
            //中断请求
            boolean isCanceled = CallManager.getInstance().cancelCall(requestId);
            AppletCallBackResult appletCallBackResult = new AppletCallBackResult(isCanceled
                    ? AppletCallBackCodeManager.abortSuccess : AppletCallBackCodeManager.abortFail);
            notifyCallback(appletCallBackResult);
        } else if ("1".equals(requestAction)) {
            //发送请求
            if ("post".equals(method.toLowerCase())) {
                //post 请求
                sendPost();
            } else if ("get".equals(method.toLowerCase())) {
                //get 请求
                sendGet();
            }
        }
    }


    /**
     * Each call reruns configureClient and builds a new client instance.
     */
    public OkHttpClient getHttpClient() {
        return buildClient().build();
    }

}
