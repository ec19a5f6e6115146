/*
 * Renders the registration form inside the protocol dialog. Once inflated, it looks up its child
 * views. ProtocolDialog then fills the text fields through setters and appends text rows to the
 * customer, delegate and change-content containers. Every row is a 12 sp black TextView from
 * createInfoRow. Bit 2 of protocolFlags chooses between the 733 and the newer content, so
 * setProtocolFlags must precede addCustomerInfo and addChangeItems. The add methods only append,
 * so calling one twice duplicates its rows.
 */
package com.huawei.g3crm.client.business.protocolnew;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.g3crm.client.business.protocolnew.bean.RegistationInfo;
import com.huawei.g3crm.framework.core.CRMSession;
import app.log.Logger;
import com.huawei.hebplatformmix.R;

import app.util.StringUtils;

import java.util.ArrayList;

public class RegistrationFormLayout extends LinearLayout {
    LinearLayout customerInfoLayout;
    LinearLayout delegateInfoLayout;
    LinearLayout changeContentLayout;
    TextView assigneeView;
    TextView registrationDateView;
    TextView signDateView;
    TextView partyBView;
    TextView customerSignView;
    TextView titleView;
    ImageView stampImage;
    /**
     * Same bit layout as in ProtocolDialog; only bit 2 is read here.
     */
    private int protocolFlags;
    /**
     * Created by addChangeItems rather than looked up, and filled later by setSingleNumber.
     */
    private TextView singleNumberView;

    public RegistrationFormLayout(Context context) {
        super(context);
    }

    public RegistrationFormLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("SetTextI18n")
    private TextView createInfoRow(String key, String value) {
        // Joins key and value with " : ", and an empty key gives just the value. For example,
        // ("星级", "5") shows "星级 : 5", and ("", "客户资料") shows "客户资料".
        TextView tv = new TextView(getContext());
        tv.setTextSize(12.0f);
        tv.setTextColor(Color.BLACK);
        tv.setText(StringUtils.defaultIfEmpty(key, "")
                + (StringUtils.isEmpty(key) ? "" : " : ") + value);
        return tv;
    }

    private void bindViews() {
        // Runs from onFinishInflate; every setter below depends on these lookups.
        customerInfoLayout = (LinearLayout) findViewById(R.id.lly_customer_info);
        delegateInfoLayout = (LinearLayout) findViewById(R.id.lly_delegate_info);
        changeContentLayout = (LinearLayout) findViewById(R.id.lly_change_content);
        stampImage = (ImageView) findViewById(R.id.iv_stamp_registration);
        assigneeView = (TextView) findViewById(R.id.tv_assignee);
        registrationDateView = (TextView) findViewById(R.id.tv_registration_date);
        signDateView = (TextView) findViewById(R.id.tv_sign_date);
        partyBView = (TextView) findViewById(R.id.tv_party_b_company);
        titleView = (TextView) findViewById(R.id.tv_registration_title);
        customerSignView = (TextView) findViewById(R.id.tv_customer_sign);
    }

    /**
     * 判断布局是新的还是733的
     */
    public boolean isLayout733() {
        return (this.protocolFlags & 2) != 0;
    }

    public void fillAssignee() {
        // Shows the session operator name followed by the operator id in parentheses.
        assigneeView.setText("受理人签章：" + CRMSession.getOpername()
                + "(" + CRMSession.getOperId() + ")");
    }

    /**
     * 填充客户信息
     */
    public void addCustomerInfo(RegistationInfo.Customer cust, String starLevel) {

        // A header row comes first, then each field that is non-null, so an empty string still
        // gets a row.
        customerInfoLayout.addView(createInfoRow("", "客户资料"));
        String tel = cust.tel;
        if (tel != null) {
            customerInfoLayout.addView(createInfoRow("移动电话号码", tel));
        }
        String custName = cust.name;
        if (custName != null) {
            customerInfoLayout.addView(createInfoRow("客户名称", custName));
        }
        String certType = cust.certType;
        if (certType != null) {
            customerInfoLayout.addView(createInfoRow("客户证件类型", certType));
        }
        // 733和新布局的区别：星级和证件号码
        if (isLayout733()) {
            // The 733 layout shows a blank spacer row and the star level in place of the
            // certificate number.
            if (starLevel != null) {
                customerInfoLayout.addView(createInfoRow("", ""));
                customerInfoLayout.addView(createInfoRow("星级", starLevel));
            }
        } else {
            String certNo = cust.certNo;
            if (certNo != null) {
                customerInfoLayout.addView(createInfoRow("证件号码", certNo));
            }
        }
    }

