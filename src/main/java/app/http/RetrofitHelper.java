/*
 * Builds and caches Retrofit instances whose base URL, OkHttp client, call adapters and converters
 * all come from an ApiConfig created by reflection from a class name held in a static field.
 * createService fetches a Retrofit from a table keyed by base URL, builds it through buildRetrofit
 * on first use, and asks it for the service implementation. newProvider creates a fresh ApiConfig
 * on each call, so setFactoryClassName must run before the first service is created for its
 * provider to apply. Retrofit objects already cached keep the provider they were built with.
 */
package app.http;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.nis.android.http.retrofit.ApiConfig;
import com.huawei.nis.android.http.retrofit.DefaultApiConfig;

import app.http.ssl.SslSocketFactories;
import app.log.Logger;
import util.core.SerialUtils;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Retrofit辅助类
 */
public class RetrofitHelper {

    private static final String TAG = "a";

    /**
     * Must name a class implementing ApiConfig with an accessible no-argument constructor, since
     * newProvider instantiates it by reflection; a wrong name surfaces as ClassNotFoundException
     * from createService.
     */
    private static String factoryClassName = DefaultApiConfig.class.getName();

    /**
     * Retrofit Cache
     */
    private static Hashtable<String, Retrofit> retrofitCache = new Hashtable<>();

    /**
     * @param timeoutSeconds 秒
     */
    public static OkHttpClient.Builder createOkHttpBuilder(Context context, int timeoutSeconds, boolean enableLog, String certName) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // Zero or a negative value keeps OkHttp's own default timeouts; a positive one, such as
        // 30, is applied alike to connect, read and write.
        if (timeoutSeconds > 0) {
            httpClientBuilder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS);
            httpClientBuilder.readTimeout(timeoutSeconds, TimeUnit.SECONDS);
            httpClientBuilder.writeTimeout(timeoutSeconds, TimeUnit.SECONDS);
        }
        // 设置证书
        if (!SerialUtils.isEmpty(certName)) {
            // Only when certName is non-empty: the asset certificate becomes the one trusted
            // certificate, and OkHttp's default hostname check stays in place.
            httpClientBuilder.sslSocketFactory(SslSocketFactories.createFromAsset(context, certName));
        }
        return httpClientBuilder;
    }

    /**
     * 创建服务接口的实例
     *
     * @param serviceClass 要创建的服务接口的接口类
     * @param             <T> 要创建的服务接口类型（参考{@code serviceClass}参数）
     * @return 实现了服务接口（{@code serviceClass}）的实例
     */
    public static <T> T createService(Context context, Class<T> serviceClass) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        // Every call resolves the provider and base URL anew, but a Retrofit is built only for a
        // base URL not seen before.
        Retrofit ra = getCachedRetrofit(context, serviceClass);
        return ra.create(serviceClass);
    }

    public static Retrofit.Builder buildRetrofit(Context context, ApiConfig provider, Class<?> serviceClass) {

        Retrofit.Builder builder = new Retrofit.Builder();
        String baseUrl = provider.getBaseUrl(context, serviceClass);
        if (!SerialUtils.isEmpty(baseUrl)) {
            builder.baseUrl(baseUrl);
        } else {
            // Building goes on without a base URL; Retrofit's build() then throws
            // IllegalStateException, since Retrofit requires one.
            Logger.error(TAG, "必须指定Retrofit的BaseUrl");
        }

        // 配置HttpClient
        OkHttpClient.Builder httpClientBuilder = provider.createHttpClientBuilder(context, serviceClass);
        // A null builder from the provider leaves Retrofit to create its own default OkHttpClient.
        if (httpClientBuilder != null) {
            OkHttpClient httpClient = httpClientBuilder.build();
            builder.client(httpClient);
        }

        // 配置CallAdapter
        List<CallAdapter.Factory> callAdapters = provider.createCallAdapters(context, serviceClass);
        if (callAdapters != null && callAdapters.size() > 0) {
            // Factories are added in list order and Retrofit consults them in that order, so the
            // first factory that accepts a type wins; converters below follow the same rule.
            for (CallAdapter.Factory cf : callAdapters) {
                builder.addCallAdapterFactory(cf);
            }
        }

        // 配置ConverterFactory
        List<Converter.Factory> converters = provider.createConverters(context, serviceClass);
        if (converters != null && converters.size() > 0) {
            for (Converter.Factory f : converters) {
                builder.addConverterFactory(f);
            }
        }
        return builder;
    }

    /**
     * 创建Retrofit(参考具体的{@link ApiConfig}的实现)
     */
    public static Retrofit.Builder createRetrofit(Context context, Class<?> serviceClass) throws ClassNotFoundException,
            InstantiationException, IllegalAccessException {
        ApiConfig provider = newProvider();
        return buildRetrofit(context, provider, serviceClass);
    }

    public static ApiConfig newProvider() throws ClassNotFoundException,
            InstantiationException, IllegalAccessException {
        // Class.newInstance needs an accessible no-argument constructor; each call yields a new
        // provider, so state kept inside a provider does not carry over between calls.
        return (ApiConfig) Class.forName(factoryClassName).newInstance();
    }

    public static String getErrorMessage(Context context, int httpStatusCode, String errorDescription, Throwable throwable) {
        // Any failure, from loading the provider class to the provider's own method, is swallowed
        // and the caller's errorDescription is returned unchanged.
        try {
            return newProvider().getErrorMessage(context, httpStatusCode, errorDescription, throwable);
        } catch (Exception e) {
        }
        return errorDescription;
    }

    /**
     * 获取缓存的Retrofit，未指定BaseUrl时返回null
     *
     * @return Retrofit
     */
    private static <T> Retrofit getCachedRetrofit(Context context, Class<T> serviceClass) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        // 缓存Retrofit避免每次请求重复创建
        if (null == retrofitCache) {
            retrofitCache = new Hashtable<>();
        }
        Retrofit re;
        ApiConfig provider = newProvider();
        String baseUrl = provider.getBaseUrl(context, serviceClass);
        // A missing base URL returns null without touching the cache.
        if (TextUtils.isEmpty(baseUrl)) {
            Logger.error(TAG, "必须指定Retrofit的BaseUrl");
            return null;
        } else if (retrofitCache.containsKey(baseUrl)) {
            // The cache key is only the base URL, so a second service class whose provider gives
            // the same URL reuses the first one's client, adapters and converters.
            re = retrofitCache.get(baseUrl);
        } else {
            Retrofit.Builder builder = buildRetrofit(context, provider, serviceClass);
            re = builder.build();

            retrofitCache.put(baseUrl, re);
        }
        return re;
    }

    public static void setFactoryClassName(String factoryClassName) {
        // Only providers created afterwards use the new name; Retrofit objects already in the
        // cache are not rebuilt.
        RetrofitHelper.factoryClassName = factoryClassName;
    }
}
