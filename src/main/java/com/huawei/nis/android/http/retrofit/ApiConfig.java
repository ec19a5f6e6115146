package com.huawei.nis.android.http.retrofit;

import android.content.Context;

import retrofit2.CallAdapter;
import retrofit2.Converter;

import java.util.List;

import okhttp3.OkHttpClient;

/**
 * Api配置项。
 */
public interface ApiConfig {
    /**
     * 获取服务器的基本地址。
     *
     * @param context      上下文环境。
     * @param serviceClass 远程Api的服务接口类型。
     * @return 服务器的根地址。
     */
    String getBaseUrl(Context context, Class<?> serviceClass);

    /**
     * 获取定义的错误信息。
     *
     * @param context  上下文环境。
     * @param code   错误码。
     * @param errorMessage 提示信息。
     * @param t            异常。
     * @return 格式化之后的错误信息。
     */
    String getErrorMessage(Context context, int code, String errorMessage, Throwable t);

    /**
     * 创建Http客户端。
     *
     * @param context      上下文环境。
     * @param serviceClass 远程Api的服务接口类型。
     * @return 创建的Http客户端。
     */
    OkHttpClient.Builder createHttpClientBuilder(Context context, Class<?> serviceClass);

    /**
     * 设置转换器。
     *
     * @param context      上下文环境。
     * @param serviceClass 远程Api的服务接口类型。
     * @return 转换器。
     */
    List<Converter.Factory> createConverters(Context context, Class<?> serviceClass);

    /**
     * 设置回调适配器。
     *
     * @param context      上下文环境。
     * @param serviceClass 远程Api的服务接口类型。
     * @return 回调适配器。
     */
    List<CallAdapter.Factory> createCallAdapters(Context context, Class<?> serviceClass);
}
