/*
 * Lets the user pick one preset charge (50, 100, 150 or 200) or type another sum, and starts and
 * tracks an online payment for it. After XML inflation, onFinishInflate wires five check boxes to
 * onCheckedChanged, which keeps a single box selected, and maps each preset box id to its amount
 * in fen. The host sets the phone number, pay type, resource id and ZW flag before calling
 * updateOnlinePayState and updatePayVisibility, since both read those fields together with the
 * login session. The pay button reads getChargeAccount and opens WebActivity with request code
 * 2020. The host forwards that result to onPayResult, which records the task id and locks the
 * picker once payment is done.
 */
package com.huawei.hebplatform.business.customerinfo10085.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.StringUtils;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.hebplatform.business.main.WebActivity;
import com.huawei.hebplatform.business.main.helper.ResInfoCache;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.resp.QryOperatorListByIdResp;
import com.huawei.hebplatformmix.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 缴纳金额选择模块
 */

public class ChargeAmountView extends LinearLayout implements CompoundButton.OnCheckedChangeListener {
    
    private CheckBox charge50Box;
    
    private CheckBox charge100Box;
    
    private CheckBox charge150Box;
    
    private CheckBox charge200Box;
    
    private CheckBox chargeOtherBox;
    
    /**
     * Id of the box last checked; onCheckedChanged uses it to re-check that box when the user
     * tries to untick it.
     */
    private int checkedId;
    
    private List<CheckBox> checkBoxes = new ArrayList<>();
    
    private EditText otherChargeInput;
    
    /**
     * Maps preset box ids to amounts in fen as strings; the other-amount box has no entry.
     */
    private Map<Object, String> amountById = new HashMap<>();
    
    private boolean zwPerson;
    
    /**
     * Last computed amount in fen; it starts at "5000" and changes only in getChargeAccount.
     */
    private String chargeAmount;
    
    private TextView payStateText;
    private Button payStateButton;
    
    /**
     * 是否允许在线支付
     */
    private boolean onlinePayEnabled;
    
    private RelativeLayout payStateLayout;  //在线支付布局
    
    private String telNum;
    
    private String enablePayType;       //支付类型，传给支付页面
    
    private String resId;
    
    /**
     * Task id returned by the payment page through onPayResult; empty until then.
     */
    private String taskOid = "";
    
    /**
     * Becomes "1" once onPayResult sees a completed payment, unless setPayType sets another value.
     */
    private String payType = "4";
    
    /**
     * Views are looked up in onFinishInflate, which Android calls only after inflating from XML.
     * An instance made with this constructor alone leaves the boxes, input and pay controls null.
     */
    public ChargeAmountView(Context context) {
        super(context);
    }
    
    /**
     * 更新在线支付状态
     *
     * @param onlinePayStatus 在线支付状态
     */
    public void updateOnlinePayState(String onlinePayStatus) {
        boolean selectToProvCo = false;
        boolean isEsopZTPayPerson = false;
        // Counts as an ESOP-ZT payer when a resource id is set and equals the cached ESOP resource
        // id.
        if (!StringUtils.isEmpty(resId) && ResInfoCache.getEsopResId().equals(resId)) {
            isEsopZTPayPerson = true;
        }
        // ZW staff with enablePayType "3" form a second route to online payment.
        if (zwPerson && "3".equals(enablePayType)) {
            selectToProvCo = true;
        }
        boolean onlinePay = true;
        boolean isOrder = isAgent();
        // The status passed in overrides the resource check: "1" turns it off, "2" turns it on,
        // and other values keep it.
        if ("1".equals(onlinePayStatus)) {
            isEsopZTPayPerson = false;
        } else if ("2".equals(onlinePayStatus)) {
            isEsopZTPayPerson = true;
        }
        
        // Agents never pay online; anyone else needs at least one route. Example: a non-agent,
        // non-ZW user with status "2" gets true, and the same user with "1" gets false.
        if (isOrder || (!selectToProvCo && !isEsopZTPayPerson)) {
            onlinePay = false;
        }
        this.onlinePayEnabled = onlinePay;
    }
    
