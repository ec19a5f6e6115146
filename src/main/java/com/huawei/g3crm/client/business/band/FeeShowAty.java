/*
 * Shows the broadband fee list passed in the launching intent, adds up the payable charges and can
 * run an H5 online payment before the change record is submitted. onCreate calls initView, which
 * computes totalFee. onSubmit optionally uploads the ID-card image and then calls
 * submitBandRecord. updateSuccess routes each response by its request id: the commit response
 * starts queryFormNum, and the form-number response goes to routeAfterFormQuery. That method
 * either opens photo capture, whose result 433 leads to showSuccess, or calls showSuccess
 * directly. commitResp must be set before queryFormNum or showSuccess run, and onlinePayTaskId,
 * set only after a successful online payment, switches the submitted pay type.
 */
package com.huawei.g3crm.client.business.band;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.g3crm.client.base.BaseHubAty;
import com.huawei.g3crm.client.business.idcard.IdCardPresenterImpl;
import com.huawei.g3crm.client.business.idcard.MessageCallback;
import com.huawei.g3crm.client.common.MenuReporter;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.Bandpropertylist;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.LocQryformnumbyoidReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.MbandrecCommitReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.LocQryformnumbyoidResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.MbandrecCommitResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.MenuidQryResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QrymBandfeeResp;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import app.util.StringUtils;
import com.huawei.gdesoptype.core.collection.ListFactory;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.business.main.WebActivity;
import com.huawei.hebplatformmix.R;

import java.util.List;

public class FeeShowAty extends BaseHubAty {

    /**
     * Sum in fen (the pay button sends it as 分) of every charge with chargetype "0", net of
     * discount; filled once in initView.
     */
    double totalFee = 0;
    /**
     * Request ids returned by launchRequest; updateSuccess compares incoming ids against them to
     * tell the two responses apart.
     */
    private String formNumRequestId;
    private String commitRequestId;
    private MbandrecCommitResp commitResp;
    private LocQryformnumbyoidResp formNumResp;

    private RelativeLayout paymentOperationLayout;
    private Button submitButton;
    private TextView payStateText;
    /**
     * Stays null until the H5 payment returns status "1"; submitBandRecord uses it to choose
     * between pay type "4" and "1".
     */
    private String onlinePayTaskId;
    private Button onlinePayButton;

    /**
     * Builds the change-product commit request from the session phone, totalFee, the pay type and
     * the product, property and IPTV lists held by DataRes. imageId is the uploaded attachment id
     * or "". The response arrives in updateSuccess under commitRequestId.
     */
    private void submitBandRecord(String imageId) {
        showProgressDialog();
        MbandrecCommitReq req = new MbandrecCommitReq();
        req.tagset.telnum = CRMSession.getUserMobile();
        req.tagset.rectype = "ChangeProduct";
        req.tagset.totalfee = String.valueOf(totalFee);
        // No online payment gives paytype "4"; a completed online payment gives paytype "1" and
        // also sends its task id.
        if(TextUtils.isEmpty(onlinePayTaskId)){
            req.tagset.paytype = "4";
        }else{
            req.tagset.paytype = "1";
            req.tagset.taskoid = onlinePayTaskId;
        }
        req.tagset.bankid = "";
        req.tagset.posformnum = "";
        req.tagset.accessoryid = imageId;

        // A null or empty list is replaced by a new empty list, so each of the three list fields
        // is non-null in the request.
        if (DataRes.getInstance().getProdlist() != null && DataRes.getInstance().getProdlist().size() > 0) {
            req.crset.orderprodlist = DataRes.getInstance().getProdlist();
        } else {
            req.crset.orderprodlist = ListFactory.newArrayList();

        }
        if (DataRes.getInstance().getPropertylist() != null && DataRes.getInstance().getPropertylist().size() > 0) {
            List<Bandpropertylist> tmpPropertyList = DataRes.getInstance().getPropertylist();
            // The "addresstype" property is overwritten in place with DataRes's address type, so
            // the change is also visible to other readers of the same list.
            for (Bandpropertylist item : tmpPropertyList) {
                if ("addresstype".equals(item.itemid)){
                    item.itemvalue = DataRes.getInstance().getAddrInfo().addresstype;
                }
            }
            req.crset.bandpropertylist =tmpPropertyList ;
        } else {

            req.crset.bandpropertylist = ListFactory.newArrayList();
        }
        if (DataRes.getInstance().getIptvlist() != null && DataRes.getInstance().getIptvlist().size() > 0) {
            req.crset.otherpropertylist = DataRes.getInstance().getIptvlist();
        } else {
            req.crset.otherpropertylist = ListFactory.newArrayList();
        }

        commitRequestId = launchRequest(req, MbandrecCommitResp.class);

    }

