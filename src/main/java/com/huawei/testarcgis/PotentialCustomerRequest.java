/*
 * Builds a WFS GetFeature URL for the B2B_User layer of one region, fetches it with OkHttp, parses
 * the JSON through FeaturesParser and reports the result to a listener. Callers set the region and
 * the listener, call buildRequestUrl, then call fetchFeatures. fetchFeatures reads the requestUrl
 * field that buildRequestUrl stores, and both callbacks call the listener directly. The listener
 * is called on OkHttp's worker thread, so any UI work must be moved to the main thread by the
 * listener.
 */
package com.huawei.testarcgis;

import android.content.Context;

import com.huawei.gdesoptype.client.Config;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.testarcgis.test.B2BUser;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * b2b潜在客户请求
 */

public class PotentialCustomerRequest {

    public String TAG = "hqt";
    private PotentialCustomerRequest.OnRequestResultListener listener;
    private String requestUrl;
    private String regionAbbreviation = "";//地区缩写

    /**
     * The context argument is not stored or used.
     */
    public PotentialCustomerRequest(Context context) {

    }


    /**
     * 解析数据
     */
    private List<B2BUser.Features> parseFeatures(String result) {
        FeaturesParser featuresParser = new FeaturesParser();
        List<B2BUser.Features> list = featuresParser.parse(result);
        if (list == null) {
            Logger.d("hqt", "features == null");
        }
        return list;
    }

    public void fetchFeatures() {
        // A new client is built for every fetch.
        OkHttpClient client = new OkHttpClient.Builder().build();
        Request request;
        request = new Request.Builder()
                .url(requestUrl)
                .get()
                .build();


        // enqueue returns at once; onFailure or onResponse later runs on a background thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onRequestFailed("请求失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws
                    IOException {
                // string() reads the whole body into memory and closes it.
                String result = response.body().string();
                // An empty body, a parse failure and a network failure all reach the listener with
                // the same message, so the listener cannot tell them apart.
                if (StringUtils.isNotEmpty(result)) {
                    Logger.d("hqt", "response = " + result);
                    List<B2BUser.Features> data = parseFeatures(result);
                    if (data == null) {
                        listener.onRequestFailed("请求失败");
                        return;
                    }
                    listener.onRequestSucceeded(data);
                } else {
                    listener.onRequestFailed("请求失败");
                }
            }
        });
    }


    /**
     * 构建WFS请求 查询要素的url
     *
     * @param bbox  左下角的坐标和右上角的坐标组成的字符串
     */
    public String buildRequestUrl(String bbox, String code) {
        // The configured base URL is used as a prefix with no separator added. With base "<base>"
        // and region "hb", the result is
        // "<base>hb/ows?service=WFS&version=1.0.0&request=GetFeature&typeName=hb:B2B_User&outputFormat=application/json",
        // plus "&bbox=..." when bbox is non-empty. With the default empty region, the path becomes
        // "ows?" and the typeName becomes ":B2B_User".
        requestUrl = Config.getProperty("map_service_url");
        StringBuffer url = new StringBuffer(requestUrl);
        url.append(String.format("%s/ows?", regionAbbreviation));
        url.append("service=WFS");
        url.append("&version=1.0.0");
        url.append("&request=GetFeature");
        url.append(String.format("&typeName=%s:B2B_User", regionAbbreviation));
        url.append("&outputFormat=application/json");
        if (StringUtils.isNotEmpty(bbox)) {
            url.append("&bbox=" + bbox);
        }
        requestUrl = url.toString();
        return url.toString();
    }


    /**
     * 设置地区缩写
     */
    public void setRegionAbbreviation(String regionAbbreviation) {
        // This takes effect only for URLs built after the call.
        this.regionAbbreviation = regionAbbreviation;
    }

    /**
     * 设置请求结果监听
     */
    public void setOnRequestResultListener(PotentialCustomerRequest.OnRequestResultListener listener) {
        this.listener = listener;
    }

    @Override
    public String toString() {
        return "PotentialCustomerRequest{" +
                "TAG='" + TAG + '\'' +
                ", listener=" + listener +
                ", potential_customer_url='" + requestUrl + '\'' +
                ", regionabbreviation='" + regionAbbreviation + '\'' +
                '}';
    }

    public interface OnRequestResultListener {
        /**
         * 请求成功
         */
        void onRequestSucceeded(List<B2BUser.Features> data);

        /**
         * 请求失败
         */
        void onRequestFailed(String msg);
    }
}