    /**
     * 根据登录人员和在线支付开关设置在线支付布局的显示
     */
    public void updatePayVisibility() {
        boolean isEnableOnlinePay = false;
        // Online payment counts as enabled when either the session flag or this view's pay type is
        // "1".
        if ("1".equals(CRMSession.getShowOnLinePay()) || "1".equals(this.enablePayType)) {
            isEnableOnlinePay = true;
        }
        
        if (isAgent()) {//代理商不显示在线支付
            payStateLayout.setVisibility(View.GONE);
        } else {
            // ZW staff see the layout only when neither flag is "1". Everyone else sees it
            // whenever the session flag is not "1", whatever this view's pay type.
            if (zwPerson) {
                payStateLayout.setVisibility(isEnableOnlinePay ? View.GONE : View.VISIBLE);
            } else {
                payStateLayout.setVisibility("1".equals(CRMSession.getShowOnLinePay()) ? View.GONE : View.VISIBLE);
            }
        }
    }
    
    /**
     * 通过查询当前登录用户是否是代理商
     *
     * @return 代理商返回true，否则返回false
     */
    public boolean isAgent() {
        String operId = StringUtils.defaultIfEmpty(CRMSession.getOperId(), "");
        // The first operator entry whose operid equals the logged-in id decides. A missing or
        // empty list, or no match, means not an agent.
        List<QryOperatorListByIdResp.Result> results = HBSession.getOperatorList();
        if (null != results && results.size() > 0) {
            for (QryOperatorListByIdResp.Result result : results) {
                if (operId.equals(result.operid)) {
                    return "1".equals(result.isAgent);
                }
            }
        }
        return false;
    }
    
    /**
     * 是否允许在线支付
     *
     * @return true：允许，false:不允许
     */
    public boolean isOnlinePayEnabled() {
        return onlinePayEnabled;
    }
    
    
    public void onPayResult(int requestCode, int resultCode, Intent data) {
        // 2020 is the request code the pay button uses to open WebActivity; only an OK result is
        // read.
        if (2020 == requestCode && Activity.RESULT_OK == resultCode) {
            taskOid = data.getStringExtra("onlinePayTaskoid");
            // Status "1" marks payment as finished. Online pay is switched off, pay type becomes
            // "1", and setSelectEnable(false) freezes the amount and relabels the pay controls.
            if ("1".equals(data.getStringExtra("onlinePayStatus"))) {
                onlinePayEnabled = false;
                payType = "1";
                setSelectEnable(false);
            }
        }
    }
    
    /**
     * 获取操作缴纳金额 单位为分
     *
     * @return 金额
     */
    public String getChargeAccount() {
        // With the other box checked, the typed value is in yuan and multiplied by 100, so "30"
        // gives "3000". A blank entry gives "", and text Integer.parseInt cannot read throws
        // NumberFormatException.
        if (chargeOtherBox.isChecked()) {
            String input = otherChargeInput.getText().toString().trim();
            if (StringUtils.isEmpty(input)) {
                chargeAmount = "";
            } else {
                chargeAmount = String.valueOf(Integer.parseInt(input) * 10 * 10);
            }
        } else {
            //遍历所有checkBox
            for (CheckBox box : checkBoxes) {
                int id = box.getId();
                if (chargeOtherBox.getId() != id && box.isChecked() && amountById.containsKey(id)) {
                    chargeAmount = amountById.get(box.getId());
                }
            }
        }
        return chargeAmount;
    }
    
    public String getPayType() {
        return payType;
    }
    
    public String getmTaskoid() {
        return taskOid;
    }
    
