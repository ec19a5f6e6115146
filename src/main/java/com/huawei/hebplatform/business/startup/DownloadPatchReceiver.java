/*
 * Rebuilds a full APK from the installed one plus a downloaded binary diff, checks both files by
 * MD5, and then installs the result or falls back to a reload screen. onReceive stores the context
 * and patch path in fields, then starts a PatchTask unless the splash, version-update or reload
 * screen is in front. PatchTask does the checks and the patch in the background and reports each
 * outcome to the handler by message code: 2 at the start, 0 on failure, 1 on success. The fields
 * are shared by the broadcast call, the background task and the handler, so each run uses the
 * values set just before it.
 */
package com.huawei.hebplatform.business.startup;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.huawei.bspatch.PackageInfoHelper;
import com.huawei.bspatch.PatchUtils;
import com.huawei.gdesoptype.client.common.download.DownLoadService;
import com.huawei.gdesoptype.client.common.download.DownloadManager2;
import com.huawei.gdesoptype.client.common.download.DownloadReceiver;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.upgrade.PatchApkUtil;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.hebplatform.business.usercenter.VersionUpdateActivity;
import com.huawei.hebplatformmix.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;

public class DownloadPatchReceiver extends DownloadReceiver {
    private static final String TAG = DownloadPatchReceiver.class.getSimpleName();
    /**
     * Set on every onReceive and read later by the handler and PatchTask, so it holds the context
     * of the most recent broadcast.
     */
    private Context context;
    /**
     * Path of the installed APK, filled in by PatchTask before patching.
     */
    private String oldApkPath;
    /**
     * Output path of the rebuilt APK; set by prepareApkPath and left unchanged when the client
     * directory cannot be created.
     */
    private String newApkPath;
    /**
     * Downloaded diff file, looked up for the broadcast's bean before PatchTask starts.
     */
    private String patchPath;
    /**
     * Receives PatchTask's outcome codes, with the file id in obj, and acts on them on the
     * handler's thread rather than in the background task.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            // Failure: cancel the download in the service, save the task's patch info as
            // upgrade.xml for ReloadActivity to read, and open ReloadActivity unless one of the
            // three upgrade screens is already in front.
            case 0:
                Intent sintent = new Intent(context, DownLoadService.class);
                sintent.putExtra("fileid", msg.obj.toString());
                sintent.setAction("cancel");
                context.startService(sintent);
                FileUtil2.writeBytesToFile(DownloadManager2.getInstance().getTask(msg.obj.toString()).patchInfo.getBytes(StandardCharsets.UTF_8),
                        context.getFilesDir() + "/AAA/upgrade.xml");

                // ReloadActivity is included in the check so a second copy is not launched over
                // one already showing.
                if (!DeviceUtil2.isActivityOnTop(DownloadPatchReceiver.this.context, SplashActivity.class.getName())
                        && !DeviceUtil2.isActivityOnTop(DownloadPatchReceiver.this.context, VersionUpdateActivity.class.getName())
                        && !DeviceUtil2.isActivityOnTop(DownloadPatchReceiver.this.context, ReloadActivity.class.getName())) {
                    Intent appIntent = new Intent(DownloadPatchReceiver.this.context, ReloadActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is required because this context belongs to a
                    // receiver, not an activity.
                    appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DownloadPatchReceiver.this.context.startActivity(appIntent);
                }
                break;
            // Success: start installing the rebuilt APK, point the download task at that file with
            // an .apk extension, and send the service the notifier action for the file id.
            case 1:
                DeviceUtil2.installApk(context, newApkPath);
                DownloadManager2.getInstance().getTask(msg.obj.toString()).setFilePath(newApkPath);
                DownloadManager2.getInstance().getTask(msg.obj.toString()).setExtension(".apk");
                Intent intent = new Intent(context, DownLoadService.class);
                intent.putExtra("fileid", msg.obj.toString());
                intent.setAction("notifier");
                context.startService(intent);
                break;
            // Sent at the start of every PatchTask run: show the security-scan toast unless the
            // splash or version-update screen is in front, and cancel the download entry in the
            // service.
            case 2:
                if (!DeviceUtil2.isActivityOnTop(DownloadPatchReceiver.this.context, SplashActivity.class.getName())
                        && !DeviceUtil2.isActivityOnTop(DownloadPatchReceiver.this.context, VersionUpdateActivity.class.getName())) {
                    ToastUtil.showShort(DownloadPatchReceiver.this.context.getResources().getString(R.string.version_safe_scan));
                }

                Intent oIntent = new Intent(context, DownLoadService.class);
                oIntent.putExtra("fileid", msg.obj.toString());
                oIntent.setAction("cancel");
                context.startService(oIntent);
                break;
            default:
                break;
            }
        }
    };

    /**
     * True only when the task's expected patch MD5 equals the MD5 of the file at patchPath; a
     * missing file is logged and gives false, which sends PatchTask to the failure message.
     */
    private boolean checkPatchMd5(String fileid) {
        try {
            if (DownloadManager2.getInstance().getTask(fileid).getPatchMd5().equals(PatchApkUtil.computeMd5(new File(patchPath)))) {
                return true;
            }
        } catch (FileNotFoundException e) {
            Logger.error(TAG, "checkPatchMd5--" + e.getMessage());
            return false;
        }
        return false;

    }

