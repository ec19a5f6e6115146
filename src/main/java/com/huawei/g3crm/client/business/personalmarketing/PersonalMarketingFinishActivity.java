/*
 * Shows the confirmation screen after a personal marketing commit. It fills fixed fields from the
 * session and from intent extras, then chains two requests: first the form number and acceptance
 * date for the "recoid" extra, then, once that answers, the detail rows for that form number.
 * updateSuccess tells the two responses apart by the request ids stored when each was launched.
 * The stored form number, date and detail rows, plus the activity, level and reward extras, feed
 * the receipt print, which sends whatever has arrived so far.
 */
package com.huawei.g3crm.client.business.personalmarketing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.huawei.g3crm.client.base.BaseHubAty;
import com.huawei.g3crm.client.common.peripheralutil.PeripheralManager;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.LocQryHdinfoReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.LocQryformnumbyoidReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.LocQryHdinfoResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.LocQryformnumbyoidResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryLevelResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryRewardResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryactResp;
import com.huawei.gdesoptype.client.common.widget.FormPageEditBase;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.core.collection.ListFactory;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.business.main.MainActivity;
import com.huawei.hebplatform.common.utils.ReceiptPrinter;
import com.huawei.hebplatformmix.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 个人营销方案提交完成确认页面
 */

public class PersonalMarketingFinishActivity extends BaseHubAty {
    
    /**
     * Both stay null until the form number response arrives in updateSuccess.
     */
    private String formNum;
    private String recDate;
    /**
     * Ids returned by launchRequest; updateSuccess compares the incoming requestId against them to
     * route each response.
     */
    private String formNumRequestId;
    private String hdInfoRequestId;
    /**
     * Starts empty and only grows by addAll, so a detail response without rows leaves an empty
     * list for the receipt.
     */
    private List<LocQryHdinfoResp.Infodetail> infoDetails = ListFactory.newList();
    
    private Button finishButton;
    private Button printButton;
    
    /**
     * The record id comes from the "recoid" extra put by the submit screen; region and operator id
     * come from the session.
     */
    private void queryFormNum() {
        showProgressDialog();
        String recoid = getIntent().getStringExtra("recoid");
        LocQryformnumbyoidReq request = new LocQryformnumbyoidReq();
        LocQryformnumbyoidReq.Tagset tagset = request.tagset;
        tagset.recoid = recoid;
        tagset.region = CRMSession.getAdminRegion();
        tagset.operid = CRMSession.getOperId();
        formNumRequestId = launchRequest(request, LocQryformnumbyoidResp.class);
    }

    /**
     * Runs only after the form number response arrives; it sends the fetched form number as formnum.
     */
    private void queryHdInfo() {
        showProgressDialog();
        LocQryHdinfoReq request = new LocQryHdinfoReq();
        request.tagset.telnum = CRMSession.getUserMobile();
        request.tagset.formnum = formNum;
        hdInfoRequestId = launchRequest(request, LocQryHdinfoResp.class);
    }

    /**
     * Returns silently when either the "level" or the "actbatch" extra is missing; the reward list
     * is passed on as read, even if null.
     */
    private void printReceipt() {
        QryactResp.Crset.ActList actBatch = (QryactResp.Crset.ActList) getIntent().getSerializableExtra("actbatch");
        QryLevelResp.Crset.LevelList level = (QryLevelResp.Crset.LevelList) getIntent().getSerializableExtra("level");
        if (level == null) {
            return;
        }
        if (actBatch == null) {
            return;
        }
        String levelName = level.getLevelname();
        String actName = actBatch.getActname();
        // The "mReward" key matches the extra the submit screen puts; the unchecked cast assumes
        // it holds that reward list type.
        List<QryRewardResp.Crset.RewardList> mReward = (List<QryRewardResp.Crset.RewardList>) getIntent().getSerializableExtra("mReward");
        ReceiptPrinter.printPromotionReceipt(formNum, recDate, levelName, actName, mReward, infoDetails);
    }
    
    private void initView() {
        finishButton = (Button) findViewById(R.id.btn_personalmarketing_finish);
        printButton = (Button) findViewById(R.id.btn_personalmarketing_printf);

        finishButton.setVisibility(View.VISIBLE);
        // Opens the main screen with a plain intent; no flags are set and this screen is not
        // finished.
        finishButton.setOnClickListener(new View.OnClickListener() {//返回首页

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonalMarketingFinishActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
        printButton.setOnClickListener(new View.OnClickListener() {//打印小票

            @Override
            public void onClick(View v) {
                // Printing is offered only on devices PeripheralManager reports as supported;
                // other devices get a toast instead.
                if (PeripheralManager.isSupportedModel()) {
                    printReceipt();
                } else {
                    ToastUtil.showResToast(R.string.can_not_print_on_tel);
                }
            }
        });
        
        TextView successDate = (TextView) findViewById(R.id.success_date);
        // Shows the device's current date when the view is built, not the recDate returned by the
        // server.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String time = sdf.format(new Date());
        successDate.setText("受理时间:" + time);

        FormPageEditBase telnum = (FormPageEditBase) findViewById(R.id.changecard_telnum);
        FormPageEditBase custName = (FormPageEditBase) findViewById(R.id.changecard_custname);
        telnum.setText(CRMSession.getUserMobile());
        custName.setText(CRMSession.getUserBlurName());
        FormPageEditBase rectype = (FormPageEditBase) findViewById(R.id.changecard_rectype);
        rectype.setText("个人营销方案");
        FormPageEditBase fee = (FormPageEditBase) findViewById(R.id.changecard_fee);
        // mTotalFee is a whole number of hundredths of a yuan, e.g. "12345" becomes 123.45 and is
        // shown as "123.45元"; a missing or non-numeric extra makes parseFloat throw.
        float totalFee = Float.parseFloat(getIntent().getStringExtra("mTotalFee")) / 100;
        String result = String.format("%.2f", totalFee);
        result = result+"元";
        fee.setText(result);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_personal_marketing_finish);
        initTitle(getString(R.string.personal_marketing_activity_title));
        initView();
        // The form number request starts right after the view is set up; the detail request
        // follows from its response.
        showHubDialog();
        queryFormNum();
    }

    @Override
    public void updateSuccess(String requestId, RequestInfo request, Object response) {
        if (requestId.equals(formNumRequestId)) {
            LocQryformnumbyoidResp castResp = (LocQryformnumbyoidResp) response;
            // formNum must be set before queryHdInfo, which sends it as the formnum of the second
            // request.
            formNum = castResp.tagset.formnum;
            recDate = castResp.tagset.recdate;
            queryHdInfo();
            FormPageEditBase formnum = (FormPageEditBase) findViewById(R.id.changecard_formnum);
            LocQryformnumbyoidResp.Tagset tagset = castResp.tagset;
            formnum.setText(tagset.formnum);
        } else if (requestId.equals(hdInfoRequestId)) {
            // The progress dialog is dismissed only here, since the first branch hands straight
            // over to queryHdInfo, which shows it again.
            dismissProgressDialog();
            LocQryHdinfoResp castResp = (LocQryHdinfoResp) response;
            // Each level of the response is null-checked, so a partial response just adds nothing.
            if (castResp != null && castResp.crset!=null && castResp.crset.infolist!=null &&castResp.crset.infolist.infodetail!=null){
                infoDetails.addAll(castResp.crset.infolist.infodetail);
            }
        }
    }

}
