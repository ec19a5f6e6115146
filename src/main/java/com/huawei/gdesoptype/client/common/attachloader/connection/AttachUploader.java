/*
 * Uploads a local file as one multipart/form-data part over HTTP POST and records the server's
 * reply headers. Identity and routing travel in request headers: region and operator from Session,
 * a generated transid, the URL-encoded file name, the task's url value as the file type, and extra
 * field headers. The body is the opening boundary, a part header, the raw file bytes in 8 KB
 * chunks with progress reports, and then the closing boundary. Once the body is flushed, the
 * transid, rspcode, accessoryid and rspdesc headers are copied into the inherited resp object.
 */
package com.huawei.gdesoptype.client.common.attachloader.connection;

import android.text.format.DateFormat;
import android.util.Log;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.Session;
import com.huawei.gdesoptype.client.common.attachloader.AttachTaskInfo;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import com.huawei.gdesoptype.framework.util.HttpUtil;
import app.util.StringUtils;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Locale;

public class AttachUploader extends AbstractLoadTask {
    @Override
    public HttpURLConnection open(Object params) throws MalformedURLException, IOException, ProtocolException {
        AttachTaskInfo task = (AttachTaskInfo) params;

        String filePath = task.getPath();
        Log.i("filePath", "filePath:" + filePath);

        HttpURLConnection conn = null;
        DataOutputStream ds = null;
        FileInputStream fStream = null;
        try {
            // The size is read before sending so that each chunk can become a fraction of the
            // whole; the cast means the size is expected to fit in an int.
            int totalSize = (int) FileUtil2.fileSize(new File(filePath));

            // 服务器申请的接口
            String urlStr = Config.getAttachUploadUrl();
            conn = HttpUtil.openPostConnection(urlStr);
            // 设置参数
            conn.setDoInput(true);
            conn.setRequestProperty("Content-Type", new StringBuilder().append("multipart/form-data;boundary=").append("******").toString());
            conn.setRequestProperty("region", Session.getRegion());

            // The name is the text after the last slash; for example, "/sdcard/docs/a b.pdf" gives
            // "a b.pdf". It is URL-encoded for the attachinfoname header and for the part's
            // filename.
            String fileName = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length());
            conn.setRequestProperty("uniquenumber", "0");
            conn.setRequestProperty("creator", Session.getOperid());

            DateFormat dFormat = new DateFormat();
            CharSequence nowDate = dFormat.format("yyyyMMddkkmmss", Calendar.getInstance(Locale.CHINA));
            // The transid joins region, operator id, the current time formatted as yyyyMMddkkmmss
            // and five random digits, with underscores between them.
            conn.setRequestProperty("transid", new StringBuilder().append(Session.getRegion()).append("_").append(Session.getOperid()).append("_").append(nowDate).append("_").append(StringUtils.getRandomNumbers(5)).toString());
            conn.setRequestProperty("attachinfoname", URLEncoder.encode(fileName, "utf-8"));
            conn.setRequestProperty("operatorid", Session.getOperid());
            conn.setRequestProperty("filetype", task.getUrl());

            HttpUtil.applyFieldHeaders(conn, task);

            conn.setRequestProperty("updownmark", "0");
            // Getting the output stream starts the request, so every request header has to be set
            // before this line.
            ds = new DataOutputStream(conn.getOutputStream());

            // This boundary text must match the one declared in Content-Type, and the part header
            // must end with a blank line before the file bytes.
            ds.writeBytes(new StringBuilder().append("--").append("******").append("\r\n").toString());
            ds.writeBytes(new StringBuilder().append("Content-Disposition: form-data; ").append("name=\"file\"; ").append("filename=\"").append(URLEncoder.encode(fileName.substring(fileName.lastIndexOf("/") + 1), "utf-8")).append("\"").append("\r\n").toString());
            ds.writeBytes("\r\n");
            fStream = new FileInputStream(filePath);

            int length = -1;
            byte[] buffer = new byte[8192];
            float recvTotal = 0.0F;
            while (!this.isCancelled() && ((length = fStream.read(buffer)) != -1)) {
                ds.write(buffer, 0, length);
                ds.flush();
                recvTotal += length;
                // The fraction is bytes sent over the total size; for example, 4096 of 16384 gives
                // 0.25 and publishes 25. A chunk that reaches 1.0 publishes nothing, so 100 is
                // never sent from this loop.
                float percent = recvTotal / totalSize;
                if (percent < 1.0f) {
                    onPublishProgress((int) (percent * 100));
                }
            }

            fStream.close();

            // The CRLF ends the file part, and the boundary followed by "--" closes the multipart
            // body.
            ds.writeBytes("\r\n");
            ds.writeBytes(new StringBuilder().append("--").append("******").append("--").append("\r\n").toString());
            ds.flush();

            // Reading a header field makes the connection finish sending and wait for the
            // response, so these reads must come after the final flush.
            resp.transId = conn.getHeaderField("transid");
            resp.rspCode = conn.getHeaderField("rspcode");
            resp.accessoryId = conn.getHeaderField("accessoryid");
            resp.rspDesc = conn.getHeaderField("rspdesc");

            conn.disconnect();
        } finally {
            FileUtil2.closeQuietly(ds);
            FileUtil2.closeQuietly(fStream);
        }
        return conn;
    }

}
