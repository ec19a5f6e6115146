/*
 * Loads the current session user's subscriber details and shows them in a read-only form. onCreate
 * builds the window, and initView binds the text views and then sends one QuerySubsInfoReq for the
 * session's mobile number. updateSuccess accepts only the response tagged with this instance's
 * requestTag and copies its fields into the views. The subscriber name is shown in full only when
 * the session has the right; otherwise it is masked. The certificate id is always masked, and the
 * status code is turned into a readable label.
 */
package com.huawei.g3crm.client.business.customerinfo;

import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.huawei.g3crm.client.base.BaseHubAty;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QuerySubsInfoReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QuerySubsInfoResp;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatformmix.R;

import app.util.StatusLabels;
import app.util.StringUtils;

/**
 * 查询客户资料详情
 *
 */
public class CustomerInfoActivity extends BaseHubAty {

    /**
     * Generated once per activity instance; updateSuccess compares incoming commands against it so
     * that responses to other requests are ignored.
     */
    private String requestTag = StringUtils.generateRequestId();

    private TextView nameText;
    private TextView cardIdText;
    private TextView brandText;
    private TextView feeRestText;
    private TextView creditsText;
    private TextView statusText;

    private void initView() {
        nameText = (TextView) findViewById(R.id.tv_cut_info_name);
        cardIdText = (TextView) findViewById(R.id.tv_cut_info_cardid);
        brandText = (TextView) findViewById(R.id.tv_cut_info_brand);
        feeRestText = (TextView) findViewById(R.id.tv_cut_info_feerest);
        creditsText = (TextView) findViewById(R.id.tv_cut_info_credits);
        statusText = (TextView) findViewById(R.id.tv_cut_info_status);
        // The query is sent only after every field is bound, because updateSuccess writes into
        // these views when the response arrives.
        queryCustomerInfo();
    }

    /**
     * 查询客户资料
     */
    private void queryCustomerInfo() {
        showProgressDialog();
        QuerySubsInfoReq req = new QuerySubsInfoReq();
        QuerySubsInfoReq.Tagset tagset = new QuerySubsInfoReq.Tagset();
        // The phone number comes from the session rather than the intent, so the screen always
        // shows the logged-in user's own subscription.
        tagset.setTelnum(CRMSession.getUserMobile());
        tagset.setIsdetail("1");
        req.setTagset(tagset);
        // The response is matched in updateSuccess by requestTag, and the result is read as
        // QuerySubsInfoResp.
        launchRequest(requestTag, req, QuerySubsInfoResp.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before content is set, so this call
        // must precede setContentView.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_customer_basemessage);
        initTitle(getString(R.string.custom_info_search));
        initView();
        showHubDialog();
    }

    @Override
    public void updateSuccess(String command, RequestInfo requestInfo, Object content) {
        // The base class handles the response first; the fields are filled only for this screen's
        // own request tag and a non-null response.
        super.updateSuccess(command, requestInfo, content);
        if (requestTag.equals(command)) {
            QuerySubsInfoResp resp = (QuerySubsInfoResp) content;
            if (resp != null) {
                // Without the session right, the name goes through maskNameDeprecated, so the
                // plain name never reaches the view.
                if (CRMSession.isHaveRight()) {
                    nameText.setText(resp.getTagset().getSubsname());
                } else {
                    nameText.setText(StringUtils.maskNameDeprecated(resp.getTagset().getSubsname()));
                }
                ((TextView) findViewById(R.id.tv_cut_info_cardtype)).setText(resp.getTagset().getCerttype());
                // The certificate id is masked on every path, whatever the session right.
                cardIdText.setText(StringUtils.maskLastChar(resp.getTagset().getCertid()));
                brandText.setText(resp.getTagset().getBrand());
                ((TextView) findViewById(R.id.tv_main_product)).setText(resp.getTagset().getProdname());
                ((TextView) findViewById(R.id.tv_create_date)).setText(resp.getTagset().getCreatedate());
                // The balance string is divided by 100 and shown with two decimals, e.g. "12345"
                // becomes "123.45元"; a null or non-numeric balance leaves the field empty.
                String balance = resp.getTagset().getBalance();
                String feeRestTxt = "";
                if (balance != null) {
                    try {
                        feeRestTxt = String.format("%.2f", Double.parseDouble(balance) / 100) + "元";
                    } catch (NumberFormatException e) {
                        feeRestTxt = "";
                    }
                }
                feeRestText.setText(feeRestTxt);
                creditsText.setText(resp.getTagset().getScore());
                String statusCode = resp.getTagset().getStatus();
                // The raw status code is not shown; StatusLabels maps it to the text that is
                // displayed.
                String statusName = StatusLabels.getStatusLabel(statusCode);
                statusText.setText(statusName);
            }
        }
    }
}
