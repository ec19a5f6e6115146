/*
 * Downloads either a business XML document or an attachment over HTTP GET into the cache
 * directory, reporting progress through the listener. transfer picks the connection from the low
 * four bits of the type and reads the rspcode header. Only when rspcode is "0" does it stream the
 * body into a file placed by resolveCacheFile; otherwise it decodes the rspdesc header into the
 * response. The copy loop also stops once isReady() returns true. Any exception is logged and
 * yields null, and the finally block closes both streams and disconnects on every exit path.
 */
package com.huawei.gdesoptype.client.attach.impl;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.Session;
import com.huawei.gdesoptype.client.attach2.AttachParams;
import com.huawei.gdesoptype.client.attach2.AttachResponse;
import com.huawei.gdesoptype.client.attach2.ProgressListener;
import com.huawei.gdesoptype.client.attach2.TransferConfig;
import com.huawei.gdesoptype.client.attach2.TransferStrategy;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import com.huawei.gdesoptype.framework.util.HttpUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.thoughtworks.xstream.core.util.Base64Encoder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class DownloadTransferStrategy extends TransferStrategy
{
    /**
     * 构造文件服务器通信参数设置
     * @param uri 地址
     * @param attachInfo 附件参数
     */
    private HttpURLConnection openAttachConnection(String uri, AttachParams attachInfo) throws IOException
    {

        // region comes from getRegion, which falls back to the session region when unset, while
        // creator always uses the session operator id. applyFieldHeaders then copies the params'
        // fields into further headers.
        HttpURLConnection conn = HttpUtil.openGetConnection(uri);

        conn.setRequestProperty("region", attachInfo.getRegion());
        conn.setRequestProperty("creator", Session.getOperid());
        conn.setRequestProperty("accessoryid", attachInfo.getTaskId());
        
        // 将所有的业务字段写入HTTP头部
        HttpUtil.applyFieldHeaders(conn, attachInfo);
        
        return conn;
    }
    
    /**
     * 在缓存目录下定位目标文件，结果必须位于缓存目录之内
     * @param fileName 文件名
     */
    private static File resolveCacheFile(String fileName) throws IOException
    {
        // Both paths are canonicalized so that ".." segments and symbolic links are resolved
        // before comparing. fileName is appended to cacheDir as a plain string, with no separator
        // added.
        File base = new File(TransferConfig.cacheDir).getCanonicalFile();
        File target = new File(TransferConfig.cacheDir + fileName).getCanonicalFile();
        String basePath = base.getPath();
        // The trailing separator stops a sibling directory from passing the prefix test. For
        // example, "/x/cache2/a" must not match base "/x/cache".
        if (!basePath.endsWith(File.separator))
        {
            basePath += File.separator;
        }
        // Example: with cacheDir "/x/cache/", a fileName of "../etc/a" canonicalizes to
        // "/x/etc/a". That path does not start with "/x/cache/", so it is rejected with an
        // IOException.
        if (!target.getPath().startsWith(basePath))
        {
            throw new IOException("Invalid file name: " + fileName);
        }
        return target;
    }
    
    /**
     * 构造业务服务器通信参数设置
     * @param url 地址
     */
    private HttpURLConnection openXmlConnection(String url) throws IOException
    {
        HttpURLConnection conn = HttpUtil.openGetConnection(url);
        
        // Only a Content-Type header is set here; no region, creator or field headers are sent
        // with the XML request.
        conn.setRequestProperty("Content-Type", "text/xml;charset=UTF-8");
        
        return conn;
    }
    
    /**
     * Returns a response both on success and on a non-zero rspcode. Returns null when the low
     * nibble is neither 1 nor 2, or when any exception is thrown.
     */
    @Override
    public AttachResponse transfer(AttachParams params, ProgressListener listener)
    {
        // 类型的低四位: 2 为业务XML, 1 为附件
        int type = params.getType() & 0xF;
                
        AttachResponse response = new AttachResponse();

        InputStream inStream = null;
        FileOutputStream outStream = null;
        HttpURLConnection conn = null;
        
        try 
        {
            // Example: type 0x12 has low nibble 2, so the URL is taken from getFileId(). Type 0x11
            // has low nibble 1 and uses the configured attachment URL instead.
            if (type == 2)
            {
                conn = openXmlConnection(params.getFileId());
            }
            else if (type == 1)
            {
                conn = openAttachConnection(Config.getAttachUrl(), params);
            }
            
            if (conn == null){
                return null;
            }
            
            // Headers can be read only after connecting. If the server sends no rspcode header,
            // rspCode becomes null and the error branch runs.
            conn.connect();
            // 从头中取出RSP_CODE
            response.rspCode = conn.getHeaderField("rspcode");
            Logger.info(this, "AttachDownDefault getHeaderField code=" + response.rspCode);

            if ("0".equals(response.rspCode))
            {
                // 获取文件总大小
                int contentLength = conn.getContentLength();
                // getContentLength returns -1 when the length is unknown, and that -1 is passed to
                // the listener as the total.
                inStream = conn.getInputStream();
                // The target file is resolved, and its directories created, only in the success
                // branch, so a failing rspcode never creates a file.
                File target = resolveCacheFile(params.getFileName());
                target.getParentFile().mkdirs();
                // An existing file with the same name is overwritten from the start.
                outStream = new FileOutputStream(target);
                
                byte[] buffer = new byte[8192];
                int bufferLength = 0;
                
                int total = 0;
                
                // The loop ends at end of stream or as soon as isReady() returns true. In the
                // second case the partial file is flushed and the response is still returned with
                // rspcode "0".
                while (!isReady())
                {
                    if ((bufferLength = inStream.read(buffer)) != -1)
                    {
                        outStream.write(buffer, 0, bufferLength);
                        total += bufferLength;

                        listener.onProgress(total, contentLength);
                    }
                    else
                    {
                        break;
                    }
                }
                outStream.flush();
            }
            else
            {
                // 取得返回码失败信息
                String desc = conn.getHeaderField("rspdesc");
                if (StringUtils.isNotEmpty(desc))
                {
                    // rspdesc carries Base64 text whose decoded bytes are GBK-encoded. rspDesc
                    // stays empty when the header is absent or empty.
                    byte[] b = new Base64Encoder().decode(desc);
                    response.rspDesc = new String(b, "GBK");
                    Logger.debug(this, "AttachDownDefault getHeaderField rspdesc=" + response.rspDesc);
                }
            }
            
            conn.disconnect();

            return response;
        }
        catch (FileNotFoundException e)
        {
            Logger.error(this, e.toString());
        }
        catch (IOException e)
        {
            Logger.error(this, e.toString());
        }
        catch (Exception e)
        {
            Logger.error(this, e.toString());
        }
        finally
        {
            // Runs on every exit path, including the early null return, so the file handle is
            // released even if the copy fails midway.
            FileUtil2.closeQuietly(inStream);
            FileUtil2.closeQuietly(outStream);
            if (conn != null)
            {
                conn.disconnect();
            }
        }
        return null;
    }
}