    /**
     * Same comparison for the rebuilt APK at newApkPath against the task's expected package MD5,
     * confirming the patch produced the intended package.
     */
    private boolean checkPkgMd5(String fileid) {
        try {
            if (DownloadManager2.getInstance().getTask(fileid).getPkgMd5().equals(PatchApkUtil.computeMd5(new File(newApkPath)))) {
                return true;
            }
        } catch (FileNotFoundException e) {
            Logger.error(TAG, "checkPkgMd5--" + e.getMessage());
            return false;
        }
        return false;
    }

    /**
     * Builds newApkPath as the client directory, a slash, the name taken from the task's download
     * URL, and .apk; a name app_v2 gives clientDir/app_v2.apk. The directory is created first if
     * it is missing.
     */
    protected void prepareApkPath(String bean) {
        String savepath = FileUtil2.clientDir;
        File file = new File(savepath);

        if (!file.exists() && !file.mkdirs()) {
            return;
        }
        newApkPath = savepath + "/" + FileUtil2.getFileNameFromUrl(DownloadManager2.getInstance().getUrl(bean)) + ".apk";
    }

    /**
     * Each call creates a new PatchTask, because an AsyncTask instance can be executed only once.
     */
    public void startPatchTask(String bean) {
        PatchTask task = new PatchTask();
        task.execute(new String[] {bean });
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Stored first so the handler and PatchTask, which run later, use this broadcast's
        // context.
        this.context = context;

        // The notify_complete and complete actions are handled identically; the other two actions
        // only show a toast.
        if ("hauwei.download.action.patch.notify_complete".equals(intent.getAction())) {
            String bean = intent.getStringExtra("extra_bean");
            patchPath = DownloadManager2.getInstance().getFilePath(bean);
            // No patch run starts while the splash, version-update or reload screen is in front,
            // though patchPath is still updated.
            if (DeviceUtil2.isActivityOnTop(context, SplashActivity.class.getName())
                    || DeviceUtil2.isActivityOnTop(context, VersionUpdateActivity.class.getName())
                    || DeviceUtil2.isActivityOnTop(context, ReloadActivity.class.getName())) {
                return;
            }

            startPatchTask(bean);

        } else if ("hauwei.download.action.patch.notify_loading".equals(intent.getAction())) {
            ToastUtil.showShort("正在下载中");
        } else if ("hauwei.download.action.patch.error".equals(intent.getAction())) {
            ToastUtil.showShort(intent.getStringExtra("extra_error_msg"));
        } else if ("hauwei.download.action.patch.complete".equals(intent.getAction())) {
            String bean = intent.getStringExtra("extra_bean");
            patchPath = DownloadManager2.getInstance().getFilePath(bean);
            if (DeviceUtil2.isActivityOnTop(context, SplashActivity.class.getName())
                    || DeviceUtil2.isActivityOnTop(context, VersionUpdateActivity.class.getName())
                    || DeviceUtil2.isActivityOnTop(context, ReloadActivity.class.getName())) {
                return;
            }
            startPatchTask(bean);
        }

    }

    /**
     * Returns 1 when the rebuilt APK is verified and 0 otherwise; the outcome reaches the rest of
     * the app through handler messages.
     */
    private class PatchTask extends AsyncTask<String, Void, Integer> {
        @Override
        protected Integer doInBackground(String... params) {
            // Resolved from the installed package on each run, so the diff is applied to the APK
            // currently installed.
            oldApkPath = PackageInfoHelper.getInstance().getApkSourcePath(context, context.getApplicationContext().getPackageName());

            // Sent before any check, so the scan toast and the cancel happen on every run, whether
            // it succeeds or not.
            Message omessage = handler.obtainMessage();
            omessage.obj = params[0];
            omessage.what = 2;
            handler.sendMessage(omessage);

            // A diff whose MD5 does not match is not applied.
            if (!checkPatchMd5(params[0])) {
                Message dmessage = handler.obtainMessage();
                dmessage.what = 0;
                dmessage.obj = params[0];
                handler.sendMessage(dmessage);
                return 0;
            }

            // An empty installed-APK path skips patching and falls through to the failure message
            // at the end.
            if (StringUtils.isNotEmpty(oldApkPath)) {
                try {
                    prepareApkPath(params[0]);

                    // Result 0 counts as success below, and the rebuilt APK must also match the
                    // expected package MD5 before it is installed.
                    int res = PatchUtils.getInstance().patch(oldApkPath, newApkPath, patchPath);

                    boolean isSuccess = checkPkgMd5(params[0]);

                    if (res == 0 && isSuccess) {
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        message.obj = params[0];
                        handler.sendMessage(message);
                        return 1;
                    } else {
                        Message dmessage = handler.obtainMessage();
                        dmessage.what = 0;
                        dmessage.obj = params[0];
                        handler.sendMessage(dmessage);
                        return 0;
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "PatchTask patch--" + e.getMessage());
                }
            }
            Message dmessage = handler.obtainMessage();
            dmessage.what = 0;
            dmessage.obj = params[0];
            handler.sendMessage(dmessage);
            return 0;
        }
    }
}
