/*
 * Signature block showing party A's signature image and date and party B's stamp image, name line
 * and date. It inflates its child layout in `onFinishInflate` and binds five views with
 * ButterKnife. Every setter checks its view for null, so calls made before inflation are ignored
 * rather than throwing.
 */
package com.huawei.g3crm.client.business.protocolnew.agreementlayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.hebplatformmix.R;

public class BottomSignLayout extends LinearLayout {
    @BindView(R.id.iv_partya_sign)
    ImageView ivPartyaSign;
    @BindView(R.id.iv_partyb_sign)
    ImageView ivPartybSign;
    @BindView(R.id.tv_partya_date)
    TextView tvPartyaDate;
    @BindView(R.id.tv_partyb_date)
    TextView tvPartybDate;
    @BindView(R.id.tv_partyb_sign)
    TextView tvPartybSign;

    public BottomSignLayout(Context context) {
        super(context);
    }

    public BottomSignLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomSignLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must precede `ButterKnife.bind`, since the bound ids are inside this child layout.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_agreement_bottom_sign, this, false));
        ButterKnife.bind(this);
    }

    public void setIvPartyaSign(Bitmap bitmap) {
        ImageView imageView = this.ivPartyaSign;
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    public void setTvPartyaDate(String date) {
        TextView textView = this.tvPartyaDate;
        if (textView != null) {
            // The date is appended after a fixed label; a null date shows as "null".
            textView.setText("日期:" + date);
        }
    }

    public void setIvPartybSign(Drawable drawable) {
        ImageView imageView = this.ivPartybSign;
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
    }

    public void setTvPartybSign(String partyB) {
        TextView textView = this.tvPartybSign;
        if (textView != null) {
            // partyB fills the branch-name slot of a fixed company line.
            textView.setText(String.format("乙方：示例电讯企业%s分公司", partyB));
        }
    }

    public void setTvPartybDate(String date) {
        TextView textView = this.tvPartybDate;
        if (textView != null) {
            textView.setText("日期：" + date);
        }
    }
}
