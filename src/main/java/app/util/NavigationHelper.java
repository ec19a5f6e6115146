/*
 * Two navigation helpers. One hands non-web URLs to whatever external application can view them.
 * The other asks the user to confirm logout and ends the session; it then either restarts the main
 * page or, after deleting cached upload images, closes the current one.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;

import app.log.Logger;
import com.huawei.hebplatform.business.main.MainActivity;
import com.huawei.hebplatformmix.R;

import java.io.File;
import java.util.Arrays;

/**
 * Utilities for navigating.
 */
public final class NavigationHelper {
    /**
     * Open a url in an external application. Non-Web page URLs are typically associated with a system
     * application such as a web browser or the telephony dialler.
     *
     * @return if externalUrl is handled
     */
    public static boolean openExternalUrl(Context context, String externalUrl) {
        // The scheme is everything before the first colon, lower-cased: "TEL:123" gives "tel", and
        // a null URL becomes "".
        String scheme = StringUtils.nvl(externalUrl, "")
                .replaceFirst(":.*$", "").trim().toLowerCase();
        // Web schemes, and URLs with no scheme, are left for the caller to load and report false.
        if (Arrays.asList("http", "https", "data", "file", "javascript", "blob", "").contains(scheme)) {
            return false;
        }

        try {
            Uri uri = Uri.parse(externalUrl);
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            PackageManager pm = context.getPackageManager();

            // When no application can view the URL it is only logged, yet the method still returns
            // true.
            if (i.resolveActivity(pm) == null) {
                Logger.log("SystemManage", "忽略不支持的URL:" + externalUrl);
            } else {
                context.startActivity(i);
            }
        } catch (Exception e) {
            Logger.log("SystemManage",
                    "processNonWebPageUrl raise an exception: " + e.getLocalizedMessage());
        }

        return true;
    }

    public static void showLogoutDialog(final Activity mHostActivity) {
        DialogCustom.Builder builder = new DialogCustom.Builder(mHostActivity);
        builder.setTitle(mHostActivity.getString(R.string.user_close_account));
        builder.setMessage("确定注销用户？");
        // Cancelling only dismisses the dialog; the session is kept.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The session is ended before any files are removed or pages changed.
                CRMSession.userLoginOut();
                //不是主页面时清理sdcard中上传文件的缓存
                if(!(mHostActivity instanceof MainActivity)) {
                    // Leftover images are looked up by fixed names at the external storage root;
                    // missing ones are skipped.
                    String path = Environment.getExternalStorageDirectory().toString();
                    String[] testFiles = {"/test1.jpg", "/test2.jpg", "/dest.jpg"};
                    for (int i = 0; i < testFiles.length; i++) {
                        String testFile = testFiles[i];
                        File file = new File(path + testFile);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                }
                //主页面则重新加载主页面，否则关闭当前页面
                if(mHostActivity instanceof MainActivity) {
                    Intent intent = new Intent(mHostActivity,MainActivity.class);
                    // The main page is started again with needsReloadPages set rather than
                    // finished.
                    intent.putExtra("needsReloadPages",true);
                    mHostActivity.startActivity(intent);
                }else {
                    mHostActivity.finish();
                }
            }
        });
        builder.show();
    }
}
