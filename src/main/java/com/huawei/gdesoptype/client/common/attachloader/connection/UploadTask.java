/*
 * Uploads one local file as a multipart/form-data POST to the attachment upload URL. Metadata such
 * as the creator, a generated transid and the encoded file name is sent in request headers, and
 * the file bytes are streamed as the single form part. The server's transid, rspcode, rspdesc and
 * accessoryid headers are then copied into resp. No progress is published, and cancellation is not
 * checked here.
 */
package com.huawei.gdesoptype.client.common.attachloader.connection;

import android.text.format.DateFormat;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.Session;
import com.huawei.gdesoptype.client.common.attachloader.AttachTaskInfo;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import com.huawei.gdesoptype.framework.util.HttpUtil;
import app.util.StringUtils;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Locale;

public class UploadTask extends AbstractLoadTask {

    /**
     * Must match exactly the boundary declared in Content-Type and used for the part delimiters in
     * the body.
     */
    private static final String BOUNDARY = "******";

    @SuppressWarnings("resource")
    @Override
    public HttpURLConnection open(Object taskInfo) throws MalformedURLException, IOException, ProtocolException {

        AttachTaskInfo up2 = (AttachTaskInfo) taskInfo;

        String srcFilePath = up2.getPath();
        BufferedInputStream in = null;
        DataOutputStream out = null;

        HttpURLConnection con = null;
        try {
            con = HttpUtil.openPostConnection(Config.getAttachUploadUrl());

            con.setDoInput(true);
            // 设置内容类型
            con.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + BOUNDARY);
            con.setRequestProperty("isgetaccessoryid", "0");
            con.setRequestProperty("updownmark", "0");
            con.setRequestProperty("creator", Session.getOperid());
            // Combines region, operator id, a yyyyMMddkkmmss timestamp and 5 random digits,
            // separated by underscores.
            con.setRequestProperty("transid", Session.getRegion() + "_" + Session.getOperid() + "_" + new DateFormat().format("yyyyMMddkkmmss", Calendar.getInstance(Locale.CHINA)) + "_" + StringUtils.getRandomNumbers(5));
            // Takes the text after the last '/'; a path without '/' yields the whole path, since
            // lastIndexOf returns -1.
            String fileName = srcFilePath.substring(srcFilePath.lastIndexOf("/") + 1);
            con.setRequestProperty("accname", URLEncoder.encode(fileName, "utf-8"));
            HttpUtil.applyFieldHeaders(con, up2);
            out = new DataOutputStream(con.getOutputStream());

            // Body layout: opening delimiter, part header, blank line, raw file bytes, CRLF, then
            // the closing delimiter with a trailing "--".
            out.writeBytes("--" + BOUNDARY + "\r\n");
            out.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\""
                    + URLEncoder.encode(fileName, "utf-8") + "\"\r\n");
            out.writeBytes("\r\n");
            in = new BufferedInputStream(new FileInputStream(srcFilePath));
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            out.writeBytes("\r\n");
            out.writeBytes("--" + BOUNDARY + "--" + "\r\n");

            out.flush();

            // Reading headers completes the request and reads the response; a missing header
            // yields null, which also replaces the default rspCode.
            resp.transId = con.getHeaderField("transid");
            resp.rspCode = con.getHeaderField("rspcode");
            resp.rspDesc = con.getHeaderField("rspdesc");
            resp.accessoryId = con.getHeaderField("accessoryid");

            con.disconnect();
        } finally {
            FileUtil2.closeQuietly(out);
            FileUtil2.closeQuietly(in);
            if (con != null) {
                con.disconnect();
            }
        }

        // The returned connection is already disconnected; the result is available only through
        // resp.
        return con;
    }
}
