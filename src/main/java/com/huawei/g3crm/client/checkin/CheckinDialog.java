/*
 * Shows a padded dialog that hosts a CheckinContentView and closes itself when that view finishes.
 * onCreate inflates the dialog layout, attaches the content view to its container, then wires up
 * the close button and the view's login requests. A login request starts an activity through the
 * hosting context. On success, the returned identity-card JSON is parsed and handed to the content
 * view; failures show a retake toast.
 */
package com.huawei.g3crm.client.checkin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.g3crm.client.business.idcard.IdCardInfo;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.MenuidQryResp;
import com.huawei.gdesoptype.client.common.base.ActivityHost;
import com.huawei.gdesoptype.client.common.base.FinishCallback;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatformmix.R;
import app.util.StringUtils;

public class CheckinDialog extends Dialog {

    private final Context context;
    private final CheckinContentView contentView;

    /**
     * The content view is built here, before any layout exists, and its finish callback simply
     * dismisses the dialog. The title passed in becomes the content view's menu title, not the
     * dialog header.
     */
    public CheckinDialog(Context context, MenuidQryResp.Crset.Menu menu, Class<?> cls, String checkOrderRequestId, String title) {
        super(context, R.style.PaddedDialogStyle);
        this.context = context;
        contentView = new CheckinContentView(context, menu, cls, checkOrderRequestId, new FinishCallback<Integer>() {
            @Override
            public void onFinish(boolean isSucceed, String message, Integer i) {
                dismiss();
            }
        });
        contentView.setTitle(title);
    }

    /**
     * Must run after setContentView, because every findViewById here looks up views in the
     * dialog's own layout.
     */
    private void initViews() {
        TextView tv = findViewById(R.id.tvtitle);
        tv.setText("客户营销");
        // A ColorDrawable made with no arguments has color 0, which is fully transparent, so the
        // default window background does not show around the padded layout.
        getWindow().setBackgroundDrawable(new ColorDrawable());

        final ImageView ivCancel = findViewById(R.id.iv_cancel);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        ivCancel.setVisibility(View.VISIBLE);

        // The context must implement ActivityHost, or this cast throws when the first login
        // request is made.
        contentView.setLoginListener(intent -> {
            ((ActivityHost) context).startActivityForListener(intent, (resultCode, intent1) -> {
                // A result that is not OK, or that carries no data, shows the retake toast. An OK
                // result whose "result" extra is false shows nothing.
                if (resultCode == Activity.RESULT_OK && intent1 != null) {
                    boolean result = intent1.getBooleanExtra("result", false);
                    String idCard = intent1.getStringExtra("idCard");
                    if (result) {//身份证识别是否成功
                        // When StringUtils.isEmpty(idCard) is true, the user is asked to retake the photo and
                        // nothing is parsed.
                        if (StringUtils.isEmpty(idCard)) {
                            ToastUtil.show("身份证识别失败,请重拍");
                        } else {
                            // The JSON is parsed only when recognition succeeded and the string is
                            // non-empty.
                            IdCardInfo idCardInfo = JsonUtil.fromJson(idCard, IdCardInfo.class);
                            contentView.setIdCardInfo(idCardInfo);
                        }
                    }
                } else {
                    ToastUtil.show("身份证识别失败,请重拍");
                }
            });
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_checkindialog);

        ViewGroup contentViewParent = findViewById(R.id.lly_content);
        // The content view has to be inside the layout before initViews runs, since initViews
        // installs the content view's login listener.
        contentView.addToGroup(contentViewParent);

        initViews();
    }


}
