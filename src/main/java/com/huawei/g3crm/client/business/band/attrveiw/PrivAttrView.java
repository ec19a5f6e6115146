/*
 * Loads and shows the private attribute definitions for one selected product or privilege. The
 * caller sets the entry with setObjlist; getData then shows a loading dialog and sends a
 * definition query, and every response callback closes that dialog. On success the definitions go
 * to the parent view, which shows them only when at least one is marked for display and otherwise
 * refreshes and hides its view.
 */
package com.huawei.g3crm.client.business.band.attrveiw;

import android.content.Context;
import android.util.AttributeSet;

import com.huawei.g3crm.framework.crmpojo.xmlrequest.QryProdPrivAttrDefReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryProdPrivAttrDefResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QrySelprodprivResp;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import app.util.StringUtils;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;

import java.util.List;

public class PrivAttrView extends ProdAttrView implements ResponseListener {

    /**
     * The entry chosen by the caller; its objtype decides which request field carries objid. It
     * must be set before getData, because it is read without a null check.
     */
    QrySelprodprivResp.Crset.Objlist selectedObjlist;

    public PrivAttrView(Context context) {
        super(context);
    }

    public PrivAttrView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 查询响应
     */
    @Override
    public void updateSuccess(String arg0, RequestInfo arg1, Object arg2) {
        dismissLoadingDialog();

        QryProdPrivAttrDefResp resp = (QryProdPrivAttrDefResp) arg2;
        boolean show = false;
        // 设置需要显示的属性 存在需要显示的属性 则显示
        List<QryProdPrivAttrDefResp.Crset.Apdlist> apdlist = resp.crset.apdlist;

        // A single definition with isshow "1" is enough to show the view, and null entries are
        // skipped. setAttrs runs only when the list is present, so a null list keeps any earlier
        // attributes and still takes the hide branch.
        if (apdlist != null) {
            for (QryProdPrivAttrDefResp.Crset.Apdlist apdlist1 : apdlist) {
                if (apdlist1 == null) continue;
                if (apdlist1.isshow != null && "1".equals(apdlist1.isshow)) {
                    show = true;
                    break;
                }
            }
            setAttrs(resp.crset.apdlist);
        }
        if (show) {
            showAttrs();
        } else {
            refreshAttrs();
            showView.setVisibility(GONE);
        }
    }

    @Override
    public void updateHttpFail(String arg0) {
        dismissLoadingDialog();
    }

    @Override
    public void updateResponseError(String arg0, RequestInfo arg1, String arg2) {
        dismissLoadingDialog();
    }

    private DataLoadingProgressDialog loadingDialog;

    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void queryPrivAttrDefs() {
        showLoadingDialog();
        QryProdPrivAttrDefReq req = new QryProdPrivAttrDefReq();
        // At most one id field is filled: PROD puts objid in prodid and PRIV puts it in privid;
        // any other type sends the request with neither field set.
        if ("PROD".equals(selectedObjlist.objtype)) {//主产品，用PRODID字段
            req.tagset.prodid = selectedObjlist.objid;
        }

        if ("PRIV".equals(selectedObjlist.objtype)) {//特权，用PRIVID字段
            req.tagset.privid = selectedObjlist.objid;
        }
        // A new serial number tags the request, and the reply comes back to this view's listener
        // methods.
        String serialNumber = StringUtils.getSerialNumber();
        RequestManager.getInstance().createRequest(this, serialNumber, req, QryProdPrivAttrDefResp.class);
    }

    private void showLoadingDialog() {
        // The dialog is created on first use and then reused for later queries.
        if (loadingDialog == null) {
            loadingDialog = new DataLoadingProgressDialog(getContext(), "正在加载中...", false);
        }
        loadingDialog.show();
    }

    public QrySelprodprivResp.Crset.Objlist getObjlist() {
        return selectedObjlist;
    }

    public void setObjlist(QrySelprodprivResp.Crset.Objlist objlist) {
        this.selectedObjlist = objlist;
    }

    @Override
    protected void getData() {
        queryPrivAttrDefs();
    }
}
