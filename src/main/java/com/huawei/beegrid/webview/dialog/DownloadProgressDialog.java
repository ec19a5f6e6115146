/*
 * Download progress dialog that accepts a message, a progress value and a progress text at any
 * time. Before onCreate the views are null, so these values are kept in pending fields and applied
 * once the layout is set. The cancel button calls cancel, which also triggers any cancel listener
 * registered on the dialog.
 */
package com.huawei.beegrid.webview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.res.dimen.LayoutIds;
import app.res.dimen.ViewIds;

public class DownloadProgressDialog extends Dialog {

    private TextView messageView;
    private TextView progressTextView;
    private ProgressBar progressBar;
    private CharSequence pendingMessage;
    private CharSequence pendingProgressText;
    /**
     * Stays 0 if setProgress is not called before the dialog is created.
     */
    private int pendingProgress;

    public DownloadProgressDialog(Context context) {
        super(context);
    }

    /**
     * After onCreate the value goes straight to the view and the pending copy is not updated, so
     * pending values only matter for the first creation.
     */
    public void setMessage(CharSequence msg) {
        if(messageView != null) {
            messageView.setText(msg);
        } else {
            pendingMessage = msg;
        }
    }

    public void setProgress(int progress) {
        if(progressBar != null) {
            progressBar.setProgress(progress);
        } else {
            pendingProgress = progress;
        }
    }

    public void setProgressText(CharSequence progress) {
        if(progressTextView != null) {
            progressTextView.setText(progress);
        } else {
            pendingProgressText = progress;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_download_progress);
        messageView = findViewById(ViewIds.tvMessage);
        progressTextView = findViewById(ViewIds.tvProgress);
        progressBar = findViewById(ViewIds.progressBar);
        messageView.setText(pendingMessage);
        progressTextView.setText(pendingProgressText);
        progressBar.setProgress(pendingProgress);
        findViewById(ViewIds.btnCanel).setOnClickListener((v) -> { cancel();  });
    }
}
