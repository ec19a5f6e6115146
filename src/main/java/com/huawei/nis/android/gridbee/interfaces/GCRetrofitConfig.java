/*
 * Supplies the Retrofit setup for these services: an RxJava3 call adapter, a lenient Gson
 * converter with EnumTypeAdapterFactory, a base URL, an OkHttp builder and error-message mapping.
 * createHttpClientBuilder picks a base builder by whether LoginManager has a tenant code. It puts
 * a new BGHeaderInterceptor first and an HttpInterceptor last. Every header interceptor is also
 * kept in a static list, and getBaseUrl pushes the requested service class into all of them. The
 * context field is assigned in createHttpClientBuilder and then read by
 * createDefaultHttpClientBuilder.
 */
package com.huawei.nis.android.gridbee.interfaces;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.beegrid.base.utils.ErrorMessageUtil;
import com.huawei.nis.android.http.retrofit.ApiConfig;

import app.res.dimen.LoginManager;
import app.res.dimen.StringRes;
import app.http.RetrofitHelper;
import app.log.Logger;
import app.network.NetworkType;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class GCRetrofitConfig implements ApiConfig {
    private Context context;
    private static ArrayList<String> serviceNames = new ArrayList<>();
    /**
     * Shared across all instances; it receives every header interceptor created by
     * createHttpClientBuilder so setInterceptorService can reach them.
     */
    private static ArrayList<BGHeaderInterceptor> interceptors = new ArrayList<>();





    static {
        serviceNames.add("GCLoginService");
        serviceNames.add("GCRefreshTokenService");
        serviceNames.add("GCTenantService");
        serviceNames.add("GCSMSService");
        serviceNames.add("IArchitectureService");
        serviceNames.add("GCChatService");
        serviceNames.add("ForgetPasswordService");
        serviceNames.add("GCMeUserInfoService");
        serviceNames.add("OrganizationInvitationService");
        serviceNames.add("RegisterService");
        serviceNames.add("GCSettingService");
    }

    /**
     * 创建默认的 HTTP 客户端构建器
     */
    private OkHttpClient.Builder createDefaultHttpClientBuilder() {

        // Reads the context field, which createHttpClientBuilder assigns before calling this
        // method.
        return RetrofitHelper.createOkHttpBuilder(context, 60, true, null);
    }

    /**
     * Applies the service class to every interceptor registered so far, not only to the one built
     * for that service.
     */
    private void setInterceptorService(Class<?> serviceClass) {
        Logger.error("BGRetrofitConfig", "setInterceptorService=" + serviceClass.getSimpleName());
        for (BGHeaderInterceptor interceptor : interceptors) {
            if (interceptor != null) {
                interceptor.setServiceClass(serviceClass);
            }
        }
    }


    @Override
    public String getErrorMessage(Context context, int errCode, String errMsg, Throwable th) {
        Logger.error("BGRetrofitConfig", "code=" + errCode);
        Logger.error("BGRetrofitConfig", "msg=" + errMsg);
        Logger.error("BGRetrofitConfig", "throwable=" + th);
        // Checks run in order: no network wins over any code, 401 gives an empty message, -1000 is
        // resolved from the throwable, and anything else returns errMsg unchanged. With a null
        // context the first two checks are skipped.
        if (context != null && !NetworkType.isNetworkAvailable(context)) {
            // 网络不可用
            return context.getResources().getString(StringRes.base_network_unavailable);
        }
        if (context != null && errCode == 401) {
            // Token 401 错误返回空消息
            return "";
        }
        if (errCode == -1000) {
            return ErrorMessageUtil.getErrorMessage(context, th);
        }
        return errMsg;
    }

    @Override
    public List<retrofit2.CallAdapter.Factory> createCallAdapters(Context context, Class<?> serviceClass) {
        List<retrofit2.CallAdapter.Factory> converters = new ArrayList<>();
        // Lets service methods return RxJava3 types such as Observable.
        converters.add(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create());
        return converters;
    }

    @Override
    public List<retrofit2.Converter.Factory> createConverters(Context context, Class<?> serviceClass) {
        List<retrofit2.Converter.Factory> callAdapters = new ArrayList<>();
        GsonBuilder gson = new GsonBuilder();
        // Enum fields go through EnumTypeAdapterFactory, and lenient mode accepts JSON that strict
        // parsing would reject.
        gson.registerTypeAdapterFactory(new EnumTypeAdapterFactory());
        gson.setLenient();
        retrofit2.Converter.Factory gsonCallAdapter = retrofit2.converter.gson.GsonConverterFactory.create(gson.create());
        callAdapters.add(gsonCallAdapter);
        return callAdapters;
    }

    @Override
    public String getBaseUrl(Context context, Class<?> serviceClass) {

        // Called for its side effect on the shared interceptors before the URL is returned.
        setInterceptorService(serviceClass);

        // The base URL is whatever LoginManager's getAccount returns.
        String baseUrl1 = LoginManager.getInstance().getAccount();


        return baseUrl1;
    }

    @Override
    public OkHttpClient.Builder createHttpClientBuilder(Context context, Class<?> serviceClass) {
        OkHttpClient.Builder ingresskBuilder = null;
        // Must be assigned before createDefaultHttpClientBuilder runs, because that method reads
        // this field.
        this.context = context;

        // An empty tenant code selects the default builder; otherwise the tenant code is passed on
        // to RetrofitHelper.createOkHttpBuilder.
        if (TextUtils.isEmpty(LoginManager.getInstance().getTenantCode())) {
            Logger.error("BGRetrofitConfig", "cert1");
            ingresskBuilder = createDefaultHttpClientBuilder();
        } else {
            Logger.error("BGRetrofitConfig", "cert3.certFileName=" + LoginManager.getInstance().getTenantCode());
            ingresskBuilder = RetrofitHelper.createOkHttpBuilder(context, 0, false, LoginManager.getInstance().getTenantCode());
        }

        String serverClassName = serviceClass.getSimpleName();
        Logger.error("BGRetrofitConfig", "serverClassName=" + serverClassName);
        BGHeaderInterceptor interceptor = new BGHeaderInterceptor(context);
        interceptor.setServiceClass(serviceClass);
        interceptors.add(interceptor);
        // Inserted at index 0, so it runs before any interceptors the builder already holds.
        // Those, and HttpInterceptor appended below, then see the added headers and timeouts.
        ingresskBuilder.interceptors().add(0, interceptor);


        Interceptor httpInterceptor = new HttpInterceptor("HTTP");
        ingresskBuilder.addInterceptor(httpInterceptor);


        return ingresskBuilder;
    }




}
