/*
 * Attachment view that downloads a file behind a progress dialog the user can cancel, and opens
 * the file when it is done. canStartTask is the entry point: if the file already exists locally it
 * offers a choice to open it or download it again, and otherwise it calls startTask. startTask
 * shows the progress dialog and then hands off to the base class. The base class reports progress
 * through onProgress and state changes through changeState, which closes the dialog and then
 * either opens the file or asks the user to retry. The dialog and progressText fields are shared
 * by these callbacks.
 */
package com.huawei.hebplatform.business.main.crmweb;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.attachloader.LoadState;
import com.huawei.gdesoptype.client.common.attachloader.view.AbsAttachView;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.hebplatformmix.R;

/**
 * <p>
 * 1、开始下载
 * 2、弹出下载进度对话框
 * 3、取消下载
 * 4、下载完成，打开文件；已下载的文件可选择打开或重新下载
 * 5、下载失败提示重新下载
 * </p>
 */
public class DownLoadFile extends AbsAttachView {
    private DialogCustom dialog = null;
    private TextView progressText = null;

    public DownLoadFile(Context context) {
        super(context);
    }

    public DownLoadFile(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void showDownloadDialog() {
        // This stops a second progress dialog from stacking on top when startTask runs again while
        // one is still showing.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        View view = View.inflate(getContext(), R.layout.layout_dialog_load, null);
        TextView title = (TextView) view.findViewById(R.id.tv_msg);
        title.setText("正在下载...");
        progressText = (TextView) view.findViewById(R.id.tv_sub_msg);
        progressText.setText("0%");

        DialogCustom.Builder builder = new DialogCustom.Builder(getContext());
        builder.setTitle("提示");
        builder.setContentView(view);
        builder.setPositiveButton("取消下载");
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing progressText turns later onProgress calls into no-ops once the dialog
                // has gone, so they no longer write into its view.
                progressText = null;
            }
        });
        builder.setOnClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The positive button is the only cancel path: the dialog is closed first, and
                // then the task is cancelled.
                dialog.dismiss();
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    cancelTask();
                }
            }
        });
        dialog = builder.create();
        dialog.show();
    }

    private void showResultDialog() {
        DialogCustom.Builder builder = new DialogCustom.Builder(getContext());
        builder.setMessage("已下载完成");
        builder.setPositiveButton("打开");
        builder.setNegativeButton("重新下载");
        builder.setOnClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    openFile();
                } else {
                    // Downloading again calls startTask directly, which skips the local-file check
                    // in canStartTask.
                    startTask();
                }
            }
        });
        builder.show();
    }

    @Override
    protected boolean isViewReady() {
        return false;
    }

    @Override
    protected void startTask() {
        // The dialog is shown before the base task starts, so early progress callbacks find
        // progressText already set.
        showDownloadDialog();
        super.startTask();
    }

    @Override
    protected void changeState(LoadState state) {
        switch (state) {
            case RUNNING:
                ToastUtil.showToast("正在下载...");
                break;
            case PENDING:
                ToastUtil.showToast("正在等待下载...");
                break;
            case SUCESS:
                // On success the file opens straight away, without the open-or-redownload dialog
                // used for files that already exist.
                if (dialog != null) {
                    dialog.dismiss();
                }
                openFile();
                break;
            case FAIL:
                if (dialog != null) {
                    dialog.dismiss();
                }
                ToastUtil.showToast("请重新下载");
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean canStartTask() {
        if (isLocalFileExists()) {
            showResultDialog();
        } else {
            startTask();
        }
        // Returns true on both paths, after this method has itself chosen between the result
        // dialog and a new download.
        return true;
    }

    @Override
    public void onProgress(int progress) {
        if (progressText != null) {
            // Progress is shown as a whole-number percentage, so 42 becomes "42%".
            progressText.setText(progress + "%");
        }
    }
}
