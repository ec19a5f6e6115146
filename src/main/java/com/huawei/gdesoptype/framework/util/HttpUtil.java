/*
 * Creates unconnected HttpURLConnection objects preset for GET or POST, with the open methods
 * taking the timeout from Config and the configure methods taking it from the caller.
 * applyFieldHeaders then copies a value object's non-empty String fields onto the connection as
 * request headers. Nothing here connects, so headers must be added before the caller sends the
 * request.
 */
package com.huawei.gdesoptype.framework.util;

import app.util.StringUtils;
import com.huawei.gdesoptype.client.Config;
import app.log.Logger;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;

public class HttpUtil
{

    private static final String TAG = "h";

    /**
     * openConnection only creates the object; no network traffic happens until the caller
     * connects.
     */
    public static HttpURLConnection createConnection(final String url,final int connectTimeout) throws IOException
    {
        final HttpURLConnection conn = (HttpURLConnection)new URL(url).openConnection();
        conn.setConnectTimeout(connectTimeout);
        return conn;
    }

    public static HttpURLConnection openGetConnection(final String url) throws IOException
    {
        return configureGetConnection(url, Config.getHttpTimeout());
    }

    /**
     * The same timeout is used for both connecting and reading.
     */
    public static HttpURLConnection configureGetConnection(final String url, final int timeout) throws ProtocolException, IOException
    {
        final HttpURLConnection conn = HttpUtil.createConnection(url, timeout);
        conn.setReadTimeout(timeout);

        conn.setRequestMethod("GET");
        conn.setRequestProperty("Accept-Language", "zh-CN");
        conn.setRequestProperty("Charset", "UTF-8");
        conn.setRequestProperty("Connection", "Keep-Alive");
        return conn;
    }

    public static HttpURLConnection openPostConnection(final String url) throws IOException
    {
        return configurePostConnection(url, Config.getHttpTimeout());
    }

    /**
     * The read timeout is twice the connect timeout, e.g. 30000 ms to connect and 60000 ms to
     * read.
     */
    public static HttpURLConnection configurePostConnection(final String url, int readTimeout) throws IOException
    {
        final HttpURLConnection conn = HttpUtil.createConnection(url, readTimeout);
        conn.setReadTimeout(readTimeout + readTimeout);
        conn.setDoOutput(true);
        conn.setUseCaches(false);

        conn.setRequestMethod("POST");
        conn.setRequestProperty("Connection", "Keep-Alive");
        conn.setRequestProperty("Charset", "utf-8");
        return conn;
    }

    /**
     * Each non-empty String field declared by the object's runtime class becomes a header named
     * after the field; superclass fields are not included. It must run before the connection is
     * opened, since setRequestProperty then throws IllegalStateException.
     */
    public static void applyFieldHeaders(HttpURLConnection conn, final Object object)
    {
        final Field[] fields = object.getClass().getDeclaredFields();
        for (int i = 0; i < fields.length; i++)
        {
            final Field field = fields[i];
            if (String.class.isAssignableFrom(field.getType()))
            {
                ReflectAccess.setFieldAccessible(field);
                try
                {
                    String name = field.getName();
                    String value = (String) field.get(object);
                    if (StringUtils.isNotEmpty(value))
                    {
                        conn.setRequestProperty(name, value);
                        Logger.debug(TAG, "conn.setRequestProperty(" + name + ")");
                    }
                }
                catch (IllegalArgumentException e)
                {
                    Logger.error(TAG, e.toString());
                }
                catch (IllegalAccessException e)
                {
                    Logger.error(TAG, e.toString());
                }
            }
        }
    }
}
