/*
 * Signature block for the transfer agreement, holding party A's signature bitmap, a stamp
 * drawable, a company line with the region underlined, and two date lines. It inflates its child
 * layout in `onFinishInflate` and binds the views with ButterKnife. Only `setImageSign` checks for
 * an unbound view. The other setters require inflation to have happened first.
 */
package com.huawei.g3crm.client.business.protocolnew.agreementlayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.hebplatformmix.R;

public class CarrierSignLayout extends LinearLayout {
    @BindView(R.id.image_sign)
    ImageView imageSign;
    @BindView(R.id.iv_partya_sign)
    ImageView ivPartyaSign;
    @BindView(R.id.tvcompany)
    TextView tvCompanyName;
    @BindView(R.id.tv_partyb_date)
    TextView tvPartyDate;
    @BindView(R.id.tv_partya_date)
    TextView tvPartyaDate;

    public CarrierSignLayout(Context context) {
        super(context);
    }

    public CarrierSignLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CarrierSignLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_agreement_carrier_sign, this, false));
        ButterKnife.bind(this);
    }

    public void setDate(String date) {
        // The same date goes to both party date views.
        this.tvPartyaDate.setText(String.format("日期：%s", date));
        this.tvPartyDate.setText(String.format("日期：%s", date));
    }

    public void setImageSign(Drawable drawable) {
        ImageView imageView = this.imageSign;
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
    }

    public void setPartyaSign(Bitmap bitmap) {
        this.ivPartyaSign.setImageBitmap(bitmap);
    }

    public void setRegionName(String regionName) {
        // The region goes between a fixed company prefix and the "branch" suffix.
        String source = "单位（盖章）：示例电讯企业" + regionName + "分公司";
        SpannableString ss = new SpannableString(source);
        int start = "单位（盖章）：示例电讯企业".length();
        // `start` is the prefix length, so the underline spans exactly the region name. For region
        // "XY" it covers [start, start+2). A null regionName throws NullPointerException at
        // `length()`.
        ss.setSpan(new UnderlineSpan(), start, regionName.length() + start, 33);
        this.tvCompanyName.setText(ss);
    }
}
