/*
 * Uploads a local file as a single multipart/form-data part over HTTP POST, reporting bytes sent
 * through the listener. The file path comes from getUrl() and the part's name from
 * getAttachInfoName(); region and creator go into headers. After writing the closing boundary, it
 * reads rspcode, rspdesc and accessoryid from the response headers into an AttachResponse. Any
 * exception is logged and yields null, and streams and the connection are closed on every exit
 * path.
 */
package com.huawei.gdesoptype.client.attach.impl;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.attach2.AttachParams;
import com.huawei.gdesoptype.client.attach2.AttachResponse;
import com.huawei.gdesoptype.client.attach2.ProgressListener;
import com.huawei.gdesoptype.client.attach2.TransferStrategy;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import com.huawei.gdesoptype.framework.util.HttpUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.thoughtworks.xstream.core.util.Base64Encoder;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;

public class UploadTransferStrategy extends TransferStrategy
{
    /**
     * Returns a response for any rspcode value; TransferTask decides success by checking for "0".
     */
    @Override
    public AttachResponse transfer(AttachParams params, ProgressListener listener)
    {
        AttachResponse response = new AttachResponse();
        
        DataOutputStream out = null;
        Base64Encoder encoder;
        
        FileInputStream input = null;
        HttpURLConnection conn = null;
        
        try
        {
            int total = 0;
            
            //设置超时时间
            int timeout = Config.getHttpTimeout() * 10;
            // The timeout is ten times the configured HTTP timeout, in the same unit. For example,
            // a configured 30 gives 300.
            conn = HttpUtil.configurePostConnection(Config.getAttachUploadUrl(),timeout);
            conn.setDoInput(true);
            
            // 头设置
            conn.setRequestProperty("accept", "*/*");
            // "******" is the multipart boundary. The body below must open with "--******" and
            // close with "--******--" for the part to be delimited.
            conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + "******");
            
            conn.setRequestProperty("region", params.getRegion());
            conn.setRequestProperty("creator", params.getOperatorId());
            
            //发送附件信息
            String fileName = params.getAttachInfoName();
            // The same name is used for the attachinfoname header and the part's filename. When
            // unset, it is the URL-encoded last path segment of getUrl().
            conn.setRequestProperty("attachinfoname", fileName);
            
            // getOutputStream starts the request, so every request header must be set before this
            // line.
            out = new DataOutputStream(conn.getOutputStream());
            
            // 写入附件内容
            out.writeBytes("--" + "******" + "\r\n");
            out.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\"" + fileName
                    + "\"\r\n");
            out.writeBytes("\r\n");
            
            File file = new File(params.getUrl());
            
            input = new FileInputStream(file);
            
            // A missing file has already failed at the FileInputStream above, ending in the
            // IOException branch with a null result.
            long uploadLength = file.length();
            
            byte[] buffer = new byte[8192];
            int bufferLength = 0;
            
            // Stops at end of file or when isReady() returns true. In the latter case the closing
            // boundary is still written, so the server receives a shortened but properly
            // terminated body.
            while (!isReady())
            {
                if ((bufferLength = input.read(buffer)) != -1)
                {
                    out.write(buffer, 0, bufferLength);
                    total += bufferLength;
                    listener.onProgress(total, uploadLength);
                }
                else
                {
                    break;
                }
            }
            
            // 上传完成后发送回车换行
            out.writeBytes("\r\n");
            // 上传完成后发送分隔符
            out.writeBytes("--" + "******" + "--" + "\r\n");
            
            // Reading the response headers below completes the request after this flush.
            out.flush();
            
            // 读取返回结果并关闭
            response.rspCode = conn.getHeaderField("rspcode");
            Logger.debug(this, "getHeaderField rspcode:" + response.rspCode);
            
            String desc = conn.getHeaderField("rspdesc");
            if (StringUtils.isNotEmpty(desc))
            {
                encoder = new Base64Encoder();
                byte[] b = encoder.decode(desc);
                // If decoding yields no bytes, the raw header text is kept as the description.
                if (b == null || b.length<= 0)
                {
                    response.rspDesc = desc;
                }
                else
                {
                    response.rspDesc = new String(b, "GBK");
                }

                Logger.debug(this, "AttachUpForm getHeaderField rspdesc=" + response.rspDesc);
            }
            
            // accessoryid is read whatever the rspcode, and is null if the header is absent.
            response.accessoryId = conn.getHeaderField("accessoryid");
            conn.disconnect();
            return response;
        }
        catch (IOException e)
        {
            Logger.errorWithTag(getClass().getSimpleName(), e.toString());
        }
        catch (Exception e)
        {
            Logger.error(this, e.toString());
        }
        finally
        {
            FileUtil2.closeQuietly(input);
            FileUtil2.closeQuietly(out);
            if (conn != null)
            {
                conn.disconnect();
            }
        }
        
        return null;
    }
}
