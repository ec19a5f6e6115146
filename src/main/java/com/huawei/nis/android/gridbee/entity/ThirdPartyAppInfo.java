/*
 * Describes how to reach a third-party Android app, parsed from JSON by create. The android object
 * supplies a package, an activity, a URL, a download URL and key-value parameters. getSchemeUrl
 * appends those parameters to the URL as a query string.
 */
package com.huawei.nis.android.gridbee.entity;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.json.JsonSanitizer;
import util.core.SerialUtils;

import java.util.List;

/**
 * 第三方APP的基本信息
 */
public class ThirdPartyAppInfo {
    private static final String TAG= ThirdPartyAppInfo.class.getSimpleName();

    public ThirdPartyAppInfo(){

    }

    @SerializedName("android")
    public AndroidInfo androidInfo;

    public static class AndroidInfo{
        @SerializedName("package")
        public String packageName;
        public String url;

        @SerializedName("activity")
        public String activityName;

        @SerializedName("downloadUrl")
        public String downloadUrl;

        public List<AndroidInfoParameter> parameters;


        public  String getSchemeUrl(){
            if (!SerialUtils.isEmpty(url)&&( parameters!=null && parameters.size()!=0)){
                String separator    ="?";
                if (url.indexOf("?")>=0){
                    separator = "&";
                }
                // 在副本上拼接参数，避免重复调用时参数被重复追加
                String schemeUrl = url;
                for (AndroidInfoParameter parameter:parameters){
                    schemeUrl = schemeUrl + separator + parameter.key+"="+parameter.value;
                    separator = "&";
                }
                return schemeUrl;
            }else{
                return url;
            }
        }

    }

    public static class AndroidInfoParameter{
        public String key;
        /**
         * When create's Gson fills this field, a JSON number lands here as a Double, so 5 is
         * appended as 5.0.
         */
        public Object value;
    }

    /**
     * Sanitizes raw into well-formed JSON before Gson parses it. If parsing throws, the error is
     * logged and null is returned, so callers must handle a null result.
     */
    public static ThirdPartyAppInfo create(String raw){
        ThirdPartyAppInfo obj = null;
        try{

            Gson parser = new Gson();
            obj = (ThirdPartyAppInfo) parser.fromJson(JsonSanitizer.sanitize(raw), new com.google.gson.reflect.TypeToken<ThirdPartyAppInfo>(){}.getType());



        }catch(Exception ex){
            Log.e(TAG, "解析第三方APP的基本信息出错"+":"+ex.getMessage());
        }
        return obj;
    }
}
