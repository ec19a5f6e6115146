/*
 * Builds storage paths for downloads and cached files and writes Base64 data into the cache.
 * getExternalCacheDir2 picks the external cache, or the internal one when external storage is
 * unavailable. getCacheDirPath and getSavePath build on it, and saveBase64File writes only inside
 * that folder. A failed path resolution gives "" and a failed write gives null.
 */
package com.huawei.beegrid.webview.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import com.huawei.beegrid.base.utils.SessionUtil;

import app.log.Logger;

import java.io.File;
import java.io.FileOutputStream;

public class FilePathUtils {
    private static final String logTag = "a";

    /**
     * 获取文件的绝对路径
     *
     * @param file 文件的对象
     * @return 文件的绝对路径
     */
    public static String resolveCanonicalPath(File file) {
        // Returns the canonical path, or "" for a null file or when resolution throws.
        if (file != null) {
            try {
                return file.getCanonicalPath();
            } catch (Exception e) {
                Logger.error(logTag, "getBeeGridPath fail");
                return "";
            }
        }
        if (file != null) {
            file.mkdir();
        }
        return "";
    }

    /**
     * Appends childFolder only when it is non-empty and creates the folder with mkdirs.
     */
    public static File getExternalCacheDir2(Context context, String childFolder) {
        File cacheDir = context.getApplicationContext().getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getApplicationContext().getCacheDir();
        }
        if (!TextUtils.isEmpty(childFolder)) {
            cacheDir = new File(cacheDir, childFolder);
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }
    public static String getCacheDirPath(Context context, String childFolder) {
        File cache = getExternalCacheDir2(context, childFolder);
        return resolveCanonicalPath(cache);
    }

    public static String getSavePath(Context context, boolean saveToCamera, String fileName) {

        if (saveToCamera) {
            // mkdir creates only the Camera level, so if DCIM is missing the folder stays
            // uncreated.
            String picDir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
            File file = new File(picDir);
            if (!file.exists()) {
                file.mkdir();
            }
            return picDir.concat(fileName);
        } else {
            // A null childFolder means the cache root, e.g. <cache>/a.pdf. If resolution fails,
            // the result becomes "/a.pdf".
            return getCacheDirPath(context, null) + File.separator + fileName;
        }
    }



    /**
     * 获取session的值
     */
    public static String getSessionValue (Context mContext, String sessionKey){
        SessionUtil sessionUtil = SessionUtil.getInstance(mContext);
        return sessionUtil.getExistingFile( sessionKey);
    }

    /**
     * 保存base64到本地文件中,保存缓存里面
     * @param base64Data 文件的base64
     * @param fileName 文件的名称
     */
    public static File saveBase64File(Context context,String base64Data,String fileName){

        try {
            final String path = getSavePath(context,false,fileName);
            File picFile = new File(path);
            String basePath = getExternalCacheDir2(context, null).getCanonicalPath() + File.separator;
            if(!picFile.getCanonicalPath().startsWith(basePath)){
                return null;
            }
            // The stream opens in append mode, so without this delete the new bytes would follow
            // the old content.
            if(picFile.exists()){
                picFile.delete();
            }
            FileOutputStream out = new FileOutputStream(picFile, true);
            try {
                byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
                out.write(bytes);
                out.flush();
            } finally {
                out.close();
            }
            return  picFile;

        } catch (Exception e) {
            return  null;
        }
    }

}
