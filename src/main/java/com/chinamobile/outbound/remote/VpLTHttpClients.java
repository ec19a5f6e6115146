/*
 * Builds an HTTP stack that has one OkHttpClient and one Retrofit using the project's Gson
 * converter. Both are created on first need and then reused. A Builder fills a single instance,
 * and build makes the client first and then the Retrofit, which reads that client from the field.
 * getOkHttpClient adds the SSLSocketFactoryUtil socket factory, an optional basic-params
 * interceptor, logging, 60-second connect and write timeouts and an 80-second read timeout.
 * createRetrofit turns service interfaces into proxies through the Retrofit.
 */
package com.chinamobile.outbound.remote;

import com.chinamobile.outbound.base.BaseApplication;
import com.chinamobile.outbound.tpnet.VpHttpClient;
import com.chinamobile.outbound.tpnet.interceptor.BasicParamsInterceptor;
import com.chinamobile.outbound.tpnet.interceptor.LoggingInterceptor;
import com.chinamobile.outbound.tpnet.remote.GsonConverterFactory;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public class VpLTHttpClients extends VpHttpClient {
    public  static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    public static final MediaType FORM_TYPE = MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8");
    /**
     * The field is final, so the fallback used by getRetrofit never changes and no instance can
     * alter another's default.
     */
    public static final String BASE_URL= "https://httpbin.org/";
    public static final String tag="VpHttpClient";
    private MediaType PARAM_TYPE;
    private BasicParamsInterceptor basicParamsInterceptor;
    private Retrofit mRetrofit;
    private String mBaseUrl;
    private OkHttpClient okHttpClient;

    public static class  Builder{
        /**
         * Every add call changes this one instance, so repeated build calls return the same
         * object.
         */
        VpLTHttpClients netWorkFactory=new VpLTHttpClients();
        public VpLTHttpClients.Builder addBaseUrl(String  baseUrl){
            netWorkFactory.mBaseUrl=baseUrl;
            return this;
        }
        public VpLTHttpClients.Builder addBasicParamInterceptor(BasicParamsInterceptor basicParamInterceptor){
            netWorkFactory.basicParamsInterceptor=basicParamInterceptor;
            return this;
        }

        public VpLTHttpClients.Builder addOkHttpClient(OkHttpClient okHttpClient){
            // A supplied client bypasses getOkHttpClient's setup, so a basic-params interceptor
            // set on this Builder is not added to it.
            if(okHttpClient==null)throw new IllegalArgumentException("okhttpclient is null !");
            netWorkFactory.okHttpClient=okHttpClient;
            return this;
        }
        public VpLTHttpClients.Builder addRetrofit(Retrofit mRetrofit){
            // A supplied Retrofit is returned as is by getRetrofit, which ignores addBaseUrl and
            // the Gson setup.
            netWorkFactory.mRetrofit=mRetrofit;
            return this;
        }
        public VpLTHttpClients build(){
            // The client must exist first because getRetrofit hands the okHttpClient field
            // directly to Retrofit.Builder.
            if(netWorkFactory.okHttpClient==null){
                netWorkFactory.okHttpClient=netWorkFactory.getOkHttpClient();
            }
            if(netWorkFactory.mRetrofit==null){
                Retrofit mRetrofit=netWorkFactory.getRetrofit();
                netWorkFactory.mRetrofit=mRetrofit;
            }
            return netWorkFactory;
        }
    }
    private Retrofit getRetrofit(){
        // mBaseUrl is read only while mRetrofit is still null. Calling addBaseUrl after build does
        // not change an existing Retrofit.
        if(mBaseUrl==null){
            mBaseUrl=BASE_URL;
        }
        if(mRetrofit==null){
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.client(okHttpClient);
            builder.baseUrl(mBaseUrl);
            builder.addConverterFactory(GsonConverterFactory.create(FORM_TYPE));
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            mRetrofit=builder.build();
        }
        return  mRetrofit;
    }
    @Override
    public <T> T createRetrofit(Class<T> cls){
        return getRetrofit().create(cls);
    }

    private static SSLSocketFactory getSSLsocketFactory() {
        return SSLSocketFactoryUtil.getSocketFactory(BaseApplication.getInstance());
    }

    @Override
    public synchronized OkHttpClient getOkHttpClient() {
       // The lock makes the null check and the creation one step, so concurrent callers get a
       // single client.
       if (null == okHttpClient) {
            // Application interceptors run in the order they are added. The basic-params
            // interceptor therefore changes the request before LoggingInterceptor sees it.
            if(basicParamsInterceptor!=null){
                okHttpClient = new OkHttpClient.Builder()
                        .hostnameVerifier(new UnSafeHostnameVerifier())
                        .sslSocketFactory(getSSLsocketFactory(), SSLSocketFactoryUtil.trustManager)
                        .addInterceptor(basicParamsInterceptor)
                        .addInterceptor(new LoggingInterceptor())
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(80, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .build();
                return okHttpClient;
            }
            else{
                okHttpClient = new OkHttpClient.Builder()
                        .hostnameVerifier(new UnSafeHostnameVerifier())
                        .sslSocketFactory(getSSLsocketFactory(), SSLSocketFactoryUtil.trustManager)
                        .addInterceptor(new LoggingInterceptor())
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(80, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .build();
                return okHttpClient;
            }
        }
        return okHttpClient;
    }

    public class UnSafeHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Returns whatever the platform's default HostnameVerifier returns for this hostname
            // and session.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
