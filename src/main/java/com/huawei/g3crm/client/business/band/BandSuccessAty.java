/*
 * Shows the confirmation page after a broadband product change. It fills the form fields from
 * intent extras, the session phone number, the DataRes total fee and the current date. Printing
 * chains two requests: one fetches the form number and date by order id, the next fetches
 * privilege details using that form number, and then the receipt is printed. The done button opens
 * MainActivity.
 */
package com.huawei.g3crm.client.business.band;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.huawei.g3crm.client.common.peripheralutil.PeripheralManager;
import com.huawei.g3crm.client.base.BaseHubAty;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.LocQryformnumbyoidReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QryrecprivinfoReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.LocQryformnumbyoidResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryrecprivinfoResp;
import com.huawei.gdesoptype.client.common.widget.FormPageEditBase;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.business.main.MainActivity;
import com.huawei.hebplatform.common.utils.ReceiptPrinter;
import com.huawei.hebplatformmix.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 宽带业务受理成功页面
 */

public class BandSuccessAty extends BaseHubAty {
    /**
     * recoid comes from the intent. formNum and recDate are filled by the form-number response and
     * privDetailList by the privilege response; printReceipt needs all of them.
     */
    protected String recoid;
    protected String privRequestId;
    protected String formNumRequestId;
    protected String formNum;
    protected String recDate;
    protected List<QryrecprivinfoResp.Crset.Privdetail> privDetailList;
    /**
     * False unless onCreate finds a supported model, in which case onPrintf starts the print
     * chain.
     */
    private boolean printSupported;

    private void initView() {
        TextView responseDate = (TextView) findViewById(R.id.tv_response_success_date);
        // Shows the device's current date, as year-month-day joined by dashes.
        final SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        responseDate.setText("受理时间:" + sdf1.format(new Date()));

        final String orderId = getIntent().getStringExtra("orderid");
        final FormPageEditBase orderidEdit = (FormPageEditBase) findViewById(R.id.band_orderId);
        orderidEdit.setText(orderId);

        recoid = getIntent().getStringExtra("recoid");
        final FormPageEditBase recoidEdit = (FormPageEditBase) findViewById(R.id.band_recoid);
        recoidEdit.setText(recoid);

        final FormPageEditBase telnumEdit = (FormPageEditBase) findViewById(R.id.band_telnum);
        telnumEdit.setText(CRMSession.getUserMobile());

        final FormPageEditBase rectypeEdit = (FormPageEditBase) findViewById(R.id.band_rectype);
        rectypeEdit.setText("产品变更(宽带)");

        final FormPageEditBase feeEdit = (FormPageEditBase) findViewById(R.id.band_fee);
        // The fee text is concatenated as a string, so an unset DataRes fee displays as "null元".
        feeEdit.setText(DataRes.getInstance().getAllfee() + "元");
    }

    private void requestFormNumByOid() {
        // The progress dialog opened here stays up through both chained requests and is dismissed
        // only when the privilege response arrives.
        showProgressDialog();
        final String recoIdValue = getIntent().getStringExtra("recoid");

        final LocQryformnumbyoidReq localObtainFormReq = new LocQryformnumbyoidReq();
        localObtainFormReq.tagset.recoid = recoIdValue;
        localObtainFormReq.tagset.region = CRMSession.getAdminRegion();
        localObtainFormReq.tagset.operid = CRMSession.getOperId();
        formNumRequestId = launchRequest(localObtainFormReq, LocQryformnumbyoidResp.class);
    }

    @Override
    public void goBack() {
        // Starts MainActivity without finishing this activity.
        final Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Must be called only after the form-number response has set formNum.
     */
    protected void requestPrivInfo() {
        final QryrecprivinfoReq qryrecprivinfoReq = new QryrecprivinfoReq();
        // The privilege query sends the form number fetched just before as recformnum.
        qryrecprivinfoReq.tagset.recformnum = formNum;
        qryrecprivinfoReq.tagset.telnum = CRMSession.getUserMobile();
        privRequestId = launchRequest(qryrecprivinfoReq, QryrecprivinfoResp.class);
    }

    /**
     * Reads contact phone, address and card extras using the same keys that BandOpenAty puts on
     * its FeeShowAty intent.
     */
    protected void printReceipt() {
        final String kdContactPhone = getIntent().getStringExtra("KDcontactPhone");
        final String addr = getIntent().getStringExtra("address");

        final String cardName = getIntent().getStringExtra("cardName");
        final String cardNo = getIntent().getStringExtra("cardNo");
        ReceiptPrinter.printProductChange(formNum, recDate,
                cardName, cardNo,
                kdContactPhone, addr, privDetailList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        this.setContentView(R.layout.band_success_aty);
        initTitle("完成");
        showHubDialog();
        initView();
        if (PeripheralManager.isSupportedModel()) {
            printSupported = true;
        }
    }

    public void onDone(View view) {
        goBack();
    }

    /**
     * On unsupported devices it only shows a toast and sends no request.
     */
    public void onPrintf(View view) {
        if (printSupported) {
            requestFormNumByOid();
        } else {
            ToastUtil.show("该设备不支持打印功能");
        }
    }

    /**
     * 更新view元素，处理回调。
     *
     * @param requestId   请求id
     * @param netInfo     网络请求信息
     * @param responseObj 返回结果对象
     */
    @Override
    public void updateSuccess(final String requestId,
                              final RequestInfo netInfo,
                              final Object responseObj) {
        // First link of the print chain: it stores the form number and date, then asks for
        // privilege details.
        if (requestId.equals(formNumRequestId)) {
            // 获取formnum和受理日期
            final LocQryformnumbyoidResp localObtainFormResp = (LocQryformnumbyoidResp) responseObj;
            formNum = localObtainFormResp.tagset.formnum;
            recDate = localObtainFormResp.tagset.recdate;
            requestPrivInfo();
        } else if (requestId.equals(privRequestId)) {
            // Last link: it dismisses the dialog, stores the details and prints.
            dismissProgressDialog();
            final QryrecprivinfoResp resp = (QryrecprivinfoResp) responseObj;
            privDetailList =
                    resp.getCrset().getPrivdetail();
            printReceipt();
        }
    }
}