    /**
     * 增加套餐及修改项
     */
    public void addChangeItems(ArrayList<RegistationInfo.Items> items, String formnum) {
        // The order-number row is always created so that setSingleNumber has a target, but it is
        // attached only in the non-733 layout. The 733 header prints formnum inline instead.
        singleNumberView = createInfoRow("受理单号", "");
        if (isLayout733()) {
            TextView tvLayout733 = createInfoRow("", "");
            if (formnum != null) {
                tvLayout733.setText("更改项目                受理单号 : "+formnum);
            } else {
                tvLayout733.setText("更改项目");
            }
            changeContentLayout.addView(tvLayout733);
        } else {
            // 受理单号
            changeContentLayout.addView(singleNumberView);

            TextView tvnew = createInfoRow("", "");
            tvnew.setText("更改项目");
            changeContentLayout.addView(tvnew);
        }
        // 产品变更
        TextView tv = createInfoRow("", "");
        tv.setText("<产品变更>");
        changeContentLayout.addView(tv);

        // 鉴权方式
        // 本人身份证认证 短信验证码认证 服务密码认证
        String auth = "";
        // Maps the session login type to an authentication label. Any other value, null included,
        // leaves the label empty, but the row is still added.
        String loginType = CRMSession.getLoginType();
        if ("IdCard".equals(loginType)) {
            auth = "本人身份证认证";
        } else if ("Msg".equals(loginType)) {
            auth = "短信验证码认证";
        } else if ("ServicePwd".equals(loginType)) {
            auth = "服务密码认证";
        }
        changeContentLayout.addView(createInfoRow("鉴权方式", auth));

        // Each item becomes a "name : value" row, in list order.
        for (RegistationInfo.Items item : items) {
            changeContentLayout.addView(createInfoRow(item.name, item.value));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The child lookups need the inflated children, which exist only after
        // super.onFinishInflate.
        bindViews();
    }

    public void setAssignee(String assignee) {
        assigneeView.setText(assignee);
    }

    public void setDelegateInfo(RegistationInfo.Delegate delegate) {
        // 经办人资料
        delegateInfoLayout.addView(createInfoRow("", "经办人资料"));

        // Same pattern as customer info: a header row, then one row for each non-null field.
        String delegateName = delegate.name;
        if (delegateName != null) {
            delegateInfoLayout.addView(createInfoRow("名称", delegateName));
        }

        String delegateCerName = delegate.certName;
        if (delegateCerName != null) {
            delegateInfoLayout.addView(createInfoRow("证件名称", delegateCerName));
        }

        String delegateCerNo = delegate.certNo;
        if (delegateCerNo != null) {
            delegateInfoLayout.addView(createInfoRow("证件号码", delegateCerNo));
        }

        String delegatePhone = delegate.tel;
        if (delegatePhone != null) {
            delegateInfoLayout.addView(createInfoRow("联系电话", delegatePhone));
        }

        String delegateAddress = delegate.address;
        if (delegateAddress != null) {
            delegateInfoLayout.addView(createInfoRow("联系地址", delegateAddress));
        }
    }

    public void setPartyB(String partyB) {
        partyBView.setText(partyB);
    }

    public void setProtocolFlags(int flags) {
        this.protocolFlags = flags;
    }

    public void setReginSignature(Drawable drawable) {
        stampImage.setImageDrawable(drawable);
    }

    public void setRegistrationDate(String date) {
        registrationDateView.setText(date);
    }

    public void setSingleNumber(String singleNumber) {
        if (null != singleNumberView) {
            // Uses a colon and two spaces rather than createInfoRow's " : ". Without a prior
            // addChangeItems, it only logs.
            singleNumberView.setText("受理单号:  " + singleNumber);
        } else {
            Logger.log(this, "受理单号未设置成功");
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTvCustomerSign(Drawable drawable) {
        // Places the drawable at the end side of the text (the right in left-to-right text);
        // refreshSignState passes null to remove it.
        customerSignView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
    }

    public void setTvSignDate(String date) {
        signDateView.setText(date);
    }
}
