/*
 * Builds an HTTP stack for the remote layer. A Builder fills one VpHttpClients instance, and build
 * or buildString makes sure it has an OkHttpClient and a Retrofit before returning it.
 * getOkHttpClient creates the client once, under a lock, with the SSLSocketFactoryUtil socket
 * factory, an optional basic-params interceptor, logging and 60-second timeouts. getRetrofit and
 * getRetrofitString each join that client to a base URL and a converter. createRetrofit and
 * createRetrofitString turn service interfaces into proxies through them.
 */
package com.chinamobile.outbound.remote;

import com.chinamobile.outbound.base.BaseApplication;
import com.chinamobile.outbound.remote.config.Contents;
import com.chinamobile.outbound.tpnet.VpHttpClient;
import com.chinamobile.outbound.tpnet.interceptor.BasicParamsInterceptor;
import com.chinamobile.outbound.tpnet.interceptor.LoggingInterceptor;
import com.chinamobile.outbound.tpnet.remote.GsonConverterFactory;
import com.chinamobile.outbound.tpnet.remote.StringConverterFactory;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Holds one OkHttpClient and a Retrofit per converter (Gson, string), each created on first need
 * and reused after that. Instances come from Builder.
 */
public class VpHttpClients extends VpHttpClient {
    public  static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    public static final MediaType FORM_TYPE = MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8");
    /**
     * Static and writable, so it is shared by every instance. When it is null, getRetrofit writes
     * its default here, and from then on getRetrofitString and later instances see that default as
     * well.
     */
    public static String BASE_URL= Contents.URL_HTTP;
    public static final String tag="VpHttpClient";
    private MediaType PARAM_TYPE;
    private BasicParamsInterceptor basicParamsInterceptor;
    private Retrofit mRetrofit;
    private Retrofit mRetrofitString;
    /**
     * When left null, this is filled from BASE_URL the first time either Retrofit is built. After
     * that both Retrofits on this instance use the same value.
     */
    private String mBaseUrl;
    private OkHttpClient okHttpClient;

    public static class  Builder{
        /**
         * Each Builder holds a single instance that every add call changes, so calling build twice
         * returns the same object.
         */
        VpHttpClients netWorkFactory=new VpHttpClients();
        public VpHttpClients.Builder addBaseUrl(String  baseUrl){
            netWorkFactory.mBaseUrl=baseUrl;
            return this;
        }
        public VpHttpClients.Builder addBasicParamInterceptor(BasicParamsInterceptor basicParamInterceptor){
            netWorkFactory.basicParamsInterceptor=basicParamInterceptor;
            return this;
        }

        public  VpHttpClients.Builder addOkHttpClient(OkHttpClient okHttpClient){
            // A supplied client is used as is. getOkHttpClient returns it untouched, so an
            // interceptor given to addBasicParamInterceptor is not attached to it.
            if(okHttpClient==null)throw new IllegalArgumentException("okhttpclient is null !");
            netWorkFactory.okHttpClient=okHttpClient;
            return this;
        }
        public  VpHttpClients.Builder addRetrofit(Retrofit mRetrofit){
            // getRetrofit then returns this Retrofit as is, so its own base URL and converters win
            // over addBaseUrl and the Gson setup.
            netWorkFactory.mRetrofit=mRetrofit;
            return this;
        }
        public VpHttpClients build(){
            // The client comes first because getRetrofit passes the okHttpClient field straight to
            // Retrofit.Builder.
            if(netWorkFactory.okHttpClient==null){
                netWorkFactory.okHttpClient=netWorkFactory.getOkHttpClient();
            }
            if(netWorkFactory.mRetrofit==null){
                Retrofit mRetrofit=netWorkFactory.getRetrofit();
                netWorkFactory.mRetrofit=mRetrofit;
            }
            return netWorkFactory;
        }
        public VpHttpClients buildString(){
            if(netWorkFactory.okHttpClient==null){
                netWorkFactory.okHttpClient=netWorkFactory.getOkHttpClient();
            }
            if(netWorkFactory.mRetrofit==null){
                // With no Retrofit supplied, the string-converter Retrofit is stored in mRetrofit
                // too. createRetrofit on this instance then also produces services that use the
                // string converter.
                Retrofit mRetrofit=netWorkFactory.getRetrofitString();
                netWorkFactory.mRetrofit=mRetrofit;
            }
            return netWorkFactory;
        }
    }
    private Retrofit getRetrofit(){
        if(mBaseUrl==null){
            if(BASE_URL==null){
                // Only this path puts in a default, and it writes it into the shared static field.
                BASE_URL="https://shop.example";
            }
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


    /**
     * Unlike getRetrofit, this puts in no default when BASE_URL is null. It keeps its own
     * Retrofit with the string converter, apart from the one made by getRetrofit.
     */
    private  Retrofit getRetrofitString() {
        if(mBaseUrl==null){
            mBaseUrl=BASE_URL;
        }
        if(mRetrofitString==null){
            Retrofit.Builder builder= new Retrofit.Builder();
            builder.client(okHttpClient);
            builder.baseUrl(mBaseUrl);
            builder.addConverterFactory(StringConverterFactory.create());
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            mRetrofitString=builder.build();
        }
        return  mRetrofitString;
    }

    @Override
    public <T> T createRetrofit(Class<T> cls){
        return getRetrofit().create(cls);
    }
    /**
     * Builds the string-converter Retrofit on the first call and reuses it on later calls.
     */
    public <T> T createRetrofitString(Class<T> cls){
        return  getRetrofitString().create(cls);
    }

    private static SSLSocketFactory getSSLsocketFactory() {
        return SSLSocketFactoryUtil.getSocketFactory(BaseApplication.getInstance());
    }

    @Override
    public synchronized OkHttpClient getOkHttpClient() {
       // The client is built once, and later calls, including the one from build, return it. The
       // lock stops two threads from both seeing null and building two clients.
       if (null == okHttpClient) {
            // The two branches differ only in whether basicParamsInterceptor is added ahead of
            // LoggingInterceptor. Application interceptors run in the order they are added, so
            // logging sees the request after the basic params are applied.
            if(basicParamsInterceptor!=null){
                okHttpClient = new OkHttpClient.Builder()
                        .hostnameVerifier(new UnSafeHostnameVerifier())
                        .sslSocketFactory(getSSLsocketFactory(), SSLSocketFactoryUtil.trustManager)
                        .addInterceptor(basicParamsInterceptor)
                        .addInterceptor(new LoggingInterceptor())
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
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
                        .readTimeout(60, TimeUnit.SECONDS)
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
            // Hands every check to the platform's default HostnameVerifier, so it accepts exactly
            // the hostnames that verifier accepts.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
