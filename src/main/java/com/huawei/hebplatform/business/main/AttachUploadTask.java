/*
 * Uploads one local file as a single multipart/form-data part on a background thread and hands the
 * server's reply text to a callback on the UI thread. doInBackground writes the multipart envelope
 * and the file bytes, reads the body only on HTTP 200, decrypts it when HTTP encryption is on, and
 * returns it. Any IOException or IllegalArgumentException yields an empty string. onPostExecute
 * passes the result to the listener given through setListener, and any exception from that call is
 * printed and swallowed.
 */
package com.huawei.hebplatform.business.main;

import android.os.AsyncTask;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.common.encrypt.EncryptUtil;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import com.huawei.gdesoptype.framework.util.HttpUtil;
import app.util.StringUtils;
import app.log.Logger;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.Charset;

public class AttachUploadTask extends AsyncTask<String, Void, String> {
    
    /**
     * Written by setListener and read only in onPostExecute on the UI thread.
     */
    private UploadCallback listener;
    
    public void setListener(UploadCallback listener) {
        this.listener = listener;
    }
    
    @Override
    protected String doInBackground(String... params) {
        String filePath = params[0];
        // Keeps the text after the last '/', e.g. "/sdcard/docs/report.pdf" gives "report.pdf".
        String fileName = filePath.split("/")[filePath.split("/").length - 1];
        String result = "";
        
        HttpURLConnection connection = null;
        
        // Fixed delimiter; the same string must open the part and close the body below, or the
        // server cannot split the parts.
        String boundary = "******";
        
        DataOutputStream outputStream = null;
        FileInputStream inputStream = null;
        BufferedReader reader = null;
        try {
            connection = HttpUtil.openPostConnection(Config.getAttachUploadUrl());
            // allows input
            connection.setDoInput(true);
            // header accept type */* sets accept type
            connection.setRequestProperty("accept", "*/*");
            // set the Content-Type as multipart/form-data,指定boundary作为分隔标识
            connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
            // The plain file name also goes in a custom header, while the body's filename is
            // URL-encoded.
            connection.setRequestProperty("attachinfoname", fileName);
            
            outputStream = (new DataOutputStream(connection.getOutputStream()));
            // write the file name in the body header of http
            // protocol, and then write the file content
            outputStream.writeBytes("--" + boundary + "\r\n");
            // Encoding as UTF-8 and URL-escaping keeps non-ASCII names intact, since writeBytes
            // keeps only the low byte of each char.
            outputStream.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\"" + URLEncoder.encode(fileName, "utf-8") + "\"" + "\r\n");
            outputStream.writeBytes("\r\n");
            inputStream = new FileInputStream(filePath);
            byte[] buffer = new byte[1024];
            int length = -1;
            // Streams the file in 1 KB chunks, flushing after each, so the whole file is never
            // held in memory.
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
                outputStream.flush();
            }
            // The CRLF ends the file bytes, and the boundary with a trailing "--" marks the end of
            // the multipart body.
            outputStream.writeBytes("\r\n");
            outputStream.writeBytes("--" + boundary + "--" + "\r\n");
            outputStream.flush();
            
            StringBuffer stringBuffer = new StringBuffer("");
            // Reading the response code completes the request; the body is read only on HTTP 200,
            // so any other status leaves the result empty.
            int responseCode = connection.getResponseCode();
            Logger.debug(this, "responseCode:" + responseCode);
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // Lines are joined without their line breaks and decoded with the platform default
                // charset.
                reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), Charset.defaultCharset()));
                String tmpLine = "";
                while ((tmpLine = reader.readLine()) != null) {
                    stringBuffer.append(tmpLine);
                }
                Logger.debug(this, stringBuffer.toString());
            }
            connection.disconnect();
            String response = stringBuffer.toString();
            // Decryption runs only when encryption is enabled and there is text, so an empty reply
            // stays empty.
            if (Config.isEncryptHttp() && StringUtils.isNotEmpty(response)) {
                response = new EncryptUtil().decrypt(response);
            }
            result = response;
        } catch (IOException | IllegalArgumentException e) {
            Logger.error(getClass().getSimpleName(), e.toString());
        } finally {
            // Cleanup runs on every path, including after an exception part-way through the
            // upload.
            if (connection != null) {
                connection.disconnect();
            }
            FileUtil2.closeQuietly(inputStream);
            FileUtil2.closeQuietly(outputStream);
            FileUtil2.closeQuietly(reader);
        }
        return result;
    }
    
    @Override
    protected void onPostExecute(String result) {
        try {
            // If no listener was set, the resulting NullPointerException is caught below and
            // nothing is delivered.
            listener.onResult(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public interface UploadCallback {
        
        void onResult(String result) throws Exception;
    }
}
