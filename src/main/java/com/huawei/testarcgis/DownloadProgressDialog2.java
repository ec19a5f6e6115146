/*
 * Shows a modal download dialog with a progress bar and a percent label, and exposes a Handler so
 * a download loop can post progress values as Message.what. A value of 100 closes the dialog; any
 * other value is drawn as progress. show2 must run before the first message arrives, because the
 * handler uses the views and the dialog that show2 creates. The cancel button and the back key
 * both set the cancelled flag that isCancelled returns. The back key also deletes the package file
 * at the path built from DownLoadManager.
 */
package com.huawei.testarcgis;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import com.huawei.hebplatformmix.R;

import java.io.File;

/**
 * 离线地图包下载进度条弹窗
 */

public class DownloadProgressDialog2 {

    private TextView progressText;//进度提示
    private ProgressBar progressBar;//进度条
    private DialogCustom dialog;//弹框
    /**
     * Set to true by the cancel button or the back key and never reset, so a cancelled instance
     * stays cancelled.
     */
    private boolean cancelled;//取消


    /**
     * The value is written as given, with no clamping: 42 sets the bar to 42 and the label to
     * "下载进度：42%".
     */
    private void updateProgress(int progress) {
        progressBar.setProgress(progress);
        progressText.setText("下载进度：" + progress + "%");
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Handler getHandler() {
        return handler;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    // what为100时关闭弹框，否则作为进度值
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Handler(Callback) binds to the looper of the thread that builds this object, so
            // messages are handled on that thread. At 100 the dialog closes without first moving
            // the bar to 100.
            if (msg.what == 100) {
                dialog.dismiss();
            } else {
                updateProgress(msg.what);
            }
            // Returning false lets the Handler also run its own handleMessage after this callback.
            return false;
        }
    });

    /**
     * Inflates progress_layout, keeps its bar and text views for updateProgress, and builds the
     * dialog with a cancel button before showing it.
     */
    public void show2(Context context) {
        DialogCustom.Builder builder = new DialogCustom.Builder(context);
        LinearLayout layout = (LinearLayout) View.inflate(context, R.layout.progress_layout, null);
        progressBar = (ProgressBar) layout.findViewById(R.id.pb_downloadBar);
        progressText = (TextView) layout.findViewById(R.id.tv_progressText);

        builder.setContentView(layout);
        builder.setTitle("地图离线包下载");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This dialog parameter is the one passed to the click listener, not the field, so
                // the cancel button dismisses through its own argument.
                cancelled = true;
                dialog.dismiss();
            }
        });
        dialog = builder.create();
        dialog.show();
        // Touching outside is disabled, so the cancel button and the back key are the only user
        // paths that set cancelled.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The key listener sees every back-key event, both down and up, so this block can
                // run more than once for one press. Returning false still lets the dialog's
                // default back handling run.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    cancelled = true;
                    FileUtil2.deleteRecursively(new File(DownLoadManager.downloadDir + DownLoadManager.getFileName()));
                    DownloadProgressDialog2.this.dialog.dismiss();
                }
                return false;
            }
        });
    }


}
