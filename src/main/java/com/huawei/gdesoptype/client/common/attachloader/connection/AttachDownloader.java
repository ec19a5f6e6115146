/*
 * Downloads one attachment over HTTP GET into a file in the attachment directory and reports
 * percentage progress as bytes arrive. The request goes to the configured attachment address, or
 * to the item's own URL when it has no accessory id. Region, creator, file type and extra field
 * headers describe the file. The transid, rspcode and rspdesc response headers are copied into the
 * inherited resp object before the body is read. The read loop stops as soon as isCancelled turns
 * true, which leaves a partial file on disk.
 */
package com.huawei.gdesoptype.client.common.attachloader.connection;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.common.attachloader.AttachDown;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import com.huawei.gdesoptype.framework.util.HttpUtil;
import app.util.StringUtils;
import app.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;

public class AttachDownloader extends AbstractLoadTask {


  @Override
  public HttpURLConnection open(Object param) throws MalformedURLException, IOException, ProtocolException {
    // The parameter must be an AttachDown, and it must carry an accessory id or a URL; otherwise
    // the call fails before any connection is opened.
    AttachDown att = (AttachDown) param;
    if (StringUtils.isEmpty(att.getAccessoryid()) && att.getUrl() == null) {
      throw new IllegalArgumentException("non Accessoryid && Url");
    }
    HttpURLConnection conn = null;
    InputStream is = null;
    FileOutputStream fos = null;
    try {
      String urlStr = Config.getAttachUrl();
      // 没有附件id时使用指定的Url下载
      if (StringUtils.isEmpty(att.getAccessoryid()) && att.getUrl() != null) {
        urlStr = att.getUrl().toString();
      }

      conn = HttpUtil.openGetConnection(urlStr);
      // 设置请求头
      conn.setRequestProperty("Content-Type", "text/xml;charset=UTF-8");
      conn.setRequestProperty("region", att.getRegion());
      conn.setRequestProperty("creator", att.getCreator());
      conn.setRequestProperty("filetype", att.getUploadType());
      HttpUtil.applyFieldHeaders(conn, att);
      conn.connect();
      Logger.log(this, "AttachDefaultStream code=" + conn.getResponseCode());

      // 解析头部信息添加到回执实体中
      this.resp.transId = conn.getHeaderField("transid");
      this.resp.rspCode = conn.getHeaderField("rspcode");
      this.resp.rspDesc = conn.getHeaderField("rspdesc");

      // 获取文件总字节数
      int totalSize = conn.getContentLength();
      is = conn.getInputStream();
      // 创建保存路径
      File fileDir = new File(FileUtil2.attachDir);
      // If the directory is missing and cannot be created, the connection is dropped and null is
      // returned without writing anything.
      if (!fileDir.exists()) {
        if (!fileDir.mkdirs()) {
          conn.disconnect();
          return null;
        }
      }
      fos = new FileOutputStream(FileUtil2.attachDir + att.getSaveFileName());
      int temp, lastPercent = -1;
      byte buffer[] = new byte[8192];
      int recvTotal = 0;

      while (!this.isCancelled() && ((temp = is.read(buffer)) != -1)) {
        fos.write(buffer, 0, temp);
        recvTotal += temp;
        updateSpeed(recvTotal);
        // 更新进度条
        int percent = (int) (recvTotal * 100L / totalSize);
        if (percent > lastPercent) {
          onPublishProgress(percent);
          lastPercent = percent;
        }
      }

      fos.flush();
      // This runs after a full read and after a cancel alike, so the returned connection is
      // disconnected in both cases.
      conn.disconnect();

    } finally {
      FileUtil2.closeQuietly(is);
      FileUtil2.closeQuietly(fos);
    }
    return conn;
  }
}
