/*
 * Title block of an agreement showing the title, party A and party B. It inflates its own child
 * layout in `onFinishInflate` and binds the three TextViews with ButterKnife. The setters do
 * nothing until that binding has happened.
 */
package com.huawei.g3crm.client.business.protocolnew.agreementlayout;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.hebplatformmix.R;

public class AgreementTitleLayout extends LinearLayout {
    @BindView(R.id.tvAgreementTitle)
    TextView tvAgreementTitle;
    @BindView(R.id.tvPartyA)
    TextView tvPartyA;
    @BindView(R.id.tvPartyB)
    TextView tvPartyB;

    public AgreementTitleLayout(Context context) {
        super(context);
    }

    public AgreementTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AgreementTitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child is inflated and added before `ButterKnife.bind`, because the bound ids live in
        // that child layout.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_agreement_title, this, false));
        ButterKnife.bind(this);
    }

    public void setTitle(String title) {
        TextView textView = this.tvAgreementTitle;
        if (textView != null) {
            textView.setText(title);
        }
    }

    public void setPartyA(String partyA) {
        if (this.tvPartyA != null) {
            // The prefix before the placeholder is three characters followed by a space, so the
            // name starts at index 4.
            String source = String.format("甲方： %s 签约客户（以下简称甲方）", partyA);
            SpannableString ss = new SpannableString(source);
            // Span [3, length+4) covers the space and the whole name. For partyA "AB" it is [3,
            // 6). Flag 33 is `SPAN_EXCLUSIVE_EXCLUSIVE`. A null partyA formats as "null" but then
            // throws NullPointerException at `length()`.
            ss.setSpan(new UnderlineSpan(), 3, partyA.length() + 4, 33);
            this.tvPartyA.setText(ss);
        }
    }

    public void setPartyB(String partyB) {
        TextView textView = this.tvPartyB;
        if (textView != null) {
            // partyB is inserted into a fixed company-branch sentence without any underline.
            textView.setText(String.format("乙方：示例电讯企业%s分公司（以下简称乙方）", partyB));
        }
    }
}
