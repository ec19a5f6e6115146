/*
 * Takes a JSON request carrying Base64 file data, writes the decoded bytes under the app's
 * external "pdf" folder and opens the file in an installed app chosen by its MIME type.
 * handleRequest parses and validates the request and resolves the target through getPdfFile. It
 * then either opens an existing file or goes through decodeOrOpenFile, decodeToFile and openFile.
 * Results are JSON strings from buildResult, and a null from decodeToFile means the decode
 * succeeded.
 */
package com.huawei.beegrid.webview.download;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.google.gson.Gson;
import app.res.dimen.StringRes;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

//主要处理文件数据解码以及处理问题，
public class Base64FileOpener {
    private static final String logTag = "d";

    /**
     * Decodes the whole string into memory, creates missing parent folders and copies the bytes to
     * filePath in 1024-byte chunks. It returns null on success and a 1002 result on any exception,
     * such as invalid Base64 or a path with no parent folder.
     */
    public static String decodeToFile(String base64,String filePath){
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        BufferedInputStream bis = null;
        try {
            byte[] data = Base64.decode(base64, Base64.DEFAULT);
            ByteArrayInputStream bis2 = new ByteArrayInputStream(data);
            bis = new BufferedInputStream(bis2);
            File file = new File(filePath);
            File parent = file.getParentFile();
            if(!parent.exists()){
                parent.mkdirs();
            }
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            byte[] buffer = new byte[1024];
            int len = bis.read(buffer);
            while (len != -1) {
                bos.write(buffer, 0, len);
                len = bis.read(buffer);
            }
            // Flushing inside the try block means a failed write of the buffered tail is still
            // reported as 1002.
            bos.flush();
        } catch (Exception e) {
            e.getMessage();
            return buildResult(1002, "文件解码失败");
        } finally {
            //关闭流
            if(bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.getMessage();
                }
            }
            if(fos != null){
                try {
                    fos.close();
                } catch (IOException e) {
                    e.getMessage();
                }
            }

            if(bis != null){
                try {
                    bis.close();
                } catch (IOException e) {
                    e.getMessage();
                }
            }
        }
        return null;
    }

    /**
     * fileName is the name inside the pdf folder and data is the Base64 content. needUpdate 0
     * reuses an existing file and 1 overwrites it.
     */
    public class FileRequest{
        public String fileName;
        public int needUpdate;
        public String data;
    }

    public String handleRequest(Context context,String json){

        if(TextUtils.isEmpty(json)){
            return buildResult(10001, "参数为null");
        }

        Gson gson = new Gson();

        FileRequest request;
        try {
            // JsonSanitizer turns the input into well-formed JSON before Gson reads it. Any parse
            // failure becomes a 10001 result that echoes the raw input.
            request = gson.fromJson(com.google.json.JsonSanitizer.sanitize(json), FileRequest.class);
        } catch (Exception e) {
            String msg = "解析报错：" + e.getMessage();
            return buildResult(10001, "参数解析失败：" + json);
        }

        if(TextUtils.isEmpty(request.fileName)){
            return buildResult(10001, "文件名成为null");
        }
        // A request of {"fileName":"a.pdf"} passes the name check but stops here with code 10001.
        if(TextUtils.isEmpty(request.data)){
            return buildResult(10001, "数据流为nul");
        }
        // Null when there is no context or external files directory, or when the name resolves
        // outside the pdf folder, as "../x.pdf" does.
        File file = getPdfFile(context, request.fileName);
        if(file == null){

            return buildResult(10002, "无法找到目标文件");

        }
        // With 0, an existing file is opened and data is ignored, so old content stays. With 1,
        // the file is deleted and rewritten from data before it is opened.
        if(request.needUpdate == 0){
            // 不需要更新的话，则只做打开相应
            if(file.exists()){
                return openFile(context,file);
            }else{
                return decodeOrOpenFile(context, file, request.data, true);
            }

        }else if(request.needUpdate == 1){
            // 需要更新的话，那么需要重新创建文件
            if(file.exists()){
                file.delete();
            }
            return decodeOrOpenFile(context, file, request.data, true);
        }else{
            return buildResult(1001, "参数错误,needUpdate=" + request.needUpdate);
        }
    }

    /**
     * handleRequest always passes true, so a successful decode of an existing file leads to the
     * opener's result.
     */
    private String decodeOrOpenFile(Context context, File file, String base64, boolean needOpen) {
        String result;
        try {
            result = decodeToFile(base64, file.getPath());

            if(result == null && file.exists() && needOpen){
                return openFile(context, file);

            }
        } catch (Exception e) {
            e.getMessage();
            return buildResult(3001, "文件解码失败");
        }
        return result;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the intent start from a non-Activity context. Returns code 1
     * once an activity launches, 3001 when none handles the type and 1002 when the file is
     * missing.
     */
    private String openFile(Context context,File file) {

        if(file.exists()){

            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);

            Uri uriForFile;
            if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.N) {
                String authority = context.getPackageName() + ".basefileprovider";
                uriForFile = FileProvider.getUriForFile(context, authority ,file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uriForFile = Uri.fromFile(file);
            }

            String type = getMimeType(file);
            intent.setDataAndType(uriForFile, type);

            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                return buildResult(3001, "文件打开失败");
            }
            return buildResult(1, "");
        }else{
            return buildResult(1002, context.getString(StringRes.base_bgwebview_filenoexists));
        }
    }

    /**
     * 根据文件后缀名获得对应的MIME类型
     */
    private  String getMimeType(File file) {
        String type = "*/*";
        String fileName = file.getName();
        int dotIndex = fileName.lastIndexOf(".");
        if (dotIndex < 0) {
            return type;
        }
        /* 获取文件的后缀名 */
        String end = fileName.substring(dotIndex + 1, fileName.length()).toLowerCase();
        if (TextUtils.isEmpty(end)) {
            return type;
        }
        MimeTypeMap instance = MimeTypeMap.getSingleton();
        return instance.hasExtension(end) ? instance.getMimeTypeFromExtension(end) : type;
    }

    /**
     * Every result is a map with "code" and "message" keys, serialized by Gson.toJson.
     */
    private static String buildResult(int code, String msg) {
        // Code 1 with an empty message gives {"code":1,"message":""}, although HashMap does not
        // fix the key order.
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("message", msg);
        Gson gson = new Gson();
        return gson.toJson(params);
    }


    /**
     * Resolves name inside the external files dir's "pdf" subfolder and creates that folder if
     * needed.
     */
    private  File getPdfFile(Context mContext,String name){
        if(mContext == null){
            return null;
        }
        File outerDir = mContext.getExternalFilesDir("");
        if(outerDir == null){
            return null;
        }

        String pdfDir = null;
        try {
            pdfDir = outerDir.getCanonicalPath()+ File.separator+"pdf";
        } catch (IOException e) {
            Log.e(logTag, e.getMessage());
        }
        File fileDir = new File(pdfDir);
        if(!fileDir.exists()){
            fileDir.mkdirs();
        }
        File target = new File(fileDir,name);
        try {
            String basePath = fileDir.getCanonicalPath() + File.separator;
            // The trailing separator in basePath rejects "../x" escapes and also sibling folders
            // such as "pdf2" that only share the prefix.
            if(!target.getCanonicalPath().startsWith(basePath)){
                return null;
            }
        } catch (IOException e) {
            Log.e(logTag, String.valueOf(e.getMessage()));
            return null;
        }
        return  target;

    }


}