    public void showNoPayDialog() {
        DialogCustom.Builder mBuilder = new DialogCustom.Builder(getContext());
        mBuilder.setTitle("提示");
        mBuilder.setCancelable(true);
        mBuilder.setMessage("无需支付，请继续下一步操作！");
        mBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        
        mBuilder.show();
        
    }
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking a box records it and unticks the others. Each untick re-enters this method with
        // false and re-checks the recorded box, which is already checked and so fires nothing
        // further. A direct untick of the current box is undone the same way, so one box stays
        // selected.
        if (isChecked) {
            //点击后更改选择
            checkedId = buttonView.getId();
            for (CheckBox box : checkBoxes) {
                box.setChecked(buttonView.getId() == box.getId());
            }
        } else {
            //点击取消直接恢复原选择
            CheckBox box = (CheckBox) findViewById(checkedId);
            box.setChecked(true);
        }
        // The free-amount field is editable only while the other box is checked.
        otherChargeInput.setEnabled(chargeOtherBox.isChecked());
    }
    
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout is inflated without attaching and then added, so its root becomes a child of
        // this LinearLayout.
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.layout_charge_amount, this, false);
        addView(layout);
        
        charge50Box = (CheckBox) layout.findViewById(R.id.cb_charge_50);
        charge100Box = (CheckBox) layout.findViewById(R.id.cb_charge_100);
        charge150Box = (CheckBox) layout.findViewById(R.id.cb_charge_150);
        charge200Box = (CheckBox) layout.findViewById(R.id.cb_charge_200);
        chargeOtherBox = (CheckBox) layout.findViewById(R.id.cb_charge_other);
        checkBoxes.add(charge50Box);
        checkBoxes.add(charge100Box);
        checkBoxes.add(charge150Box);
        checkBoxes.add(charge200Box);
        checkBoxes.add(chargeOtherBox);
        // The default selection is the 50 box, with 5000 fen matching its map entry.
        checkedId = charge50Box.getId();//默认选择50元
        chargeAmount = String.valueOf(5000);
        charge50Box.setOnCheckedChangeListener(this);
        charge100Box.setOnCheckedChangeListener(this);
        charge150Box.setOnCheckedChangeListener(this);
        charge200Box.setOnCheckedChangeListener(this);
        chargeOtherBox.setOnCheckedChangeListener(this);
        
        otherChargeInput = (EditText) layout.findViewById(R.id.ed_other_charge);
        otherChargeInput.setEnabled(true);
        
        amountById.put(charge50Box.getId(), String.valueOf(5000));
        amountById.put(charge100Box.getId(), String.valueOf(10000));
        amountById.put(charge150Box.getId(), String.valueOf(15000));
        amountById.put(charge200Box.getId(), String.valueOf(20000));
        
        // The context must be an Activity, since the pay page is started for a result from it.
        final Activity activity = (Activity) getContext();
        payStateLayout = (RelativeLayout) findViewById(R.id.rly_payment_operation);
        payStateText = (TextView) findViewById(R.id.tv_onlien_pay_state);
        payStateButton = (Button) findViewById(R.id.btn_online_pay_state);
        payStateButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String chargeAmount = getChargeAccount();
                // An empty amount means the other box is checked with nothing typed, so the user
                // is told to pick an amount or go on without paying.
                if(StringUtils.isEmpty(chargeAmount)){
                    ToastUtil.showWarning("如果需要缴纳金额，请选择金额。如果不需要缴纳，请点击下一步进行提交！");
                    return;
                }
                // "0" comes from typing 0 in the other field (0 × 100) and shows the no-payment
                // dialog instead of opening the page.
                if ("0".equals(chargeAmount)) {
                    ChargeAmountView.this.showNoPayDialog();
                    return;
                }
                // Opens the payment page with the amount in fen, the phone number and
                // enablePayType. The host activity must pass its result to onPayResult.
                Intent payIntent = new Intent(activity, WebActivity.class);
                payIntent.putExtra("operatetype", "6");
                payIntent.putExtra("payamount", chargeAmount);
                payIntent.putExtra("telnum", telNum);
                payIntent.putExtra("paytype", enablePayType);
                activity.startActivityForResult(payIntent, 2020);
            }
        });
    }
    
    /**
     * 设置支付类型
     *
     * @param enablePaytype 支付类型
     */
    public void setEnablePaytype(String enablePaytype) {
        this.enablePayType = enablePaytype;
    }
    
    public void setPayType(String payType) {
        this.payType = payType;
    }
    
    /**
     * 设置资源编号
     *
     * @param resId 资源编号
     */
    public void setResid(String resId) {
        this.resId = resId;
    }
    
    /**
     * 是否允许选择金额
     *
     * @param enabled true：允许，false：不允许
     */
    public void setSelectEnable(boolean enabled) {
        
        // Enabling also enables the free-amount field even when the other box is unchecked, until
        // the next check change resets it.
        if (enabled) {
            //遍历所有checkBox
            for (CheckBox box : checkBoxes) {
                box.setEnabled(true);
            }
        } else {
            //遍历所有checkBox
            for (CheckBox box : checkBoxes) {
                box.setEnabled(false);
            }
        }
        otherChargeInput.setEnabled(enabled);
        payStateButton.setEnabled(enabled);
        // The labels switch between asking for online payment and confirming that it is done.
        payStateText.setText(enabled ? "请完成在线支付后再提交" : "已完成支付请提交");
        payStateButton.setText(enabled ? "在线支付" : "已支付");
    }
    
    /**
     * 设置电话号码
     *
     * @param telNum 电话号码
     */
    public void setTelNum(String telNum) {
        this.telNum = telNum;
    }
    
    /**
     * 设置是否ZW人员
     *
     * @param zwPerson true，是ZW人员，false，不是ZW人员
     */
    public void setZWPerson(boolean zwPerson) {
        this.zwPerson = zwPerson;
    }
    
    public ChargeAmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
