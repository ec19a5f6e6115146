/*
 * Adapts the login-mode view for use inside a dialog. It supplies its own layout, takes its menu
 * title from a settable field, and passes the result code to a finish callback that fires once.
 */
package com.huawei.g3crm.client.checkin;

import android.content.Context;

import com.huawei.g3crm.framework.crmpojo.xmlresponse.MenuidQryResp;
import com.huawei.gdesoptype.client.common.base.FinishCallback;
import com.huawei.hebplatformmix.R;

public class CheckinContentView extends LoginModeView {

    private FinishCallback<Integer> callback;

    private String title;

    public CheckinContentView(Context context, MenuidQryResp.Crset.Menu menu, Class<?> cls, String checkOrderRequestId, FinishCallback<Integer> callback) {
        super(context, cls, menu, checkOrderRequestId);
        this.callback = callback;
    }

    @Override
    protected void finishWithResult(int resultCode) {
        if (callback != null) {
            callback.onFinish(true, "完成", resultCode);
            // Clearing the callback turns later calls into no-ops, so the owner is told at most
            // once even if a result arrives twice.
            callback = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_checkindialog_contentview;
    }

    @Override
    protected String getMenuTitle() {
        // Returns null until setTitle has been called.
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
