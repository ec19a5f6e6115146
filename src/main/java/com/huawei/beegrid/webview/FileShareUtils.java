package com.huawei.beegrid.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import app.res.dimen.StringRes;

import util.core.SerialUtils;

import java.io.File;

public class FileShareUtils {
    public static void openFile(Context context, String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".basefileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, getMimeType(file));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app handles the type: ignored, as a missing file is.
        }
    }

    public static void shareText(Context context, String text) {
        // When SerialUtils.isEmpty reports the text empty, no chooser is shown.
        if(SerialUtils.isEmpty(text)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent chooser = Intent.createChooser(intent, context.getString(StringRes.share_link));
        // The chooser is a separate intent, so it needs its own NEW_TASK flag to start from a
        // non-activity context.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    static String getMimeType(File file) {
        String fileName = file.getName();
        int dotIndex = fileName.lastIndexOf(".");
        if (dotIndex < 0) {
            return "*/*";
        }
        String end = fileName.substring(dotIndex + 1).toLowerCase();
        String type = "";
        if (end != null && !"".equals(end)) {
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            if(mimeTypeMap.hasExtension(end)) {
                type = mimeTypeMap.getMimeTypeFromExtension(end);
            }else{
                type = "*/*";
            }
        }else {
            type = "*/*";
        }
        return type;
    }
}