    /**
     * Needs commitResp to be set, which is why it is called only from updateSuccess after the
     * commit response arrives.
     */
    private void queryFormNum() {
        LocQryformnumbyoidReq req = new LocQryformnumbyoidReq();
        LocQryformnumbyoidReq.Tagset tagset = new LocQryformnumbyoidReq.Tagset();
        tagset.recoid = commitResp.tagset.recoid;
        tagset.operid = CRMSession.getOperId();
        tagset.region = CRMSession.getAdminRegion();
        req.tagset = tagset;
        formNumRequestId = launchRequest(req, LocQryformnumbyoidResp.class);

    }
    /**
     * Forwards recoid and orderid from the commit response plus the contact, address and card
     * extras of this screen's own intent. finish() removes this screen, so going back from the
     * success screen does not return here.
     */
    private void showSuccess(){

            String KDcontactPhone = getIntent().getStringExtra("KDcontactPhone");
            String address = getIntent().getStringExtra("address");
            Intent intent = new Intent(this, BandSuccessAty.class);
            intent.putExtra("recoid", commitResp.tagset.recoid);
            intent.putExtra("orderid", commitResp.tagset.orderid);
            intent.putExtra("KDcontactPhone", KDcontactPhone);
            intent.putExtra("address", address);
            intent.putExtra("cardName", getIntent().getStringExtra("cardName"));
            intent.putExtra("cardNo", getIntent().getStringExtra("cardNo"));
           startActivity(intent);
            finish();

    }

    /**
     * 查询流水号后的处理
     */
    private void routeAfterFormQuery() {
        // When the caller asked for photo upload, the form number from the query is handed to
        // photo capture; otherwise the flow ends at the success screen.
        if (getIntent().getBooleanExtra("photoUploadWay", false)) {
            openPhotoCapture(formNumResp.tagset.formnum);
        } else {
            showSuccess();
        }
    }

