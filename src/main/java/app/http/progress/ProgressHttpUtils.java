/*
 * Registers a network interceptor on an OkHttp builder that swaps each response body for a
 * ProgressResponseBody, so the given listener hears about every response fetched through the
 * resulting client as its body is read.
 */
package app.http.progress;

import java.io.IOException;

import app.log.Logger;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class ProgressHttpUtils {

    /**
     * 为当前请求添加进度监听
     */
    public static OkHttpClient.Builder addProgressInterceptor(OkHttpClient.Builder builder, final ProgressListener progressListener) {
        builder.addNetworkInterceptor(new Interceptor() {
                                          @Override
                                          public Response intercept(Chain chain) throws IOException {
                                              try {
                                                  Response originalResponse = chain.proceed(chain.request());
                                                  // Progress is reported only while the caller reads
                                                  // the body; a body that is never read produces no
                                                  // callbacks.
                                                  return originalResponse.newBuilder()
                                                          .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                                                          .build();
                                              } catch (Exception e) {
                                                  Logger.error("ProgressHttpUtils", "包装响应体失败：" + e.toString());
                                                  // The failure is logged and rethrown unchanged, so
                                                  // the call fails just as it would without the
                                                  // wrapper.
                                                  throw e;
                                              }
                                          }
                                      }
        );
        return builder;
    }


}
