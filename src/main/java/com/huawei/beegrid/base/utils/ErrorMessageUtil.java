/*
 * Maps a failure from a network or parsing call to a localized message for display. Checks run
 * from the most specific exception type to the broadest, so the first match wins. An empty string
 * tells the caller to show nothing, and anything unmatched falls back to the throwable's own
 * message.
 */
package com.huawei.beegrid.base.utils;

import android.content.Context;

import app.res.dimen.StringRes;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * 用于解析各种异常，并将解析到的信息返回给调用者
 */

public class ErrorMessageUtil {

    /**
     * The order matters: SocketTimeoutException, UnknownHostException and SSLHandshakeException
     * are all IOException subclasses. Moving the IOException check above them would turn each into
     * the generic server error.
     */
    public static String getErrorMessage(Context context, Throwable throwable) {

        if (throwable instanceof SocketTimeoutException) {
            return context.getString(StringRes.netowrk_socket_timeout);
        }

        if (throwable instanceof UnknownHostException) {
            return context.getString(StringRes.netowrk_unknown_host);
        }

        if (throwable instanceof TimeoutException) {
            return context.getString(StringRes.netowrk_connect_timeout);
        }

        if (throwable instanceof JsonSyntaxException) {
            return context.getString(StringRes.server_return_error);
        }

        if (throwable instanceof SSLHandshakeException) {         //网络服务器连接出错
            return context.getString(StringRes.server_connection_error);
        }

        if (throwable instanceof ConnectException) {
            return context.getResources().getString(StringRes.server_connection_error);
        }

        // ConnectException is also a SocketException, so it must stay checked above this branch.
        // Here only the exact message of a closed socket is silenced.
        if (throwable instanceof SocketException) {

            String msg = ((SocketException) throwable).getMessage();
            //连接已关闭时不返回提示信息
            if ("Socket closed".equals(msg)) {
                return "";
            }

            return context.getResources().getString(StringRes.base_network_error);
        }

        // ConnectTimeoutException is also an IOException, which is why it is tested before the
        // general IOException branch.
        if (throwable instanceof ConnectTimeoutException) {
            return context.getResources().getString(StringRes.netowrk_connect_timeout);
        }

        // Any other remaining IOException maps to the server error text, unless its message is
        // exactly "Canceled".
        if (throwable instanceof IOException) {

            String msg = ((IOException) throwable).getMessage();
            //请求被取消时不返回提示信息
            if ("Canceled".equals(msg)) {
                return "";
            }

            return context.getResources().getString(StringRes.base_server_return_error);
        }
        // Unmatched types, such as a plain RuntimeException, return their own message, which may
        // be null.
        return throwable.getMessage();
    }

}
