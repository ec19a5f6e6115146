/*
 * Posts the string form of the parameter as a URL-encoded form body to the configured main URL,
 * sending the stored cookie. It returns the connection with the body already written, so the
 * caller can read the response.
 */
package com.huawei.gdesoptype.client.common.attachloader.connection;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import com.huawei.gdesoptype.framework.util.HttpUtil;
import com.huawei.gdesoptype.core.http.CookieHelper;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.nio.charset.Charset;

public class FormPostConnection extends AbstractLoadTask
{
	@Override
    public HttpURLConnection open(Object params) throws MalformedURLException, IOException, ProtocolException {
        String urlStr = Config.getURL();

        HttpURLConnection con = HttpUtil.openPostConnection(urlStr);
        con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
        con.setRequestProperty("Cookie", CookieHelper.getCookie(false));
        con.connect();

        BufferedOutputStream out = new BufferedOutputStream(con.getOutputStream());
        // The caller must pass text that is already form-encoded, such as "a=1&b=2", because
        // toString is sent as is in the platform default charset.
        byte[] data = params.toString().getBytes(Charset.defaultCharset());
        out.write(data);
        out.flush();
        out.close();
        FileUtil2.closeQuietly(out);
        return con;
    }
}