    /**
     * Opens the web photo-save page with an empty menu and blank ID-card fields; the form number
     * travels as "recoid". Request code 433 is matched in onActivityResult.
     */
    private void openPhotoCapture(String recordId) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("menu", new MenuidQryResp.Crset.Menu());
        intent.putExtra("photosave", "photosave");
        intent.putExtra("cardType", "");
        intent.putExtra("busitype", "");
        intent.putExtra("recoid", recordId);
        Bundle idCardInfo = new Bundle();
        idCardInfo.putString("headPhoto", "");
        idCardInfo.putString("cardName", "");
        idCardInfo.putString("cardNum", "");
        idCardInfo.putString("billid", "");
        intent.putExtra("idCardInfo", idCardInfo);
        this.startActivityForResult(intent, 433);
    }

    private void initView() {
        paymentOperationLayout = (RelativeLayout) findViewById(R.id.rly_payment_operation);
        submitButton = (Button) findViewById(R.id.btn_submit);
        payStateText = (TextView) findViewById(R.id.tv_onlien_pay_state);
        onlinePayButton = (Button) findViewById(R.id.btn_online_pay_state);
        onlinePayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View mView) {
                //启动H5在线支付界面
                if (0.0 == totalFee) {
                    ToastUtil.show("付款金额为0，不能进行在线支付");
                } else {
                    //直接跳转到H5支付界面
                    Intent intent = new Intent(FeeShowAty.this, WebActivity.class);
                    intent.putExtra("operatetype", "2");
                    // The int cast drops any fraction, so 4000.0 is sent as "4000".
                    intent.putExtra("payamount", String.valueOf((int) totalFee)); //分
                    intent.putExtra("telnum", CRMSession.getUserMobile());//手机号码
                    startActivityForResult(intent, 2020);
                }
            }
        });
        ListView feeList = (ListView) findViewById(R.id.lv_fee);
        // The extra and its crset must be present; nothing here guards against null before the
        // adapter is built.
        QrymBandfeeResp result = (QrymBandfeeResp) getIntent().getSerializableExtra("qrymbandfeeresp");
        FeeAdapter adapter = new FeeAdapter(FeeShowAty.this, result.crset.charge);
        feeList.setAdapter(adapter);
        List<QrymBandfeeResp.Crset.Charge> list = result.crset.charge;
        if (list != null) {
            for (QrymBandfeeResp.Crset.Charge c : list) {
                // Charges of other types are still listed by the adapter but not added to the
                // total. For example, 5000 minus 1000 contributes 4000.
                if (c != null && c.chargetype != null && c.chargetype.equals("0")) {
                    totalFee += StringUtils.getDouble(c.chargemoney) - StringUtils.getDouble(c.discount);
                }
            }
        }
        //是否显示H5在线支付
        if ("0".equals(CRMSession.getShowOnLinePay())) {
            paymentOperationLayout.setVisibility(View.VISIBLE);
        } else {
            paymentOperationLayout.setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.payfee)).setText(StringUtils.fenToYuan(String.valueOf(totalFee))+"元");
        // Stores the total converted to yuan in DataRes for other screens to read.
        DataRes.getInstance().setAllfee(StringUtils.fenToYuan(String.valueOf(totalFee)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //从h5线上支付界面过来
        if (2020 == requestCode && RESULT_OK == resultCode) {
            // Only status "1" keeps the task id and marks the screen as paid.
            String onlinePayStatus = data.getStringExtra("onlinePayStatus");
            // Any other status leaves the button enabled, so payment can be tried again.
            if ("1".equals(onlinePayStatus)) {
                onlinePayTaskId = data.getStringExtra("onlinePayTaskoid");
                payStateText.setText("已完成支付请提交");
                onlinePayButton.setEnabled(false);
                onlinePayButton.setText("已支付");
            }
        }  else if(requestCode == 433 && RESULT_OK == resultCode){
            showSuccess();
        }
    }

    public void onCancel(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws when the feature
        // is requested.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.band_fee_aty);
        initTitle("算费");
        showHubDialog();
        initView();
    }

    public void onSubmit(View view) {
        String imagePath = getIntent().getStringExtra("idCardPath");
        // The "10085plugin" marker is treated like no image. Otherwise the upload callback's msg
        // becomes the accessory id.
        if (!StringUtils.isEmpty(imagePath) && !"10085plugin".equals(imagePath)) { //有证件上传
            showProgressDialog();
            IdCardPresenterImpl situationPresenter = new IdCardPresenterImpl();
            situationPresenter.uploadIdCardImage(imagePath,new MessageCallback() {
                @Override
                public void onMessage(String msg, String arg) {
                     submitBandRecord(msg);
                }
            });

        } else {
            submitBandRecord("");
        }

    }

    @Override
    public void updateSuccess(String requestId, RequestInfo reqInfo, Object result) {
        // The two ifs are independent, but the ids come from separate launches, so at most one
        // matches a given response.
        super.updateSuccess(requestId, reqInfo, result);
        if (requestId.equals(commitRequestId)) {
            commitResp = (MbandrecCommitResp) result;
            // Reports success for the current user's phone before starting the form-number query.
            MenuReporter.report("", CRMSession.getUserMobile(), true);
            queryFormNum();
        }

        if (requestId.equals(formNumRequestId)) {
            formNumResp = (LocQryformnumbyoidResp) result;
            routeAfterFormQuery();
        }

    }
}
