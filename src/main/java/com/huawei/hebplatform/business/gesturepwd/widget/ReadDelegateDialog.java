/*
 * Reads an agent's identity card and returns it once the agent's age passes a check. On supported
 * peripheral models the read goes through IdCardPresenter, which calls back into showResult.
 * Otherwise an IdentityAuthHandler is started on the BridgeView supplied by setCardReader.
 * fillCardInfo fills three edit fields and keeps the IdCardInfo. Save runs CheckAgeHelper on the
 * card number and, only when the age is valid, hands that IdCardInfo to the listener and
 * dismisses. The setters for the card reader, listener and agent values must be called before the
 * read and save buttons are used.
 */
package com.huawei.hebplatform.business.gesturepwd.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.g3crm.client.business.idcard.IdCardInfo;
import com.huawei.g3crm.client.business.idcard.IdCardPresenter;
import com.huawei.g3crm.client.business.idcard.IdCardPresenterImpl;
import com.huawei.g3crm.client.business.idcard.IdCardView;
import com.huawei.g3crm.client.common.peripheralutil.PeripheralManager;
import com.huawei.gdesoptype.client.attach.BridgeView;
import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.media.BitmapUtils;
import com.huawei.hebplatform.business.customerinfo10085.idcard.CheckAgeHelper;
import com.huawei.hebplatform.business.main.crmweb.IdentityAuthHandler;
import com.huawei.hebplatformmix.R;
import app.util.StringUtils;

import java.util.List;

/**
 * @des 读取经办人信息
 */

public class ReadDelegateDialog extends Dialog implements IdCardView{
    /**
     * This and the three edit texts below are assigned by the generated binding during
     * ButterKnife.bind in onCreate.
     */
    @BindView(R.id.tv_tips_zlbl)
    TextView tvTipsZlbl;
    @BindView(R.id.et_name_zlbl)
    EditText etNameZlbl;
    @BindView(R.id.et_number_zlbl)
    EditText etNumberZlbl;
    @BindView(R.id.et_address_zlbl)
    EditText etAddressZlbl;

    private DataLoadingProgressDialog loadingDialog;
    /**
     * Created in onCreate, but setPresenter can replace it.
     */
    private IdCardPresenter presenter;
    private OnIdCardInfoResultListener listener;
    /**
     * Set by fillCardInfo and delivered to the listener only after the age check succeeds.
     */
    private IdCardInfo idCardInfo;
    /**
     * Created only on the non-supported-model read path; its transaction id is copied onto the
     * card info in fillCardInfo.
     */
    private IdentityAuthHandler readCardPresenter;
    /**
     * Needed both for the fallback read and as the context source for CheckAgeHelper on save.
     */
    private BridgeView cardReader;
    /**
     * These four agent values are only stored here and forwarded to CheckAgeHelper's setters on
     * save.
     */
    private String agentId;
    private String agentName;
    private String agentPhone;
    private String agentAddress;
    private String cardPicBase64;

    public ReadDelegateDialog(Context context) {
        super(context, R.style.DelegateDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zlbl_read_idcard);
        ButterKnife.bind(this);
        // Runs after setContentView so the window already exists when its width is changed.
        adjustWindowWidth(); //调整显示窗口宽度
        initPresenterAndLoading();
    }

    //初始化对象
    private void initPresenterAndLoading() {
        presenter = new IdCardPresenterImpl(this);
        loadingDialog = new DataLoadingProgressDialog(getContext());
    }

    //调整弹窗窗口显示控制
    private void adjustWindowWidth() {
        Window dialogWindow = getWindow();
        Display display = dialogWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        if (PeripheralManager.isSpecialModel()) { //设置弹框宽度
            layoutParams.width = (int)(display.getWidth() * 0.6);
        } else {
            layoutParams.width = (int) (display.getWidth() * 0.8);
        }
        dialogWindow.setAttributes(layoutParams);
    }

    @Override
    public void showStatus(String message, boolean isModal) {
        if (loadingDialog != null) {
            loadingDialog.setBackCancelable(isModal);
            loadingDialog.setLoadingMessage("正在读取中...");
            loadingDialog.show();
        }
    }

