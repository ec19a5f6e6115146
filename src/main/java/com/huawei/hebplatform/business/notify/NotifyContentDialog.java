/*
 * Shows one notification in a dialog with its title, publisher, publish date and body. The Notify
 * passed to the constructor is kept until onCreate, where ButterKnife binds the views and
 * fillViews copies the data into them. The close icon and the confirm button both just dismiss the
 * dialog.
 */
package com.huawei.hebplatform.business.notify;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.hebplatform.common.meta.resp.QryNotifyContentResp;
import com.huawei.hebplatformmix.R;

import java.text.SimpleDateFormat;

/**
 * 通知内容弹窗
 */
public class NotifyContentDialog extends Dialog {
    @BindView(R.id.tv_notifyTitle)
    TextView tvNotifyTitle;
    @BindView(R.id.tv_createOper)
    TextView tvCreateOper;
    @BindView(R.id.tv_statusDate)
    TextView tvStatusDate;
    @BindView(R.id.tv_notifyContents)
    TextView tvNotifyContents;

    /**
     * Read only by fillViews during onCreate, so it must be non-null by the time the dialog is
     * shown.
     */
    private QryNotifyContentResp.Notify notify;

    public NotifyContentDialog(Context context, QryNotifyContentResp.Notify notify) {
        super(context, R.style.NotifyDialogStyle);
        this.notify = notify;
    }

    private void fillViews() {
        tvNotifyTitle.setText(notify.notifyTitle);
        tvCreateOper.setText("发布人：" + notify.createOper);
        tvStatusDate.setText("发布时间：" + formatDate(notify.statusDate));
        tvNotifyContents.setText(notify.notifyContents);
    }

    /**
     * Converts a timestamp in DateUtil's date-time format to a date-only form such as 2020/03/15.
     */
    private String formatDate(String time) {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        return DateUtil.convertFormat(time, DateUtil.getDateTimeFormat(), sDateFormat);
    }

    @OnClick(R.id.btn_sure)
    public void onBtnSureClicked() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_notify_content);
        // Binding must come before fillViews, because the TextView fields stay null until
        // ButterKnife assigns them.
        ButterKnife.bind(this);
        fillViews();
    }

    @OnClick(R.id.iv_cancel)
    public void onIvCancelClicked() {
        dismiss();
    }
}