    @Override
    public void onError2(String message, int exceptionType) {
    }

    @Override
    public void showLoading() {
        if (null != loadingDialog) loadingDialog.dismiss();
    }

    @Override
    public void setPresenter(IdCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItems(int type, List<String> message) {
    }

    @Override
    public void showResult(int type, IdCardInfo idCardInfo, String filePath) {
        if (type == 2) {
            if (StringUtils.isEmpty(filePath)) {
                ToastUtil.showWarning("二代证读取失败");
            } else {
                cardPicBase64 = BitmapUtils.fileToBase64(filePath);
                idCardInfo.setCardPicBase64(cardPicBase64);
                fillCardInfo(idCardInfo);
            }
        }
    }

    //读取经办人身份证信息
    @OnClick(R.id.iv_readIdCard_zlbl)
    public void onIvReadIdCardZlblClicked() {
        // Supported models read through the presenter, whose result arrives in showResult. Other
        // models start an IdentityAuthHandler on cardReader.
        if (PeripheralManager.isSupportedModel()) {
            presenter.onSelect(2);
        } else {
            readCardPresenter = new IdentityAuthHandler(cardReader, "13000000000", "");
            readCardPresenter.start();
        }
    }

    //取消按钮
    @OnClick(R.id.tv_cancle_zlbl)
    public void onTvCancleZlblClicked() {
        dismiss();
    }

    //保存按钮
    @OnClick(R.id.tv_save_zlbl)
    public void onTvSaveZlblClicked() {
        String name = etNameZlbl.getText().toString();
        String number = etNumberZlbl.getText().toString();
        String province = etAddressZlbl.getText().toString();
        if (StringUtils.isEmpty(name) || StringUtils.isEmpty(number) || StringUtils.isEmpty(province)) {
            ToastUtil.showWarning("请先读取身份证信息");
            return;
        }
        // The helper is configured with the agent values and a custom range, then given the card
        // number. Only onAgeValid passes the info on and closes the dialog; the other two outcomes
        // just show a toast and leave the dialog open.
        CheckAgeHelper checkHelper = new CheckAgeHelper(cardReader.getContext());
        checkHelper.setOpenDate(agentName);
        checkHelper.setParamValue(agentId);
        checkHelper.setMinAge(agentPhone);
        checkHelper.setMaxAge(agentAddress);
        checkHelper.setUseCustomRange(true);
        checkHelper.setOnCheckListener(new CheckAgeHelper.CheckAgeListener() {
            @Override
            public void onAgeValid() {
                listener.onIdCardInfo(idCardInfo);
                dismiss();
            }

            @Override
            public void onTooYoung() {
                ToastUtil.showInfo("经办人不满足最小开户年龄，无法在G3CRM办理业务，请到附近营业厅办理！");
            }

            @Override
            public void onTooOld() {
                ToastUtil.showInfo("经办人超过最大开户年龄，无法在G3CRM办理业务，请到附近营业厅办理！");
            }
        });
        checkHelper.check(number);
    }

    //读取用户信息后，填充数据
    public void fillCardInfo(IdCardInfo info) {
        if (readCardPresenter != null) {
            info.setTransactionId(readCardPresenter.getTransactionId());
        }
        idCardInfo = info;
        String userName = info.getName().trim();
        etNameZlbl.setText(userName);
        etNumberZlbl.setText(info.getCardNo().trim());
        etAddressZlbl.setText(info.getAddress().trim());
    }

    public void setCardReader(BridgeView cardReader) {
        this.cardReader = cardReader;
    }

    public void setOnIdcardInfoResultListener(OnIdCardInfoResultListener l) {
        listener = l;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAgentAddress(String agentAddress) {
        this.agentAddress = agentAddress;
    }
    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }
    /**
     * Must be called after onCreate, because tvTipsZlbl is bound there.
     */
    public void setTips(String tips) {
        tvTipsZlbl.setText(tips);
    }

    // 定义一个接口
    public interface OnIdCardInfoResultListener {
        void onIdCardInfo(IdCardInfo idCardInfo);
    }
}
